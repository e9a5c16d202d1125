package com.lannevan.hssyt.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.utils.AccountManager;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.Store;

/** Test setup of the home tests: logging in through the server's API, and shops and goods put straight into the server's store. */
final class HomeLogin {

    private HomeLogin() {
    }

    /**
     * Starts the server and, as a new process would, drops the singletons Robolectric keeps from
     * the previous test (AppHost.launch does the same).
     */
    static void fresh() throws ReflectiveOperationException {
        AppHost.startServer();
        for (Class<?> c : new Class<?>[]{NetworkUtils.class, AccountManager.class}) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (java.lang.reflect.Modifier.isStatic(mod) && !java.lang.reflect.Modifier.isFinal(mod)) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        NetworkUtils.getNetworkUtils().setApplication((MApplication) RuntimeEnvironment.getApplication());
    }

    /** Logs the phone in by SMS code through the server and keeps the user as LoginUI does. */
    static UserBean login(String phone) throws Exception {
        call("putSendSmsData?mobile=" + phone + "&type=2");
        String code = AppHost.server().getStore().smsCode(phone, 2);
        JSONObject reply = JSON.parseObject(call("putSmsLoginData?phone=" + phone + "&smsCode=" + code));
        UserBean bean = reply.getObject("data", UserBean.class);
        AccountManager.getInstance().saveUser(bean);
        return bean;
    }

    /** Logs the phone in; the user applies as quotation officer of the type (0 market, 1 origin) and the review passes. */
    static UserBean officer(String phone, int type) throws Exception {
        UserBean officer = login(phone);
        call("putMarketApplyData?token=" + officer.getToken() + "&type=" + type + "&marketId=1&userName=officer&phone=" + phone);
        AppHost.server().getStore().find("officerApplies", a -> server.Store.same(a.get("phone"), phone)).get(0).put("approvalState", 1);
        return officer;
    }

    static String call(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.PORT + "/" + path).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A shop of the owner, as the server keeps it. */
    static int shop(String name, int ownerId) {
        JSONObject shop = new JSONObject(true);
        shop.put("shopName", name);
        shop.put("userId", ownerId);
        return AppHost.server().getStore().add(Store.SHOPS, shop).getIntValue("id");
    }

    /** A goods of the shop, as the server keeps it. */
    static int goods(int shopId, String name, double price, int typeId) {
        JSONObject g = new JSONObject(true);
        g.put("shopId", shopId);
        g.put("goodsName", name);
        g.put("goodsImg", "");
        g.put("price", price);
        g.put("measureCount", 1);
        g.put("goodsDealt", 0);
        g.put("transactionType", 0);
        g.put("typeId", typeId);
        return AppHost.server().getStore().add(Store.GOODS, g).getIntValue("id");
    }
}
