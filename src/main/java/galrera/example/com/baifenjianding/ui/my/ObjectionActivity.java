/*
 * Feedback screen with one text box. The box's trimmed length drives both the counter label and
 * whether the submit button is enabled. Submitting sends the trimmed text through MyPresenter,
 * which answers through back_order, and back_order closes the screen 800 ms later. Taps on the
 * back image, the submit button and the area around the box share onViewClicked; the last two
 * ignore repeated taps through DoubleClickHelper.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyView;
import galrera.example.com.baifenjianding.Presenter.MyPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;
import galrera.example.com.baifenjianding.utils.V;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

//意见反馈
public class ObjectionActivity extends BaseActivity implements MyView {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ed_objection)
    EditText edObjection;
    @BindView(R.id.tv_ed_size)
    TextView tvEdSize;
    @BindView(R.id.tv_but_objection)
    TextView tvButObjection;
    private MyPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("意见反馈");
        // Submit starts disabled because the box starts empty; afterTextChanged enables it once
        // there is text.
        V.setViewEnable(tvButObjection, false);

        edObjection.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is measured after trimming, so spaces alone keep the button disabled; "
                // ab " shows 2/200. The 200 is only label text, and this code sets no input limit.
                if (s.toString().trim().length() > 0) {
                    V.setViewEnable(tvButObjection, true);
                    tvEdSize.setText(s.toString().trim().length() + "/200");
                } else {
                    V.setViewEnable(tvButObjection, false);
                    tvEdSize.setText("0/200");

                }
            }
        });


        presenter = new MyPresenter(context);
        presenter.setMyView(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_objection;
    }

    @OnClick({R.id.title_finishimg, R.id.tv_but_objection, R.id.rel_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_click:
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                // The box gets focus first, so that a keyboard shown by the toggle types into it.
                edObjection.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    //该方法表示如果软键盘已经开启则会将其关闭，如果没有开启则会将其开启。
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                } else {
                    // When the manager reports inactive, toggleSoftInput is called with
                    // HIDE_IMPLICIT_ONLY as the hide flag instead.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }

                break;
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.tv_but_objection:
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }

                // The same trimmed text that the counter measures is what gets sent.
                presenter.PutContent(edObjection.getText().toString().trim());

                break;
        }
    }

    @Override
    public void back_order() {
        // Closing is posted to the main thread 800 ms later rather than done at once.
        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
            @Override
            public void run() {
                super.run();
                finish();
            }
        }, 800);
    }
}
