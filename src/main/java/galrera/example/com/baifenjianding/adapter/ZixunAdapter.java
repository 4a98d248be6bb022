/*
 * Binds ZixunBean.RowsBean news items through BaseQuickAdapter: title, creation time read from
 * getParams(), and an image that Glide loads from getUrl() with center cropping. Tapping the
 * item's container passes the item's content under the key "content" to UIManager.switcher, which
 * opens DetailsZixunActivity.
 */
package galrera.example.com.baifenjianding.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.ZixunBean;
import galrera.example.com.baifenjianding.ui.details.DetailsZixunActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 资讯adapter
 */
public class ZixunAdapter extends BaseQuickAdapter<ZixunBean.RowsBean, BaseViewHolder> {
    public ZixunAdapter(@LayoutRes int layoutResId, @Nullable List<ZixunBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Scales the inflated item with AutoUtils before the base holder is built.
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZixunBean.RowsBean item) {
        helper.setText(R.id.zixunitem_title, item.getTitle());
        // Reads createTime straight from the params object, so getParams() must return non-null
        // for every item.
        helper.setText(R.id.zixunitem_time, item.getParams().createTime);
        ImageView imageView = helper.getView(R.id.zixunitem_img);
        // Center crop fills the image view and trims overflow; it is set on each bind before Glide
        // loads into the view.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext)
                .load(item.getUrl())
                .into(imageView);

        AutoRelativeLayout rl_allrl = helper.getView(R.id.zixunitem_allrl);
        // The listener captures the final item of this bind, and each bind replaces it, so a tap
        // always carries the content of the item currently shown.
        rl_allrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("content", item.getContent());
                UIManager.switcher(mContext, map, DetailsZixunActivity.class);
            }
        });
    }
}
