/*
 * Shows the confirmation screen after an order is submitted. initView reads an order id and a type
 * string from the launching Intent, and that type picks the private or judicial wording here and,
 * later, which order-detail screen the order button opens. onCreate binds the annotated views
 * through ButterKnife, and onViewClicked sends the four clickable views to the guarantee page, the
 * main screen, the order details or a WeChat share dialog. The back key also ends on the main
 * screen.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.ui.details.OrderSfDetailsActivity;
import galrera.example.com.baifenjianding.ui.details.OrderYsDetailsActivity;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;
import galrera.example.com.baifenjianding.utils.WeChatShareUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 提交成功页面
 */
public class SubmitActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_tj)
    TextView tvTj;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tv_baoz)
    TextView tvBaoz;
    /**
     * Defaults to 0 when the Intent has no "orderId" extra, and is forwarded unchanged as the "id"
     * entry for the detail screen.
     */
    private int orderId;
    /**
     * Starts empty but is replaced by the Intent's "type" extra whenever an Intent is present;
     * "PRIVATE" selects the private texts and detail screen, any other value the judicial ones.
     */
    private String type = "";
    private WeChatShareUtils weChatShareUtils;


    @Override
    public int getLayout() {
        return R.layout.activity_submit;
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("提交成功");
        weChatShareUtils = WeChatShareUtils.getInstance(context);

        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getIntExtra("orderId", 0);
            type = intent.getStringExtra("type");
        }
        // Html.fromHtml turns the font tag into a span, so only the bracketed service name is
        // coloured, while a tap anywhere on the text opens EnsureActivity through onViewClicked.
        tvBaoz.setText(Html.fromHtml("示例检测已为本次服务投保，确保鉴定结果的准确性，具体可查看<font color='#5377EE'>《鉴定保障服务》</font>"));

        // The match is exact and case-sensitive, so "private" would fall through to the judicial
        // branch.
        if (type.equals("PRIVATE")) {
            tvTj.setText("您已成功提交隐私亲子鉴定服务订单，稍后有我司工作人员与您确认具体鉴定信息");
            tvTx.setText("审核通过后，您可通过【我的】-【隐私鉴定服务】查看具体鉴定进度");
        } else {
            tvTj.setText("您已成功提交司法亲子鉴定服务订单，稍后有我司工作人员与您确认具体鉴定信息");
            tvTx.setText("审核通过后，您可通过【我的】-【司法鉴定服务】查看具体鉴定进度");
        }
    }

    @Override
    public void initListen() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_finishimg, R.id.tv_order, R.id.tv_share, R.id.tv_baoz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_baoz:
                UIManager.switcher(context, EnsureActivity.class);
                break;
            case R.id.title_finishimg:
                UIManager.switcher(context, MainActivity.class);
                break;
            case R.id.tv_order:
                // The detail screen receives the order id under "id" plus a fixed back_type of 1.
                Map<String, Object> map = new HashMap<>();
                map.put("id", orderId);
                map.put("back_type", 1);
                //跳转到订单详情

                if (type.equals("PRIVATE")) {
                    UIManager.switcher(context, map, OrderYsDetailsActivity.class);
                } else {
                    UIManager.switcher(context, map, OrderSfDetailsActivity.class);
                }
                break;
            case R.id.tv_share:
                // NewShare takes two listeners, one per share button. The first shares the APK
                // download link with scene argument 0, the second the site link with scene
                // argument 1. Each checks isSupportWX first, shows a toast when it fails, and
                // decodes the logo bitmap again on every tap.
                Dialog_Manager.NewShare(context, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (weChatShareUtils.isSupportWX()) {
                                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                                    weChatShareUtils.shareUrl("https://www.appraisal.example/android_apk/app.apk", "示例检测", bmp, "我发现了一个不错的亲子鉴定平台，赶快来看看吧。", 0);
                                } else {
                                    ToastManager.showToast(context, "手机上微信版本不支持分享功能");
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (weChatShareUtils.isSupportWX()) {
                                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                                    weChatShareUtils.shareUrl("https://www.appraisal.example/", "示例检测", bmp, "我在xxxx发现了一个不错的亲子鉴定平台，赶快来看看吧。", 1);
                                } else {
                                    ToastManager.showToast(context, "手机上微信版本不支持分享功能");
                                }
                            }
                        }
                );
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default handling closes this screen, MainActivity is started explicitly, so
        // back lands on the main screen rather than on whatever lies below in the task.
        UIManager.switcher(context, MainActivity.class);

    }
}
