/*
 * Fetches one page of questions through RetrofitNew.presenter() using the caller's current and
 * size values. The QuestionBean goes to questionView.view only when the code equals OK_REQUEST.
 * Other codes and null bodies show nothing, and there is no 401 handling here.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.QuestionView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.QuestionBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionPresenter extends BasePresenter {
    private QuestionView questionView;

    public void setQuestionView(QuestionView questionView) {
        this.questionView = questionView;
    }

    public QuestionPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        questionView = null;
    }

    /**
     * Both current and size come from the caller and are passed straight to getQuestion, so
     * nothing in this class sets a page size.
     */
    public void getQuestion(int current, int size) {
        RetrofitNew.presenter().getQuestion(current, size).enqueue(new Callback<QuestionBean>() {
            @Override
            public void onResponse(Call<QuestionBean> call, Response<QuestionBean> response) {
                QuestionBean questionBean = response.body();
                if (questionBean != null) {
                    // Calling view on a null questionView, before setQuestionView or after
                    // detachView, throws here and is printed by the catch.
                    try {
                        if (questionBean.getCode() == UrlConfig.OK_REQUEST) {
                            questionView.view(questionBean);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionBean> call, Throwable t) {

            }
        });
    }
}
