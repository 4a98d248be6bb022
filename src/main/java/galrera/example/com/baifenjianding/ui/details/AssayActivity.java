/*
 * Shows the details of one appraisal place chosen by the appraisalId extra, with a favourite
 * toggle, map navigation and a link to book its projects. initView creates a JdsPresenter,
 * registers this activity as its view and requests the details. GetInfo, the JdsView callback,
 * fills the screen and stores the name, address, coordinates and favourite flag. The click handler
 * reads those stored values, so clicks before GetInfo runs use the field defaults. ButterKnife
 * binds the widgets in onCreate after the base onCreate.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.JdsView;
import galrera.example.com.baifenjianding.Model.JdsDetailsModel;
import galrera.example.com.baifenjianding.Presenter.JdsPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.hpg.AllProjectActivity;
import galrera.example.com.baifenjianding.ui.login.LoginActivity;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.HashMap;

public class AssayActivity extends BaseActivity implements JdsView {

    private JdsPresenter presenter;
    private int appraisalId;

    /**
     * 0 means not collected; any other value counts as collected. Within this class it is set only
     * in GetInfo.
     */
    private int isCollect;
    private String name;

    /**
     * Coordinates and address used for navigation; they stay 0.0, 0.0 and null until GetInfo runs.
     */
    private double latitude;
    private double longitude;
    private String address;

    @Override
    public void initView() throws IOException {
        titleTv.setText("鉴定所信息");
        imageRight.setVisibility(View.VISIBLE);
        presenter = new JdsPresenter(context);
        presenter.setJdsView(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 0 when the extra is missing; the request below is still sent with that
            // 0.
            appraisalId = intent.getIntExtra("appraisalId", 0);
        }
        presenter.getInfo(appraisalId);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_assay;
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    public void GetInfo(JdsDetailsModel model) {
        if (model != null) {
            // Stored for the booking click, which forwards it to AllProjectActivity.
            name = model.getData().getName();
            tvName.setText(model.getData().getName());
            tvOn.setText(model.getData().getLicenceNo());
            tvTime.setText(model.getData().getWorkTime());
            Glide.with(context).load(model.getData().getLogo()).into(ivImage);
            tvContent.setText(model.getData().getIntroduce());
            address = model.getData().getFullAddress();
            tvFrom.setText(model.getData().getFullAddress());
            // Latitude and longitude arrive as text and must be numeric. Double.parseDouble throws
            // on null or malformed text, which would stop the rest of this method.
            latitude = Double.parseDouble(model.getData().getLatitude());
            longitude = Double.parseDouble(model.getData().getLongitude());
            isCollect = model.getData().getIsCollect();
            ivFrom.setText(model.getData().addressDesc);
            // The header icon reflects the stored flag: no_ico_message for 0, ico_message for
            // anything else.
            if (isCollect == 0) {
                Glide.with(context).load(R.mipmap.no_ico_message).into(imageRight);
            } else {
                Glide.with(context).load(R.mipmap.ico_message).into(imageRight);
            }
            // Reads the text back after setting it, so the description row is hidden when
            // addressDesc gave no text and shown again when it does.
            if (ivFrom.getText().toString().isEmpty()) {
                ivFrom.setVisibility(View.GONE);
            } else {
                ivFrom.setVisibility(View.VISIBLE);
            }
        }
    }


    @OnClick({R.id.title_finishimg, R.id.image_right, R.id.tv_to_baidu, R.id.tv_yuyue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.tv_to_baidu:
                // The dialog gets two listeners: the first calls goBaiduMap and the second
                // goGaodeMap, both with the stored coordinates and address.
                Dialog_Manager.dialog_navigation(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.goBaiduMap(context, latitude, longitude, address);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.goGaodeMap(context, latitude, longitude, address);
                    }
                });
                break;
            case R.id.tv_yuyue:
                // Passes the appraisal id and the name stored by GetInfo; name is still null if
                // the details have not loaded yet.
                HashMap<String, Object> map = new HashMap<>();
                map.put("appraisalId", appraisalId);
                map.put("name", name);
                UIManager.switcher(context, map, AllProjectActivity.class);
                break;
            case R.id.image_right:
                // When not logged in, the user is sent to LoginActivity. Otherwise the stored flag
                // picks GetCollect for 0 or UpCollect for anything else. The flag is not changed
                // here, so the icon and the next choice only change on the next GetInfo.
                if (MyApplication.getInstance().isLogin()) {
                    if (isCollect == 0) {
                        presenter.GetCollect(appraisalId);
                    } else {
                        presenter.UpCollect(appraisalId);
                    }

                } else {
                    UIManager.switcher(context, LoginActivity.class);
                }
                break;
        }
    }

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.iv_from)
    TextView ivFrom;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tv_on)
    TextView tvOn;
}
