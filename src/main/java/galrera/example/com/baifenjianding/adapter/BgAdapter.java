/*
 * Shows one image per URL in a RecyclerView, loaded with Glide, and reports taps to the CallBack
 * with the item's position. The item count is the size of the list passed in, which the adapter
 * keeps by reference rather than copying.
 */
package galrera.example.com.baifenjianding.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import galrera.example.com.baifenjianding.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 采样方法示例图
 */
public class BgAdapter extends RecyclerView.Adapter<BgAdapter.Holder> {
    private Context context;
    private List<String> urls;
    private CallBack callBack;

    public interface CallBack {
        void back(int position);
    }

    public BgAdapter(Context context, List<String> urls, CallBack callBack) {
        this.context = context;
        this.urls = urls;
        this.callBack = callBack;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_bg, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // Glide cancels any earlier load on the same ImageView, so a recycled holder does not end
        // up showing a stale image.
        Glide.with(context).load(urls.get(position)).into(holder.bgImg);
        // A new listener is set on every bind, replacing the one from the holder's previous item.
        holder.bgImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, so it stays right
                // after items move. It is RecyclerView.NO_POSITION (-1) if the item is being
                // removed.
                callBack.back(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView bgImg;

        Holder(View itemView) {
            super(itemView);
            bgImg = itemView.findViewById(R.id.bg_img);
        }
    }
}
