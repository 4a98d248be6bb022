/*
 * Shows a list of strings as numbered rows from item_method, with the 1-based number in tv_num and
 * the string in tv_content.
 */
package galrera.example.com.baifenjianding.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import java.util.List;

public class cyDetailsAdapter extends RecyclerView.Adapter<cyDetailsAdapter.MyViewHolder> {

    private Context context;
    private List<String> list;

    public cyDetailsAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_method, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // The int addition runs before the string concatenation, so position 2 shows "3".
        myViewHolder.tv_num.setText(i+1+"");
        myViewHolder.tv_content.setText(list.get(i));
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so binding never runs and the list is never read
        // while it is null.
        return (list != null && (list.size() > 0)) ? list.size() : 0;
    }

    /**
     * Caches the number and content text views once per holder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_num, tv_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_content = itemView.findViewById(R.id.tv_content);

        }
    }
}
