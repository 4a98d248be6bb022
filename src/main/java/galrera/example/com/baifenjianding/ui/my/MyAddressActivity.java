/*
 * Lists the user's saved addresses and lets each row be picked, deleted, edited or made the
 * default. AddPresenter.GetAdd loads the list on each resume and answers through
 * GetAdd(MyAddBean), which builds a new adapter. back(), the presenter's other callback, loads the
 * list again. The type extra chooses the mode: with type 1 a row tap posts a sticky FromEvent and
 * closes the screen, and with any other type a row tap does nothing. Adding and editing open
 * WriteAddressActivity, and the reload on resume shows their changes.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MyView.AddView;
import galrera.example.com.baifenjianding.Presenter.AddPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.AddAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.FromEvent;
import galrera.example.com.baifenjianding.bean.MyAddBean;
import galrera.example.com.baifenjianding.bean.PutAddBean;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的地址 (type==1: 预约时选择地址)
 */
public class MyAddressActivity extends BaseActivity implements AddView {
    private RecyclerView addRv;
    private AddPresenter presenter;
    /**
     * 1 means an address is being picked for another screen. Any other value, including the
     * default 0, is plain management.
     */
    private int type;

    @Override
    public int getLayout() {
        return R.layout.activity_my_address;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.title_tv)).setText(type == 1 ? "选择地址" : "我的地址");
        addRv = (RecyclerView) findViewById(R.id.add_rv);
        addRv.setLayoutManager(new LinearLayoutManager(this));
        presenter = new AddPresenter(context);
        presenter.setAddView(this);
    }

    @Override
    public void initListen() {
        findViewById(R.id.title_finishimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.switcher(context, WriteAddressActivity.class);
            }
        });
    }

    @Override
    public void iniData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.GetAdd();
    }

    @Override
    public void GetAdd(MyAddBean addBean) {
        // The click listener looks up rows by position in this same final list that the adapter
        // shows. Each response replaces the adapter as a whole.
        final List<MyAddBean.DataBean> list = addBean.getData();
        AddAdapter adapter = new AddAdapter(R.layout.item_add, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                final MyAddBean.DataBean item = list.get(i);
                switch (view.getId()) {
                    case R.id.ll_order:
                        if (type == 1) {
                            // The event is sticky, so a subscriber that registers with EventBus
                            // after this screen has finished still receives it.
                            EventBus.getDefault().postSticky(new FromEvent(item.getContactName(), item.getContactMobile(),
                                    item.getProvince(), item.getCity(), item.getDistrict(), item.getAddress()));
                            finish();
                        }
                        break;
                    case R.id.ll_de:
                        // The delete request is sent from the listener handed to
                        // Dialog_Manager.dialog_currency, not directly on the tap.
                        Dialog_Manager.dialog_currency(context, "确定删除该地址吗?", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.DeleteAdd(item.getAddressId());
                            }
                        });
                        break;
                    case R.id.ll_bj:
                        // UIManager turns these entries into Intent extras. isDef, compared as a
                        // number below, is boxed to Integer and stored as an int extra, and a null
                        // field becomes a null String extra. The screen that receives them must
                        // read matching keys and types.
                        Map<String, Object> map = new HashMap<>();
                        map.put("addressId", item.getAddressId());
                        map.put("name", item.getContactName());
                        map.put("phone", item.getContactMobile());
                        map.put("province", item.getProvince());
                        map.put("city", item.getCity());
                        map.put("district", item.getDistrict());
                        map.put("address", item.getAddress());
                        map.put("isDef", item.getIsDef());
                        UIManager.switcher(context, map, WriteAddressActivity.class);
                        break;
                    case R.id.ll_mr:
                        // A row that is already the default sends nothing. Otherwise the whole
                        // address is sent again with isDef set to 1, turned into a JSON request
                        // body by Gson, through PutAdd.
                        if (item.getIsDef() != 1) {
                            PutAddBean bean = new PutAddBean();
                            bean.setAddressId(item.getAddressId());
                            bean.setContactName(item.getContactName());
                            bean.setContactMobile(item.getContactMobile());
                            bean.setProvince(item.getProvince());
                            bean.setCity(item.getCity());
                            bean.setDistrict(item.getDistrict());
                            bean.setAddress(item.getAddress());
                            bean.setIsDef(1);
                            presenter.PutAdd(RequestBody.create(StringUtils.JSON, new Gson().toJson(bean)));
                        }
                        break;
                }
            }
        });
        addRv.setAdapter(adapter);
    }

    /**
     * Called by the presenter. It fetches the list again, which comes back through GetAdd and
     * replaces the adapter instead of changing single rows.
     */
    @Override
    public void back() {
        presenter.GetAdd();
    }
}
