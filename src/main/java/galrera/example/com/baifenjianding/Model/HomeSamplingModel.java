/*
 * Response type that adds no fields to those of BaseModel.
 */
package galrera.example.com.baifenjianding.Model;

import galrera.example.com.baifenjianding.base.BaseModel;

public class HomeSamplingModel extends BaseModel {
}
