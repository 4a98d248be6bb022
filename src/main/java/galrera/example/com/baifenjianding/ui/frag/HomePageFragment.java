/*
 * Home screen fragment that asks a HomePresenter for a project list, a method list and banner
 * data, and gets the results back through the HomeView callbacks, which fill the grids and the
 * banner. initView creates the presenter and sends the first requests. Pull-to-refresh sends the
 * same three requests again after a 1200 ms delay. A customer-service icon can be dragged within
 * relTop's bounds, which are captured when window focus is gained; a short tap on it opens the
 * Unicorn service screen. onResume refreshes the unread-message badge and the city label each time
 * the fragment comes back.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.HomeView;
import galrera.example.com.baifenjianding.BaseImpl.fOnFocusListenable;
import galrera.example.com.baifenjianding.Model.BannerModel;
import galrera.example.com.baifenjianding.Presenter.HomePresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.MethodAdapter;
import galrera.example.com.baifenjianding.adapter.ProJectListAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;
import galrera.example.com.baifenjianding.bean.UserBean;
import galrera.example.com.baifenjianding.ui.details.MethodDetailsActivity;
import galrera.example.com.baifenjianding.ui.hpg.AddressActivity;
import galrera.example.com.baifenjianding.ui.hpg.AllMethodsActivity;
import galrera.example.com.baifenjianding.ui.hpg.AllProjectActivity;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.my.MfrMessageActivity;
import galrera.example.com.baifenjianding.ui.web.HtmlWebActivity;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.GlideImageLoader;
import galrera.example.com.baifenjianding.utils.SpaceItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class HomePageFragment extends BaseFragment implements HomeView, fOnFocusListenable {
    /**
     * Its width and height, read in onWindowFocusChanged, are the bounds the draggable
     * customer-service icon is clamped to.
     */
    @BindView(R.id.rel_top)
    AutoRelativeLayout relTop;
    @BindView(R.id.hpg_msg)
    ImageView hpgMsg;
    @BindView(R.id.hpg_wyimg)
    ImageView hpgWyimg;
    @BindView(R.id.hpg_wyimg2)
    ImageView hpgWyimg2;
    @BindView(R.id.hpg_rv1)
    RecyclerView hpgRv1;//上面的RecycleView
    @BindView(R.id.hpg_allxmrl)
    AutoRelativeLayout hpgAllxmrl;//点击跳转全部项目
    @BindView(R.id.hpg_yyjdimg)
    ImageView hpgYyjdimg;
    @BindView(R.id.hpg_yyjdtitle)
    TextView hpgYyjdtitle;
    @BindView(R.id.hpg_yyjdtv)
    TextView hpgYyjdtv;
    @BindView(R.id.hpg_yyjdrl)
    AutoRelativeLayout hpgYyjdrl;
    @BindView(R.id.hpg_wtzximg)
    ImageView hpgWtzximg;
    @BindView(R.id.hpg_wtzxtitle)
    TextView hpgWtzxtitle;
    @BindView(R.id.hpg_wtzxtv)
    TextView hpgWtzxtv;
    @BindView(R.id.hpg_wtzxrl)
    AutoRelativeLayout hpgWtzxrl;
    @BindView(R.id.hpg_allcyrl)
    AutoRelativeLayout hpgAllcyrl;//点击跳转全部鉴定方法
    @BindView(R.id.hpg_rv2)
    RecyclerView hpgRv2;//下面的RecycleView*6
    @BindView(R.id.hpg_cf)
    PullToRefreshLayout hpgCf;
    @BindView(R.id.hpg_address)
    TextView hpgAddress;//定位
    @BindView(R.id.hpg_rl1)
    AutoLinearLayout hpgRl1;
    @BindView(R.id.image_customer)
    ImageView imageCustomer;//客服图片
    @BindView(R.id.recycler_sf)
    RecyclerView recyclerSf;
    /**
     * Unread badge; GetMess shows it when the reported count is above zero.
     */
    @BindView(R.id.image_red)
    ImageView imageRed;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder1;
    Unbinder unbinder;
    private Intent intent;
    /**
     * Items shown in hpgRv1; GetHome clears and refills it on every response.
     */
    private List<ProjectListBean.DataBean.PRIVATEBean> list;
    /**
     * At most six methods shown in hpgRv2.
     */
    private ArrayList<MethodListBean.DataBean> list1;
    /**
     * At most four JUDICIAL items shown in recyclerSf, filled only when PRIVATE has more than four
     * entries.
     */
    private List<ProjectListBean.DataBean.PRIVATEBean> list2;
    /**
     * Created in initView; the refresh callback and the click handlers use it, so they must not
     * run before initView.
     */
    private HomePresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initView() {
        //上面的Recycler 固定大小并禁用嵌套滚动
        hpgRv1.setHasFixedSize(true);
        hpgRv1.setNestedScrollingEnabled(false);

        //下面的Recycler 固定大小并禁用嵌套滚动
        hpgRv2.setHasFixedSize(true);
        hpgRv2.setNestedScrollingEnabled(false);

        // hpgRv1 and recyclerSf use four columns, hpgRv2 uses three.
        hpgRv1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerSf.setLayoutManager(new GridLayoutManager(getContext(), 4));
        hpgRv2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        hpgCf.setCanLoadMore(false);
        hpgRv2.addItemDecoration(new SpaceItemDecoration(5, 5));
        // Html.fromHtml renders the font tags as green text and the br tags as line breaks.
        hpgYyjdtv.setText(Html.fromHtml("全国<font color='#87D03F'>100+</font>司法<br>鉴定所"));
        hpgWtzxtv.setText(Html.fromHtml("<font color='#87D03F'>7*24</font>小时在线<br>解答"));
        list = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();


        hpgCf.setRefreshListener(new BaseRefreshListener() {

            @Override
            public void refresh() {
                // The requests run 1200 ms after the pull. By then ButterKnife's unbind may have
                // nulled hpgCf, so the null check stops a refresh from running on a destroyed
                // view. The spinner is closed first; new data arrives later through the HomeView
                // callbacks.
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        if (hpgCf == null) return;
                        hpgCf.finishRefresh();
                        presenter.GetProDetails();
                        presenter.getMethod();
                        presenter.GetBanner(2003);
                    }
                }, 1200);
            }

            @Override
            public void loadMore() {
                // Load-more is turned off in initView, so this only closes the footer if it is
                // ever triggered.
                hpgCf.finishLoadMore();
            }
        });

        //设置圆角
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the banner's corners with a 20 px radius that follows the view's current
                // size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20.0f);
            }
        });
        // Without this the outline only affects the shadow and does not clip the images.
        banner.setClipToOutline(true);

        // The presenter sends its results back to this fragment through the HomeView methods.
        presenter = new HomePresenter(getActivity());
        presenter.setHomeView(this);
        presenter.GetProDetails();
        presenter.getMethod();
        presenter.GetBanner(2003);
        // One second after the view is built, the 2002 request is sent only if the flag on the
        // MyApplication singleton is still 0. The flag is then set to 1, so later instances of
        // this fragment in the same process skip that request.
        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
            @Override
            public void run() {
                super.run();
                Log.e("GetBanner", "" + MyApplication.getInstance().banner);
                if (MyApplication.getInstance().banner == 0) {
                    presenter.GetBanner(2002);
                    MyApplication.getInstance().banner = 1;
                }
            }
        }, 1000);
        // ACTION_DOWN returns true so that the following MOVE and UP events are delivered to this
        // listener.
        imageCustomer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // The raw start point and the press time are kept to tell a tap from a
                        // drag on ACTION_UP. lastX and lastY track the pointer for the
                        // step-by-step movement.
                        rawX = event.getRawX();
                        rawY = event.getRawY();
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        time_f = System.currentTimeMillis(); // 记录按下的时间
                        return true;
                    case MotionEvent.ACTION_MOVE: {

                        // Delta since the previous event. For example, lastY 500 and rawY 520 give
                        // distanceY -20, so an icon at y 300 moves to 320.
                        distanceX = lastX - event.getRawX();
                        distanceY = lastY - event.getRawY();

                        float afterY = imageCustomer.getY() - distanceY;
                        float afterX = imageCustomer.getX() - distanceX;

                        // Keeps the icon inside the container. With containerHeight 1000 and an
                        // icon height of 150, afterY is limited to the range 0 to 850; x is
                        // limited the same way with the widths.
                        if (afterY < 0) {
                            afterY = 0;
                        } else if (afterY > containerHeight - imageCustomer.getHeight()) {
                            afterY = containerHeight - imageCustomer.getHeight();
                        }

                        if (afterX < 0) {
                            afterX = 0;
                        } else if (afterX > containerWidth - imageCustomer.getWidth()) {
                            afterX = containerWidth - imageCustomer.getWidth();
                        }

                        // A zero-duration AnimatorSet on the x and y properties moves the icon at
                        // once to the clamped position.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(imageCustomer, "y", imageCustomer.getY(), afterY);
                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(imageCustomer, "x", imageCustomer.getX(), afterX);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(animator1, animator);
                        animatorSet.setDuration(0);
                        animatorSet.start();

                        // Updating the last point makes the next MOVE apply only the new movement
                        // rather than the total since the press.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                    break;
                    case MotionEvent.ACTION_UP:
                        time_l = System.currentTimeMillis(); // 记录放开的时间
                        // It counts as a tap only if the pointer moved less than 5 px on each axis
                        // and was held for under 150 ms. For example, down at (100,200) and up at
                        // (103,198) after 120 ms is a tap.
                        if (Math.abs(event.getRawX() - rawX) < 5
                                && Math.abs(event.getRawY() - rawY) < 5
                                && time_l - time_f < 150) { // 根据移动距离和时间判断是否是点击事件
                            // The service screen opens only if setting the user info succeeds; on
                            // failure or exception nothing happens.
                            Unicorn.setUserInfo(AppUtils.GetInfo("首页", "", ""), new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    Unicorn.openServiceActivity(getContext(), "在线客服", null);
                                }

                                @Override
                                public void onFailed(int code) {
                                }

                                @Override
                                public void onException(Throwable exception) {
                                }
                            });
                        }
                        break;
                }
                // Reached only for MOVE, UP and other actions; DOWN has already returned true.
                return false;
            }
        });
    }

    /**
     * Container size used for clamping; it is 0 until onWindowFocusChanged has run with focus.
     */
    private int containerHeight;
    private int containerWidth;
    private float rawX;
    private float rawY;
    private long time_f;
    private long time_l;
    /**
     * Raw screen position of the pointer at the previous touch event.
     */
    float lastX;
    float lastY;
    private float distanceX;
    private float distanceY;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reads relTop's current size each time focus is gained, so the drag bounds follow any
        // change in the container size.
        if (hasFocus) {
            containerHeight = relTop.getHeight();
            containerWidth = relTop.getWidth();
        }

    }


    @Override
    public void GetHome(ProjectListBean bean) {
        if (bean == null) {
            return;
        }
        // Clearing first keeps repeated refreshes from stacking items.
        list.clear();
        list2.clear();
        // More than four PRIVATE items puts the first four in hpgRv1 and up to four JUDICIAL items
        // in a visible recyclerSf; for example, 6 PRIVATE and 7 JUDICIAL give 4 and 4. Four or
        // fewer PRIVATE items (exactly four included) hides recyclerSf and puts all PRIVATE items
        // followed by all JUDICIAL items in hpgRv1; for example, 3 and 2 give 5 items.
        if (bean.getData().getPRIVATE().size() > 4) {
            recyclerSf.setVisibility(View.VISIBLE);
            for (int i = 0; i < 4; i++) {
                list.add(bean.getData().getPRIVATE().get(i));
            }
            if (bean.getData().getJUDICIAL().size() > 4) {
                for (int i = 0; i < 4; i++) {
                    list2.add(bean.getData().getJUDICIAL().get(i));
                }
            } else {
                for (int i = 0; i < bean.getData().getJUDICIAL().size(); i++) {
                    list2.add(bean.getData().getJUDICIAL().get(i));
                }
            }
            ProJectListAdapter adapter = new ProJectListAdapter(getContext(), list2, 0, "");
            recyclerSf.setAdapter(adapter);
        } else {
            recyclerSf.setVisibility(View.GONE);
            for (int i = 0; i < bean.getData().getPRIVATE().size(); i++) {
                list.add(bean.getData().getPRIVATE().get(i));
            }
            for (int i = 0; i < bean.getData().getJUDICIAL().size(); i++) {
                list.add(bean.getData().getJUDICIAL().get(i));
            }
        }
        // A new adapter is built on each response instead of updating the old one.
        ProJectListAdapter adapter = new ProJectListAdapter(getContext(), list, 0, "");
        hpgRv1.setAdapter(adapter);
    }

    @Override
    public void GetSampling(MethodListBean bean) {
        // A null bean leaves hpgRv2 unchanged.
        if (bean != null) {
            list1.clear();
            // Shows at most six methods: 9 gives 6, 4 gives 4.
            if (bean.getData().size() > 6) {
                for (int i = 0; i < 6; i++) {
                    list1.add(bean.getData().get(i));

                }
            } else {
                for (int i = 0; i < bean.getData().size(); i++) {
                    list1.add(bean.getData().get(i));
                }
            }

            MethodAdapter adapter = new MethodAdapter(R.layout.method_item, list1);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HashMap<String, Object> map = new HashMap<>();
                    // Looks up the position in bean.getData(), whose first six entries are the
                    // items shown, and passes that item's id under the key id to
                    // MethodDetailsActivity.
                    map.put("id", bean.getData().get(position).getId());
                    UIManager.switcher(getContext(), map, MethodDetailsActivity.class);
                }
            });
            hpgRv2.setAdapter(adapter);
        }
    }

    @OnClick({R.id.hpg_address, R.id.hpg_allcyrl, R.id.hpg_allxmrl, R.id.hpg_msg, R.id.hpg_wtzxrl, R.id.hpg_yyjdrl, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hpg_address:
                intent = new Intent(getContext(), AddressActivity.class);
                startActivity(intent);
                break;
            case R.id.hpg_allcyrl:
                intent = new Intent(getContext(), AllMethodsActivity.class);
                startActivity(intent);
                break;
            case R.id.hpg_allxmrl:
                intent = new Intent(getContext(), AllProjectActivity.class);
                startActivity(intent);
                break;
            case R.id.hpg_msg:
                UIManager.switcher(getContext(), MfrMessageActivity.class);
                break;
            case R.id.hpg_wtzxrl:
                // The consult dialog takes two handlers: the first opens the online service screen
                // through Unicorn, the second opens the phone-call dialog.
                Dialog_Manager.dialog_consult(getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Unicorn.setUserInfo(AppUtils.GetInfo("首页", "", ""), new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                Unicorn.openServiceActivity(getContext(), "在线客服", null);
                            }

                            @Override
                            public void onFailed(int code) {
                            }

                            @Override
                            public void onException(Throwable exception) {
                            }
                        });
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_Manager.dialog_call(getContext(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                // Without CALL_PHONE it asks for the permission with request code
                                // 200, and this tap places no call.
                                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(getActivity(),
                                            new String[]{Manifest.permission.CALL_PHONE},
                                            200);
                                } else {

                                    Intent intent_sj = new Intent();
                                    intent_sj.setData(Uri.parse("tel:05710000000"));
                                    // ACTION_CALL dials at once instead of opening the dialer,
                                    // which is why the permission is checked first.
                                    intent_sj.setAction(Intent.ACTION_CALL);
                                    startActivity(intent_sj);


                                }


                            }
                        });
                    }
                });
                break;
            case R.id.hpg_yyjdrl:
                UIManager.switcher(getContext(), AllProjectActivity.class);
                break;
            case R.id.ll_save: {
                // Opens HtmlWebActivity with a title and a url in the map.
                Map<String, Object> map = new HashMap<>();
                map.put("title", "鉴定保证服务说明");
                map.put("url", "https://cdn.example/images/2022/08/05/16596757335661681.png");
                UIManager.switcher(getContext(), map, HtmlWebActivity.class);
                break;
            }
        }
    }

    @Override
    public void GetMess(MessBean bean) {
        if (bean != null) {
            if (bean.getData() > 0) {
                imageRed.setVisibility(View.VISIBLE);
            } else {
                imageRed.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void GetUser(UserBean userBean) {

    }

    @Override
    public void GetBanner(BannerModel model) {
        if (model == null) {
            return;
        }
        if (model.getData().size() > 0) {
            banner.setVisibility(View.VISIBLE);
            List<String> imgList = new ArrayList<>();
            imgList.clear();
            // Takes each entry's imgUrl in order, so a banner position matches the same index in
            // model.getData().
            for (int i = 0; i < model.getData().size(); i++) {
                imgList.add(model.getData().get(i).getImgUrl());
            }


            banner.setImages(imgList)
                    .setImageLoader(new GlideImageLoader())
                    .start();


            // A tap opens the tapped entry's jumpUrl in HtmlWebActivity, titled with its
            // advertName.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    Map<String, Object> map = new HashMap<>();
                    map.put("title", model.getData().get(position).getAdvertName());
                    map.put("url", model.getData().get(position).getJumpUrl());
                    UIManager.switcher(getContext(), map, HtmlWebActivity.class);
                }
            });
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void GetCoupon(BannerModel model) {
        if (model != null) {
            if (model.getData().size() > 0) {
                Dialog_Manager.dialog_red(getContext(), model.getData(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the first entry is used. advertType 1 opens its jumpUrl as a web
                        // page, advertType 4 claims it through PutCoupon, and any other type does
                        // nothing. Integer.parseInt throws NumberFormatException if objectId is
                        // not a plain integer.
                        if (model.getData().get(0).getAdvertType() == 1) {

                        Map<String, Object> map = new HashMap<>();
                        map.put("title", model.getData().get(0).getAdvertName());
                        map.put("url", model.getData().get(0).getJumpUrl());
                        UIManager.switcher(getActivity(), map, HtmlWebActivity.class);
                        } else if(model.getData().get(0).getAdvertType() == 4){
                            presenter.PutCoupon(Integer.parseInt(model.getData().get(0).getObjectId()));
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread count is requested only for a logged-in user, so the badge keeps its last
        // state after logout.
        if (MyApplication.getInstance().isLogin()) {
            presenter.GetMess();
        }
        // A null or empty city falls back to the nationwide label.
        if (MyApplication.getInstance().getCity() != null && !MyApplication.getInstance().getCity().isEmpty()) {
            hpgAddress.setText(MyApplication.getInstance().getCity());
        } else {
            hpgAddress.setText("全国");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and ButterKnife binds the @BindView fields and
        // @OnClick handlers on that view.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the delayed refresh runnable checks hpgCf
        // for null.
        unbinder1.unbind();
    }
}
