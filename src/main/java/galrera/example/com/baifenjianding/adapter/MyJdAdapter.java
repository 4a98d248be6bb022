/*
 * Binds a list of MyDetailsBean.RowsBean rows into ac_jd_item rows and opens a detail screen when
 * a row is tapped. Each row shows project name, order number and a status text whose color depends
 * on the status number. PRIVATE projects show an update time and hide the appraiser name and
 * address rows. Other projects show those rows and fill them from the subscribe time, appraiser
 * name and address, or with dashes for status 9. A tap that DoubleClickHelper does not flag as a
 * repeat passes the row id to UIManager.switcher, which opens one of two detail activities.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.MyDetailsBean;
import galrera.example.com.baifenjianding.ui.details.JdDetailsSFActivity;
import galrera.example.com.baifenjianding.ui.details.JdDetailsYSActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 我的鉴定
 */
public class MyJdAdapter extends RecyclerView.Adapter<MyJdAdapter.MyViewHolder> {

    /**
     * Used to inflate item views and as the starting point for the detail screens opened on tap.
     */
    private Context context;
    /**
     * Kept as the caller's own list reference, so the caller's list is what gets shown; it must
     * not be null because getItemCount calls size() on it.
     */
    private List<MyDetailsBean.RowsBean> list;

    public MyJdAdapter(Context context, List<MyDetailsBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the XML root's layout params apply while
        // leaving RecyclerView to add the view itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.ac_jd_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {
        // Every field is read from the row at this position on each bind, because holders are
        // reused and would otherwise keep the previous row's text.
        myViewHolder.tv_name.setText(list.get(position).getProjectName());
        myViewHolder.tv_num.setText(list.get(position).getOrderNo());
        myViewHolder.tv_progress.setText(list.get(position).getReportStatusName());
        // Status 11 gets the first color and every other status the second; both branches set a
        // color so a reused holder never keeps an old one.
        if (list.get(position).getReportStatus() == 11) {
            myViewHolder.tv_progress.setTextColor(Color.parseColor("#60D29B"));
        } else {
            myViewHolder.tv_progress.setTextColor(Color.parseColor("#FF921A"));
        }
        // The project type must be non-null, since equals is called on it; only the exact string
        // "PRIVATE" takes this branch.
        if (list.get(position).getProjectType().equals("PRIVATE")) {  //隐私
            myViewHolder.tv_type.setText("更新时间:");
            myViewHolder.tv_time.setText(list.get(position).getUpdateTime());
            // GONE collapses the two appraiser rows; the else branch sets them VISIBLE again
            // because a reused holder may come from a PRIVATE row.
            myViewHolder.ll_jd_name.setVisibility(View.GONE);
            myViewHolder.ll_jd_from.setVisibility(View.GONE);
        } else {
            myViewHolder.tv_type.setText("预约时间:");
            myViewHolder.ll_jd_name.setVisibility(View.VISIBLE);
            myViewHolder.ll_jd_from.setVisibility(View.VISIBLE);
            // Status 9 puts "-" in time, name and address; 10, 11, 12 and 13 all show subscribe
            // time, appraiser name and appraiser address, e.g. status 12 fills the time from
            // getSubscribeTime().
            if (list.get(position).getReportStatus() == 9) {
                myViewHolder.tv_time.setText("-");
                myViewHolder.tv_jd_name.setText("-");
                myViewHolder.tv_jd_from.setText("-");
            } else if (list.get(position).getReportStatus() == 10 || list.get(position).getReportStatus() == 11) {
                myViewHolder.tv_time.setText(list.get(position).getSubscribeTime());
                myViewHolder.tv_jd_name.setText(list.get(position).getAppraisalName());
                myViewHolder.tv_jd_from.setText(list.get(position).getAppraisalAddress());
            } else if (list.get(position).getReportStatus() == 13 || list.get(position).getReportStatus() == 12) {
                myViewHolder.tv_time.setText(list.get(position).getSubscribeTime());
                myViewHolder.tv_jd_name.setText(list.get(position).getAppraisalName());
                myViewHolder.tv_jd_from.setText(list.get(position).getAppraisalAddress());
            }
        }
        // A new listener is set on each bind, replacing the one a reused holder carried from an
        // earlier row.
        myViewHolder.ll_jd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When DoubleClickHelper.isOnDoubleClick() returns true the tap is dropped before
                // any screen is opened.
                if (DoubleClickHelper.isOnDoubleClick()) return;
                HashMap<String, Object> map = new HashMap<String, Object>();
                // The row id travels to the next screen under the key "orderId" in the map handed
                // to UIManager.switcher.
                map.put("orderId", list.get(position).getId());
                // Uses the same "PRIVATE" test as binding: PRIVATE rows open JdDetailsYSActivity,
                // all others JdDetailsSFActivity.
                if (list.get(position).getProjectType().equals("PRIVATE")) {
                    UIManager.switcher(context, map, JdDetailsYSActivity.class);
                } else {
                    UIManager.switcher(context, map, JdDetailsSFActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up every child view once when the holder is created, so binding only sets values on
     * cached references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_num, tv_progress, tv_time, tv_type,tv_jd_name,tv_jd_from;
        LinearLayout ll_jd,ll_jd_name,ll_jd_from;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.me_jd_name);
            tv_num = itemView.findViewById(R.id.me_jd_num);
            tv_progress = itemView.findViewById(R.id.me_jd_progress);
            tv_time = itemView.findViewById(R.id.me_jd_time);
            ll_jd = itemView.findViewById(R.id.ll_jd);
            tv_type = itemView.findViewById(R.id.tv_type);
            ll_jd_name = itemView.findViewById(R.id.ll_jd_name);
            ll_jd_from = itemView.findViewById(R.id.ll_jd_from);
            tv_jd_name = itemView.findViewById(R.id.tv_jd_name);
            tv_jd_from = itemView.findViewById(R.id.tv_jd_from);
        }
    }
}
