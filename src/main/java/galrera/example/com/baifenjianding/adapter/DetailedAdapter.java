/*
 * Binds bill stage rows into a table-like list. The title row appears only at position 0, and the
 * background alternates white and light grey by position parity. Each row shows a one-based
 * number, the cost formatted through StringUtils.getDouble, the stage's begin-end time range, and
 * the stage and payment status names. The stage status text turns red when the status is 2 and is
 * dark grey otherwise. Every branch sets both states so that recycled rows are reset.
 */
package galrera.example.com.baifenjianding.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.DetailedBean;
import galrera.example.com.baifenjianding.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DetailedAdapter extends BaseQuickAdapter<DetailedBean.DataBean.BillListBean, BaseViewHolder> {
    public DetailedAdapter(@LayoutRes int layoutResId, @Nullable List<DetailedBean.DataBean.BillListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        //添加这个就可以让布局的大小和字体都适配
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailedBean.DataBean.BillListBean item) {
        LinearLayout ll_title=helper.getView(R.id.ll_title);
        LinearLayout ll_mx=helper.getView(R.id.ll_mx);
        // Only the first row carries the column titles, so the header appears once, above the
        // list.
        if (helper.getPosition()==0){
            ll_title.setVisibility(View.VISIBLE);
        }else {
            ll_title.setVisibility(View.GONE);
        }
        // Even positions are white and odd positions light grey; for example, positions 0, 1 and 2
        // give white, grey and white.
        if (helper.getPosition()%2!=1){
            ll_mx.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else {
            ll_mx.setBackgroundColor(Color.parseColor("#FFFAFAFA"));
        }
        // Positions start at 0, so 1 is added; the row at position 4 shows 5.
        helper.setText(R.id.tv_size,(helper.getPosition()+1)+"");
        // The cost is turned into a string first because StringUtils.getDouble takes a string
        // argument.
        helper.setText(R.id.tv_money, StringUtils.getDouble(item.getCost()+""));
        helper.setText(R.id.tv_time,item.getStageBeginTime()+"-"+item.getStageEndTime());
        // Status 2 gets the red text color; every other status uses the dark grey default.
        if (item.getStageStatus()==2){
            helper.setTextColor(R.id.tv_yq,Color.parseColor("#FFFF4A5C"));
        }else {
            helper.setTextColor(R.id.tv_yq,Color.parseColor("#FF333333"));
        }
        helper.setText(R.id.tv_yq,item.getStageStatusName());
        helper.setText(R.id.tv_pay,item.getPayStatusName());
    }
}
