/*
 * Fetches one page of the message list for a MessageView through RetrofitNew.HeaderPresenter().
 * The page number comes from the caller and the page size is fixed at 10. On success the whole
 * MessageBean goes to the view; otherwise the server message is toasted, and code 401 first logs
 * out and switches to MainActivity.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MessageView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MessageBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagePresenter extends BasePresenter {
    private MessageView messageView;

    public void setMessageView(MessageView messageView) {
        this.messageView = messageView;
    }

    public MessagePresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        messageView=null;
    }

    /**
     * 消息列表
     */
    public void GetMessage(final int current){
        // current is forwarded unchanged and the size argument is always 10, so callers page by
        // incrementing current.
        RetrofitNew.HeaderPresenter().GetMessage(current,10).enqueue(new Callback<MessageBean>() {
            @Override
            public void onResponse(Call<MessageBean> call, Response<MessageBean> response) {
                MessageBean messageBean=response.body();
                if(messageBean!=null){
                    try {
                        if (messageBean.getCode()==UrlConfig.OK_REQUEST){
                            // No null check on messageView; a response after detachView throws
                            // here and is only printed by the catch below.
                            messageView.GetMessage(messageBean);

                        }else {
                            // 401 logs out and returns to MainActivity before the toast, which is
                            // shown for every non-success code.
                            if(messageBean.getCode()==401){
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context, MainActivity.class);
                            }
                            ToastManager.showToast(context,messageBean.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageBean> call, Throwable t) {

            }
        });
    }
}
