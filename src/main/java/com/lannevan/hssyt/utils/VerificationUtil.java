package com.lannevan.hssyt.utils;

import android.text.TextUtils;

/**
 * 登录注册输入校验
 */
public class VerificationUtil {

    /**
     * 手机号: 11 digits starting with 1 and 3 to 9, the rule of StringUtils.isValidatedPhone.
     */
    public static boolean isValidTelNumber(String mobile) {
        return StringUtils.isValidatedPhone(mobile);
    }

    /**
     * 短信验证码: 4 to 6 digits (the code field takes at most 6).
     */
    public static boolean isValidCode(String code) {
        return !TextUtils.isEmpty(code) && code.matches("^[0-9]{4,6}$");
    }

    /**
     * 登录密码: 6 to 18 characters without spaces (the password field takes at most 18).
     */
    public static boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password) && password.matches("^\\S{6,18}$");
    }
}
