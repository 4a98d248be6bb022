/*
 * Lists strings as numbered lines through BaseQuickAdapter, writing each as its 1-based position,
 * "、", then the string, into proitem_tv. AutoUtils scales each view when its holder is created.
 */
package galrera.example.com.baifenjianding.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import galrera.example.com.baifenjianding.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ProDetAdapter3 extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProDetAdapter3(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The int addition runs before the string concatenation, so position 0 with item "A" gives
        // "1、A"; the number is the adapter position, so any header rows before the data would
        // shift it.
        helper.setText(R.id.proitem_tv, helper.getAdapterPosition()+1+"、"+item);
    }
}
