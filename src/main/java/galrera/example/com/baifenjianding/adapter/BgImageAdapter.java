/*
 * Shows ImageBean entries as images: each row is scaled by AutoUtils when created, and each bind
 * loads the item's URL into bg_image with Glide.
 */
package galrera.example.com.baifenjianding.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.ImageBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BgImageAdapter extends BaseQuickAdapter<ImageBean.DataBean, BaseViewHolder> {

    public BgImageAdapter(@LayoutRes int layoutResId, @Nullable List<ImageBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        //添加这个就可以让布局的大小和字体都适配
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }
    @Override
    protected void convert(BaseViewHolder helper, ImageBean.DataBean item) {
        ImageView image = helper.getView(R.id.bg_image);
        // A new Glide load is issued on every bind, so a recycled row is given the image for its
        // current URL.
        Glide.with(mContext).load(item.getUrl()).into(image);
    }
}
