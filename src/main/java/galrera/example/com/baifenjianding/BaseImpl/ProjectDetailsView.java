/*
 * Single-method callback that delivers a ProDetailsBean through getView.
 */
package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.ProDetailsBean;

public interface ProjectDetailsView {
  void getView(ProDetailsBean detailsBean);
}
