/*
 * Shows a list of cities and saves the user's choice into MyApplication, then closes. initView
 * builds one flat list of CityEntity rows, each tagged with a key: "0" for the current-city row,
 * "1" for the hot cities, and otherwise the pinyin index letter. The same list backs the adapter
 * and the click handler, so a row's position maps straight to its entry.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.City_Adapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.CityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：key "0" 当前城市，"1" 热门，其余为拼音首字母
 */
public class AddressActivity extends BaseActivity {
    private static final String[] HOT = {"北京", "上海", "广州", "深圳", "杭州", "成都"};
    /**
     * The first character of each entry is its index key and the rest is the name. For example,
     * "C成都" becomes name "成都" with key "C". Several of these names also appear in HOT, so they
     * show up twice.
     */
    private static final String[] CITIES = {"B北京", "C成都", "C重庆", "C长沙", "C长春", "D大连", "D东莞", "F福州", "G广州",
            "G贵阳", "H杭州", "H合肥", "H哈尔滨", "J济南", "K昆明", "L兰州", "N南京", "N南昌", "N南宁", "Q青岛", "S上海", "S深圳",
            "S苏州", "S沈阳", "S石家庄", "T天津", "T太原", "W武汉", "X西安", "X厦门", "Z郑州"};
    private final List<CityEntity> list = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("选择城市");
        String city = MyApplication.getInstance().getCity();
        // Row 0 is always the current city. A null or empty stored city shows as "全国".
        list.add(new CityEntity(city == null || city.isEmpty() ? "全国" : city, "0"));
        for (String name : HOT) {
            list.add(new CityEntity(name, "1"));
        }
        for (String s : CITIES) {
            list.add(new CityEntity(s.substring(1), s.substring(0, 1)));
        }
        ListView cityList = (ListView) findViewById(R.id.city_list);
        cityList.setAdapter(new City_Adapter(context, list));
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses position as an index into list, so the adapter must show the rows in list
                // order.
                String name = list.get(position).getName();
                // "全国" is stored as an empty string. On the next visit getCity() is empty, so row
                // 0 shows "全国" again.
                if ("全国".equals(name)) {
                    name = "";
                }
                MyApplication.getInstance().setCity(name);
                // Both the city and the address city get the same value before the screen closes.
                MyApplication.getInstance().setAddress_city(name);
                finish();
            }
        });
    }

    @Override
    public void initListen() {
        findViewById(R.id.title_finishimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void iniData() {

    }
}
