/*
 * Display text helpers: an urgency code becomes a label, selected risk factors are joined, money
 * is rounded to two decimals and a date is offset from today. JSON is the request media type that
 * AppUtils also uses.
 */
package galrera.example.com.baifenjianding.utils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;

public class StringUtils {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    //加急类型
    public static String getWeek(String typeWeek) {
        // Any code other than "1" or "2" gives the ordinary label. typeWeek must not be null.
        switch (typeWeek) {
            case "1":
                return "加急";
            case "2":
                return "特急";
            default:
                return "普通";
        }
    }

    public static String getRisk(boolean marrow, boolean metachysis, boolean operation) {
        List<String> risks = new ArrayList<>();
        if (marrow) {
            risks.add("骨髓移植");
        }
        if (metachysis) {
            risks.add("输血");
        }
        if (operation) {
            risks.add("手术");
        }
        // Labels keep the fixed order marrow, transfusion, operation; with none selected the
        // result is the none label.
        return risks.isEmpty() ? "无" : android.text.TextUtils.join("、", risks);
    }

    //金额保留两位小数，无法解析时原样返回
    public static String getDouble(String money) {
        try {
            // Half-up rounding turns 12.345 into 12.35 and 7 into 7.00. Null or non-numeric input
            // is returned unchanged.
            return new BigDecimal(money.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return money;
        }
    }

    public static String beforeAfterDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
