/*
 * Form for raising an objection to an appraisal result. Submit checks that the content and phone
 * fields are not blank, then passes them with the order id to JdDetailsPresenter. The presenter
 * reports back through the JdView callbacks, and this screen acts only on back().
 */
package galrera.example.com.baifenjianding.ui.details;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.JdView;
import galrera.example.com.baifenjianding.Model.JdDetailsModel;
import galrera.example.com.baifenjianding.Presenter.JdDetailsPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.kd_fromBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

/**
 * 鉴定结果异议
 */
public class JdDetailsObjection extends BaseActivity implements JdView {
    private EditText edContent, edPhone;
    private JdDetailsPresenter presenter;
    /**
     * Read from the intent's "orderId" extra and falls back to 0 when the extra is absent.
     */
    private int orderId;

    @Override
    public int getLayout() {
        return R.layout.activity_jd_objection;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("提出异议");
        edContent = (EditText) findViewById(R.id.ed_content);
        edPhone = (EditText) findViewById(R.id.ed_phone);
        orderId = getIntent().getIntExtra("orderId", 0);
        // The presenter is created and given this view before any click can reach it, so
        // setObjection always has a view to report to.
        presenter = new JdDetailsPresenter(context);
        presenter.setJdView(this);
    }

    @Override
    public void initListen() {
        findViewById(R.id.title_finishimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed, so input made only of spaces counts as empty.
                String content = edContent.getText().toString().trim();
                String phone = edPhone.getText().toString().trim();
                // The content is checked before the phone, so with both empty only the content
                // prompt shows.
                if (content.isEmpty()) {
                    ToastManager.showToast(context, "请填写异议内容");
                } else if (phone.isEmpty()) {
                    ToastManager.showToast(context, "请填写联系电话");
                } else {
                    presenter.setObjection(content, orderId, phone);
                }
            }
        });
    }

    @Override
    public void iniData() {

    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void GetKd(kd_fromBean kd_fromBean, boolean isAdd) {

    }

    @Override
    public void getDetails(JdDetailsModel details) {

    }
}
