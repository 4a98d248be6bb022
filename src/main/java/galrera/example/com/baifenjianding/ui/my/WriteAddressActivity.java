/*
 * Lets the user enter a contact name, an 11-digit phone number, a province, city and district
 * picked from a three-level wheel built from the province.json asset, and a detail address, then
 * sends them as JSON through AddPresenter.PutAdd. Intent extras set the mode: a non-zero addressId
 * pre-fills the form for editing, and otherwise the form starts empty. text() recolors the submit
 * button whenever an input or the picked region changes. The click handler repeats those checks
 * and shows a toast for the first one that fails. The default flag comes from isDef, which the
 * intent supplies, and from add_i, which the toggle sets; add_i wins when both are set.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MyView.AddView;
import galrera.example.com.baifenjianding.Presenter.AddPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.JsonBean;
import galrera.example.com.baifenjianding.bean.MyAddBean;
import galrera.example.com.baifenjianding.bean.PutAddBean;
import galrera.example.com.baifenjianding.utils.JsonReadUtil;
import galrera.example.com.baifenjianding.utils.StringUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;
import galrera.example.com.baifenjianding.utils.V;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONArray;

public class WriteAddressActivity extends BaseActivity implements AddView {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_from)
    EditText edFrom;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.image_off)
    ImageView imageOff;

    /**
     * These stay null until the intent or the picker fills them. A non-empty from_city1 is what
     * counts as a chosen region.
     */
    private String from_city1, from_city2, from_city3;//省，市，县
    /**
     * Parallel picker data: options2Items.get(p) holds the city names of province p, and
     * options3Items.get(p).get(c) holds the districts of that city, so the picker's indexes line
     * up across all three lists.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * This class never changes it. The picker listener stores a selection only while it is true.
     */
    private boolean B_PRIVATE = true;
    private AddPresenter presenter;
    private String name, phone, address, province, city, district;
    /**
     * isDef is -1 when the intent passes no flag. add_i stays -1 until the toggle is tapped or an
     * intent flag other than 1 is copied into it.
     */
    private int isDef, addressId, add_i = -1;//1代表选中0代表未选中

    @Override
    public void back() {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_write;
    }

    @Override
    public void initView() throws IOException {
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is absent, addressId defaults to 0, which means a new address, and
            // isDef defaults to -1, which means no flag.
            addressId = intent.getIntExtra("addressId", 0);
            name = intent.getStringExtra("name");
            phone = intent.getStringExtra("phone");
            from_city1 = intent.getStringExtra("province");
            from_city2 = intent.getStringExtra("city");
            from_city3 = intent.getStringExtra("district");
            address = intent.getStringExtra("address");
            isDef = intent.getIntExtra("isDef", -1);
        }
        presenter = new AddPresenter(context);
        presenter.setAddView(this);
        if (addressId != 0) {
            titleTv.setText("编辑地址");
            edName.setText(name);
            edPhone.setText(phone);
            edFrom.setText(address);
            tvCity.setText(from_city1 + " " + from_city2 + " " + from_city3);
            tvCity.setTextColor(Color.parseColor("#333333"));
        } else {
            titleTv.setText("新建地址");
        }
        // The on icon shows when isDef is 1 or absent. Only a flag other than 1 is copied into
        // add_i: for example, isDef=0 sets add_i=0 and shows the off icon, while isDef=1 leaves
        // add_i at -1.
        if (isDef != -1) {
            if (isDef == 1) {
                Glide.with(context).load(R.mipmap.image_add_on).into(imageOff);
            } else {
                add_i = isDef;
                Glide.with(context).load(R.mipmap.image_add_off).into(imageOff);
            }
        } else {
            Glide.with(context).load(R.mipmap.image_add_on).into(imageOff);
        }
        // V.setViewEnable gets true only when both values are set. After the branch above, that
        // happens only when the intent passed a flag that is neither -1 nor 1.
        if (isDef != -1 && add_i != -1) {
            V.setViewEnable(imageOff, true);
        } else {
            V.setViewEnable(imageOff, false);
        }

        // Runs once so the button colour already matches any pre-filled values before the user
        // types.
        text();

        // Each of the three fields reruns text() after every edit. The other watcher callbacks are
        // left empty.
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                text();
            }
        });
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                text();
            }
        });
        edFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                text();
            }
        });
    }

    /**
     * Picks the active background only when the trimmed name and detail address are non-empty, the
     * trimmed phone has exactly 11 characters, and a province is set. It changes only the look;
     * the button stays clickable either way, so onViewClicked checks the input again.
     */
    private void text() {
        if (edName.getText().toString().trim().length() > 0 && edPhone.getText().toString().trim().length() == 11 && edFrom.getText().toString().trim().length() > 0 && from_city1 != null && !from_city1.isEmpty()) {
            loginBtn.setBackgroundResource(R.drawable.bg_5377ee_r8);
        } else {
            loginBtn.setBackgroundResource(R.drawable.bg_dedede_r8);
        }
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_finishimg, R.id.ll_city, R.id.login_btn,R.id.image_off})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.ll_city:
                // Reparses the asset and opens the wheel each time the region row is tapped.
                initData();
                break;
            case R.id.login_btn:
                // Checks run in this order and stop at the first failure with a toast, so only one
                // message shows per tap.
                if (edName.getText().toString().isEmpty()) {
                    ToastManager.showToast(context, "姓名不能为空");
                    return;
                }
                if (edPhone.getText().toString().isEmpty()) {
                    ToastManager.showToast(context, "手机号不能为空");
                    return;
                }
                if (edPhone.getText().toString().trim().length() != 11) {
                    ToastManager.showToast(context, "请输入正确的手机号");
                    return;
                }
                if (from_city1 == null || from_city1.isEmpty()) {
                    ToastManager.showToast(context, "请选择省市县");
                    return;
                }
                if (edFrom.getText().toString().isEmpty()) {
                    ToastManager.showToast(context, "详细地址不能为空");
                    return;
                }
                PutAddBean bean = new PutAddBean();
                bean.setContactName(edName.getText().toString().trim());//联系人姓名
                bean.setContactMobile(edPhone.getText().toString().trim());//手机号
                bean.setProvince(from_city1);//省市区
                bean.setCity(from_city2);
                bean.setDistrict(from_city3);
                bean.setAddress(edFrom.getText().toString());
                // Only an edited address carries its id. A new address leaves it unset.
                if (addressId != 0) {
                    bean.setAddressId(addressId);
                }
                // The flag is sent only if one of the two values is known, and the toggle value is
                // preferred: isDef=1 with add_i=-1 sends 1, and isDef=-1 with add_i=0 sends 0.
                if (isDef != -1 || add_i != -1) {
                    bean.setIsDef(add_i != -1 ? add_i : isDef);
                }

                // Serializes the bean with Gson and wraps it in an OkHttp body with the
                // StringUtils.JSON media type.
                RequestBody body = RequestBody.create(
                        StringUtils.JSON,
                        new Gson().toJson(bean));
                presenter.PutAdd(body);

                break;
            case R.id.image_off:
                // Flips add_i between 1 and 0 and swaps the icon to match. From -1, meaning never
                // toggled, the first tap sets 1.
                if (add_i == 1) {
                    add_i = 0;
                    Glide.with(context).load(R.mipmap.image_add_off).into(imageOff);
                }else{
                    add_i = 1;
                    Glide.with(context).load(R.mipmap.image_add_on).into(imageOff);
                }
                break;
        }
    }

    /**
     * Flattens the parsed provinces into the three parallel picker lists, then shows the picker.
     */
    private void initData() {
        //  获取json数据
        String JsonData = JsonReadUtil.getJsonStr(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        // The first level is replaced by the freshly parsed list.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                // A city with no areas gets a single empty string, so every city still has a
                // third-column entry and the picker indexes stay valid.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        showPickerView();
    }

    private void showPickerView() {
        // The listener maps the three selected wheel indexes back to names through the same
        // parallel lists that were passed to setPicker.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (B_PRIVATE) {
                    from_city1 = options1Items.get(options1).getPickerViewText();
                    from_city2 = options2Items.get(options1).get(options2);
                    from_city3 = options3Items.get(options1).get(options2).get(options3);
                    // The display joins the names with two spaces, while pre-filling from the
                    // intent uses one.
                    tvCity.setText(options1Items.get(options1).getPickerViewText() + "  " +
                            options2Items.get(options1).get(options2) + "  " +
                            options3Items.get(options1).get(options2).get(options3));
                    tvCity.setTextColor(Color.parseColor("#333333"));
                    // Reevaluates the button because a province is now set.
                    text();
                }
            }
        })
                .setTitleText("城市选择")
                .setTitleBgColor(Color.WHITE)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Passing all three levels makes the wheels cascade from the selected province and city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    //解析数据
    private ArrayList<JsonBean> parseData(String result) {
        // Turns a JSON array of province objects into JsonBeans with Gson, one element at a time.
        // Any parse error is printed, and whatever was collected before it is returned, so bad
        // input gives a shorter or empty list instead of an exception.
        ArrayList<JsonBean> list = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean beanData = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                list.add(beanData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Required by AddView. This screen leaves it empty.
     */
    @Override
    public void GetAdd(MyAddBean bean) {

    }
}
