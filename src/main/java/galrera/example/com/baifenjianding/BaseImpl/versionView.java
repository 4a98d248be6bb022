/*
 * Callback that delivers a CheckBean together with an isCancel boolean flag.
 */
package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.CheckBean;

public interface versionView {
    void GetView(CheckBean checkBean,boolean isCancel);
}
