/*
 * Binds report rows: the project name, the upload time and the order number with fixed labels,
 * plus the project icon through Glide. The delete and look views are only registered here; their
 * taps reach the owner through BaseQuickAdapter's child-click listener, together with the row
 * position.
 */
package galrera.example.com.baifenjianding.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.MyBgBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 我的报告
 */
public class MyBgAdapter extends BaseQuickAdapter<MyBgBean.RowsBean,BaseViewHolder> {
    public MyBgAdapter(@LayoutRes int layoutResId, @Nullable List<MyBgBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        //自动匹配所有的子控件
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBgBean.RowsBean bean) {
        // Both ids share the owner's single OnItemChildClickListener, which has to tell the two
        // actions apart by view id.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_look);
        ImageView imageView= helper.getView(R.id.image);
        helper.setText(R.id.tv_project_name,bean.getProjectName());
        helper.setText(R.id.tv_time,"上传时间:"+bean.getUploadReportFileTime());
        helper.setText(R.id.tv_order_num,"订单号："+bean.getOrderNo());
        Glide.with(mContext).load(bean.getProjectIcon()).into(imageView);
    }
}
