/*
 * Collects the details of an appraisal order and passes them as a map to PostOrder2Activity.
 * Startup reads the product settings from the launching intent and shows one of two forms: the
 * PRIVATE form (mailing contact, sampling type, week choice) or the other form (appraiser name,
 * phone, time slot, appraisal region). Click handlers store each choice in activity fields, and
 * the submit branch validates those fields and copies them into the map. A three-level province,
 * city and area picker built from province.json fills either the mailing region or the appraisal
 * region, and a saved address can fill the mailing fields through the presenter callback or a
 * FromEvent.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MyView.OrderFromView;
import galrera.example.com.baifenjianding.Presenter.OrderFromPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity2;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.FromEvent;
import galrera.example.com.baifenjianding.bean.JsonBean;
import galrera.example.com.baifenjianding.bean.MyFromBean;
import galrera.example.com.baifenjianding.bean.ProDetailsBean;
import galrera.example.com.baifenjianding.postbean.PostAddorderBean;
import galrera.example.com.baifenjianding.ui.login.LoginActivity;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.my.MyAddressActivity;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.JsonReadUtil;
import galrera.example.com.baifenjianding.utils.StringUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;
import galrera.example.com.baifenjianding.utils.V;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Implements OrderFromView so that OrderFromPresenter can deliver the saved mailing address to
 * getFrom once the presenter is attached in initView.
 */
public class PostOrderActivity extends BaseActivity2 implements OrderFromView {
    @BindView(R.id.ptorder_finish)
    ImageView ptorderFinish;
    @BindView(R.id.ptorder_title)
    TextView ptorderTitle;
    @BindView(R.id.ptorder_timetv)
    TextView ptorderTimetv;
    @BindView(R.id.ptorder_wytv1)
    TextView ptorderWytv1;
    @BindView(R.id.ptorder_moneyperson)
    TextView ptorderMoneyperson;
    @BindView(R.id.ptorder_rl1)
    AutoRelativeLayout ptorderRl1;
    @BindView(R.id.prorder_xz1trueimg)
    ImageView prorderXz1trueimg;
    @BindView(R.id.prorder_xz1falseimg)
    ImageView prorderXz1falseimg;
    @BindView(R.id.prorder_wyxztv1)
    TextView prorderWyxztv1;
    @BindView(R.id.ptorder_wyxian1)
    TextView ptorderWyxian1;
    @BindView(R.id.ptorder_rl2)
    AutoRelativeLayout ptorderRl2;
    @BindView(R.id.prorder_xz2trueimg)
    ImageView prorderXz2trueimg;
    @BindView(R.id.prorder_xz2falseimg)
    ImageView prorderXz2falseimg;
    @BindView(R.id.prorder_wyxztv2)
    TextView prorderWyxztv2;
    @BindView(R.id.ptorder_rl3)
    AutoRelativeLayout ptorderRl3;
    @BindView(R.id.prorder_xz3trueimg)
    ImageView prorderXz3trueimg;
    @BindView(R.id.prorder_xz3falseimg)
    ImageView prorderXz3falseimg;
    @BindView(R.id.prorder_wyxztv3)
    TextView prorderWyxztv3;
    @BindView(R.id.ptorder_wyxian2)
    TextView ptorderWyxian2;


