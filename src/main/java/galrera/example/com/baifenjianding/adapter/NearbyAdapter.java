/*
 * Renders NearbyModel.RowsBean rows through BaseQuickAdapter, using the layout id given to the
 * constructor. Each row shows the name, a work-time line prefixed with "上班时间:", distance and full
 * address joined by " | ", and a logo that Glide loads into iv_image.
 */
package galrera.example.com.baifenjianding.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import galrera.example.com.baifenjianding.Model.NearbyModel;
import galrera.example.com.baifenjianding.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class NearbyAdapter extends BaseQuickAdapter<NearbyModel.RowsBean, BaseViewHolder> {
    public NearbyAdapter(int layoutResId, @Nullable List<NearbyModel.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // AutoUtils.autoSize scales the freshly inflated view before the base holder is built
        // around it, so each holder wraps an already scaled layout.
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyModel.RowsBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_work,"上班时间:"+item.getWorkTime());
        // Joins two values into one line, e.g. distance "1.2km" and address "A St" become "1.2km |
        // A St".
        helper.setText(R.id.tv_form,item.getDistance()+" | "+item.getFullAddress());
        ImageView iv_image=helper.getView(R.id.iv_image);
        Glide.with(mContext)
                .load(item.getLogo())
                .into(iv_image);
    }
}
