/*
 * Fills message rows with each RowsBean's creation time and content through BaseQuickAdapter,
 * sizing each new item view with AutoUtils before its holder is built.
 */
package galrera.example.com.baifenjianding.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.MessageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.RowsBean,BaseViewHolder>{

    public MessageAdapter(int layoutResId, @Nullable List<MessageBean.RowsBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        //自动匹配所有的子控件
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.RowsBean bean) {
        // Both values go into their TextViews unformatted, so the time shows exactly as the bean
        // holds it.
        helper.setText(R.id.msg_time,bean.getCreateTime());
        helper.setText(R.id.msg_content,bean.getContent());

    }

}
