/*
 * Binds coupon rows into a RecyclerView whose look and click behaviour follow one type fixed for
 * the whole adapter at construction, not a value per row. Every bind fills the name, description,
 * validity range, price and type name, then one branch sets the colours, the background and which
 * marker images show. Types 2 and 3 attach no listeners. Type 1 reports a tap on its image_not
 * view as 0. Type 4 uses the selected flags in the shared list to keep at most one row chosen, and
 * reports that row's index, or -1, through CallBack.
 */
package galrera.example.com.baifenjianding.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.Model.DiscountModel;
import galrera.example.com.baifenjianding.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.MyViewHolder> {

    private Context context;
    /**
     * The list is stored as given, so the selected flags written by the click handler change the
     * caller's RowsBean objects too.
     */
    private List<DiscountModel.RowsBean> list;
    private CallBack callBack;
    /**
     * type picks the styling branch for every row; currentIndex starts at the caller's value and
     * is rewritten only by type-4 taps.
     */
    private int type,currentIndex;

    public DiscountAdapter(Context context, List<DiscountModel.RowsBean> list,int type,int currentIndex,
                           CallBack callBack){
        this.context=context;
        this.list=list;
        this.callBack=callBack;
        this.type=type;
        this.currentIndex=currentIndex;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_discount,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv_name.setText(list.get(position).getName());
        // Concatenating with an empty string turns a null description into the text "null" instead
        // of passing null to setText.
        holder.tv_content.setText(""+list.get(position).getCouponDesc());
        // The validity text is a fixed label, then the begin time and the end time joined by a
        // hyphen, with no formatting applied.
        holder.tv_time.setText("有效期:"+list.get(position).getValidBeginTime()+"-"+list.get(position).getValidEndTime());
        // Html.fromHtml puts the price inside big tags, so for a price of 20 the yuan sign keeps
        // its normal size and "20" is drawn larger.
        holder.tv_money.setText(Html.fromHtml("¥<big>"+list.get(position).getCouponPrice()+"</big>"));
        holder.tv_type.setText(list.get(position).getTypeName());
        //1未使用 2已使用  3已过期  4可用可选
        if(type==1){
            holder.tv_name.setTextColor(Color.parseColor("#FF333333"));
            holder.tv_content.setTextColor(Color.parseColor("#FF3C3C3C"));
            holder.tv_time.setTextColor(Color.parseColor("#8C8C8C"));
            holder.ll_discount.setBackgroundResource(R.mipmap.bg_yhq);
            holder.discount_image.setVisibility(View.GONE);
            holder.image_choice.setVisibility(View.GONE);
            // Only type 1 shows image_not and tv_not; its listener passes 0 whichever row was
            // tapped.
            holder.image_not.setVisibility(View.VISIBLE);
            holder.tv_not.setVisibility(View.VISIBLE);
            holder.image_not.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.back(0);
                }
            });
        }else if (type==2){
            holder.tv_name.setTextColor(Color.parseColor("#FFC0C0C0"));
            holder.tv_content.setTextColor(Color.parseColor("#FFC0C0C0"));
            holder.tv_time.setTextColor(Color.parseColor("#FFC0C0C0"));
            holder.ll_discount.setBackgroundResource(R.mipmap.bg_yhq_too);
            holder.discount_image.setVisibility(View.VISIBLE);
            holder.image_not.setVisibility(View.GONE);
            holder.image_choice.setVisibility(View.GONE);
            // Types 2 and 3 differ only in the background and in the stamp image Glide loads into
            // discount_image.
            Glide.with(context).load(R.mipmap.image_too).into(holder.discount_image);
        }else if(type==3){
            holder.tv_name.setTextColor(Color.parseColor("#FFC0C0C0"));
            holder.tv_content.setTextColor(Color.parseColor("#FFC0C0C0"));
            holder.tv_time.setTextColor(Color.parseColor("#FFC0C0C0"));
            holder.ll_discount.setBackgroundResource(R.mipmap.bg_yhq_gq);
            holder.discount_image.setVisibility(View.VISIBLE);
            holder.image_not.setVisibility(View.GONE);
            holder.image_choice.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.image_expire).into(holder.discount_image);
        }else if(type==4){
            holder.tv_name.setTextColor(Color.parseColor("#FF333333"));
            holder.tv_content.setTextColor(Color.parseColor("#FF3C3C3C"));
            holder.tv_time.setTextColor(Color.parseColor("#8C8C8C"));
            holder.ll_discount.setBackgroundResource(R.mipmap.bg_yhq);
            holder.discount_image.setVisibility(View.GONE);
            holder.image_choice.setVisibility(View.VISIBLE);
            holder.image_not.setVisibility(View.GONE);
            if(type==4){
                // The check image shows the row's selected flag at bind time; the
                // notifyDataSetChanged after a tap rebinds every row, so the images follow the new
                // flags.
                if(list.get(position).selected ){
                    Glide.with(context).load(R.mipmap.image_coupon_yes).into(holder.image_choice);
                }else{
                    Glide.with(context).load(R.mipmap.image_coupon_no).into(holder.image_choice);
                }
                // The listener captures the bind-time position; each tap ends in
                // notifyDataSetChanged, which rebinds all rows and installs new listeners with
                // their current positions.
                holder.ll_discount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //是否单选
                        if(type==4){
                            // Clearing every other row first keeps the selection single: with
                            // three rows and row 2 selected, tapping row 0 clears row 2 before row
                            // 0 is toggled on.
                            for(int i=0;i<list.size();i++){
                                if(position!=i){
                                    list.get(i).selected=false;
                                }
                            }
                            // A second tap on the selected row turns it off and sets currentIndex
                            // to -1; no flag is then true, so the scan below changes nothing and
                            // -1 is reported.
                            if(list.get(position).selected){
                                list.get(position).selected=false;
                                currentIndex=-1;
                            }else{
                                list.get(position).selected=true;
                            }
                            notifyDataSetChanged();
                        }

                        // After the toggle at most one flag is true, so the scan leaves
                        // currentIndex at that row; in the example above, tapping row 0 reports 0.
                        for(int i=0;i<list.size();i++){
                            if(list.get(i).selected){
                                currentIndex=i;
                            }
                        }
                        callBack.back(currentIndex);
                    }
                });
            }
        }
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the item_discount child views once per inflated layout, so binds reuse the
     * references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        LinearLayout ll_discount;
        TextView tv_name,tv_content,tv_time,tv_money,tv_type,tv_not;
        ImageView image_not,discount_image,image_choice;

        public MyViewHolder(View view) {
            super(view);
            ll_discount=view.findViewById(R.id.ll_discount);
            tv_name=view.findViewById(R.id.tv_name);
            tv_content=view.findViewById(R.id.tv_content);
            tv_time=view.findViewById(R.id.tv_discount_time);
            image_not=view.findViewById(R.id.image_not);
            tv_not=view.findViewById(R.id.tv_not);
            discount_image=view.findViewById(R.id.discount_image);
            tv_money=view.findViewById(R.id.tv_money);
            tv_type=view.findViewById(R.id.tv_type);
            image_choice=view.findViewById(R.id.image_choice);
        }
    }

    /*回调接口*/
    public interface CallBack{
        void back(int position);//点击不使用或选中优惠券时回调，-1表示未选中
    }

}
