/*
 * Binds the same progress-step rows as a plain RecyclerView adapter, with a code fixed at
 * construction that affects rows across the whole list. The code can replace every status text. It
 * decides whether type-1 rows show an item_kd view wired to CallBack.back. It also restyles the
 * connector under the second-to-last row. Type styling runs first and the connector override after
 * it, so the override wins, and the last row's line is hidden at the end.
 */
package galrera.example.com.baifenjianding.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.Model.JdDetailsModel;
import galrera.example.com.baifenjianding.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class JdYsAdapter extends RecyclerView.Adapter<JdYsAdapter.MyViewHolder> {

    public Context context;
    public List<JdDetailsModel.DataBean.ProgressListBean> list;
    private int code;
    private CallBack callBack;
    public JdYsAdapter(Context context, List<JdDetailsModel.DataBean.ProgressListBean> list,int code,
    CallBack callBack){
        this.context=context;
        this.list=list;
        this.callBack=callBack;
        this.code=code;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_jd,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_desc.setText(list.get(position).getDesc());

        // With code 2 every row shows the same fixed status string instead of its own status
        // field.
        if(code==2){
            holder.tv_status.setText("待邮寄");
        }else{
            holder.tv_status.setText(list.get(position).status);
        }

        if(list.get(position).getType()==1){
            holder.tv_status.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.jddetl_tabimg2).into(holder.image);
            holder.image_line.setBackgroundColor(Color.parseColor("#F2F2F2"));
            holder.tv_name.setTextColor(Color.parseColor("#333333"));
            holder.tv_desc.setTextColor(Color.parseColor("#999999"));
            // item_kd appears only on type-1 rows, and only when code is 3 or 7; every other path
            // sets it to GONE, so a reused holder does not keep a visible button.
            if(code==3 || code==7){
                holder.tv_kd.setVisibility(View.VISIBLE);
                holder.tv_kd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // back takes no arguments, so the tap does not report which row was
                        // pressed.
                        callBack.back();
                    }
                });
            }else{
                holder.tv_kd.setVisibility(View.GONE);
            }
        }else if(list.get(position).getType()==2){
            holder.tv_status.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.jddetl_tabimg1).into(holder.image);
            holder.image_line.setBackgroundColor(Color.parseColor("#E2F7EC"));
            holder.tv_name.setTextColor(Color.parseColor("#333333"));
            holder.tv_desc.setTextColor(Color.parseColor("#999999"));
            holder.tv_kd.setVisibility(View.GONE);
        }else if(list.get(position).getType()==0){
            holder.tv_status.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.jddetl_tabimg3).into(holder.image);
            holder.image_line.setBackgroundColor(Color.parseColor("#F2F2F2"));
            holder.tv_name.setTextColor(Color.parseColor("#999999"));
            holder.tv_desc.setTextColor(Color.parseColor("#C7C7C7"));
            holder.tv_kd.setVisibility(View.GONE);
        }
        /*倒数第二项的连线样式随进度变化*/
        if(code<8){
            if(position==list.size()-2){
                holder.image_line.setBackgroundResource(R.drawable.bg_f2f2f2_xu_ver);
            }
        }else if(code==8){
            if(position==list.size()-2){
                holder.image_line.setBackgroundColor(Color.parseColor("#F2F2F2"));
            }
        }else if(code==11){
            if(position==list.size()-2){
                holder.image_line.setBackgroundColor(Color.parseColor("#E2F7EC"));
            }
        }
        //最后一个隐藏竖线
        if(position==list.size()-1){
            holder.image_line.setVisibility(View.GONE);
        }else{
            holder.image_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the item_jd child views once per inflated layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_name,tv_desc,tv_kd,tv_status;
        ImageView image,image_line;
        public MyViewHolder(View view) {
            super(view);
            tv_name=view.findViewById(R.id.item_name);
            tv_desc=view.findViewById(R.id.item_desc);
            tv_kd=view.findViewById(R.id.item_kd);
            tv_status=view.findViewById(R.id.item_status);
            image=view.findViewById(R.id.item_image);
            image_line=view.findViewById(R.id.item_line);
        }
    }

    /*回调接口*/
    public interface CallBack{
        void back();
    }
}
