/*
 * A ListView adapter that shows CityEntity rows, each with a key header above the city name,
 * reusing row views through a ViewHolder kept in the view tag. A header is visible only on the
 * first row of a run of equal keys, so the list is expected to be ordered by key. getAlpha maps
 * the keys "0" and "1" to their own labels, and any other key is shown as it is. Names shorter
 * than four characters get 市 appended. Four-character names get it too unless they contain 区, and
 * longer names are shown unchanged.
 */
package galrera.example.com.baifenjianding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.CityEntity;

import java.util.List;

public class City_Adapter extends BaseAdapter {
    private Context context;
    private List<CityEntity> list;

    public City_Adapter(Context context, List<CityEntity> list){
        this.context=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            // Inflated with a null parent; the holder caches both text views so later binds skip
            // findViewById.
            convertView= LayoutInflater.from(context).inflate(R.layout.city_list_item_layout,null);
            viewHolder=new ViewHolder();
            viewHolder.cityName=convertView.findViewById(R.id.city_name_tv);
            viewHolder.cityKeyTv=convertView.findViewById(R.id.city_key_tv);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CityEntity cityEntity=list.get(position);
        // The header is made visible first because a recycled row may have hidden it, and position
        // 0 always keeps it.
        viewHolder.cityKeyTv.setVisibility(View.VISIBLE);
        viewHolder.cityKeyTv.setText(getAlpha(cityEntity.getKey()));
        // For example, a three-character name gets 市 added, while a four-character name containing
        // 区 is shown as given.
        if(cityEntity.getName().length()<4)
            viewHolder.cityName.setText(cityEntity.getName()+"市");
        else if(cityEntity.getName().length()==4){
            if(cityEntity.getName().indexOf("区")==-1){
                viewHolder.cityName.setText(cityEntity.getName()+"市");
            }
            else{
                viewHolder.cityName.setText(cityEntity.getName());
            }
        }
        else
            viewHolder.cityName.setText(cityEntity.getName());
        // From the second row on, the header is hidden when the previous entry has the same key,
        // leaving one header per group.
        if(position>=1){
            CityEntity  cityEntityPre=list.get(position-1);
            if(cityEntityPre.getKey().equals(cityEntity.getKey())){
                viewHolder.cityKeyTv.setVisibility(View.GONE);
            }
            else {
                viewHolder.cityKeyTv.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    private String getAlpha(String str) {
        if (str.equals("0")){
            return "定位";
        } else if (str.equals("1")){
            return "热门";
        } else {
            return str;
        }
    }
    class ViewHolder{
        //城市首字母
        TextView cityKeyTv;
        //城市名字
        TextView cityName;

    }
}
