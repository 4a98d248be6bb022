/*
 * Response whose data is a single boolean, read through isData().
 */
package galrera.example.com.baifenjianding.Model;

import galrera.example.com.baifenjianding.base.BaseModel;

public class PutModel extends BaseModel {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
