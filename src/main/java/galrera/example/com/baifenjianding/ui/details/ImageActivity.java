/*
 * Full-screen image viewer. It splits a comma-separated extra into URLs, pages through them with a
 * ViewPager, and opens on a given index. A label such as "2/3" tracks the current page, and it is
 * set both from the page-change callback and once directly after the first page is chosen.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;

import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.List;

/**
 * 采样示例大图：ReportIds 为逗号分隔的图片地址，count 为起始下标
 */
public class ImageActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_image;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("示例图片");
        // The ReportIds extra must be present. split drops trailing empty pieces, so
        // "a.jpg,b.jpg," yields two URLs, while an empty string yields one empty URL.
        final List<String> urls = Arrays.asList(getIntent().getStringExtra("ReportIds").split(","));
        final TextView tvImageNum = (TextView) findViewById(R.id.tv_image_num);
        ViewPager imageVp = (ViewPager) findViewById(R.id.image_vp);
        imageVp.setAdapter(new ImagePagerAdapter(urls));
        imageVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based and the label is 1-based, so position 0 of 3 shows "1/3".
                tvImageNum.setText((position + 1) + "/" + urls.size());
            }
        });
        // ViewPager clamps the index into range, so count 5 with three images opens on the last
        // page.
        imageVp.setCurrentItem(getIntent().getIntExtra("count", 0));
        // Set directly from the clamped current item, because selecting page 0 on a fresh pager
        // fires no page-change callback. With count 1 and three images, the label reads "2/3".
        tvImageNum.setText((imageVp.getCurrentItem() + 1) + "/" + urls.size());
    }

    @Override
    public void initListen() {
        findViewById(R.id.title_finishimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void iniData() {

    }

    /**
     * 每页一张 Glide 加载的图片（MyImageActivity 共用）
     */
    public static class ImagePagerAdapter extends PagerAdapter {
        /**
         * Keeps the list as given, and getCount follows its size.
         */
        private final List<String> urls;

        public ImagePagerAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so comparing identity
            // matches each page to its view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each page builds a new ImageView and starts its own Glide load, so a page that is
            // scrolled back into view loads again.
            Glide.with(container.getContext()).load(urls.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Matches the addView in instantiateItem; without it, pages that scroll out of range
            // would stay in the container.
            container.removeView((View) object);
        }
    }
}
