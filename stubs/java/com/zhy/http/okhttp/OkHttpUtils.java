// Stand-in for hongyang okhttputils 2.6 (not served here): only the members this app calls; hands on to okhttp 3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