    @BindView(R.id.prorder_guanxi)
    EditText prorderGuanxi;
    @BindView(R.id.ptorder_rl4)
    AutoRelativeLayout ptorderRl4;
    @BindView(R.id.ptorder_wyxian3)
    TextView ptorderWyxian3;
    @BindView(R.id.ptorder_rl5)
    AutoRelativeLayout ptorderRl5;
    @BindView(R.id.ptorder_wyxian4)
    TextView ptorderWyxian4;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.prorder_btn)
    TextView prorderBtn;
    @BindView(R.id.ptorder_titlebar)
    AutoRelativeLayout ptorderTitlebar;
    @BindView(R.id.rel_cy)
    AutoRelativeLayout relCy;
    @BindView(R.id.image_cy1)
    ImageView imageCy1;
    @BindView(R.id.image_cy2)
    ImageView imageCy2;
    @BindView(R.id.ptorder_wytv10)
    TextView ptorderWytv10;
    @BindView(R.id.ptorder_allrl)
    AutoRelativeLayout ptorderAllrl;
    @BindView(R.id.scroll_ll)
    NestedScrollView scrollLl;
    @BindView(R.id.prorder_phone)
    EditText prorderPhone;
    @BindView(R.id.ed_sf_name)
    EditText edSfName;
    @BindView(R.id.ll_sf_name)
    LinearLayout llSfName;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.prorder_phoneedt)
    EditText prorderPhoneedt;
    @BindView(R.id.prorder_ssqedt)
    TextView prorderSsqedt;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.prorder_nameedt)
    EditText prorderNameedt;
    @BindView(R.id.prorder_addressedt)
    EditText prorderAddressedt;
    @BindView(R.id.ptorder_wytv2)
    TextView ptorderWytv2;
    @BindView(R.id.ptorder_wytv3)
    TextView ptorderWytv3;
    @BindView(R.id.ptorder_wytv4)
    TextView ptorderWytv4;
    @BindView(R.id.ptorder_wytv5)
    TextView ptorderWytv5;
    @BindView(R.id.ptorder_wytv6)
    TextView ptorderWytv6;
    @BindView(R.id.ptorder_wyxian5)
    TextView ptorderWyxian5;
    @BindView(R.id.ptorder_timerl)
    LinearLayout ptorderTimerl;
    @BindView(R.id.ptorder_addresstv)
    TextView ptorderAddresstv;
    @BindView(R.id.ptorder_addressrl)
    LinearLayout ptorderAddressrl;
    @BindView(R.id.ll_sfa)
    LinearLayout llSfa;
    @BindView(R.id.ptorder_wytv7)
    TextView ptorderWytv7;
    @BindView(R.id.prorder_xz4img)
    ImageView prorderXz4img;
    @BindView(R.id.prorder_wyxztv4)
    TextView prorderWyxztv4;
    @BindView(R.id.ptorder_wytv8)
    TextView ptorderWytv8;
    @BindView(R.id.prorder_xz5img)
    ImageView prorderXz5img;
    @BindView(R.id.prorder_wyxztv5)
    TextView prorderWyxztv5;
    @BindView(R.id.ptorder_wytv9)
    TextView ptorderWytv9;
    @BindView(R.id.prorder_xz6img)
    ImageView prorderXz6img;
    @BindView(R.id.prorder_wyxztv6)
    TextView prorderWyxztv6;
    @BindView(R.id.tv_num)
    TextView prorderNum;//鉴定人数量
    @BindView(R.id.ptorder_wytv11)
    TextView ptorderWytv11;
    @BindView(R.id.ptorder_jian)
    ImageView ptorderJian;
    @BindView(R.id.ptorder_wytv12)
    TextView ptorderWytv12;
    @BindView(R.id.ptorder_jia)
    ImageView ptorderJia;
    @BindView(R.id.ptorder_wytv13)
    TextView ptorderWytv13;
    @BindView(R.id.ptorder_wytv14)
    TextView ptorderWytv14;
    /**
     * name is the page title and is sent as "title". from_name is the institute address that
     * replaces the region picker when appraisalId is nonzero.
     */
    private String name, from_name;
    /**
     * id is sent as projectId. samplingType is 1 or 2 and is set by the ll_cy1 and ll_cy2 rows. A
     * nonzero appraisalId means an institute was chosen before this screen, so the region is
     * locked.
     */
    private int id, samplingType = 1, appraisalId;
    private int number;//鉴定人数
    private double money;//鉴定费用
    /**
     * type equal to "PRIVATE" selects the private form. timer holds the chosen time slot string
     * and judicial_s the appraisal region string; both start null, and submit requires both in the
     * non-private form.
     */
    private String type, timer, judicial_s, private_s;
    /**
     * Mailing province, city and district. They are filled by the picker, by getFrom or by
     * onEvent, and submit in PRIVATE mode needs a non-empty from_city1.
     */
    private String from_city1, from_city2, from_city3;
    private int MiniPlayerCount;
    /**
     * Set only when tapping tv_from sends a logged-out user to LoginActivity, so that onResume
     * fetches the saved address once after login.
     */
    private boolean login_b = false;//登录标志
    private OrderFromPresenter presenter;
    private ProDetailsBean proDetailsBean;
    /**
     * Current number of appraisers. It starts at the minimum in number, and the minus and plus
     * handlers keep it between number and 99.
     */
    private int numperson;
    //数据
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Yes/no choices of the three option pairs, sent as isxz1, isxz2 and isxz3.
     */
    private boolean isxz1 = false, isxz2 = false, isxz3 = false;
    /**
     * Week choice 0, 1 or 2, set by the three rows ll_prorder_xz4img to xz6img and sent only in
     * PRIVATE mode.
     */
    private int type_week = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_post_order;
    }

    @Override
    public void initView() throws IOException {
        gi();
        // The view must be attached before GetFrom is called so the result can reach getFrom.
        presenter = new OrderFromPresenter(context);
        presenter.setOrderFromView(this);
        // A logged-out user gets no prefill here; onResume fetches it later if the user logs in
        // through tv_from.
        if (MyApplication.getInstance().isLogin()) {
            presenter.GetFrom();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // login_b limits this refetch to a return from the login screen; clearing it keeps later
        // resumes from fetching again.
        if (MyApplication.getInstance().isLogin() && login_b) {
            presenter.GetFrom();
            login_b = false;
        }
    }

    /**
     * Reads the intent extras, fills the header texts, switches between the two form layouts and
     * wires the count buttons. It must run before any click handler, because those handlers read
     * type, number and appraisalId.
     */
    private void gi() {
        // Clicking tv_service opens EnsureActivity, as handled in onViewClicked.
        tvService.setText(Html.fromHtml("安诚检测已为本次服务投保，确保鉴定结果的准确性，具体可查看<font color='#5377EE'>《鉴定保障服务》</font>。"));
        Intent intent = getIntent();
        // When an extra is missing, the defaults apply: number 2, money 500, id 1, appraisalId 0.
        if (intent != null) {
            type = intent.getStringExtra("type");//PRIVATE 私人订制
            name = intent.getStringExtra("name");
            number = intent.getIntExtra("number", 2);//最低2个
            money = intent.getDoubleExtra("money", 500);//满足人数后 增加多少钱
            id = intent.getIntExtra("id", 1);
            appraisalId = intent.getIntExtra("appraisalId", 0);
            from_name = intent.getStringExtra("from_name");
        }
        // With an institute already chosen, its address is shown as a fixed value and the label
        // changes. The ptorder_addressrl click handler then refuses to change it.
        if (appraisalId != 0) {
            ptorderAddresstv.setText(from_name);
            ptorderAddresstv.setTextColor(Color.parseColor("#333333"));
            ptorderWytv7.setText("预约鉴定所 ");
        } else {
            ptorderWytv7.setText("鉴定地区");
        }
        prorderNum.setText(number + "");
        // The count starts at the minimum, so decrementing is disabled from the start.
        V.setViewEnable(ptorderJian, false);
        numperson = number;
        ptorderTitle.setText(name);
        PostAddorderBean bean = new PostAddorderBean();
        // The PRIVATE form hides the phone and ptorderRl2 rows and the name and llSfa sections,
        // and it shows rows 4 and 5 and the sampling choice. Its price line adds the per-person
        // surcharge, formatted from money through AppUtils.GetInt.
        if (type.equals("PRIVATE")) {
            ptorderWytv4.setVisibility(View.GONE);
            prorderPhone.setVisibility(View.GONE);
            ptorderRl2.setVisibility(View.GONE);
            ptorderRl4.setVisibility(View.VISIBLE);
            ptorderRl5.setVisibility(View.VISIBLE);
            ptorderMoneyperson.setText("最少鉴定人数为" + number + "人，超过" + number + "人每增加一人，增加" + AppUtils.GetInt(money) + "元/人");
            relCy.setVisibility(View.VISIBLE);
            llSfa.setVisibility(View.GONE);
            llSfName.setVisibility(View.GONE);
        } else {
            // The non-private form shows the appraiser name, phone and llSfa sections, and its
            // price line states only the minimum.
            llSfName.setVisibility(View.VISIBLE);
            ptorderWytv4.setVisibility(View.VISIBLE);
            prorderPhone.setVisibility(View.VISIBLE);
            ptorderRl2.setVisibility(View.VISIBLE);
            ptorderRl4.setVisibility(View.GONE);
            ptorderRl5.setVisibility(View.GONE);
            llSfa.setVisibility(View.VISIBLE);
            ptorderMoneyperson.setText("最少鉴定人数为" + number + "人");
            relCy.setVisibility(View.GONE);
        }
        // Decrements only while above the minimum and disables itself on reaching it. Example:
        // number 2 and numperson 3 gives 2, so the minus button is disabled.
        ptorderJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (numperson > number) {
                    numperson--;
                    prorderNum.setText(numperson + "");
                    if (numperson == number) {
                        V.setViewEnable(ptorderJian, false);
                    } else {
                        V.setViewEnable(ptorderJian, true);
                    }
                }
            }
        });
        // Capped at 99. numperson never drops below number, so after an increment it is above
        // number and the else branch always re-enables the minus button.
        ptorderJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (numperson < 99) {
                    numperson++;
                    prorderNum.setText(numperson + "");
                    if (numperson == number) {
                        V.setViewEnable(ptorderJian, false);
                    } else {
                        V.setViewEnable(ptorderJian, true);
                    }
                }
            }
        });
        prorderNameedt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        bean.setNumber(numperson);//当前鉴定人数
        bean.setMetachysis(isxz1);
        bean.setMarrow(isxz2);
        bean.setOperation(isxz3);
        bean.setRelation(prorderGuanxi.getText().toString());//鉴定关系
    }


    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A single handler that dispatches every bound click by view id. Selection rows set a field
     * and swap images; xuanze2 marks the chosen entry and xuanze1 the others.
     */
    @OnClick({R.id.ll_cy1, R.id.ll_cy2, R.id.ptorder_finish, R.id.ptorder_timerl,
            R.id.prorder_xz1trueimg, R.id.prorder_xz1falseimg, R.id.prorder_xz2trueimg, R.id.prorder_xz2falseimg,
            R.id.prorder_xz3trueimg, R.id.prorder_xz3falseimg, R.id.prorder_btn, R.id.ptorder_addressrl, R.id.prorder_ssqedt,
            R.id.ll_prorder_xz4img, R.id.ll_prorder_xz5img, R.id.ll_prorder_xz6img, R.id.tv_service, R.id.tv_from})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ptorder_finish:
                finish();
                break;
            case R.id.tv_service:
                UIManager.switcher(context, EnsureActivity.class);
                break;
            case R.id.tv_from:
                // Logged-in users open MyAddressActivity with type 1. onEvent fills the mailing
                // fields when a FromEvent is delivered.
                if (MyApplication.getInstance().isLogin()) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("type", 1);
                    UIManager.switcher(context, map, MyAddressActivity.class);
                } else {
                    // Remember that the login was started from here, so onResume loads the address
                    // after it.
                    login_b = true;
                    UIManager.switcher(context, LoginActivity.class);
                }
                break;
            // The three week rows are mutually exclusive: each branch sets type_week and
            // highlights only its own image.
            case R.id.ll_prorder_xz4img:
                type_week = 0;
                prorderXz4img.setImageResource(R.drawable.xuanze2);
                prorderXz5img.setImageResource(R.drawable.xuanze1);
                prorderXz6img.setImageResource(R.drawable.xuanze1);
                break;
            case R.id.ll_prorder_xz5img:
                type_week = 1;
                prorderXz4img.setImageResource(R.drawable.xuanze1);
                prorderXz5img.setImageResource(R.drawable.xuanze2);
                prorderXz6img.setImageResource(R.drawable.xuanze1);
                break;
            case R.id.ll_prorder_xz6img:
                type_week = 2;
                prorderXz4img.setImageResource(R.drawable.xuanze1);
                prorderXz5img.setImageResource(R.drawable.xuanze1);
                prorderXz6img.setImageResource(R.drawable.xuanze2);
                break;
            case R.id.ptorder_addressrl://鉴定地区
                // The region cannot change when an institute is preset. Otherwise B_PRIVATE false
                // makes the picker write judicial_s instead of the mailing fields.
                if (appraisalId != 0) {
                    ToastManager.showToast(context, "不能更改鉴定区域");
                    return;
                } else {
                    B_PRIVATE = false;
                    initData();
                }
                break;
            case R.id.prorder_ssqedt:
                // B_PRIVATE true makes the picker write from_city1..3 and the mailing region text.
                B_PRIVATE = true;
                initData();
                break;
            // Each option has a true/false image pair. Tapping one sets the flag and highlights
            // that image while clearing its partner.
            case R.id.prorder_xz1trueimg:
                isxz1 = true;
                prorderXz1falseimg.setImageResource(R.drawable.xuanze1);
                prorderXz1trueimg.setImageResource(R.drawable.xuanze2);
                break;
            case R.id.prorder_xz1falseimg:
                isxz1 = false;
                prorderXz1falseimg.setImageResource(R.drawable.xuanze2);
                prorderXz1trueimg.setImageResource(R.drawable.xuanze1);
                break;
            case R.id.prorder_xz2trueimg:
                isxz2 = true;
                prorderXz2falseimg.setImageResource(R.drawable.xuanze1);
                prorderXz2trueimg.setImageResource(R.drawable.xuanze2);
                break;
            case R.id.prorder_xz2falseimg:
                isxz2 = false;
                prorderXz2falseimg.setImageResource(R.drawable.xuanze2);
                prorderXz2trueimg.setImageResource(R.drawable.xuanze1);
                break;
            case R.id.prorder_xz3trueimg:
                isxz3 = true;
                prorderXz3falseimg.setImageResource(R.drawable.xuanze1);
                prorderXz3trueimg.setImageResource(R.drawable.xuanze2);
                break;
            case R.id.prorder_xz3falseimg:
                isxz3 = false;
                prorderXz3falseimg.setImageResource(R.drawable.xuanze2);
                prorderXz3trueimg.setImageResource(R.drawable.xuanze1);
                break;
            // Common fields go into the map first. Every check that follows shows a toast and
            // returns on failure, so the next screen opens only when all checks pass.
            case R.id.prorder_btn://提交
                HashMap<String, Object> map = new HashMap<>();
                map.put("appraisal_type", type);
                map.put("title", name);
                map.put("people", numperson);
                map.put("isxz1", isxz1);
                map.put("isxz2", isxz2);
                map.put("isxz3", isxz3);
                map.put("projectId", id);
                // The relation is rejected when empty after trimming, or when AppUtils.GetSting
                // returns true, which the toast reports as all digits.
                if (prorderGuanxi.getText().toString().trim().isEmpty()) {
                    ToastManager.showToast(context, "请输入鉴定关系");
                    return;
                } else if (AppUtils.GetSting(prorderGuanxi.getText().toString().trim())) {
                    ToastManager.showToast(context, "鉴定关系不能为纯数字");
                    return;
                }
                map.put("tie", prorderGuanxi.getText().toString().trim());
                //传的参数选type分类
                if (type.equals("PRIVATE")) {//私人订制
                    // The private form checks, in order, mailing name, phone, region and street
                    // address.
                    map.put("type_week", type_week);
                    map.put("samplingType", samplingType);
                    if (prorderNameedt.getText().toString().trim().isEmpty()) {
                        ToastManager.showToast(context, "请输入邮寄姓名");
                        // Only a missing name scrolls the form to the bottom, where the mailing
                        // fields are.
                        scrollLl.fullScroll(View.FOCUS_DOWN);
                        return;
                    } else {
                        map.put("from_name", prorderNameedt.getText().toString().trim());
                    }
                    // The phone must be exactly 11 characters after trimming. For example,
                    // "1380000000" with 10 digits is rejected.
                    if (prorderPhoneedt.getText().toString().trim().isEmpty() || prorderPhoneedt.getText().toString().trim().length() != 11) {
                        ToastManager.showToast(context, "请输入邮寄手机号码");
                        return;
                    } else {
                        map.put("from_phone", prorderPhoneedt.getText().toString().trim());
                    }
                    if (from_city1 != null && !from_city1.isEmpty()) {
                        map.put("from_city1", from_city1);
                        map.put("from_city2", from_city2);
                        map.put("from_city3", from_city3);
                    } else {
                        ToastManager.showToast(context, "请选择邮寄省市区");
                        return;
                    }
                    if (prorderAddressedt.getText().toString().trim().isEmpty()) {
                        ToastManager.showToast(context, "请输入地址详情");
                        return;
                    } else {
                        map.put("from_all", prorderAddressedt.getText().toString().trim());
                    }

                } else {
                    // The non-private form checks appraiser name, an 11-character phone, a chosen
                    // time slot, and then the region.
                    if (edSfName.getText().toString().trim().isEmpty()) {
                        ToastManager.showToast(context, "请输入鉴定人姓名");
                        return;
                    } else {
                        map.put("ed_sf_name", edSfName.getText().toString().trim());
                    }
                    if (prorderPhone.getText().toString().trim().isEmpty() || prorderPhone.getText().toString().trim().length() != 11) {
                        ToastManager.showToast(context, "请输入正确号码");
                        return;
                    } else {
                        map.put("ed_phone", prorderPhone.getText().toString().trim());
                    }

                    if (timer == null || timer.isEmpty()) {
                        ToastManager.showToast(context, "请选择鉴定时间");
                        return;
                    } else {
                        map.put("timer", timer);
                    }
                    // time_city comes from the picker string when no institute is preset.
                    // Otherwise it is the institute's from_name, sent together with appraisalId.
                    if (appraisalId == 0) {//代表有选地区可以改区域
                        if (judicial_s != null && !judicial_s.isEmpty()) {
                            map.put("time_city", judicial_s);
                        } else {
                            ToastManager.showToast(context, "请选择鉴定地区");
                            return;
                        }
                    } else {
                        map.put("appraisalId", appraisalId);//appraisalId 不等于0就 选鉴定所  地址用from_name
                        map.put("time_city", from_name);
                    }
                }
                // Reached only after every check for the current form has passed.
                UIManager.switcher(context, map, PostOrder2Activity.class);
                break;
            case R.id.ptorder_timerl:
                List<String> liststr = new ArrayList<>();
                liststr.clear();
                // Offsets 1 to 19 each add a morning and an afternoon entry, for 38 entries in
                // that order, built from the date string StringUtils.beforeAfterDate returns for
                // the offset.
                for (int i = 1; i < 20; i++) {
                    liststr.add(StringUtils.beforeAfterDate(i) + "  上午");
                    liststr.add(StringUtils.beforeAfterDate(i) + "  下午");
                }
                Dialog_Manager.Timer(context, liststr, new Dialog_Manager.CallBack() {
                    @Override
                    public void back(String str) {
                        // The chosen slot string is stored in timer, which the non-private submit
                        // requires.
                        timer = str;
                        ptorderTimetv.setText(timer);
                        ptorderTimetv.setTextColor(Color.parseColor("#333333"));
                    }
                });
                break;
            case R.id.ll_cy1:
                // samplingType 1 or 2 goes into the map only in PRIVATE mode.
                samplingType = 1;
                imageCy1.setImageResource(R.drawable.xuanze2);
                imageCy2.setImageResource(R.drawable.xuanze1);
                break;
            case R.id.ll_cy2:
                samplingType = 2;
                imageCy1.setImageResource(R.drawable.xuanze1);
                imageCy2.setImageResource(R.drawable.xuanze2);
                break;
        }
    }

    /**
     * Decides which fields the region picker fills: true for the mailing region, false for the
     * appraisal region (judicial_s).
     */
    private boolean B_PRIVATE = true;

    /**
     * Reloads province.json on every region tap, rebuilds the city and area levels from it, and
     * then opens the picker. options1Items is replaced by the new parse, while the city and area
     * levels are appended to.
     */
    private void initData() {
        ArrayList<JsonBean> jsonBean = parseData(JsonReadUtil.getJsonStr(this, "province.json"));//用Gson 转成实体
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();//该省的所有城市列表（第二极）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                CityList.add(jsonBean.get(i).getCityList().get(c).getName());//添加城市
                ArrayList<String> AreaList = new ArrayList<>();
                // A city with a null or empty area list gets a single "" entry, so a third-level
                // index of 0 is always valid. In that case the selected district is the empty
                // string.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    AreaList.add("");
                } else {
                    AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        showPickerView();
    }

    private void showPickerView() {
        // The three indexes returned by the picker select a province, a city within it and an area
        // within that city from the parallel lists.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (B_PRIVATE) {
                    from_city1 = options1Items.get(options1).getPickerViewText();
                    from_city2 = options2Items.get(options1).get(option2);
                    from_city3 = options3Items.get(options1).get(option2).get(options3);
                    private_s = options1Items.get(options1).getPickerViewText()
                            + "  " + options2Items.get(options1).get(option2)
                            + "  " + options3Items.get(options1).get(option2).get(options3);
                    // The mailing text uses single spaces, while judicial_s, which is sent as
                    // time_city, joins the parts with double spaces.
                    prorderSsqedt.setText(from_city1 + " " + from_city2 + " " + from_city3);
                    prorderSsqedt.setTextColor(Color.parseColor("#333333"));
                } else {
                    judicial_s =
                            options1Items.get(options1).getPickerViewText()
                                    + "  " + options2Items.get(options1).get(option2)
                                    + "  " + options3Items.get(options1).get(option2).get(options3);
                    ptorderAddresstv.setText(judicial_s);
                    ptorderAddresstv.setTextColor(Color.parseColor("#333333"));
                }


            }
        }).setTitleText("城市选择")
                .setTitleBgColor(Color.WHITE)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Loads all three levels at once, so the picker links each city column to the selected
        // province.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Turns each element of the JSON array into a JsonBean with Gson. Any exception stops parsing
     * and returns the entries parsed before it, which may be none, so the picker can open empty.
     */
    private ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    @Override
    public void getFrom(MyFromBean bean) {
        if (bean != null) {
            if (!bean.getData().getContactName().isEmpty()) {
                tvFrom.setText("修改地址");
            }
            prorderNameedt.setText(bean.getData().getContactName());
            prorderPhoneedt.setText(bean.getData().getContactMobile());
            from_city1 = bean.getData().getProvince();
            from_city2 = bean.getData().getCity();
            from_city3 = bean.getData().getDistrict();
            prorderSsqedt.setText(from_city1 + from_city2 + from_city3);
            prorderSsqedt.setTextColor(Color.parseColor("#333333"));
            prorderAddressedt.setText(bean.getData().getAddress());
        }

    }

    /**
     * Sticky delivery on the main thread means a FromEvent posted before this subscriber was
     * registered is still handed over. It overwrites the mailing fields just as getFrom does, but
     * always relabels tv_from.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FromEvent event) {
        if (event != null) {
            tvFrom.setText("修改地址");
            prorderNameedt.setText(event.getContactName());
            prorderPhoneedt.setText(event.getContactMobile());
            from_city1 = event.getProvince();
            from_city2 = event.getCity();
            from_city3 = event.getDistrict();
            prorderSsqedt.setText(from_city1 + from_city2 + from_city3);
            prorderSsqedt.setTextColor(Color.parseColor("#333333"));
            prorderAddressedt.setText(event.getAddress());
        }
    }
}
