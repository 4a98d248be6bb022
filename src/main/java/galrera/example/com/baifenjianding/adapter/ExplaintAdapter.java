/*
 * Shows a list of plain strings as striped rows, each with a small image beside the text. Each
 * bind picks the row background from the adapter position and moves the image down in proportion
 * to the text's line height.
 */
package galrera.example.com.baifenjianding.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ExplaintAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ExplaintAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * AutoUtils.autoSize runs here, once per created item view and before the base class wraps it,
     * rather than on every bind.
     */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        //自动匹配所有的子控件
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper,String bean) {
        LinearLayout ll_explain=helper.getView(R.id.ll_explain);
        int position = helper.getAdapterPosition();
        // Even positions get the off-white colour and odd positions get white; a NO_POSITION value
        // of -1 gives -1 % 2 == -1 in Java, so it falls to white.
        if(position%2==0){
            ll_explain.setBackgroundColor(Color.parseColor("#FAFAFA"));
        }else{
            ll_explain.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        TextView textView=helper.getView(R.id.tv_explain);
        ImageView imageView=helper.getView(R.id.image_item);
        textView.setText(bean);
        //判断文字的高度然后给小点显示适应的中间位置
        LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // The margin is 30% of one line's height, truncated by the int cast: a line height of 45
        // px gives 13.5 and so a 13 px top margin.
        double topMargin=textView.getLineHeight()*0.3;
        layoutParams.setMargins(0, (int) topMargin,0,0);
        // The new wrap_content params replace the image's existing ones, discarding any size or
        // margins it had from the layout.
        imageView.setLayoutParams(layoutParams);
    }
}
