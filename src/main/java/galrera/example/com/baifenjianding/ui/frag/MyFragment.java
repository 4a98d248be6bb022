/*
 * Shows the user's own account page: a real-name badge, the coupon count, an unread-message dot
 * and a masked phone number, plus a grid of entries that open other screens. initView creates a
 * HomePresenter with this fragment as its HomeView and asks it for the user. Results come back
 * through GetUser and GetMess, which update the badge, the coupon text and the dot. GetUser also
 * stores the audit status fields that a later tap on tv_to_name passes on. Data is refetched
 * whenever the fragment is shown again through onHiddenChanged, and on resume only when the
 * application's real_b flag is set.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.HomeView;
import galrera.example.com.baifenjianding.BaseImpl.MyView.DiscountView;
import galrera.example.com.baifenjianding.BaseImpl.MyView.MyView;
import galrera.example.com.baifenjianding.Model.BannerModel;
import galrera.example.com.baifenjianding.Model.DiscountModel;
import galrera.example.com.baifenjianding.Presenter.DiscountPresenter;
import galrera.example.com.baifenjianding.Presenter.HomePresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;
import galrera.example.com.baifenjianding.bean.UserBean;
import galrera.example.com.baifenjianding.ui.hpg.AllMethodsActivity;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.my.CollectActivity;
import galrera.example.com.baifenjianding.ui.my.MfrMessageActivity;
import galrera.example.com.baifenjianding.ui.my.MyAddressActivity;
import galrera.example.com.baifenjianding.ui.my.MyDiscountActivity;
import galrera.example.com.baifenjianding.ui.my.MyJiandingActivity;
import galrera.example.com.baifenjianding.ui.my.MyOrderActivity;
import galrera.example.com.baifenjianding.ui.my.MyQuestionActivity;
import galrera.example.com.baifenjianding.ui.my.MySettingActivity;
import galrera.example.com.baifenjianding.ui.my.MybgActivity;
import galrera.example.com.baifenjianding.ui.my.ObjectionActivity;
import galrera.example.com.baifenjianding.ui.my.RealLoadActivity;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;
import galrera.example.com.baifenjianding.utils.WeChatShareUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements HomeView and DiscountView so the presenters can call back into it. Only GetMess and
 * GetUser act on their results; the other callbacks are empty.
 */
