/*
 * Runs an identity check screen. Three ID photo slots are picked from the gallery, copied to cache
 * files and uploaded one at a time through IdPresenter, and the returned URLs are then submitted
 * together with the name and ID number. The type extra sets the header text and hides the submit
 * bar for states 1 and 3, and for state 2 when isForbidAuth is 1. The photo slots respond only
 * while the bar is visible. A slot's index, 0 to 2, serves as the request code, the file suffix,
 * the presenter tag and the urls index, so all four must stay aligned.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MyView.NameView;
import galrera.example.com.baifenjianding.Presenter.IdPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 实名认证: type = authStatus (0 未实名, 1 审核中, 2 失败, 3 已实名)
 */
public class RealLoadActivity extends BaseActivity implements NameView {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.image_name)
    ImageView imageName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_real_id)
    TextView tvRealId;
    @BindView(R.id.tv_but)
    TextView tvBut;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_but)
    LinearLayout llBut;
    @BindView(R.id.image_name1)
    ImageView imageName1;
    @BindView(R.id.image_name2)
    ImageView imageName2;

    private EditText edName, edIdCard;
    private IdPresenter presenter;
    /**
     * Indexed by slot to match urls: imageName is 0, imageName1 is 1 and imageName2 is 2.
     */
    private ImageView[] images;
    //0 手持, 1 反面, 2 正面
    private final String[] urls = new String[3];

    @Override
    public int getLayout() {
        return R.layout.activity_real_load;
    }

    @Override
    public void initView() {
        titleTv.setText("实名认证");
        edName = (EditText) findViewById(R.id.ed_name);
        edIdCard = (EditText) findViewById(R.id.ed_id_card);
        images = new ImageView[]{imageName, imageName1, imageName2};
        presenter = new IdPresenter(context);
        presenter.setNameView(this);
        // Any value other than 1, 2 or 3 keeps the header text and the submit bar as the layout
        // defines them.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvContent.setText("实名审核中");
            llBut.setVisibility(View.GONE);
        } else if (type == 2) {
            tvContent.setText("实名审核失败：" + getIntent().getStringExtra("authAuditRemark"));
            // A failed review still allows a new submission, unless isForbidAuth is 1.
            if (getIntent().getIntExtra("isForbidAuth", 0) == 1) {
                llBut.setVisibility(View.GONE);
            }
        } else if (type == 3) {
            tvContent.setText("已实名");
            llBut.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListen() {
        for (int i = 0; i < images.length; i++) {
            // Copied into a final local so that each listener keeps its own slot index as its
            // request code.
            final int tag = i;
            images[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A photo can be picked only while the submit bar is shown. That excludes
                    // states 1 and 3, and state 2 when isForbidAuth is 1.
                    if (llBut.getVisibility() == View.VISIBLE) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        startActivityForResult(intent, tag);
                    }
                }
            });
        }
    }

    @Override
    public void iniData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, an empty result or a request code above 2 matches no photo slot, so
        // the result is ignored.
        if (resultCode != RESULT_OK || data == null || data.getData() == null || requestCode > 2) {
            return;
        }
        // Each slot always uses the same cache file, so a new pick overwrites the old one; slot 1,
        // for example, always writes id_card_1.jpg.
        File file = photo(requestCode);
        // Both streams are closed even when the copy fails. Any failure shows a toast and skips
        // the upload, so that slot's entry in urls is left unchanged.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, and the loop ends on any result that is
            // not above 0.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            ToastManager.showToast(context, "读取图片失败");
            return;
        }
        // requestCode goes along as the tag that from() later uses to index urls and images.
        presenter.PutPic(file.getPath(), requestCode);
    }

    /**
     * The name depends only on the slot, so from() can find the uploaded file from its tag alone.
     */
    private File photo(int tag) {
        return new File(getCacheDir(), "id_card_" + tag + ".jpg");
    }

    @Override
    public void from(String url, int tag) {
        urls[tag] = url;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of the width and height to keep the preview small; a 4000x3000
        // photo becomes 1000x750.
        options.inSampleSize = 4;
        images[tag].setImageBitmap(BitmapFactory.decodeFile(photo(tag).getPath(), options));
    }

    @Override
    public void back(int state) {
        //0 上传结束, 1 提交成功, 2 提交未通过
        if (state == 1) {
            // Only state 1 acts: it sets the application's real_b flag and closes the screen. The
            // other states leave it open.
            MyApplication.getInstance().real_b = true;
            finish();
        }
    }

    @OnClick({R.id.tv_but, R.id.title_finishimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.tv_but:
                String name = edName.getText().toString().trim();
                String idCard = edIdCard.getText().toString().trim();
                // The checks run in order and stop at the first failure, so one toast shows at a
                // time: the three photos, then the name, then the ID number. The number must be 17
                // digits followed by a digit, X or x, e.g. 12345678901234567X. Only this shape is
                // checked.
                if (urls[0] == null) {
                    ToastManager.showToast(context, "请上传手持身份证照片");
                } else if (urls[1] == null) {
                    ToastManager.showToast(context, "请上传身份证反面照片");
                } else if (urls[2] == null) {
                    ToastManager.showToast(context, "请上传身份证正面照片");
                } else if (name.isEmpty()) {
                    ToastManager.showToast(context, "请输入真实姓名");
                } else if (!idCard.matches("\\d{17}[\\dXx]")) {
                    ToastManager.showToast(context, "请输入正确的身份证号");
                } else {
                    presenter.PutName(name, idCard, urls[0], urls[1], urls[2]);
                }
                break;
        }
    }
}
