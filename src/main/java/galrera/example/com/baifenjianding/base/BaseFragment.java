/*
 * Base fragment that inflates the layout from getLayoutId in onCreateView and binds ButterKnife to
 * that root. It then calls initView from onViewCreated, so subclasses work with bound views.
 * onAttach and onCreate keep the host activity for subclasses, and onDestroy unbinds. AutoSize
 * scales fragments built on this class by width.
 */
package galrera.example.com.baifenjianding.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseFragment  extends Fragment implements CustomAdapt {
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder unBinder;
    private View rootView;

    /**
     * Together with getSizeInDp returning 1080, AutoSize treats the design as 1080 dp wide.
     */
    @Override
    public boolean isBaseOnWidth() {
        //按照宽度适配
        return true;
    }
    /**
     * 保存宿主Activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity. Any other context type would throw
        // ClassCastException here.
        mActivity = (Activity) context;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取Context
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unBinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
    /**
     * 调用initView()
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs only after onCreateView has bound the views, so subclass code can use
        // bound fields safely.
        initView();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("BaseFragment", "退出");
        // unBinder is null if onCreateView never ran, and the check covers that case.
        if (unBinder != null) {
            unBinder.unbind();
        }
    }
    /**
     * 返回一个用于显示界面的布局id
     */
    protected abstract int getLayoutId();
    /**
     * 初始化View的代码写在这个方法中
     */
    protected abstract void initView();

    @Override
    public float getSizeInDp() {
        return 1080;
    }
}
