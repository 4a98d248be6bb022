/*
 * Binds progress steps into a vertical list through BaseQuickAdapter, with a connector line under
 * each row except the last. The step's type picks the icon, the line tint, the text colours and
 * whether the status text shows. Taps on item_kd are not handled here; they go to the adapter's
 * child-click listener.
 */
package galrera.example.com.baifenjianding.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.Model.JdDetailsModel;
import galrera.example.com.baifenjianding.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class JdAdapter extends BaseQuickAdapter<JdDetailsModel.DataBean.ProgressListBean,BaseViewHolder>{
    public JdAdapter(int layoutResId, @Nullable List<JdDetailsModel.DataBean.ProgressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        //自动匹配所有的子控件
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdDetailsModel.DataBean.ProgressListBean bean) {
        TextView item_name=helper.getView(R.id.item_name);
        TextView item_desc=helper.getView(R.id.item_desc);
        TextView item_kd=helper.getView(R.id.item_kd);
        item_name.setText(bean.getName());
        item_desc.setText(bean.getDesc());
        // status is read from the field directly and is set even on rows where the branch below
        // hides it.
        helper.setText(R.id.item_status,bean.status);
        ImageView imageView=helper.getView(R.id.item_image);
        // addOnClickListener only registers the id; the tap reaches whatever
        // OnItemChildClickListener the owner set on this adapter, together with the row position.
        helper.addOnClickListener(R.id.item_kd);
        // Only type 1 shows item_status, and type 0 dims the name and description; a type outside
        // 0, 1 and 2 restyles none of these views, so a recycled row keeps its earlier look.
        if(bean.getType()==1){
            helper.getView(R.id.item_status).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.mipmap.jddetl_tabimg2).into(imageView);
            helper.getView(R.id.item_line).setBackgroundColor(Color.parseColor("#F2F2F2"));
            item_name.setTextColor(Color.parseColor("#333333"));
            item_desc.setTextColor(Color.parseColor("#999999"));
        }else if(bean.getType()==2){
            helper.getView(R.id.item_status).setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.jddetl_tabimg1).into(imageView);
            helper.getView(R.id.item_line).setBackgroundColor(Color.parseColor("#E2F7EC"));
            item_name.setTextColor(Color.parseColor("#333333"));
            item_desc.setTextColor(Color.parseColor("#999999"));
        }else if(bean.getType()==0){
            helper.getView(R.id.item_status).setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.jddetl_tabimg3).into(imageView);
            helper.getView(R.id.item_line).setBackgroundColor(Color.parseColor("#F2F2F2"));
            item_name.setTextColor(Color.parseColor("#999999"));
            item_desc.setTextColor(Color.parseColor("#C7C7C7"));
        }
        // getPosition is compared with the last data index, so in a five-row list only position 4
        // hides its line; the else branch shows the line again on a holder reused from that last
        // slot.
        if(helper.getPosition()==getData().size()-1){
            helper.getView(R.id.item_line).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.item_line).setVisibility(View.VISIBLE);
        }
    }
    /*实列回调接口*/
    public interface callback{
        void back();
    }
}
