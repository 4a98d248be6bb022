/*
 * Builds NetService instances backed by Retrofit with Gson parsing, ten-second connect, read and
 * write timeouts, retry on connection failure, and request logging at the BASIC level. presenter
 * sends requests without credentials and reuses one Retrofit kept in a static field.
 * HeaderPresenter builds a fresh Retrofit on every call, and its client adds a Bearer
 * Authorization header to each request.
 */
package galrera.example.com.baifenjianding.Net;

import android.util.Log;

import galrera.example.com.baifenjianding.base.MyApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitNew {

    /**
     * Set by the first presenter call and kept from then on, so the client built in later calls is
     * thrown away, and changes to the settings below only take effect while this field is still
     * null.
     */
    private static Retrofit retrofit;

    public static NetService presenter(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.e("RetrofitLog", "retrofitBack = " + message);
                    }
                });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        //设置超时和失败重连
        builder.readTimeout(10, TimeUnit.SECONDS)
                //设置拦截器
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        //创建retrofit对象
        if (retrofit == null){
            retrofit = new Retrofit.Builder()
                    .baseUrl(ServiceConfig.getReleaseurl())
                    //设置数据解析器
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build();
        }

        // create returns a new proxy on each call, but every proxy shares the cached Retrofit and
        // its client.
        return retrofit.create(NetService.class);
    }
    public static NetService HeaderPresenter(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.e("RetrofitLog", "retrofitBack = " + message);
                    }
                });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // The token is read each time a request passes through, not when the service is
                // built, so an instance made before login sends the token current at request time.
                // If getToken returns null, string concatenation sends Bearer null.
                Request request = original.newBuilder()
                        .addHeader("Authorization",  "Bearer " +MyApplication.getInstance().getToken())
                        .method(original.method(), original.body())
                        .build();
                return chain.proceed(request);
            }
        });
        //设置超时和失败重连
        builder.readTimeout(10, TimeUnit.SECONDS)
                //设置拦截器
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        //创建retrofit对象
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServiceConfig.getReleaseurl())
                //设置数据解析器
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();
        // Each call builds its own Retrofit and OkHttpClient with a separate connection pool, so
        // callers that keep the returned service share one client, while repeated calls do not.
        return retrofit.create(NetService.class);
    }
}
