/*
 * Shows one sampling method's details. initView reads an "id" extra, asks MethodPresenter for the
 * data and makes the customer-service icon draggable. The presenter's result comes back through
 * GetMethod(CaiYangBean), which fills the text views and three RecyclerViews. Steps and notes are
 * accepted either as plain text or as a JSON string array, and the comma-separated example images
 * open ImageActivity when tapped. The icon's drag bounds come from the rel_tob container size
 * recorded in onWindowFocusChanged. A short tap on the icon stores user info with Unicorn before
 * opening the service screen.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MethodView;
import galrera.example.com.baifenjianding.Presenter.MethodPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.BgAdapter;
import galrera.example.com.baifenjianding.adapter.cyDetailsAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.CaiYangBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MethodDetailsActivity extends BaseActivity implements MethodView {

    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_xuxian)
    TextView titleXuxian;
    @BindView(R.id.detmet_tit)
    TextView detmetTit;
    @BindView(R.id.detmet_led1)
    TextView detmetLed1;
    @BindView(R.id.detmet_wytitle1)
    TextView detmetWytitle1;
    @BindView(R.id.detmet_ybsl)
    TextView detmetYbsl;
    @BindView(R.id.detmet_wytitle2)
    TextView detmetWytitle2;
    @BindView(R.id.detmet_cygj)
    TextView detmetCygj;
    @BindView(R.id.detmet_wytitle3)
    TextView detmetWytitle3;
    @BindView(R.id.detmet_rv1)
    RecyclerView detmetRv1;
    @BindView(R.id.detmet_rl1)
    AutoRelativeLayout detmetRl1;
    @BindView(R.id.detmet_led2)
    TextView detmetLed2;
    @BindView(R.id.detmet_rv3)
    RecyclerView detmetRv3;
    @BindView(R.id.detmet_rl2)
    AutoRelativeLayout detmetRl2;
    @BindView(R.id.detmet_led3)
    TextView detmetLed3;
    @BindView(R.id.detmet_rv4)
    RecyclerView detmetRv4;
    @BindView(R.id.detmet_rl3)
    AutoRelativeLayout detmetRl3;
    /**
     * Method id from the launching intent; it stays 0 when the extra is missing, and that 0 is
     * still sent to the presenter.
     */
    private int id = 0;
    private MethodPresenter presenter;
    /**
     * Rows for the steps list; GetMethod either appends one plain entry or replaces the list with
     * a parsed JSON array.
     */
    private List<String> steps;
    private List<String> careful;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.image_customer)
    ImageView imageCustomer;
    @BindView(R.id.rel_tob)
    AutoRelativeLayout relTob;

    @Override
    public int getLayout() {
        return R.layout.activity_method_details;
    }

    @Override
    public void initView() throws IOException {

        titleTv.setText("采样方法");

        // The presenter reports back through this activity as MethodView, so setMethodView must
        // run before GetMethod(id) is called below.
        presenter = new MethodPresenter(context);
        presenter.setMethodView(this);
        steps = new ArrayList<>();
        careful = new ArrayList<>();
        steps.clear();
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", 0);
        }

        // 访问接口获取数据
        presenter.GetMethod(id);

        // Drag-or-tap handling for the floating service icon; ACTION_DOWN must return true so the
        // view keeps receiving MOVE and UP for the same gesture.
        imageCustomer.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // rawX/rawY stay fixed for the tap test on UP, while lastX/lastY are
                        // updated on every move to give per-event deltas.
                        rawX = motionEvent.getRawX();
                        rawY = motionEvent.getRawY();
                        lastX = motionEvent.getRawX();
                        lastY = motionEvent.getRawY();
                        time_f = System.currentTimeMillis();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A gesture counts as a tap only if it ends less than 5 px from its start
                        // on both axes and within 150 ms; e.g. 3 px in 120 ms opens the chat,
                        // while 8 px or 200 ms does not.
                        time_l = System.currentTimeMillis();
                        //判断当前点击的坐标，与抬起时的坐标之间的差值是否在5像素之内，且时间小于150毫秒，即判定为点击事件
                        if (Math.abs(motionEvent.getRawX() - rawX) < 5 && Math.abs(motionEvent.getRawY() - rawY) < 5 && (time_l - time_f) < 150) {
                            ySMsg();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE://移动
                        distanceX = lastX - motionEvent.getRawX();//distanceX 大于0向左移,distanceX小于0向右移
                        distanceY = lastY - motionEvent.getRawY();//distanceY 大于0向上移,distanceY小于0向下移
                        // The icon moves by the finger's delta since the last event: lastX 100 and
                        // raw x 90 give distanceX 10, so newX is getX() minus 10, a move to the
                        // left.
                        float newY = imageCustomer.getY() - distanceY;
                        float newX = imageCustomer.getX() - distanceX;
                        // The clamp keeps the icon inside the container; with containerHeight 1200
                        // and an icon height of 100, newY is limited to the range 0..1100.
                        if (newY < 0) {
                            newY = 0;
                        } else if (newY > containerHeight - imageCustomer.getHeight()) {
                            newY = containerHeight - imageCustomer.getHeight();
                        }
                        if (newX < 0) {
                            newX = 0;
                        } else if (newX > containerWidth - imageCustomer.getWidth()) {
                            newX = containerWidth - imageCustomer.getWidth();
                        }

                        ObjectAnimator animator = ObjectAnimator.ofFloat(imageCustomer, "y", imageCustomer.getY(), newY);
                        ObjectAnimator animatorx = ObjectAnimator.ofFloat(imageCustomer, "x", imageCustomer.getX(), newX);
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(animatorx, animator);
                        // Zero duration applies the position at once; the animator set only serves
                        // to set x and y together.
                        set.setDuration(0);
                        set.start();

                        // Store this event's position so the next MOVE computes only the new
                        // delta.
                        lastX = motionEvent.getRawX();
                        lastY = motionEvent.getRawY();

                        break;
                    default:
                        break;
                }

                // MOVE and UP return false here; only the initial DOWN returned true.
                return false;
            }
        });

    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    //调取七鱼，在线客服
    private void ySMsg() {

        //获取并存储用户信息
        Unicorn.setUserInfo(AppUtils.GetInfo("采样详情", "", ""), new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // The service screen opens only after the user info has been stored; the failure
                // and exception callbacks are empty, so nothing opens in those cases.
                Unicorn.openServiceActivity(context, "示例客服", null);
            }

            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the title back-button click through
        // MethodDetailsActivity_ViewBinding; those fields are null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }


    /**
     * Size of rel_tob, used as the drag bounds; both values stay 0 until the window first gains
     * focus.
     */
    private int containerHeight;
    private int containerWidth;

    /**
     * Finger position at ACTION_DOWN, used for the tap test.
     */
    private float rawX, rawY;

    /**
     * Finger position at the previous touch event during a drag.
     */
    float lastX, lastY;

    /**
     * Times of ACTION_DOWN and ACTION_UP in milliseconds, compared against the 150 ms tap limit.
     */
    private long time_f, time_l;

    private float distanceX, distanceY;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Layout has run by the time the window has focus, so the container size read here is the
        // measured one; it is read again on each focus gain.
        if (hasFocus) {
            containerHeight = relTob.getHeight();
            containerWidth = relTob.getWidth();
        }
    }

    @Override
    public void GetMethod(final CaiYangBean bean) {
        // A null bean leaves the screen unchanged.
        if (null != bean) {
            final Gson gson = new Gson();
            detmetTit.setText(bean.getData().getName());
            detmetYbsl.setText(bean.getData().getNum());//样本数量
            detmetCygj.setText(bean.getData().getTool());//采样工具

            // A type of 0 is shown as a regular sample, and any other value as special.
            if (bean.getData().getType() == 0) {
                tvSpecial.setText("常规样本");
            } else {
                tvSpecial.setText("特殊样本");
            }

            //采样步骤
            if (bean.getData().getStep().indexOf("[") == -1) {
                // Text without '[' becomes a single step, e.g. "wash hands" gives a one-row list;
                // any '[' makes the string parse as a JSON array of strings, so ["a","b"] gives
                // two rows.
                steps.add(bean.getData().getStep());
            } else {
                steps = gson.fromJson(bean.getData().getStep(), new TypeToken<List<String>>() {
                }.getType());

            }

            //温馨提醒
            if (bean.getData().getNote().indexOf("[") == -1) {
                // Notes follow the same plain-or-JSON rule as the steps.
                careful.add(bean.getData().getNote());
            } else {
                careful = gson.fromJson(bean.getData().getNote(), new TypeToken<List<String>>() {
                }.getType());
            }

            detmetRv1.setLayoutManager(new LinearLayoutManager(context));
            detmetRv1.setAdapter(new cyDetailsAdapter(context, steps));

            detmetRv3.setLayoutManager(new LinearLayoutManager(context));
            detmetRv3.setAdapter(new cyDetailsAdapter(context, careful));

            //示例图
            final String str = bean.getData().getExample();

            String[] strs = null;
            final List<String> pl = new ArrayList<>();
            pl.clear();
            // Splitting "a.jpg,b.jpg" gives two thumbnails; a string with no comma gives one
            // entry, and an empty string gives one empty entry.
            strs = str.split(",");

            for (int i = 0; i < strs.length; i++) {
                pl.add(strs[i]);
            }

            // Example thumbnails scroll horizontally.
            detmetRv4.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false));
            BgAdapter bgAdapter = new BgAdapter(context, pl, new BgAdapter.CallBack() {
                @Override
                public void back(int i) {
                    // ImageActivity receives the whole raw comma-separated string under
                    // "ReportIds" and the tapped index under "count", not a single image.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("ReportIds", bean.getData().getExample());
                    map.put("count", i);
                    UIManager.switcher(context, map, ImageActivity.class);
                }
            });
            detmetRv4.setAdapter(bgAdapter);
        }
    }
}
