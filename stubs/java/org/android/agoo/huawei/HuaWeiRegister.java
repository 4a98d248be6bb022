// Stand-in for Umeng's Huawei push channel (not served here): a plain no-op, there is no vendor push here.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
