/*
 * Shows each string of a list as text with a dot image beside it, using BaseQuickAdapter with a
 * layout id given by the caller. On each bind the dot is made visible and given a top margin
 * computed from the text's line height. Views are scaled by AutoUtils when a holder is created.
 */
package galrera.example.com.baifenjianding.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ProDetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProDetAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Scales the inflated item before the base holder wraps it.
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_manycheckimg_yuan = helper.getView(R.id.caiyangitem_yuan);
        // Visibility is set on every bind, so the dot shows whatever state the layout starts in.
        iv_manycheckimg_yuan.setVisibility(View.VISIBLE);
        TextView tv_xiulitem = helper.getView(R.id.caiyangitem_content);
        tv_xiulitem.setText(item);
        //按文字行高给圆点设置上边距，使其与首行文字对齐
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getLineHeight returns pixels, so the margin below is in pixels too.
        @SuppressLint("RestrictedApi") int height = tv_xiulitem.getLineHeight();
        // Truncates toward zero, e.g. line height 40 gives a 12 px margin and 45 gives 13.5, which
        // becomes 13.
        params.setMargins(0, (int) (height * 0.3), 0, 0);
        // These are LinearLayout params, so they fit only when the dot sits in a LinearLayout;
        // they replace the dot's XML size and margins with wrap_content and this one top margin.
        iv_manycheckimg_yuan.setLayoutParams(params);
    }
}
