/*
 * Shows the strings passed in the imageList extra as pages of a vertical pager, reusing
 * ImageActivity's pager adapter, with a page counter. ButterKnife binds the views, and @OnClick
 * wires the back icon.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.ui.details.ImageActivity;

import butterknife.BindView;
import butterknife.OnClick;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.List;

/**
 * 报告图片：上下滑动查看
 */
public class MyImageActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.viewPager)
    VerticalViewPager viewPager;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;

    @Override
    public int getLayout() {
        return R.layout.activity_my_image;
    }

    @Override
    public void initView() {
        titleTv.setText("报告图片");
        // The extra must be present: without it images is null, and images.size() below throws.
        final List<String> images = getIntent().getStringArrayListExtra("imageList");
        viewPager.setAdapter(new ImageActivity.ImagePagerAdapter(images));
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so the label adds 1. With five images, the third page
                // shows 3/5.
                tvImageNum.setText((position + 1) + "/" + images.size());
            }
        });
        // Set once here, because ViewPager does not call onPageSelected for the first page it
        // shows.
        tvImageNum.setText("1/" + images.size());
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    /**
     * The binding attaches this to the title back icon, which is why initListen sets no listener.
     */
    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }
}
