/*
 * Maps each verification-code kind to the integer code it carries, and valueOf(int) turns a code
 * back into its constant.
 */
package com.lannevan.hssyt.enumer;

/**
 *  @desc── 验证码类型
 */

public enum SmsEnum {
    身份验证验证码(-1),
    手机号登录(2),
    登陆异常验证码(3),
    用户注册验证码(4),
    修改密码(5),
    信息变更验证码(6);

    private final int value;
    SmsEnum(int value) {
        this.value = value;
    }

    public static SmsEnum valueOf(int value){
        switch (value) {
            case -1:
                return SmsEnum.身份验证验证码;
            case 2:
                return SmsEnum.手机号登录;
            case 3:
                return SmsEnum.登陆异常验证码;
            case 4:
                return SmsEnum.用户注册验证码;
            case 5:
                return SmsEnum.修改密码;
            case 6:
                return SmsEnum.信息变更验证码;
            // Any code not listed falls back to 手机号登录. For example, valueOf(1) and valueOf(7) both
            // return it, and its value() is 2.
            default:
                return SmsEnum.手机号登录;
        }
    }

    public int value() {
        return this.value;
    }
}
