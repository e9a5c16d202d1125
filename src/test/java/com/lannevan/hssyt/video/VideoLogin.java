package com.lannevan.hssyt.video;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.utils.AccountManager;

import com.lannevan.hssyt.network.NetworkUtils;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Test setup of the video tests: logging in through the server's API as LoginUI keeps the user. */
final class VideoLogin {

    private VideoLogin() {
    }

    /** Logs the phone in by SMS code through the server and keeps the user as LoginUI does. */
    static UserBean login(String phone) throws Exception {
        freshNetwork();
        UserBean bean = user(phone);
        AccountManager.getInstance().saveUser(bean);
        return bean;
    }

    /** Logs the phone in through the server only (another user of the same server). */
    static UserBean user(String phone) throws Exception {
        call("putSendSmsData?mobile=" + phone + "&type=2");
        String code = AppHost.server().getStore().smsCode(phone, 2);
        JSONObject reply = JSON.parseObject(call("putSmsLoginData?phone=" + phone + "&smsCode=" + code));
        return reply.getObject("data", UserBean.class);
    }

    /** A video the user published, as createVideo keeps it after the uploads. */
    static void publish(UserBean user, String title) throws Exception {
        call("createVideo?token=" + user.getToken() + "&videoUrl=files/clip.mp4&mainImg=files/cover.jpg&title="
                + java.net.URLEncoder.encode(title, "UTF-8"));
    }

    /**
     * The network singletons copy the Application once; a test class run after another in the same
     * JVM gets them anew, so they read this test's stored token.
     */
    private static void freshNetwork() throws Exception {
        NetworkUtils utils = NetworkUtils.getNetworkUtils();
        for (Field f : NetworkUtils.class.getDeclaredFields()) {
            f.setAccessible(true);
            if (Modifier.isStatic(f.getModifiers()) && !f.getName().equals("networkUtils")) {
                f.set(null, null);
            } else if (!Modifier.isStatic(f.getModifiers())) {
                f.set(utils, null);
            }
        }
    }

    static String call(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.PORT + "/" + path).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
