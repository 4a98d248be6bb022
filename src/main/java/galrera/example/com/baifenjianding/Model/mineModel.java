/*
 * Empty subclass of BaseModel that declares no fields or methods of its own.
 */
package galrera.example.com.baifenjianding.Model;

import galrera.example.com.baifenjianding.base.BaseModel;

public class mineModel extends BaseModel {
}
