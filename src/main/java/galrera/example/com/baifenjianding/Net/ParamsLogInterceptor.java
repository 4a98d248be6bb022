/*
 * Logs each request's line, its body text and its timing together with the full response body,
 * then returns a rebuilt response so the body can still be read after logging.
 */
package galrera.example.com.baifenjianding.Net;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 打印请求参数
 */
public class ParamsLogInterceptor implements Interceptor {

    public ParamsLogInterceptor() {
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        //记录请求数据，请求地址、请求体、请求参数
        Request request = chain.request();
        // The timer wraps proceed alone, so the time covers the rest of the chain up to the
        // response headers and not the reading of the body below.
        long startTime = System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        MediaType contentType = response.body().contentType();
        // string() reads the whole body into memory and closes it, which is why the response is
        // rebuilt from this text before it is returned.
        String body = response.body().string();

        Log.e("TAG", "请求地址：" + request.toString());
        printParams(request.body());
        Log.e("TAG", "请求体返回：| Response:" + body);
        Log.e("TAG", "----------请求耗时:" + duration + "毫秒----------");
        return response.newBuilder()
                .body(ResponseBody.create(contentType, body))
                .build();
    }

    private void printParams(RequestBody body) {
        if (body == null) return;
        Buffer buffer = new Buffer();
        try {
            // Copies the body into a buffer so it can be printed. The charset comes from the
            // body's media type, with UTF-8 used when there is no media type or it names no
            // charset.
            body.writeTo(buffer);
            MediaType contentType = body.contentType();
            Log.e("TAG", "请求参数： | " +
                    buffer.readString(contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
