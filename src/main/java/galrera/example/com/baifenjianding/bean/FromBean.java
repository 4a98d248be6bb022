/*
 * Response type with no body fields beyond the shared code and message.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

public class FromBean extends BaseModel {
}
