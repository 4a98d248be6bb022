/*
 * Subclass that only forwards its four constructor arguments, so binding, layout and the tap that
 * opens PostOrderActivity all come from ProJectAdapter.
 */
package galrera.example.com.baifenjianding.adapter;

import android.content.Context;

import galrera.example.com.baifenjianding.bean.ProjectListBean;

import java.util.List;

/**
 * 首页项目宫格（四列由调用方的 LayoutManager 决定），与 ProJectAdapter 相同
 */
public class ProJectListAdapter extends ProJectAdapter {
    public ProJectListAdapter(Context context, List<ProjectListBean.DataBean.PRIVATEBean> list, int appraisalId, String name) {
        super(context, list, appraisalId, name);
    }
}
