/*
 * Holds string keys for bundles and stored settings; CHAT_INFO is the key under which ChatUI and
 * ChatFragment pass and read the ChatInfo.
 */
package com.lannevan.hssyt.im;

public class Constants {
    //聊天面板标配参数 ChatInfo，用于初始化聊天面板

    public static final String CHAT_INFO = "chatInfo";

    public static final String USERINFO = "userInfo";

    public static final String ACCOUNT = "account";
    public static final String PWD = "password";
    public static final String ROOM = "room";

    public static final String AUTO_LOGIN = "auto_login";
    public static final String ICON_URL = "icon_url";
    public static final String LOGOUT = "logout";

}
