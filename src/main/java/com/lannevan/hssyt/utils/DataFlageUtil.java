package com.lannevan.hssyt.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.constant.State;

import java.math.BigDecimal;

/**
 * 数据判空和格式处理
 */
public class DataFlageUtil {

    /**
     * null becomes "".
     */
    public static String getStringValue(String value) {
        return value == null ? "" : value;
    }

    /**
     * null becomes 0.
     */
    public static int getIntValue(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * Full image URL: a value containing "http" is kept, a relative path gets the image host
     * prefix, and null or "" gives "".
     */
    public static String getImgUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains("http")) {
            return url;
        }
        return context.getString(R.string.service_host_img_address) + url;
    }

    /**
     * Distance in metres as display text: below 1000 "850m", otherwise kilometres with one
     * decimal, "1.3km". Empty or non-numeric input gives "".
     */
    public static String getDistanceData(String distance) {
        if (TextUtils.isEmpty(distance)) {
            return "";
        }
        try {
            double meters = Double.parseDouble(distance.trim());
            if (meters < 1000) {
                return new BigDecimal(meters).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "m";
            }
            return new BigDecimal(meters / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "km";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Money text ready for Double.valueOf: null, "" and "." become "0", and a trailing "." is
     * dropped ("12." gives "12").
     */
    public static String getMoneyFlage(String money) {
        if (TextUtils.isEmpty(money) || ".".equals(money)) {
            return "0";
        }
        if (money.endsWith(".")) {
            return money.substring(0, money.length() - 1);
        }
        return money;
    }

    /**
     * Whether the stored user type is an authenticated one. -1 (nothing stored) and 0 (plain user)
     * are not; every positive type is.
     */
    public static boolean flageAuthenByType(int authenType) {
        return authenType > 0;
    }

    /**
     * Opens the dialer with the number. An empty number does nothing.
     */
    public static void callPhone(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        activity.startActivity(IntentUtils.getCallIntent(phone));
    }

    public static boolean isWeixinAvilible(Context context) {
        return AppExistUtils.checkAppExistState(context, "com.tencent.mm") == State.STATE_APP_EXIST;
    }

    public static boolean isAliPayInstalled(Context context) {
        return AppExistUtils.checkAppExistState(context, "com.eg.android.AlipayGphone") == State.STATE_APP_EXIST;
    }

    /**
     * Whether the text holds at least one digit, e.g. a location code rather than a name.
     */
    public static boolean isContainsNum(String str) {
        return str != null && str.matches(".*[0-9].*");
    }
}
