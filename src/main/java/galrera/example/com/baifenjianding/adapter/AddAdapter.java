/*
 * Binds address entries into rows through BaseQuickAdapter, filling the contact name, phone and
 * full address texts. It registers child click ids for the row, delete, edit and set-default
 * areas, so the owner's child-click listener can tell which area was tapped. The entry whose isDef
 * equals 1 shows the tv_def label and the xuanze2 image; every other entry hides the label and
 * shows xuanze1.
 */
package galrera.example.com.baifenjianding.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.MyAddBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AddAdapter extends BaseQuickAdapter<MyAddBean.DataBean,BaseViewHolder> {


    public AddAdapter(@LayoutRes int layoutResId, @Nullable List<MyAddBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        //添加这个就可以让布局的大小和字体都适配
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddBean.DataBean item) {
        helper.setText(R.id.add_name,item.getContactName());//名字
        helper.setText(R.id.add_phone,item.getContactMobile());//电话
        helper.setText(R.id.add_address,item.getAllAddr());//地址
        ImageView imageView=helper.getView(R.id.iv_image);

        helper.addOnClickListener(R.id.ll_order);
        helper.addOnClickListener(R.id.ll_de);//删除
        helper.addOnClickListener(R.id.ll_bj);
        helper.addOnClickListener(R.id.ll_mr);//设为默认
        TextView text_default=helper.getView(R.id.tv_def);

        // Both branches set the label and the image because recycled rows still carry the previous
        // entry's state.
        if (item.getIsDef() == 1) {
            text_default.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.drawable.xuanze2).into(imageView);
        } else {
            text_default.setVisibility(View.GONE);
            Glide.with(mContext).load(R.drawable.xuanze1).into(imageView);
        }
    }
}
