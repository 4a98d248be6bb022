/*
 * Shows an update prompt built from an UpdateAppBean read from the arguments, then drives the
 * download and install of the new package. Tapping ok_btn checks the storage write permission and
 * requests it with code 1 if it is missing. Once the permission is held, installApp binds
 * DownloadService through conn, and onServiceConnected passes the binder to startDownloadApp. The
 * download callback then updates the progress views and either offers an install button or closes
 * the dialog. The bean's isConstraint flag decides how the back key, the progress views and
 * dismissal behave, and UrlConfig.isShow is true from onCreate until onDestroyView.
 */
package galrera.example.com.baifenjianding.Update;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.R;

import java.io.File;
import java.util.Objects;

public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener{

    /**
     * Shown as a long toast when the storage permission is refused, right before the dialog is
     * dismissed.
     */
    private static final String TIPS = "请授权访问存储空间权限，否则App无法更新";
    private NumberProgressBar mNumberProgressBar;
    private TextView tv_version,ok_btn,text_pb,tv_update_info,tv_cut;
    /**
     * Captured in onCreate; used for the permission check, installing from the download callback,
     * and finishing the host when the close icon is tapped.
     */
    private Activity mActivity;
    private UpdateAppBean updateAppBean;
    /**
     * Null until the service connects and startDownloadApp runs, so cancelling before then stops
     * nothing.
     */
    private DownloadService.DownloadBinder mDownloadBinder;
    private ProgressBar new_pb;
    private LinearLayout btn_ll,ll_pb;
    private Button cancel_btn;
    private ImageView iamge_cancel;



    /**
     * Fragments are re-created by the framework through a public no-argument constructor, so
     * arguments must travel in the Bundle instead.
     */
    public UpdateDialogFragment() {
        // Required empty public constructor
    }

    /**
     * create instance
     */
    public static UpdateDialogFragment newInstance(Bundle bundle) {
        UpdateDialogFragment updateAppFragment = new UpdateDialogFragment();
        // With a null bundle no arguments are set, and initData's requireNonNull(getArguments())
        // will then throw a NullPointerException.
        if (null != bundle) {
            updateAppFragment.setArguments(bundle);
        }
        return updateAppFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raised here and cleared in onDestroyView, so other code can see that an update dialog
        // currently exists.
        UrlConfig.isShow=true;
        //更改对话框的样式
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.AlertDialogStyle);
        mActivity = getActivity(); //对Activity获取
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onStart() {
        super.onStart();
        // Only buttons and the back key can close or leave the dialog; taps outside it are
        // ignored.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // When isConstraint is false, back sends the user to the home screen and returns
                // true to consume the key. With no bean, or isConstraint true, it returns false
                // and normal back handling applies.
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    //返回键（具体实现)
                    if (updateAppBean != null && !updateAppBean.isConstraint()){
                        Intent home = new Intent(Intent.ACTION_MAIN);
                        home.addCategory(Intent.CATEGORY_HOME);
                        startActivity(home);
                        return true;
                    }else {
                        return false;
                    }
                }
                return false;
            }
        });

        Window window = getDialog().getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.CENTER_VERTICAL);//控制对话框的widows布局在水平和垂直方向上的位置
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog is 80% of the screen width, for example 864 px on a 1080 px wide display.
        layoutParams.width = (int) (Objects.requireNonNull(getContext()).getResources().getDisplayMetrics().widthPixels * 0.8f); //控制对话框widthds长度（模态）
        window.setAttributes(layoutParams);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_update_app, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view lookups have to happen here, before onActivityCreated calls initData, which
        // writes into these views.
        initView(view);
    }

    //初始化控件
    private void initView(View view) {
        mNumberProgressBar = (NumberProgressBar) view.findViewById(R.id.npb);
        tv_version = (TextView) view.findViewById(R.id.tv_version);
        tv_update_info = (TextView) view.findViewById(R.id.tv_update_info);
        new_pb = (ProgressBar) view.findViewById(R.id.new_pb);
        btn_ll = (LinearLayout) view.findViewById(R.id.btn_ll);
        ok_btn = (TextView) view.findViewById(R.id.ok_btn);
        ll_pb = (LinearLayout) view.findViewById(R.id.ll_pb);
        text_pb = (TextView) view.findViewById(R.id.text_pb);
        iamge_cancel = (ImageView) view.findViewById(R.id.ima_cancel);//叉
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so every view found in initView already exists when initData
        // fills it.
        initData();
    }

    private void initData() {
        // The bean is read from the "update_dialog_values" key. If it is absent, the texts stay
        // unset, but the click listeners below are still attached.
        updateAppBean = (UpdateAppBean) Objects.requireNonNull(getArguments()).getSerializable("update_dialog_values");
        if (updateAppBean != null){
            tv_version.setText("发现新版本 V" + updateAppBean.getNewVersion());
            tv_update_info.setText(updateAppBean.getUpdateLog());
            // The close icon is shown only when isHideDialog is false.
            if (!updateAppBean.isHideDialog()){
                iamge_cancel.setVisibility(View.VISIBLE);
            }else{
                iamge_cancel.setVisibility(View.GONE);
            }
        }
        iamge_cancel.setOnClickListener(this);
        ok_btn.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the same request code onClick passes to requestPermissions.
        if (requestCode == 1){
            // An empty result array, as in a cancelled request, is treated as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                ll_pb.setVisibility(View.VISIBLE);
                ok_btn.setVisibility(View.GONE);
                installApp();
            }else {
                Toast.makeText(getActivity(), TIPS, Toast.LENGTH_LONG).show();
                dismiss();
            }
        }
    }

    /**
     * The bind is asynchronous, so with isConstraint true the dialog is dismissed before
     * onServiceConnected starts the download.
     */
    private void installApp(){
        downloadApp();
        if (updateAppBean.isConstraint()) {
            dismiss();
        }
    }

    /**
     * 显示安装按钮
     *
     */
    private void showInstallBtn(final File file){

            // The tap listener is replaced so that later taps install the finished file instead of
            // checking permission and starting another download.
            ok_btn.setText("安装");
            ok_btn.setVisibility(View.VISIBLE);
            ok_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUpdateUtils.installApp(UpdateDialogFragment.this, file);
                }
            });
    }


    private void downloadApp() {
        // Binds against the application context rather than the activity; the work continues in
        // conn once the service connects.
        DownloadService.bindService(Objects.requireNonNull(getActivity()).getApplicationContext(), conn);
    }

    /**
     * onServiceDisconnected does nothing, so mDownloadBinder keeps its last value after a
     * disconnect.
     */
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DownloadService.DownloadBinder downloadBinder = (DownloadService.DownloadBinder) service;
            startDownloadApp(downloadBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private void startDownloadApp(DownloadService.DownloadBinder downloadBinder){
        if (updateAppBean != null) {
            // Stored before starting so that cancelDownloadService can stop this download.
            mDownloadBinder = downloadBinder;
            downloadBinder.start(updateAppBean, new DownloadService.DownloadCallback() {
                @Override
                public void onStart() {
                    // The isRemoving checks keep the callbacks from touching views once the
                    // fragment is being removed.
                    if (!isRemoving()) {
                        if (updateAppBean.isConstraint()) {
                            ll_pb.setVisibility(View.VISIBLE);  //显示进度条
                        }
                    }

                }



                @Override
                public void onProgress(float progress, long total) {
                    if (!isRemoving() &&!updateAppBean.isConstraint()) {
                        // progress is multiplied by 100 and rounded, so 0.456 shows as 46 and the
                        // label reads 46%.
                        new_pb.setProgress(Math.round(progress * 100));
                        text_pb.setText("下载安装（"+new_pb.getProgress()+"%)");
                        new_pb.setMax(100);
                        // At 99 or above, the bar is hidden and ok_btn returns, still with its old
                        // listener until onFinish swaps it through showInstallBtn.
                        if(new_pb.getProgress()>=99){
                                ll_pb.setVisibility(View.GONE); //隐藏进度条
                                ok_btn.setVisibility(View.VISIBLE); //显示确定按钮
                        }
                    }
                }

                @Override
                public void setMax(long total) {

                }

                @Override
                public boolean onFinish(File file) {
                    if (!isRemoving()) {
                        if (!updateAppBean.isConstraint()) {
                            // Without constraint the user installs by tapping; with constraint the
                            // dialog closes, allowing state loss, since this may run after state
                            // is saved.
                            showInstallBtn(file);

                        }else {
                            dismissAllowingStateLoss();
                        }
                    }

                    return true;
                }

                @Override
                public boolean onInstallAppAndAppOnForeground(File file) {
                    // If mActivity is null, nothing is installed and false is returned.
                    if (updateAppBean.isConstraint()) {
                        dismiss();
                    }

                    if (mActivity != null) {
                        AppUpdateUtils.installApp(mActivity, file);
                        return true;
                    }
                    return false;
                }

                @Override
                public void onError(String msg) {
                    if (!isRemoving()) {
                        // Any download error just closes the dialog; msg is not shown.
                        dismissAllowingStateLoss();
                    }
                }
            });
        }
    }

    private void cancelDownloadService() {
        if (mDownloadBinder != null) {
            mDownloadBinder.stop("取消下载");
        }
    }



    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ok_btn:
                // Without the write permission, the request goes out with code 1 and the flow
                // resumes in onRequestPermissionsResult. Otherwise the progress row replaces the
                // button at once.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }else{
                    ll_pb.setVisibility(View.VISIBLE);
                    ok_btn.setVisibility(View.GONE);
                    installApp();
                }
                break;
            // The close icon stops any running download, dismisses the dialog, finishes the host
            // activity and opens MainActivity in its place.
            case R.id.ima_cancel:
                cancelDownloadService();
                dismiss();
                mActivity.finish();
                Intent intent=new Intent(mActivity,MainActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // isDestroyed is checked only above JELLY_BEAN. Any exception thrown while showing is
        // printed and swallowed, so a failed show leaves no dialog.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (manager.isDestroyed()) {
                return;
            }
        }
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        UrlConfig.isShow=false;
        super.onDestroyView();
    }
}
