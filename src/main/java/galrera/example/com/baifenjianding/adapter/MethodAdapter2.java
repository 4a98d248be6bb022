/*
 * Binds method entries as tappable tiles: Glide loads each icon centre-cropped, the name is set,
 * and a tap anywhere on the tile starts MethodDetailsActivity with the entry's id.
 */
package galrera.example.com.baifenjianding.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.ui.details.MethodDetailsActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MethodAdapter2 extends BaseQuickAdapter<MethodListBean.DataBean,BaseViewHolder> {

    public MethodAdapter2(@LayoutRes int layoutResId, @Nullable List<MethodListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        //自动匹配所有的子控件
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MethodListBean.DataBean item) {
        ImageView imageView=helper.getView(R.id.methoditem2_img);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(item.getIcon()).into(imageView);
        helper.setText(R.id.methoditem2_tv1,item.getName());
        AutoRelativeLayout allrl = helper.getView(R.id.methoditem2_allrl);
        allrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent methodDetails = new Intent(mContext, MethodDetailsActivity.class);
                // The details screen has to read the "id" extra with the getter that matches the
                // type getId returns, or it will not find the value.
                methodDetails.putExtra("id",item.getId());
                mContext.startActivity(methodDetails);
            }
        });
    }
}
