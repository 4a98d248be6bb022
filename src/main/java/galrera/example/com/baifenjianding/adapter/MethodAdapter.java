/*
 * Binds method entries as tiles: Glide loads the icon from the bean's icon value into a
 * centre-cropped image, the name is set, and the tile gets an optional background colour and a
 * rounded outline.
 */
package galrera.example.com.baifenjianding.adapter;

import android.graphics.Color;
import android.graphics.Outline;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.MethodListBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MethodAdapter extends BaseQuickAdapter<MethodListBean.DataBean,BaseViewHolder> {

    public MethodAdapter(@LayoutRes int layoutResId, @Nullable List<MethodListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        //自动匹配所有的子控件
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MethodListBean.DataBean bean) {
        ImageView imageView=helper.getView(R.id.methoditem_img);
        LinearLayout ll_method=helper.getView(R.id.ll_method);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(bean.getIcon()).into(imageView);
        helper.setText(R.id.methoditem_tv1,bean.getName());
        // iconBjColor must be a string Color.parseColor accepts, such as "#RRGGBB", or parseColor
        // throws IllegalArgumentException; a null leaves the background unchanged, including a
        // colour kept from an earlier bind of a recycled view.
        if(bean.iconBjColor!=null){
            ll_method.setBackgroundColor(Color.parseColor(bean.iconBjColor));
        }
        //设置圆角轮廓
        ll_method.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 6.0F);
            }
        });
    }
}
