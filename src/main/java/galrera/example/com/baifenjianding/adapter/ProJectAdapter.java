/*
 * Binds each project entry to an icon, loaded with Glide, and a name. On tap it opens
 * PostOrderActivity through UIManager.switcher with that project's details. The adapter-wide
 * appraisalId and name are added to every item, so one adapter instance serves a single office
 * context.
 */
package galrera.example.com.baifenjianding.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.ProjectListBean;
import galrera.example.com.baifenjianding.ui.hpg.PostOrderActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

/**
 * 鉴定项目宫格：点击进入预约（appraisalId 不为 0 时预约该鉴定所，name 为鉴定所名称）
 */
public class ProJectAdapter extends RecyclerView.Adapter<ProJectAdapter.Holder> {
    private Context context;
    private List<ProjectListBean.DataBean.PRIVATEBean> list;
    private int appraisalId;
    private String name;

    public ProJectAdapter(Context context, List<ProjectListBean.DataBean.PRIVATEBean> list, int appraisalId, String name) {
        this.context = context;
        this.list = list;
        this.appraisalId = appraisalId;
        this.name = name;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_project, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // final so the click listener below can capture this item's bean; the listener is replaced
        // on every bind, so a recycled row never keeps an old item.
        final ProjectListBean.DataBean.PRIVATEBean bean = list.get(position);
        Glide.with(context).load(bean.getIcon()).into(holder.proImg);
        holder.proName.setText(bean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // type, name, number, money and id come from the tapped project; the two entries
                // after them are the same for every row.
                map.put("type", bean.getProjectType());
                map.put("name", bean.getName());
                map.put("number", bean.getBaseNum());
                map.put("money", bean.getExtraUnitCost());
                map.put("id", bean.getId());
                map.put("appraisalId", appraisalId);
                // The office name goes under from_name because the key name already holds the
                // project name.
                map.put("from_name", name);
                UIManager.switcher(context, map, PostOrderActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView proImg;
        TextView proName;

        Holder(View itemView) {
            super(itemView);
            proImg = itemView.findViewById(R.id.pro_img);
            proName = itemView.findViewById(R.id.pro_name);
        }
    }
}
