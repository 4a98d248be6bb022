/*
 * Callback contract with six methods, each handing one result object to its implementer; GetBanner
 * and GetCoupon both receive a BannerModel, and the other four receive their own bean types.
 */
package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.Model.BannerModel;
import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;
import galrera.example.com.baifenjianding.bean.UserBean;

public interface HomeView {

    void GetBanner(BannerModel bannerModel);

    void GetCoupon(BannerModel couponModel);

    void GetUser(UserBean userBean);

    void GetMess(MessBean messBean);

    void GetHome(ProjectListBean projectListBean);

    void GetSampling(MethodListBean methodListBean);

}
