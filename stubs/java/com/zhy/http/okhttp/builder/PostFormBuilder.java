// Stand-in for hongyang okhttputils 2.6 (not served here): only the members this app calls.
// Builds a multipart/form-data POST for okhttp 3.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {
    private final Request.Builder request = new Request.Builder();
    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public PostFormBuilder url(String url) {
        request.url(url);
        return this;
    }

    public PostFormBuilder addHeader(String key, String value) {
        request.addHeader(key, value);
        return this;
    }

    public PostFormBuilder addFile(String key, String filename, File file) {
        String type = URLConnection.guessContentTypeFromName(filename);
        body.addFormDataPart(key, filename,
                RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
        return this;
    }

    public PostFormBuilder tag(Object tag) {
        request.tag(tag);
        return this;
    }

    /**
     * Always sends multipart, even with no file added, while the real builder sends a plain
     * url-encoded form when there are no files.
     */
    public RequestCall build() {
        return new RequestCall(request.post(body.build()).build());
    }
}
