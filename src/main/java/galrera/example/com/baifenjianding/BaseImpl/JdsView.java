/*
 * Single-method callback that hands a JdsDetailsModel to its implementer.
 */
package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.Model.JdsDetailsModel;

public interface JdsView {
    void GetInfo(JdsDetailsModel details);
}
