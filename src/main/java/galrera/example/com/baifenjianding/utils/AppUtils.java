/*
 * Static helpers that turn app data into platform requests: a map becomes a JSON request body,
 * plus customer-service user info, clipboard text, map-navigation intents and PDF view intents.
 * Small checks cover network state, the manifest channel meta-data and the formatting of time and
 * prices. Both map helpers go through openMap, which resolves the intent first and toasts when no
 * app can handle it, while the PDF helper instead catches ActivityNotFoundException.
 */
package galrera.example.com.baifenjianding.utils;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.google.gson.Gson;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import galrera.example.com.baifenjianding.base.MyApplication;
import okhttp3.RequestBody;

public class AppUtils {

    /**
     * Serializes the whole map with a fresh Gson and wraps it as a body with StringUtils.JSON, the
     * UTF-8 JSON media type.
     */
    public static RequestBody GetJson(Map<String, Object> map) {
        return RequestBody.create(StringUtils.JSON, new Gson().toJson(map));
    }

    //七鱼客服用户信息：手机号，以及从哪个页面、订单进入
    public static YSFUserInfo GetInfo(String page, String orderId, String orderNo) {
        // The LinkedHashMap keeps page, orderId and orderNo in that order inside the JSON object
        // stored in info.data.
        YSFUserInfo info = new YSFUserInfo();
        info.userId = MyApplication.getInstance().getPhone();
        Map<String, String> data = new LinkedHashMap<>();
        data.put("page", page);
        data.put("orderId", orderId);
        data.put("orderNo", orderNo);
        info.data = new Gson().toJson(data);
        return info;
    }

    public static String getUMENGCHANNEL(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle, a missing key and an unknown package name all fall
            // through to the empty-string return. String.valueOf also turns a numeric channel
            // value into text.
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isNetworkActive(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean copyStr(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /**
     * The address is URI-encoded so spaces or '&' cannot break the query, while coordinates go in
     * as plain double text: 39.9 and 116.4 give latlng:39.9,116.4.
     */
    public static void goBaiduMap(Context context, double lat, double lng, String address) {
        openMap(context, "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:"
                + Uri.encode(address) + "&mode=driving", "未安装百度地图");
    }

    public static void goGaodeMap(Context context, double lat, double lng, String address) {
        openMap(context, "androidamap://route?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(address) + "&dev=0&t=0", "未安装高德地图");
    }

    private static void openMap(Context context, String uri, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Resolving first avoids the ActivityNotFoundException that startActivity would throw when
        // no app handles the scheme.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastManager.showToast(context, notInstalled);
            return;
        }
        context.startActivity(intent);
    }

    public static void openPDFInNative(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "application/pdf");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastManager.showToast(context, "未找到可以打开PDF的应用");
        }
    }

    public static String GetTime() {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
    }

    //是否全是数字
    public static boolean GetSting(String text) {
        return text.matches("\\d+");
    }

    //价格去掉多余的 ".0"
    public static String GetInt(double value) {
        // A whole value such as 12.0 prints as 12, while 12.5 stays 12.5.
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
