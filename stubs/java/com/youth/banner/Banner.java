// Stand-in for youth banner 1.4 (not served here): only the members this app calls.
// A ViewPager with one ImageView page per image, made by the image loader; no auto-scroll, no indicator.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The real Banner is a FrameLayout holding its own ViewPager, but this stub is the ViewPager
 * itself, so paging methods work on it directly.
 */
public class Banner extends ViewPager {
    private List<?> images = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener bannerListener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A click on the banner itself (e.g. performClick) counts as a click on the page shown.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                click(getCurrentItem());
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        images = imageUrls;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
        return this;
    }

    public Banner start() {
        final List<ImageView> pages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageView page = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), images.get(i), page);
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(position);
                }
            });
            pages.add(page);
        }
        // Pages do not wrap around: swiping stops at the first and last image, where the real
        // banner loops.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    private void click(int position) {
        if (bannerListener != null && position < images.size()) {
            bannerListener.OnBannerClick(position);
        }
    }
}
