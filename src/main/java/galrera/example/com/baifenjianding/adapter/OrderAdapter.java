/*
 * Binds OrderModel.RowsBean orders to ac_order_item rows: project name, creation time, order
 * number, icon, and a colored status text. PRIVATE projects also show the pay cost. Rows with pay
 * model 1 show an installment block with stage progress and a colored stage status. Tapping a row
 * passes its id under the key "id" to UIManager.switcher, which opens OrderYsDetailsActivity for
 * PRIVATE projects and OrderSfDetailsActivity for all others.
 */
package galrera.example.com.baifenjianding.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.Model.OrderModel;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ui.details.OrderSfDetailsActivity;
import galrera.example.com.baifenjianding.ui.details.OrderYsDetailsActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {

    /**
     * Used for inflation, Glide loads and starting detail screens.
     */
    private Context context;
    /**
     * The caller's list of orders; getItemCount treats null the same as empty.
     */
    private List<OrderModel.RowsBean> list;
    private int type;

    public OrderAdapter(Context context, List<OrderModel.RowsBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.ac_order_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {
        // The listener is replaced on each bind, so a reused holder opens the row it currently
        // shows.
        myViewHolder.ll_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("id", list.get(position).getId());
                // The test is negated: any project type other than exactly "PRIVATE" goes to
                // OrderSfDetailsActivity, and a null type throws here.
                if (!list.get(position).getProjectType().equals("PRIVATE")) {
                    UIManager.switcher(context, map, OrderSfDetailsActivity.class);
                } else {
                    UIManager.switcher(context, map, OrderYsDetailsActivity.class);
                }

            }
        });
        myViewHolder.tv_name.setText(list.get(position).getProjectName());
        myViewHolder.tv_time.setText(list.get(position).getCreateTime());
        myViewHolder.tv_num.setText("订单号: " + list.get(position).getOrderNo());
        // Glide loads the icon URL from the projectIcon field straight into the holder's image
        // view.
        Glide.with(context).load(list.get(position).projectIcon).into(myViewHolder.image);
        // Only PRIVATE rows show the money text; it is still filled in below for every row, so
        // changing visibility alone is enough to reveal it.
        if (list.get(position).getProjectType().equals("PRIVATE")) {  //隐私
            myViewHolder.tv_money.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_money.setVisibility(View.GONE);
        }
        myViewHolder.tv_type.setText(list.get(position).getStatusName());
        // Status 1 or 2 gets the first color and any other status the second; both are set so
        // reused holders don't carry an old color.
        if (list.get(position).getStatus() == 1 || list.get(position).getStatus() == 2) {
            myViewHolder.tv_type.setTextColor(Color.parseColor("#FF921A"));
        } else {
            myViewHolder.tv_type.setTextColor(Color.parseColor("#999999"));
        }
        // Prefixes the cost with the yuan sign, e.g. pay cost 99 gives "¥99".
        myViewHolder.tv_money.setText("¥" + list.get(position).getPayCost());
        // Pay model 1 shows the installment block; any other value hides it, so stage fields are
        // only read for installment orders.
        if (list.get(position).getPayModel() == 1) {  //是分期
            myViewHolder.ll_fq.setVisibility(View.VISIBLE);
            // Shows the current stage over the stage count, e.g. current stage 2 of 6 gives
            // "期数：2/6".
            myViewHolder.tv_fq.setText("期数：" + list.get(position).currentPayStage + "/" + list.get(position).getStageCount());
            myViewHolder.tv_state.setText(list.get(position).getStageStatusName());
            // Stage status 2 gets the first color and every other value the second.
            if (list.get(position).getStageStatus() == 2) {
                myViewHolder.tv_state.setTextColor(Color.parseColor("#FFFF4A5C"));
            } else {
                myViewHolder.tv_state.setTextColor(Color.parseColor("#FF666666"));
            }
        } else {
            myViewHolder.ll_fq.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so RecyclerView never calls onBindViewHolder and the
        // list is never read while it is null.
        return (list != null && (list.size() > 0)) ? list.size() : 0;
    }

    /**
     * Caches every child view of the order item once, at creation.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_time, tv_money, tv_num, tv_type, tv_fq, tv_state;
        LinearLayout ll_order, ll_fq;
        ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_order = itemView.findViewById(R.id.ll_order);
            tv_name = itemView.findViewById(R.id.tv_order_name);
            tv_money = itemView.findViewById(R.id.tv_order_money);
            tv_type = itemView.findViewById(R.id.tv_order_type);
            tv_time = itemView.findViewById(R.id.tv_order_time);
            tv_num = itemView.findViewById(R.id.tv_order_num);
            image = itemView.findViewById(R.id.image);
            ll_fq = itemView.findViewById(R.id.ll_fq);
            tv_fq = itemView.findViewById(R.id.tv_fq);
            tv_state = itemView.findViewById(R.id.tv_state);
        }
    }
}
