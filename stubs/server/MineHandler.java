// Part of the backend stand-in (see BackendServer): endpoints of network/MineNetworkUtils, and the
// two that utils/LoginUtil calls directly (putPwdLogin, delayheartbeat).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
        registerMineJobs(server);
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

    // ----- Mine jobs (profile, identity, classes, addresses, feedback, follows) -----

    /** Addresses of "userId", shaped as bean.mine.AddressBean plus latitude/longitude. */
    private static final String ADDRESSES = "addresses";
    private static final String FEEDBACKS = "feedbacks";
    /** Collection accounts of "userId": cardNo, name, type (2 personal, 1 corporate), bankId, isDefault. */
    private static final String BANK_CARDS = "bankCards";
    private static final String CARD_PERSONAL = "2";
    private static final String CARD_CORPORATE = "1";
    private static final String PHONE_RULE = "1[3-9]\\d{9}";

    private JSONObject mineData;

    private void registerMineJobs(BackendServer server) {
        mineData = server.data();
        server.register("putChangeUserInfo", true, this::changeUserInfo);
        server.register("putChangeIcoData", true, this::changeIcon);
        server.register("acount_user_selectrolebyuserId", true, this::userRoles);
        server.register("setRole", true, this::setRoles);
        server.register("getMyClassList", true, this::myClasses);
        server.register("addMyClassData", true, this::setClasses);
        server.register("editMyClassData", true, this::setClasses);
        server.register("getUserAddressList", true, this::addressList);
        server.register("createAddress", true, this::saveAddress);
        server.register("updateAddress", true, this::saveAddress);
        server.register("putDefaultAddress", true, this::defaultAddress);
        server.register("putDeleteAddress", true, this::deleteAddress);
        server.register("insertFeedBack", true, this::feedback);
        server.register("getMyFollowData", true, this::myFollows);
        server.register("getMyFansData", true, this::myFans);
        server.register("getTxzhListData", true, this::bankCards);
        server.register("getMyLevelData", true, this::myLevel);
        server.register("getAllLevelData", true, req -> Reply.ok(mineData.getJSONArray("levels")));
        server.register("putAddTxzhData", true, this::addBankCard);
        server.register("setTxzhIsDefault", true, this::defaultBankCard);
        server.register("putDeleteTxzhData", true, this::deleteBankCard);
    }

    /** Keeps the profile fields that were sent; a sent name must not be blank. */
    private Reply changeUserInfo(Request req) {
        Map<String, Object> changes = new HashMap<>();
        for (String key : new String[]{"address", "area", "city", "province", "description", "icon",
                "manageCoordinate", "name"}) {
            if (req.param(key) != null) {
                changes.put(key, req.param(key).trim());
            }
        }
        if (changes.containsKey("name") && String.valueOf(changes.get("name")).isEmpty()) {
            return Reply.fail(400, "用户名称不能为空");
        }
        store.update(Store.USERS, req.userId(), changes);
        return Reply.ok("修改成功");
    }

    private Reply changeIcon(Request req) {
        if (req.param("icon") == null) {
            return Reply.fail(400, "请上传头像");
        }
        store.update(Store.USERS, req.userId(), Collections.singletonMap("icon", req.param("icon")));
        return Reply.ok("修改成功");
    }

    /** The token user's roles (bean.mine.IdentityBean) out of the roles of data.json. */
    private Reply userRoles(Request req) {
        List<JSONObject> list = new ArrayList<>();
        List<String> ids = idList(req.user.getString("roleIds"));
        JSONArray roles = mineData.getJSONArray("roles");
        for (int i = 0; i < roles.size(); i++) {
            JSONObject role = roles.getJSONObject(i);
            if (ids.contains(role.getString("id"))) {
                JSONObject out = new JSONObject(true);
                out.put("roleId", role.getIntValue("id"));
                out.put("roleName", role.getString("roleName"));
                list.add(out);
            }
        }
        return Reply.ok(list);
    }

    private Reply setRoles(Request req) {
        List<String> ids = idList(req.param("roles"));
        if (ids.isEmpty()) {
            return Reply.fail(400, "请选择身份");
        }
        store.update(Store.USERS, req.userId(), Collections.singletonMap("roleIds", String.join(",", ids)));
        return Reply.ok("设置成功");
    }

    /** The token user's varieties (bean.mine.CaregoryBean) out of the category tree. */
    private Reply myClasses(Request req) {
        List<JSONObject> list = new ArrayList<>();
        List<String> ids = idList(req.user.getString("classIds"));
        collectTypes(mineData.getJSONArray("categories"), ids, list);
        return Reply.ok(list);
    }

    private static void collectTypes(JSONArray types, List<String> ids, List<JSONObject> out) {
        if (types == null) {
            return;
        }
        for (int i = 0; i < types.size(); i++) {
            JSONObject type = types.getJSONObject(i);
            if (ids.contains(type.getString("id"))) {
                JSONObject item = new JSONObject(true);
                item.put("id", type.getIntValue("id"));
                item.put("typeName", type.getString("typeName"));
                out.add(item);
            }
            collectTypes(type.getJSONArray("child"), ids, out);
        }
    }

    private Reply setClasses(Request req) {
        List<String> ids = idList(req.param("Ids"));
        if (ids.isEmpty()) {
            return Reply.fail(400, "请选择品种");
        }
        store.update(Store.USERS, req.userId(), Collections.singletonMap("classIds", String.join(",", ids)));
        return Reply.ok("保存成功");
    }

    private static List<String> idList(String text) {
        List<String> ids = new ArrayList<>();
        if (text != null) {
            for (String id : text.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    /** A page of the token user's addresses, the default one first. */
    private Reply addressList(Request req) {
        int userId = req.userId();
        List<JSONObject> mine = store.find(ADDRESSES, a -> a.getIntValue("userId") == userId);
        List<JSONObject> sorted = new ArrayList<>();
        for (JSONObject a : mine) {
            if (a.getIntValue("isDefault") == 1) {
                sorted.add(a);
            }
        }
        for (JSONObject a : mine) {
            if (a.getIntValue("isDefault") != 1) {
                sorted.add(a);
            }
        }
        return page(sorted, req.intParam("pageNum", 1), req.intParam("pageSize", 20));
    }

    /** createAddress (no id) or updateAddress (id of one of the user's addresses). */
    private Reply saveAddress(Request req) {
        JSONObject old = null;
        if (req.endpoint.equals("updateAddress")) {
            old = ownAddress(req, req.param("id"));
            if (old == null) {
                return Reply.fail(400, "地址不存在");
            }
        }
        String name = req.param("name");
        String phone = req.param("phone");
        String detail = req.param("detail");
        if (name == null && old == null) {
            return Reply.fail(400, "请填写收件人姓名");
        }
        if ((phone == null && old == null) || (phone != null && !phone.matches(PHONE_RULE))) {
            return Reply.fail(400, "手机号格式不正确");
        }
        if (detail == null && old == null) {
            return Reply.fail(400, "请填写详细地址");
        }
        Map<String, Object> fields = new HashMap<>();
        for (String key : new String[]{"name", "phone", "province", "city", "area", "detail", "latitude", "longitude"}) {
            if (req.param(key) != null) {
                fields.put(key, req.param(key));
            }
        }
        if (old != null) {
            store.update(ADDRESSES, old.getIntValue("id"), fields);
            return Reply.ok("修改成功");
        }
        JSONObject address = new JSONObject(true);
        address.put("userId", req.userId());
        address.putAll(fields);
        int userId = req.userId();
        // The first address of a user is the default one.
        address.put("isDefault", store.count(ADDRESSES, a -> a.getIntValue("userId") == userId) == 0 ? 1 : 0);
        store.add(ADDRESSES, address);
        return Reply.ok("添加成功");
    }

    private Reply defaultAddress(Request req) {
        JSONObject address = ownAddress(req, req.param("addressId"));
        if (address == null) {
            return Reply.fail(400, "地址不存在");
        }
        int userId = req.userId();
        for (JSONObject a : store.find(ADDRESSES, a -> a.getIntValue("userId") == userId)) {
            store.update(ADDRESSES, a.getIntValue("id"), Collections.singletonMap("isDefault", a == address ? 1 : 0));
        }
        return Reply.ok("设置成功");
    }

    private Reply deleteAddress(Request req) {
        JSONObject address = ownAddress(req, req.param("addressId"));
        if (address == null) {
            return Reply.fail(400, "地址不存在");
        }
        store.remove(ADDRESSES, address.getIntValue("id"));
        return Reply.ok("删除成功");
    }

    private JSONObject ownAddress(Request req, String id) {
        JSONObject address = id == null || !id.matches("\\d+") ? null : store.get(ADDRESSES, Integer.parseInt(id));
        return address != null && address.getIntValue("userId") == req.userId() ? address : null;
    }

    private Reply feedback(Request req) {
        String content = req.param("feedbackContext");
        String contact = req.param("contact");
        if (content == null) {
            return Reply.fail(400, "内容不能为空");
        }
        if (contact == null) {
            return Reply.fail(400, "联系方式不能为空");
        }
        JSONObject record = new JSONObject(true);
        record.put("userId", req.userId());
        record.put("feedbackContext", content);
        record.put("contact", contact);
        record.put("imageUrl", req.param("imageUrl"));
        record.put("createData", req.param("createData"));
        store.add(FEEDBACKS, record);
        return Reply.ok("提交成功");
    }

    /** Users the token user follows through putFollowData (bean.mine.FollowBean). */
    private Reply myFollows(Request req) {
        int userId = req.userId();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject follow : store.find(VideoHandler.USER_FOLLOWS, f -> f.getIntValue("userId") == userId)) {
            JSONObject user = store.get(Store.USERS, follow.getIntValue("followId"));
            if (user != null && matches(user, req.param("keywords"))) {
                list.add(followBean(req, user, 1));
            }
        }
        return page(list, req.intParam("pageNum", 1), req.intParam("pageSize", 20));
    }

    /** Users who follow the token user; isCare tells whether the user follows them back. */
    private Reply myFans(Request req) {
        int userId = req.userId();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject follow : store.find(VideoHandler.USER_FOLLOWS, f -> f.getIntValue("followId") == userId)) {
            JSONObject fan = store.get(Store.USERS, follow.getIntValue("userId"));
            if (fan == null || !matches(fan, req.param("keywords"))) {
                continue;
            }
            int fanId = fan.getIntValue("id");
            boolean back = store.count(VideoHandler.USER_FOLLOWS, f -> f.getIntValue("userId") == userId
                    && f.getIntValue("followId") == fanId) > 0;
            list.add(followBean(req, fan, back ? 1 : 0));
        }
        return page(list, req.intParam("pageNum", 1), req.intParam("pageSize", 20));
    }

    private static boolean matches(JSONObject user, String keywords) {
        return keywords == null || (user.getString("name") != null && user.getString("name").contains(keywords));
    }

    private static JSONObject followBean(Request req, JSONObject user, int isCare) {
        JSONObject out = new JSONObject(true);
        out.put("id", user.getIntValue("id"));
        out.put("name", user.getString("name"));
        out.put("icon", req.url(user.getString("icon")));
        out.put("isCare", isCare);
        return out;
    }

    /** The user's accounts (bean.mine.TxzhListBean / GetuserbankinfolistBean), the default one first. */
    private Reply bankCards(Request req) {
        int userId = req.userId();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject card : store.find(BANK_CARDS, c -> c.getIntValue("userId") == userId)) {
            JSONObject bank = bank(card.getString("bankId"));
            JSONObject out = new JSONObject(true);
            out.put("id", card.getIntValue("id"));
            out.put("bankName", bank == null ? null : bank.getString("bankName"));
            out.put("logo", bank == null ? null : req.url(bank.getString("logo")));
            out.put("cardNo", card.getString("cardNo"));
            out.put("name", card.getString("name"));
            out.put("type", card.getIntValue("type"));
            out.put("isDefault", card.getIntValue("isDefault"));
            if (card.getIntValue("isDefault") == 1) {
                list.add(0, out);
            } else {
                list.add(out);
            }
        }
        return Reply.ok(list);
    }

    private JSONObject bank(String id) {
        JSONArray banks = mineData.getJSONArray("banks");
        for (int i = 0; id != null && banks != null && i < banks.size(); i++) {
            if (id.equals(banks.getJSONObject(i).getString("id"))) {
                return banks.getJSONObject(i);
            }
        }
        return null;
    }

    private Reply addBankCard(Request req) {
        String type = req.param("type");
        String cardNo = req.param("cardNo");
        if (!CARD_PERSONAL.equals(type) && !CARD_CORPORATE.equals(type)) {
            return Reply.fail(400, "账户类型不正确");
        }
        if (bank(req.param("bankId")) == null) {
            return Reply.fail(400, "请选择对应的银行");
        }
        if (req.param("name") == null) {
            return Reply.fail(400, "账号名称不能为空");
        }
        if (cardNo == null || !cardNo.matches("\\d{8,30}")) {
            return Reply.fail(400, "银行账号格式不正确");
        }
        // A corporate account is confirmed by an SMS code sent to its mobile.
        if (CARD_CORPORATE.equals(type) && (req.param("mobile") == null
                || !store.checkSms(req.param("mobile"), SMS_CHANGE, req.param("smsCode")))) {
            return Reply.fail(400, "验证码错误或已过期");
        }
        int userId = req.userId();
        if (store.count(BANK_CARDS, c -> c.getIntValue("userId") == userId && cardNo.equals(c.getString("cardNo"))) > 0) {
            return Reply.fail(400, "该账号已添加");
        }
        boolean first = store.count(BANK_CARDS, c -> c.getIntValue("userId") == userId) == 0;
        JSONObject card = new JSONObject(true);
        card.put("userId", userId);
        card.put("cardNo", cardNo);
        card.put("name", req.param("name"));
        card.put("type", Integer.parseInt(type));
        card.put("bankId", req.param("bankId"));
        card.put("mobile", req.param("mobile"));
        card.put("openId", req.param("openId"));
        card.put("isDefault", first || "1".equals(req.param("isDefault")) ? 1 : 0);
        if (card.getIntValue("isDefault") == 1) {
            clearDefaultCard(userId);
        }
        store.add(BANK_CARDS, card);
        return Reply.ok("添加成功");
    }

    private void clearDefaultCard(int userId) {
        for (JSONObject c : store.find(BANK_CARDS, c -> c.getIntValue("userId") == userId)) {
            store.update(BANK_CARDS, c.getIntValue("id"), Collections.singletonMap("isDefault", 0));
        }
    }

    private Reply defaultBankCard(Request req) {
        JSONObject card = ownCard(req);
        if (card == null) {
            return Reply.fail(400, "账户不存在");
        }
        clearDefaultCard(req.userId());
        store.update(BANK_CARDS, card.getIntValue("id"), Collections.singletonMap("isDefault", 1));
        return Reply.ok("设置成功");
    }

    private Reply deleteBankCard(Request req) {
        JSONObject card = ownCard(req);
        if (card == null) {
            return Reply.fail(400, "账户不存在");
        }
        store.remove(BANK_CARDS, card.getIntValue("id"));
        return Reply.ok("删除成功");
    }

    private JSONObject ownCard(Request req) {
        String id = req.param("bankId");
        JSONObject card = id == null || !id.matches("\\d+") ? null : store.get(BANK_CARDS, Integer.parseInt(id));
        return card != null && card.getIntValue("userId") == req.userId() ? card : null;
    }

    /**
     * The user's level as text, after the levels of data.json: 1 registered, 2 authenticated,
     * 3 deposit paid; a higher level kept with the user stays.
     */
    private Reply myLevel(Request req) {
        JSONObject user = req.user;
        int level = user.getIntValue("ensure") == 1 ? 3
                : user.getIntValue("personal") == 1 || user.getIntValue("company") == 1 ? 2 : 1;
        return Reply.ok(String.valueOf(Math.max(level, user.getIntValue("level"))));
    }

    private static Reply page(List<JSONObject> all, int pageNum, int pageSize) {
        pageSize = Math.max(1, pageSize);
        int from = Math.min(all.size(), Math.max(0, (pageNum - 1) * pageSize));
        int to = Math.min(all.size(), from + pageSize);
        int totalPage = (all.size() + pageSize - 1) / pageSize;
        return Reply.page(new ArrayList<>(all.subList(from, to)), totalPage);
    }
}
