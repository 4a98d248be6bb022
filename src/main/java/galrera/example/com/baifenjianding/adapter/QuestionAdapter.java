/*
 * Shows question-and-answer rows from item_question, each with a 1-based number, and tapping a row
 * toggles its answer open or closed. The open state lives in each row's expanded field, so it
 * survives scrolling. Binding shows or hides the answer from that field. The click handler flips
 * the field and the answer view together, without asking the adapter to rebind.
 */
package galrera.example.com.baifenjianding.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.QuestionBean;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.MyViewHolder> {

    private Context context;
    /**
     * Each element carries the expanded flag, so the same objects hold the open state for as long
     * as the list lives.
     */
    private List<QuestionBean.RowsBean> list;

    public QuestionAdapter(Context context, List<QuestionBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_question, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {
        myViewHolder.tv_title.setText(list.get(position).getQuestion());
        myViewHolder.tv_answer.setText(list.get(position).getAnswer());
        // Reads expanded on every bind because holders are reused; a holder would otherwise keep
        // the open state of the row it showed before.
        myViewHolder.tv_answer.setVisibility(list.get(position).expanded ? View.VISIBLE : View.GONE);
        // The int addition runs before the string concatenation, so position 0 shows "1".
        myViewHolder.tv_num.setText(position+1+"");
        myViewHolder.ll_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changes the view directly and stores the new state in the model, so the change
                // shows at once and reappears the same way on the next bind.
                if (list.get(position).expanded==true){
                    myViewHolder.tv_answer.setVisibility(View.GONE);
                    list.get(position).expanded=false;
                }else{
                    myViewHolder.tv_answer.setVisibility(View.VISIBLE);
                    list.get(position).expanded=true;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Calls size() directly, so the list must not be null.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title,tv_answer,tv_num;
        LinearLayout ll_question;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_num=itemView.findViewById(R.id.tv_num);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_answer=itemView.findViewById(R.id.tv_answer);
            ll_question=itemView.findViewById(R.id.ll_question);
        }
    }
}
