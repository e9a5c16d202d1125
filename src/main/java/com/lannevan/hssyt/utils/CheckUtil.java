package com.lannevan.hssyt.utils;

import android.text.TextUtils;

/**
 * 格式校验
 */
public class CheckUtil {

    private static final String EMAIL_REGEX = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";

    /**
     * 邮箱格式, e.g. "a.b@qq.com" is valid and "a@b" is not.
     */
    public static boolean checkEmailValid(String email) {
        return !TextUtils.isEmpty(email) && email.trim().matches(EMAIL_REGEX);
    }

    /**
     * 手机号格式; the same rule as StringUtils.isValidatedPhone.
     */
    public static boolean isMobile(String mobile) {
        return StringUtils.isValidatedPhone(mobile);
    }
}