public class MyFragment extends BaseFragment implements HomeView, DiscountView {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.image_red)
    ImageView imageRed;
    @BindView(R.id.tv_to_name)
    TextView tvToName;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.my_nametv)
    TextView myNametv;
    private HomePresenter presenter;
    private DiscountPresenter discountPresenter;
    Unbinder unbinder;
    private WeChatShareUtils weChatShareUtils;
    /**
     * These three fields are copied from the last GetUser response and read by the tv_to_name
     * click. Until a response arrives they hold 0, null and 0, so an early tap sends type 0.
     */
    private String authAuditRemark;
    private int isForbidAuth;
    private int status;
    public MyView myView;
    private boolean discount=false;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder viewUnbinder;
    public void setListener(MyView myView) {
        this.myView = myView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        // The presenter is given this fragment as its HomeView before GetUser is requested, so the
        // response can reach GetUser(UserBean). The HTML string renders the 7*24 part in orange.
        presenter=new HomePresenter(getActivity());
        presenter.setHomeView(this);
        tvTime.setText(Html.fromHtml("鉴定所主任<font color='#FD8F02'>7*24</font>小时在线"));
        discountPresenter=new DiscountPresenter(getContext());
        presenter.GetUser();

        discountPresenter.setDiscountView(this);
        weChatShareUtils= WeChatShareUtils.getInstance(getContext());
    }



    /**
     * One handler serves every listed ID, and each ID has its own case in the switch below, chosen
     * by getId().
     */
    @OnClick({R.id.my_kefurl, R.id.rel_my_kf, R.id.rel_my_cy,R.id.tv_to_name,R.id.my_messageimg,
                         R.id.rel_my_sc,R.id.rel_my_question, R.id.rel_my_order,R.id.rel_jd_ys, R.id.rel_jd_sf,
                        R.id.rel_friend,R.id.rel_question,R.id.rel_feedback, R.id.rel_good, R.id.rel_setting,R.id.ll_discount,R.id.rel_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_kefurl:
                // The user info must be registered with the customer-service SDK first, and the
                // service screen opens only from onSuccess. onFailed and onException do nothing,
                // so a failed registration leaves the tap with no visible result.
                Unicorn.setUserInfo(AppUtils.GetInfo("个人中心", "", ""), new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        Unicorn.openServiceActivity(getContext(), "示例应用", null);
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
                break;
            case R.id.rel_my_kf://客服
                 // Phone support goes through a confirmation dialog first. ACTION_CALL dials
                 // directly and needs CALL_PHONE. Without that permission the listener requests it
                 // with request code 200 and places no call, and it does not retry after the
                 // grant.
                 Dialog_Manager.dialog_call(getContext(), new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) !=
                                 PackageManager.PERMISSION_GRANTED) {
                             ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 200);
                         }else {
                            Intent intent=new Intent();
                             intent.setData(Uri.parse("tel:01000000000"));
                            intent.setAction(Intent.ACTION_CALL);
                            startActivity(intent);
                         }
                     }
                 });
                break;
            case R.id.rel_my_cy:
                UIManager.switcher(getContext(), AllMethodsActivity.class);
                break;
            case R.id.tv_to_name: //实名认证
                // map is declared in this case but stays in scope for the whole switch block,
                // which is why the rel_jd cases below assign it without declaring a type. status
                // is always sent as type. The audit remark and the forbid flag are added only when
                // status is 2, so status 2 yields three entries and status 3 yields only type.
                Map<String, Object> map = new HashMap<>();
                map.put("type", status);
                if(status == 2) {
                    map.put("authAuditRemark", authAuditRemark);
                    map.put("isForbidAuth", isForbidAuth);
                }
                UIManager.switcher(getContext(), map, RealLoadActivity.class);
                break;
            case R.id.rel_setting:
                UIManager.switcher(getActivity(), MySettingActivity.class);
                break;
            case R.id.rel_my_order://我的订单
                UIManager.switcher(getActivity(), MyOrderActivity.class);
                break;
            case R.id.rel_question:
                UIManager.switcher(getActivity(), MyQuestionActivity.class);
                break;
            case R.id.rel_feedback:
                UIManager.switcher(getActivity(), ObjectionActivity.class);
                break;
            case R.id.rel_good:
                ToastManager.showToast(getContext(), "谢谢好评");
                break;
            case R.id.rel_jd_ys:
                // Both appraisal entries open MyJiandingActivity and differ only in type, 1 here
                // and 2 below.
                map = new HashMap<>();
                map.put("type",1);
                UIManager.switcher(getActivity(), map, MyJiandingActivity.class);
                break;
            case R.id.rel_jd_sf:
                map = new HashMap<>();
                map.put("type",2);
                UIManager.switcher(getActivity(), map, MyJiandingActivity.class);
                break;
            case R.id.rel_friend: //微信分享
                // The dialog takes two listeners that are identical except for the final shareUrl
                // argument, 0 in the first and 1 in the second. Each checks isSupportWX before
                // decoding the logo and sharing, and shows a toast otherwise.
                Dialog_Manager.NewShare(getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(weChatShareUtils.isSupportWX()){
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                            weChatShareUtils.shareUrl("https://www.app-download.example/android_apk/app.apk","示例应用",bitmap,"我发现了一个不错的亲子鉴定平台，赶快来看看吧。",0);
                        }else{
                            ToastManager.showToast(getContext(),"手机上微信版本不支持分享功能");
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(weChatShareUtils.isSupportWX()){
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                            weChatShareUtils.shareUrl("https://www.app-download.example/android_apk/app.apk","示例应用",bitmap,"我发现了一个不错的亲子鉴定平台，赶快来看看吧。",1);
                        }else{
                            ToastManager.showToast(getContext(),"手机上微信版本不支持分享功能");
                        }
                    }
                });
                break;
            case R.id.rel_my_question:
                UIManager.switcher(getActivity(), MybgActivity.class);
                break;
            case R.id.my_messageimg://我的消息列表
                UIManager.switcher(getContext(), MfrMessageActivity.class);
                break;
            case R.id.rel_add://我的地址
                UIManager.switcher(getContext(), MyAddressActivity.class);
                break;
            case R.id.rel_my_sc://我的收藏
                UIManager.switcher(getContext(), CollectActivity.class);
                break;
            case R.id.ll_discount: //我的优惠卷
                UIManager.switcher(getContext(), MyDiscountActivity.class);
                break;
            default:
                break;

        }
    }

   @Override
   public void onResume() {
        super.onResume();
        // Refetches the user only when the user is logged in and the application-wide real_b flag
        // is set. It then clears the flag, so later resumes skip the request until something sets
        // the flag again.
        if(MyApplication.getInstance().isLogin()&&MyApplication.getInstance().real_b){
            presenter.GetUser();
            MyApplication.getInstance().real_b=false;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            Log.e("MyFragment","可见");
            //手机号中间四位显示为 ****
            if( MyApplication.getInstance().getPhone().length()==11){
                myNametv.setText(MyApplication.getInstance().getPhone().substring(0,3)+"****"+MyApplication.getInstance().getPhone().substring(7));
            }else{
                myNametv.setText(MyApplication.getInstance().getPhone());
            }
            presenter.GetMess();
            presenter.GetUser();
        }else{
            Log.e("MyFragment","不可见");
        }
    }


    @Override
    public void GetHome(ProjectListBean bean) {

    }

    @Override
    public void GetSampling(MethodListBean bean) {

    }

    @Override
    public void GetMess(MessBean bean) {
        // A null bean leaves the red dot as it was. A positive count shows the dot, and zero or a
        // negative count hides it with GONE.
        if(bean!=null){
            if(bean.getData()>0){
                imageRed.setVisibility(View.VISIBLE);
            }else{
                imageRed.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void GetUser(UserBean bean) {
        // The audit fields are saved for the tv_to_name click before the badge is restyled. The
        // badge is made visible first, so every status except -1 shows it. An unlisted status
        // keeps the text and colors set by the previous response.
        if(bean!=null){
            status = bean.getData().getAuthStatus();
            authAuditRemark = bean.getData().getAuthAuditRemark();
            isForbidAuth = bean.getData().getIsForbidAuth();
            tvToName.setVisibility(View.VISIBLE);
            tvDiscount.setText(""+bean.getData().getParams().getCouponCount());
            switch (status){
                case -1:
                    tvToName.setVisibility(View.GONE);
                    break;
                case 0://未实名
                    tvToName.setText("未实名");
                    // Status 0 uses grey text on a grey outline. Statuses 1, 2 and 3 share red
                    // text and a red outline and differ only in their label.
                    tvToName.setTextColor(Color.parseColor("#FF999999"));
                    tvToName.setBackgroundResource(R.drawable.bg_line_hui_r3);
                    break;
                case 1://审核中
                    tvToName.setText("实名审核中");
                    tvToName.setTextColor(Color.parseColor("#FFFF4A5C"));
                    tvToName.setBackgroundResource(R.drawable.bg_line_red_r3);
                    break;
                case 2://审核失败
                    tvToName.setText("实名审核失败");
                    tvToName.setTextColor(Color.parseColor("#FFFF4A5C"));
                    tvToName.setBackgroundResource(R.drawable.bg_line_red_r3);
                    break;
                case 3://已实名
                    tvToName.setText("已实名");
                    tvToName.setTextColor(Color.parseColor("#FFFF4A5C"));
                    tvToName.setBackgroundResource(R.drawable.bg_line_red_r3);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void GetBanner(BannerModel model) {

    }

    @Override
    public void GetCoupon(BannerModel model) {

    }

    @Override
    public void GetDiscount(DiscountModel model) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The view comes from BaseFragment's onCreateView. Binding it here fills the @BindView
        // fields and attaches the @OnClick handler, and the returned Unbinder is kept for
        // onDestroyView.
        View view=super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields and removes the click listeners once the view is
        // gone, so the fragment holds no views while detached. It must pair with exactly one bind,
        // because a second unbind throws.
        viewUnbinder.unbind();
    }
}
