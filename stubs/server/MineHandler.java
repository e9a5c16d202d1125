// Part of the backend stand-in (see BackendServer): endpoints of network/MineNetworkUtils, and the
// two that utils/LoginUtil calls directly (putPwdLogin, delayheartbeat).
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;

public class MineHandler {

    // SMS code types (enumer/SmsEnum)
    private static final int SMS_LOGIN = 2;
    private static final int SMS_REGISTER = 4;
    private static final int SMS_PASSWORD = 5;
    private static final int SMS_CHANGE = 6;

    private static final String PASSWORD_RULE = "\\S{6,18}";

    private final Store store;

    MineHandler(BackendServer server) {
        this.store = server.getStore();
        server.register("putPwdLoginData", false, this::pwdLogin);
        server.register("putPwdLogin", false, this::autoLogin);
        server.register("putSmsLoginData", false, this::smsLogin);
        server.register("putRegisterData", false, this::register);
        server.register("putThirdLoginData", false, this::thirdLogin);
        server.register("putBindinWeChatData", false, this::bindWeChat);
        server.register("acount_user_updatepasswordbySMS", false, this::resetPassword);
        server.register("putLogoutData", true, this::logout);
        server.register("getUserInfoData", true, this::userInfo);
        server.register("delayheartbeat", false, this::heartbeat);
    }

    /** Login reply (bean.main.UserBean): a new token and the user's id, name and icon. */
    private JSONObject loginData(JSONObject user) {
        JSONObject brief = new JSONObject(true);
        brief.put("id", user.getIntValue("id"));
        brief.put("name", user.getString("name"));
        brief.put("icon", user.getString("icon"));
        JSONObject data = new JSONObject(true);
        data.put("token", store.login(user.getIntValue("id")));
        data.put("user", brief);
        return data;
    }

    /** The user whose phone and password match, or the failure to answer. */
    private Object checkPassword(Request req) {
        String phone = req.param("phone");
        if (phone == null) {
            return Reply.fail(400, "请输入手机号");
        }
        JSONObject user = store.userByPhone(phone);
        if (user == null) {
            return Reply.fail(400, "该手机号未注册");
        }
        if (!store.checkPassword(user.getIntValue("id"), req.param("password"))) {
            return Reply.fail(400, "密码错误");
        }
        return user;
    }

    private Reply pwdLogin(Request req) {
        Object checked = checkPassword(req);
        if (checked instanceof Reply) {
            return (Reply) checked;
        }
        return Reply.ok(loginData((JSONObject) checked));
    }

    /** LoginUtil.autoLogin reads code 0 and the token at the top level. */
    private Reply autoLogin(Request req) {
        Object checked = checkPassword(req);
        if (checked instanceof Reply) {
            return (Reply) checked;
        }
        JSONObject data = loginData((JSONObject) checked);
        return Reply.withToken(0, data, data.getString("token"));
    }

    /** Login by SMS code; the first login of a mobile creates its user. */
    private Reply smsLogin(Request req) {
        String phone = req.param("phone");
        if (phone == null || !store.checkSms(phone, SMS_LOGIN, req.param("smsCode"))) {
            return Reply.fail(400, "验证码错误或已过期");
        }
        JSONObject user = store.userByPhone(phone);
        if (user == null) {
            user = store.createUser(phone);
        }
        return Reply.ok(loginData(user));
    }

    private Reply register(Request req) {
        String mobile = req.param("mobile");
        String password = req.param("passWord");
        if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
            return Reply.fail(400, "手机号格式不正确");
        }
        if (password == null || !password.matches(PASSWORD_RULE)) {
            return Reply.fail(400, "密码格式不正确");
        }
        if (store.userByPhone(mobile) != null) {
            return Reply.fail(400, "该手机号已注册");
        }
        if (!store.checkSms(mobile, SMS_REGISTER, req.param("smsCode"))) {
            return Reply.fail(400, "验证码错误或已过期");
        }
        JSONObject user = store.createUser(mobile);
        store.setPassword(user.getIntValue("id"), password);
        return Reply.ok(loginData(user));
    }

    /** WeChat login; an openid no user is bound to gets 400, which opens the binding screen. */
    private Reply thirdLogin(Request req) {
        String openid = req.param("wechatOpenid");
        JSONObject user = openid == null ? null : store.first(Store.USERS, "wechatOpenid", openid);
        if (user == null) {
            return Reply.fail(400, "该微信未绑定手机号");
        }
        return Reply.ok(loginData(user));
    }

    /** Binds the openid to the mobile's user (made when new); the user then logs in by WeChat. */
    private Reply bindWeChat(Request req) {
        String phone = req.param("phone");
        String openid = req.param("wechatOpenid");
        if (openid == null) {
            return Reply.fail(400, "微信授权信息缺失");
        }
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            return Reply.fail(400, "手机号格式不正确");
        }
        JSONObject bound = store.first(Store.USERS, "wechatOpenid", openid);
        if (bound != null && !phone.equals(bound.getString("phone"))) {
            return Reply.fail(400, "该微信已绑定其他手机号");
        }
        if (!store.checkSms(phone, SMS_CHANGE, req.param("smsCode"))) {
            return Reply.fail(400, "验证码错误或已过期");
        }
        JSONObject user = store.userByPhone(phone);
        if (user == null) {
            user = store.createUser(phone);
        }
        store.update(Store.USERS, user.getIntValue("id"), Collections.singletonMap("wechatOpenid", openid));
        return Reply.ok("绑定成功");
    }

    private Reply resetPassword(Request req) {
        String phone = req.param("phone");
        String password = req.param("password");
        JSONObject user = phone == null ? null : store.userByPhone(phone);
        if (user == null) {
            return Reply.fail(400, "该手机号未注册");
        }
        if (password == null || !password.matches(PASSWORD_RULE)) {
            return Reply.fail(400, "密码格式不正确");
        }
        if (!store.checkSms(phone, SMS_PASSWORD, req.param("smsCode"))) {
            return Reply.fail(400, "验证码错误或已过期");
        }
        store.setPassword(user.getIntValue("id"), password);
        return Reply.ok("密码修改成功");
    }

    private Reply logout(Request req) {
        store.logout(req.param("token"));
        return Reply.ok("退出成功");
    }

    /** The token user's profile (bean.mine.UserInfoBean); shopId is that of the user's shop. */
    private Reply userInfo(Request req) {
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"id", "name", "phone", "icon", "sign", "type", "identified", "province",
                "city", "area", "address", "description", "manageCoordinate", "wechatOpenid"}) {
            info.put(key, req.user.get(key));
        }
        info.put("icon", req.url(req.user.getString("icon")));
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        info.put("shopId", shop == null ? 0 : shop.getIntValue("id"));
        return Reply.ok(info);
    }

    /** LoginUtil reads -201 as an expired login. */
    private Reply heartbeat(Request req) {
        if (req.user == null) {
            return Reply.fail(-201, "登录已过期");
        }
        return Reply.ok("在线");
    }
}
