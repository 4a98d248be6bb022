/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one relative path
 * under the base URL that RetrofitNew takes from ServiceConfig. Retrofit builds the request from
 * the annotations, and Gson parses the JSON reply into the declared model class. Most methods
 * return a Call, which the caller runs with execute or enqueue; two return an RxJava Observable
 * instead. Query data goes either as single @Query values or as a @QueryMap whose entries each
 * become a query pair, while write operations send a RequestBody the caller has already prepared.
 * Only an instance from RetrofitNew.HeaderPresenter adds the Bearer token, so endpoints that need
 * a logged-in user must be called through that instance.
 */
package galrera.example.com.baifenjianding.Net;

import galrera.example.com.baifenjianding.Model.BannerModel;
import galrera.example.com.baifenjianding.Model.CollectModel;
import galrera.example.com.baifenjianding.Model.DiscountModel;
import galrera.example.com.baifenjianding.Model.HomeSamplingModel;
import galrera.example.com.baifenjianding.Model.JdDetailsModel;
import galrera.example.com.baifenjianding.Model.JdsDetailsModel;
import galrera.example.com.baifenjianding.Model.NearbyModel;
import galrera.example.com.baifenjianding.Model.OrderDetailsModel;
import galrera.example.com.baifenjianding.Model.OrderModel;
import galrera.example.com.baifenjianding.Model.PutModel;
import galrera.example.com.baifenjianding.Model.mineModel;
import galrera.example.com.baifenjianding.base.BaseModel;
import galrera.example.com.baifenjianding.bean.CaiYangBean;
import galrera.example.com.baifenjianding.bean.CheckBean;
import galrera.example.com.baifenjianding.bean.DetailedBean;
import galrera.example.com.baifenjianding.bean.FoundBean;
import galrera.example.com.baifenjianding.bean.FromBean;
import galrera.example.com.baifenjianding.bean.LoginBean;
import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MessageBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.MyAddBean;
import galrera.example.com.baifenjianding.bean.MyBgBean;
import galrera.example.com.baifenjianding.bean.MyDetailsBean;
import galrera.example.com.baifenjianding.bean.MyFromBean;
import galrera.example.com.baifenjianding.bean.OrderCancelBean;
import galrera.example.com.baifenjianding.bean.PayBean;
import galrera.example.com.baifenjianding.bean.ProDetailsBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;
import galrera.example.com.baifenjianding.bean.PutOrderBean;
import galrera.example.com.baifenjianding.bean.QuestionBean;
import galrera.example.com.baifenjianding.bean.UserBean;
import galrera.example.com.baifenjianding.bean.WetPayBean;
import galrera.example.com.baifenjianding.bean.ZixunBean;
import galrera.example.com.baifenjianding.bean.kd_fromBean;
import galrera.example.com.baifenjianding.bean.oderDeleteBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NetService {
    /**
     * 获取验证码
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})//添加头
    @GET("/api/sms")
    Call<BaseModel> GetCode(@Query("phone")String phone);

    /**
     * 版本更新
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})//添加头
    @POST("/api/app/check")
    Call<CheckBean> GetVersion(@Body RequestBody body);
    /**
     * 登录
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})//添加头
    @POST("/api/login")
    Call<LoginBean> PutLogin(@Body RequestBody body);
    /**
     * 获取用户信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})//添加头
    @GET("/api/user/info")
    Call<UserBean> GetUserId();
    /**
     * 创建订单
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})//添加头
    @POST("/api/order/createOrder")
    Call<FoundBean> PutOrder(@Body RequestBody body);

    /**
     * 获取快递
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})//添加头
    @GET("/api/common/getDictDataList")
    Call<kd_fromBean > GetKd(@Query("dictType")String dictType);
    /**
     * 订单列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})//添加头
    @GET("/api/order/getApiOrderList")
    Call<OrderModel> getAllOrder(@Query("current")int current,
                                 @Query("size")int size,
                                 @Query("type")int type);

    /**
     * 商品列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})//添加头
    @GET("/api/project/list")
    Call<ProjectListBean> GetHome();
    /**
     * Shares the /api/project/info path with GetProjectDetails, but it sends no id and decodes the
     * reply into mineModel rather than ProDetailsBean. It returns an RxJava Observable, and
     * Retrofit can only produce one when an RxJava call adapter factory is registered on the
     * Retrofit instance. The request is sent when the Observable is subscribed, once for each
     * subscription, not when this method is called.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})//添加头
    @GET("/api/project/info")
    Observable<mineModel> GetUser();
    /**
     * 商品详情
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})//添加头
    @GET("/api/project/info")
    Call<ProDetailsBean> GetProjectDetails(@Query("id") int id);


    /**
     * 我的回执,我的获取回执时间
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})//添加头
    @GET("/api/order/getApiServiceList")
    Call<MyDetailsBean> getMyJd(@Query("current")int current,
                                @Query("size")int size,
                                @Query("projectType")String projectType);

    /**
     *: 根据订单id查询详情
     */
    @GET("/api/order/getApiOrderInfo")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<OrderDetailsModel> getOrder(@Query("orderId") int orderId);
    /**
     *:修改订单
     */
    @POST("/api/order/updateSampleCourier")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseModel> setDetails(@Body RequestBody body);
    /**
     *:查看报告详情
     */
    @GET("/api/order/getApiAppraisalReportInfo")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<JdDetailsModel>getDetails(@Query("orderId") int orderId);
    /**
     *:上传个人资质
     */
    @POST("/api/user/applyAuth")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<PutModel> PostPic(@Body RequestBody body);
    /**
     *:搜索
     */
    @GET("/api/appraisal/list")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<NearbyModel> getNearby(@QueryMap Map<String,Object> params);
    /**
     *:首页采样
     */
    @GET("/api/sampling/list")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Observable<HomeSamplingModel> GetSampling();
    /**
     *:删除地址
     */
    @GET("/api/address/delAddress")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <BaseModel> DeleteAdd(@QueryMap Map<String,Object> params);
    /**
     *:修改地址
     */
    @POST("/api/address/updAddress")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <BaseModel> PutAdd(@Body RequestBody body);
    /**
     *:地址簿
     */
    @GET("/api/address/list")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <MyAddBean> GetAdd();
    /**
     *:取消订单
     */
    @POST("/api/order/cancel")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call   <OrderCancelBean> updateOrder(@Body RequestBody body);
    /**
     *:删除订单
     */
    @POST("/api/order/delete")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call     <oderDeleteBean>  deleteOrder(@Body RequestBody body);
    /**
     *:标记为已回寄
     */
    @POST("/api/order/finishSampling")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call     <BaseModel>PutSampling(@Body RequestBody body);
    /**
     *:订单收款
     */
    @POST("/api/order/affirm")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call     <PutOrderBean> PutOrderMoney(@Body RequestBody body);
    /**
     *:获取订单详情
     */
    @GET("/api/order/getOrderStageBillList")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<DetailedBean> OrderDetails(@QueryMap Map<String,Object> params);
    /**
     *: 提交异议
     */
    @POST("/api/order/dissent")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseModel> jdObjection(@Body RequestBody body);
    /**
     *:意见提交
     */
    @POST("/api/feedback/add")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<BaseModel> putObjection(@Body RequestBody body);
    /**
     *:优惠券列表
     */
    @GET("/api/coupon/list")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <DiscountModel> GetDiscount(@QueryMap Map<String,Object> params);
    /**
     * Uses a different path from GetDiscount but decodes into the same DiscountModel, so both
     * coupon lists must share one reply shape. Retrofit turns each map value into text with
     * toString, so an Integer 5 is sent as 5. Keys and values are URL-encoded because the map is
     * not marked as encoded. An empty map sends the path with no query string at all.
     */
    @GET("/api/coupon/createOrderCouponList")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <DiscountModel> GetDiscountSize(@QueryMap Map<String, Object> params);
    /**
     *: 我的收藏
     */
    @GET("/api/appraisal/collectList")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <NearbyModel> GetCollectList(@QueryMap Map<String,Object> params);
    /**
     *: 收藏
     */
    @GET("/api/appraisal/collect")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <CollectModel> GetCollect(@Query("appraisalId") int appraisalId);
    /**
     *: 取消收藏
     */
    @GET("/api/appraisal/cancelCollect")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <CollectModel> UpCollect(@Query("appraisalId") int appraisalId);
    /**
     *: 领取优惠券
     */
    @GET("/api/coupon/receive")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <PutModel> PutCoupon(@QueryMap Map<String,Object> params);
    /**
     *:消息列表
     */
    @GET("/api/userMessage/list")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <MessageBean> GetMessage(@Query("current")int current, @Query("size")int size);
    /**
     *:未读消息数
     */
    @GET("/api/userMessage/getNoReadCount")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <MessBean> GetMess();
    /**
     *:微信支付
     */
    @GET("/api/common/getSysConfig")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <WetPayBean> WetPay(@QueryMap Map<String,Object> params);
    /**
     *:订单支付
     */
    @POST("/api/pay/orderPay")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <PayBean> ToPay(@Body RequestBody body);
    /**
     *:采样方式
     */
    @GET("/api/sampling/list")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <MethodListBean> getMethod();
    /**
     *:完成订单
     */
    @POST("/api/order/finish")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <BaseModel> OrderFinish(@Body RequestBody body);
    /**
     *:广告
     */
    @GET("/api/advert/getAdvertList")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <BannerModel> GetBanner(@QueryMap Map<String,Object> params);
    /**
     *:问题
     */
    @GET("/api/problem/list")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <QuestionBean> getQuestion(@Query("current")int current, @Query("size")int size);
    /**
     *:快递填写
     */
    @GET("/api/mailingAddress/info")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <FromBean> GetFrom();
    /**
     *:默认地址
     */
    @GET("/api/address/getDefAddress")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <MyFromBean> GetOrderFrom();
    /**
     *: 我的三方报告
     */
    @GET("/api/order/getOrderReportFileList")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <MyBgBean> MyBg(@QueryMap Map<String,Object> params);
    /**
     *: 删除报告文件
     */
    @POST("/api/order/deleteReportFile")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <BaseModel> DeleteBg(@Body RequestBody body);
    /**
     *:资讯
     */
    @GET("/api/information/list")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <ZixunBean> getReal(@Query("current")int current, @Query("size")int size);
    /**
     * Fetches one appraisal entry, keyed only by what the caller puts in the map rather than by a
     * fixed parameter, so the map keys must match the names the server expects. The related lists,
     * getNearby and GetCollectList, decode into NearbyModel, while this call decodes into
     * JdsDetailsModel.
     */
    @GET("/api/appraisal/info")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <JdsDetailsModel> GetInfo(@QueryMap Map<String,Object> params);
    /**
     *: 获取采样方式
     */
    @GET("/api/sampling/info")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call <CaiYangBean> GetMethod(@Query("id") int value);
}
