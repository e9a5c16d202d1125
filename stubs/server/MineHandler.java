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
        registerProfileAndAddresses(server);
        registerPhoneWalletAndBill(server);
        registerCollectionsPurchasesAndService(server);
        registerCommentsAndDetails(server);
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

    // ----- bound phone, pay password, balance, withdrawal, bill, income, main categories -----

    /** Withdrawals of "userId": bankId, money; each takes its money off the balance. */
    private static final String WITHDRAWALS = "withdrawals";
    /** Main categories of "userId" shaped as bean.main.MainCategoryBean (type_id, type_name, date, unit, shop_id, shop_name). */
    private static final String MAIN_CATEGORIES = "mainCategories";
    private static final int MAIN_CATEGORY_MAX = 3;
    /** Bill record types (bean.mine.FinanceinfolistBean, as MinBillUI names them). */
    private static final int BILL_ORDER_PAY = 0;
    private static final int BILL_ORDER_INCOME = 3;
    private static final int BILL_WITHDRAW = 7;
    private static final int BILL_PAGE_SIZE = 10;

    private void registerPhoneWalletAndBill(BackendServer server) {
        server.register("checkOldPhone", true, this::checkOldPhone);
        server.register("changeNewPhone", true, this::changeNewPhone);
        server.register("gethavepaypassword", true,
                req -> Reply.ok(req.user.getString("payPassword") == null ? "0" : "1"));
        server.register("editpaypassword", true, this::editPayPassword);
        server.register("getuserbalancebyuserid", true, req -> Reply.ok(String.format("%.2f", balance(req.userId()))));
        server.register("apply", true, this::withdraw);
        server.register("getBillTopData", true, this::billTop);
        server.register("getfinanceinfolist", true, this::bill);
        server.register("getSrfxtjData", true, this::incomeSummary);
        server.register("getSrfxtjList", true, this::incomeList);
        server.register("getMainCategory", true, this::mainCategories);
        server.register("addMainCategory", true, this::saveMainCategories);
        server.register("deleteMainCategory", true, this::deleteMainCategories);
    }

    /** The user's current phone checked by an SMS code (type 6); the change to a new one needs it. */
    private Reply checkOldPhone(Request req) {
        String phone = req.param("phoneNumber");
        if (phone == null || !phone.equals(req.user.getString("phone"))) {
            return Reply.fail(400, "手机号与绑定手机号不一致");
        }
        if (!store.checkSms(phone, SMS_CHANGE, req.param("smsCode"))) {
            return Reply.fail(400, "验证码错误或已过期");
        }
        store.update(Store.USERS, req.userId(), Collections.singletonMap("phoneChecked", true));
        return Reply.ok("验证成功");
    }

    private Reply changeNewPhone(Request req) {
        String phone = req.param("newPhoneNumber");
        if (!req.user.getBooleanValue("phoneChecked")) {
            return Reply.fail(400, "请先验证原手机号");
        }
        if (phone == null || !phone.matches(PHONE_RULE)) {
            return Reply.fail(400, "手机号格式不正确");
        }
        if (store.userByPhone(phone) != null) {
            return Reply.fail(400, "该手机号已被绑定");
        }
        if (!store.checkSms(phone, SMS_CHANGE, req.param("smsCode"))) {
            return Reply.fail(400, "验证码错误或已过期");
        }
        Map<String, Object> changes = new HashMap<>();
        changes.put("phone", phone);
        changes.put("phoneChecked", false);
        store.update(Store.USERS, req.userId(), changes);
        return Reply.ok("修改成功");
    }

    /** Sets the 6-digit pay password after an SMS code (type 5) sent to the user's phone. */
    private Reply editPayPassword(Request req) {
        String password = req.param("password");
        if (password == null || !password.matches("\\d{6}")) {
            return Reply.fail(400, "支付密码须为6位数字");
        }
        if (!store.checkSms(req.user.getString("phone"), SMS_PASSWORD, req.param("smsCode"))) {
            return Reply.fail(400, "验证码错误或已过期");
        }
        store.update(Store.USERS, req.userId(), Collections.singletonMap("payPassword", password));
        return Reply.ok("设置成功");
    }

    /** The user's bill: paid orders as buyer, paid orders of the own shop, withdrawals; newest first. */
    private List<JSONObject> billRecords(int userId) {
        JSONObject shop = store.first(Store.SHOPS, "userId", userId);
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject o : store.find(Store.ORDERS, o -> o.getBooleanValue("paid"))) {
            if (Store.same(o.get("userId"), userId)) {
                records.add(billRecord(BILL_ORDER_PAY, o.getDoubleValue("amount"), o.getString("createTime")));
            }
            if (shop != null && Store.same(o.get("shopId"), shop.get("id"))) {
                records.add(billRecord(BILL_ORDER_INCOME, o.getDoubleValue("amount"), o.getString("createTime")));
            }
        }
        for (JSONObject w : store.find(WITHDRAWALS, w -> w.getIntValue("userId") == userId)) {
            records.add(billRecord(BILL_WITHDRAW, w.getDoubleValue("money"), w.getString("createTime")));
        }
        records.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return records;
    }

    private static JSONObject billRecord(int type, double money, String time) {
        JSONObject r = new JSONObject(true);
        r.put("type", type);
        r.put("createTime", time);
        r.put("money", money);
        return r;
    }

    /** Income of the own shop's paid orders less the withdrawals. */
    private double balance(int userId) {
        double sum = 0;
        for (JSONObject r : billRecords(userId)) {
            if (r.getIntValue("type") == BILL_ORDER_INCOME) {
                sum += r.getDoubleValue("money");
            } else if (r.getIntValue("type") == BILL_WITHDRAW) {
                sum -= r.getDoubleValue("money");
            }
        }
        return sum;
    }

    /** Withdraws money to one of the user's collection accounts, checked by the pay password. */
    private Reply withdraw(Request req) {
        String payPassword = req.user.getString("payPassword");
        if (payPassword == null) {
            return Reply.fail(400, "请先设置支付密码");
        }
        if (!payPassword.equals(req.param("password"))) {
            return Reply.fail(400, "支付密码错误");
        }
        if (ownCard(req) == null) {
            return Reply.fail(400, "请选择提现账户");
        }
        double money = req.doubleParam("money", 0);
        if (money <= 0) {
            return Reply.fail(400, "提款金额不正确");
        }
        if (money > balance(req.userId()) + 1e-9) {
            return Reply.fail(400, "账户余额不足");
        }
        JSONObject w = new JSONObject(true);
        w.put("userId", req.userId());
        w.put("bankId", Integer.parseInt(req.param("bankId")));
        w.put("money", money);
        store.add(WITHDRAWALS, w);
        return Reply.ok("申请成功");
    }

    /** Sums of the bill (bean.mine.BillTopBean): what the user paid for orders and the shop's income. */
    private Reply billTop(Request req) {
        double pay = 0;
        double income = 0;
        for (JSONObject r : billRecords(req.userId())) {
            if (r.getIntValue("type") == BILL_ORDER_PAY) {
                pay += r.getDoubleValue("money");
            } else if (r.getIntValue("type") == BILL_ORDER_INCOME) {
                income += r.getDoubleValue("money");
            }
        }
        JSONObject top = new JSONObject(true);
        top.put("paymoney", Math.round(pay * 100) / 100.0);
        top.put("incomeMoney", Math.round(income * 100) / 100.0);
        return Reply.ok(top);
    }

    /**
     * A page of the bill filtered as BillScreenUI sets it: type 0 all, 1 income, 2 expenditure;
     * dateType 0, 1, 2 the last 3, 6 or 12 months; minMoney / maxMoney bounds when sent.
     */
    private Reply bill(Request req) {
        int type = req.intParam("type", 0);
        java.util.Calendar since = java.util.Calendar.getInstance();
        int dateType = req.intParam("dateType", 0);
        since.add(java.util.Calendar.MONTH, dateType == 1 ? -6 : dateType == 2 ? -12 : -3);
        String from = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(since.getTime());
        double min = req.doubleParam("minMoney", 0);
        double max = req.doubleParam("maxMoney", Double.MAX_VALUE);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject r : billRecords(req.userId())) {
            boolean income = r.getIntValue("type") == BILL_ORDER_INCOME;
            double money = r.getDoubleValue("money");
            if ((type == 1 && !income) || (type == 2 && income) || r.getString("createTime").compareTo(from) < 0
                    || money < min || money > max) {
                continue;
            }
            found.add(r);
        }
        return page(found, req.intParam("pageNum", 1), BILL_PAGE_SIZE);
    }

    /** Orders of the user's shop, without the cancelled ones. */
    private List<JSONObject> shopOrders(int userId) {
        JSONObject shop = store.first(Store.SHOPS, "userId", userId);
        if (shop == null) {
            return new ArrayList<>();
        }
        return store.find(Store.ORDERS, o -> Store.same(o.get("shopId"), shop.get("id")) && o.getIntValue("status") != 4);
    }

    /** Whether the order is of the group that income tab 1-4 shows (待修改, 待收货, 待发货, 退款中). */
    private static boolean inIncomeGroup(JSONObject order, int group) {
        switch (group) {
            case 1:
                return order.getIntValue("status") == 0;
            case 2:
                return order.getIntValue("status") == 1;
            case 3:
                return order.getIntValue("status") == 2;
            case 4:
                return order.getBooleanValue("appealed");
            default:
                return false;
        }
    }

    /** Counts of the shop's orders by group with their shares (bean.mine.SrfxtjBean). */
    private Reply incomeSummary(Request req) {
        List<JSONObject> orders = shopOrders(req.userId());
        JSONObject out = new JSONObject(true);
        out.put("size", orders.size());
        String[] keys = {"waitModify", "waitPick", "waitDeliver", "refunding"};
        for (int g = 1; g <= keys.length; g++) {
            int n = 0;
            for (JSONObject o : orders) {
                if (inIncomeGroup(o, g)) {
                    n++;
                }
            }
            out.put(keys[g - 1], n);
            out.put(keys[g - 1] + "Pce", String.format("%.2f%%", orders.isEmpty() ? 0.0 : n * 100.0 / orders.size()));
        }
        return Reply.ok(out);
    }

    /** Amounts by day (MM-dd) of the month fromDate (yyyy-MM) for one group (bean.mine.SrfxtjListBean). */
    private Reply incomeList(Request req) {
        int group = req.intParam("status", 1);
        String month = req.param("fromDate");
        if (month == null || !month.matches("\\d{4}-\\d{2}")) {
            return Reply.fail(400, "月份格式不正确");
        }
        Map<String, Double> byDay = new java.util.TreeMap<>();
        for (JSONObject o : shopOrders(req.userId())) {
            String time = o.getString("createTime");
            if (inIncomeGroup(o, group) && time.startsWith(month)) {
                byDay.merge(time.substring(5, 10), o.getDoubleValue("amount"), Double::sum);
            }
        }
        JSONArray days = new JSONArray();
        for (Map.Entry<String, Double> e : byDay.entrySet()) {
            JSONObject day = new JSONObject(true);
            day.put("date", e.getKey());
            day.put("amount", String.format("%.2f", e.getValue()));
            days.add(day);
        }
        JSONObject out = new JSONObject(true);
        out.put("monthData", days);
        return Reply.ok(out);
    }

    private Reply mainCategories(Request req) {
        int userId = req.userId();
        return Reply.ok(store.find(MAIN_CATEGORIES, c -> c.getIntValue("userId") == userId));
    }

    /**
     * Saves the rows of MainCategoryUI (goodsCategory, a JSON array): rows with the id of an own
     * category update it, the others are added; at most three in all.
     */
    private Reply saveMainCategories(Request req) {
        JSONArray rows;
        try {
            rows = JSONArray.parseArray(req.param("goodsCategory"));
        } catch (RuntimeException e) {
            rows = null;
        }
        if (rows == null || rows.isEmpty()) {
            return Reply.fail(400, "请设置主营品类");
        }
        int userId = req.userId();
        List<JSONObject> mine = store.find(MAIN_CATEGORIES, c -> c.getIntValue("userId") == userId);
        int added = 0;
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (row.getIntValue("type_id") == 0 || row.getString("date") == null || row.getString("unit") == null) {
                return Reply.fail(400, "第" + (i + 1) + "个主营品类不完整");
            }
            if (mine.stream().noneMatch(c -> c.getIntValue("id") == row.getIntValue("id"))) {
                added++;
            }
        }
        if (mine.size() + added > MAIN_CATEGORY_MAX) {
            return Reply.fail(400, "主营品类最多" + MAIN_CATEGORY_MAX + "个");
        }
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            Map<String, Object> fields = new HashMap<>();
            for (String key : new String[]{"type_id", "type_name", "date", "unit", "shop_id", "shop_name"}) {
                fields.put(key, row.get(key));
            }
            JSONObject old = mine.stream().filter(c -> c.getIntValue("id") == row.getIntValue("id")).findFirst().orElse(null);
            if (old != null) {
                store.update(MAIN_CATEGORIES, old.getIntValue("id"), fields);
            } else {
                JSONObject c = new JSONObject(true);
                c.put("userId", userId);
                c.putAll(fields);
                store.add(MAIN_CATEGORIES, c);
            }
        }
        return Reply.ok("保存成功");
    }

    private Reply deleteMainCategories(Request req) {
        int removed = 0;
        for (String id : idList(req.param("ids"))) {
            JSONObject c = id.matches("\\d+") ? store.get(MAIN_CATEGORIES, Integer.parseInt(id)) : null;
            if (c != null && c.getIntValue("userId") == req.userId() && store.remove(MAIN_CATEGORIES, c.getIntValue("id"))) {
                removed++;
            }
        }
        if (removed == 0) {
            return Reply.fail(400, "主营品类不存在");
        }
        return Reply.ok("删除成功");
    }

    // ----- profile, identity, classes, addresses, feedback, follows -----

    /** Addresses of "userId", shaped as bean.mine.AddressBean plus latitude/longitude. */
    private static final String ADDRESSES = "addresses";
    private static final String FEEDBACKS = "feedbacks";
    /** Collection accounts of "userId": cardNo, name, type (2 personal, 1 corporate), bankId, isDefault. */
    private static final String BANK_CARDS = "bankCards";
    private static final String CARD_PERSONAL = "2";
    private static final String CARD_CORPORATE = "1";
    private static final String PHONE_RULE = "1[3-9]\\d{9}";

    private JSONObject mineData;

    private void registerProfileAndAddresses(BackendServer server) {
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

    /** FeedbackUI sends a contact with the text; the live settlement's view (LiveSettlementUI) has none. */
    private Reply feedback(Request req) {
        String content = req.param("feedbackContext");
        if (content == null) {
            return Reply.fail(400, "内容不能为空");
        }
        JSONObject record = new JSONObject(true);
        record.put("userId", req.userId());
        record.put("feedbackContext", content);
        record.put("contact", req.param("contact"));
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

    // ----- collections, market quotes, purchases, coupons, appeals, evaluations, service, dynamics, likes, rules -----

    /** Market quotes of "userId", shaped as bean.home.market.MarketInfoBean. */
    private static final String MARKETS = "markets";
    /** Customer service accounts are users marked "service"; the first call makes these. */
    private static final String[] SERVICE_NAMES = {"平台客服"};
    /** Purchase states kept in "purchaseStatus" (none = 0 进行中). */
    private static final int PURCHASE_ENDED = 3;
    private static final int PURCHASE_REJECTED = 2;

    private void registerCollectionsPurchasesAndService(BackendServer server) {
        server.register("queryGoods", true, this::collections);
        server.register("delFollow", true, this::deleteCollection);
        server.register("getMyMarketData", true, this::myMarkets);
        server.register("myPurchase", true, this::myPurchases);
        server.register("deleteRefuse", true, this::deleteRejectedPurchase);
        server.register("rePost", true, this::repostPurchase);
        server.register("stopPurchase", true, this::stopPurchase);
        server.register("getMyCouponList", true, this::myCoupons);
        server.register("getMyAppealList", true, this::myAppeals);
        server.register("putCancelAppealData", true, req -> appealTo(req, true, 2, "取消成功"));
        server.register("putAgreeAppealData", true, req -> appealTo(req, false, 3, "已同意申诉"));
        server.register("putDisagreeAppealData", true, req -> appealTo(req, false, 4, "已拒绝申诉"));
        server.register("getEvaluateFcdList", true, req -> evaluations(req, false));
        server.register("getEvaluateSddList", true, req -> evaluations(req, true));
        server.register("getServiceList", true, this::services);
        server.register("getMyDynamicList", true, this::myDynamics);
        server.register("putDynamicDeleteData", true, this::deleteDynamic);
        server.register("getMyVideoList", true, this::myVideos);
        server.register("putdeleteMyVideoData", true, this::deleteVideo);
        server.register("getMyLikeList", true, this::myLikes);
        server.register("getSignWebData", false, this::signWebData);
    }

    /** A page of the goods the user collected through putCollectData (bean.mine.GoodsMyBean), newest first. */
    private Reply collections(Request req) {
        int userId = req.userId();
        List<JSONObject> found = store.find(HomeHandler.COLLECTS, c -> c.getIntValue("userId") == userId && "1".equals(c.getString("type")));
        Collections.reverse(found);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : found) {
            JSONObject g = store.get(Store.GOODS, c.getIntValue("followId"));
            if (g == null) {
                continue;
            }
            JSONObject shop = store.get(Store.SHOPS, g.getIntValue("shopId"));
            JSONObject out = new JSONObject(true);
            out.put("id", c.getIntValue("id"));
            out.put("goodsId", g.getIntValue("id"));
            out.put("goodsName", g.getString("goodsName"));
            out.put("goodsImg", g.getString("goodsImg") == null ? "" : g.getString("goodsImg"));
            out.put("price", g.getDoubleValue("price"));
            out.put("goodsDealt", g.getIntValue("goodsDealt"));
            out.put("goodsAttribute", g.getString("goodsAttribute"));
            out.put("province", g.getString("goodsProvince"));
            out.put("city", g.getString("goodsCity"));
            out.put("area", g.getString("goodsArea"));
            out.put("address", join(HomeHandler.placeName(mineData, g.getString("goodsProvince")),
                    HomeHandler.placeName(mineData, g.getString("goodsCity")), HomeHandler.placeName(mineData, g.getString("goodsArea"))));
            out.put("name", shop == null ? null : shop.getString("shopName"));
            out.put("level", shop == null ? 0 : shop.getIntValue("level"));
            list.add(out);
        }
        return page(list, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p != null) {
                sb.append(p);
            }
        }
        return sb.toString();
    }

    private Reply deleteCollection(Request req) {
        JSONObject c = store.get(HomeHandler.COLLECTS, req.intParam("id", 0));
        if (c == null || c.getIntValue("userId") != req.userId()) {
            return Reply.fail(400, "收藏不存在");
        }
        store.remove(HomeHandler.COLLECTS, c.getIntValue("id"));
        return Reply.ok("取消收藏成功");
    }

    /** A page of the user's market quotes, newest first. */
    private Reply myMarkets(Request req) {
        int userId = req.userId();
        List<JSONObject> found = store.find(MARKETS, m -> m.getIntValue("userId") == userId);
        Collections.reverse(found);
        return page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 15));
    }

    private static int purchaseStatus(JSONObject p) {
        return p.getIntValue("purchaseStatus");
    }

    /** A page of the user's purchases of one state (typeId 0 进行中, 3 已结束, 2 已驳回), as bean.mine.MyPurchaseBean. */
    private Reply myPurchases(Request req) {
        int userId = req.userId();
        int status = req.intParam("typeId", 0);
        List<JSONObject> found = store.find(HomeHandler.PURCHASES, p -> p.getIntValue("userId") == userId && purchaseStatus(p) == status);
        Collections.reverse(found);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : found) {
            String variety = p.getString("purchaseVariety") != null ? p.getString("purchaseVariety") : p.getString("purchaseType");
            JSONObject out = new JSONObject(true);
            out.put("id", p.getIntValue("id"));
            out.put("purchaseType", p.getIntValue("purchaseType"));
            out.put("purchaseName", typeNameOf(variety));
            out.put("variety_name", typeNameOf(variety));
            out.put("measureCount", p.getDoubleValue("measureCount"));
            out.put("measureUnit", measureName(p.getString("measureUnit")));
            out.put("required", p.getString("required"));
            out.put("countNum", store.count(QUOTES, q -> q.getIntValue("purchaseId") == p.getIntValue("id")));
            list.add(out);
        }
        return page(list, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }

    private String typeNameOf(String id) {
        List<JSONObject> found = new ArrayList<>();
        collectTypes(mineData.getJSONArray("categories"), id == null ? new ArrayList<>() : Collections.singletonList(id), found);
        return found.isEmpty() ? null : found.get(0).getString("typeName");
    }

    /** The measure's name in data.json, or the text as sent. */
    private String measureName(String id) {
        JSONArray measures = mineData.getJSONArray("measures");
        for (int i = 0; id != null && measures != null && i < measures.size(); i++) {
            JSONObject m = measures.getJSONObject(i);
            if (id.equals(m.getString("id"))) {
                return m.getString("measureName") != null ? m.getString("measureName") : m.getString("name");
            }
        }
        return id;
    }

    private JSONObject ownPurchase(Request req, int id) {
        JSONObject p = store.get(HomeHandler.PURCHASES, id);
        return p != null && p.getIntValue("userId") == req.userId() ? p : null;
    }

    private Reply deleteRejectedPurchase(Request req) {
        JSONObject p = ownPurchase(req, req.intParam("purchaseId", 0));
        if (p == null || purchaseStatus(p) != PURCHASE_REJECTED) {
            return Reply.fail(400, "采购不存在");
        }
        store.remove(HomeHandler.PURCHASES, p.getIntValue("id"));
        return Reply.ok("删除成功");
    }

    /** An ended purchase goes on again. */
    private Reply repostPurchase(Request req) {
        JSONObject p = ownPurchase(req, req.intParam("purchaseId", 0));
        if (p == null || purchaseStatus(p) != PURCHASE_ENDED) {
            return Reply.fail(400, "采购不存在");
        }
        store.update(HomeHandler.PURCHASES, p.getIntValue("id"), Collections.singletonMap("purchaseStatus", 0));
        return Reply.ok("重新发布成功");
    }

    /** stopPurchase/{id}: an ongoing purchase ends. */
    private Reply stopPurchase(Request req) {
        JSONObject p = req.tail.matches("\\d+") ? ownPurchase(req, Integer.parseInt(req.tail)) : null;
        if (p == null || purchaseStatus(p) != 0) {
            return Reply.fail(400, "采购不存在");
        }
        store.update(HomeHandler.PURCHASES, p.getIntValue("id"), Collections.singletonMap("purchaseStatus", PURCHASE_ENDED));
        return Reply.ok("采购已结束");
    }

    /** The user's received coupons (bean.main.CouponListBean) of status 1 usable, 2 used, 3 expired. */
    private Reply myCoupons(Request req) {
        int userId = req.userId();
        int status = req.intParam("status", 1);
        String now = store.now();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : store.find(VideoHandler.COUPON_RECEIPTS, r -> r.getIntValue("userId") == userId)) {
            JSONObject c = store.get(MallHandler.COUPONS, r.getIntValue("couponId"));
            if (c == null) {
                continue;
            }
            boolean used = store.count(MallHandler.COUPON_USES, u -> Store.same(u.get("couponId"), c.get("id"))
                    && Store.same(u.get("userId"), userId)) > 0;
            int state = used ? 2 : now.compareTo(c.getString("endTime")) > 0 ? 3 : 1;
            if (state != status) {
                continue;
            }
            JSONObject out = new JSONObject(true);
            for (String key : new String[]{"id", "type", "discount", "fullAmount", "startTime", "endTime", "useIntroduction", "useRangeEntity"}) {
                out.put(key, c.get(key));
            }
            list.add(out);
        }
        Collections.reverse(list);
        return page(list, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }

    /** Appeals of the token user (queryType 1) or to the user's shop (2); status 1 申诉完成 takes agreed and refused ones too. */
    private Reply myAppeals(Request req) {
        boolean received = "2".equals(req.param("queryType"));
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        int shopId = shop == null ? -1 : shop.getIntValue("id");
        String status = req.param("status");
        List<JSONObject> found = store.find(MallHandler.APPEALS, a -> (received ? a.getIntValue("shopId") == shopId
                : a.getIntValue("userId") == req.userId())
                && (status == null || Store.same(a.get("status"), status)
                || "1".equals(status) && (a.getIntValue("status") == 3 || a.getIntValue("status") == 4)));
        Collections.reverse(found);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : found) {
            list.add(appealOut(a));
        }
        // AppealP reads a plain list (no page count).
        return Reply.ok(HomeHandler.page(list, req.intParam("currentPage", 1), Math.max(1, req.intParam("pageItemSize", 15))));
    }

    /** bean.main.AppeaBean: the reason as its id in getReasonListData. */
    private JSONObject appealOut(JSONObject a) {
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"id", "orderId", "createTime", "status", "appealDescription", "images"}) {
            out.put(key, a.get(key));
        }
        out.put("isFirst", a.getIntValue("isFirst"));
        out.put("appealReason", a.getIntValue("appealType"));
        JSONObject reason = new JSONObject(true);
        reason.put("id", a.getIntValue("appealType"));
        reason.put("name", a.getString("appealReason"));
        reason.put("remark", a.getString("appealReason"));
        out.put("appealReasonEntity", reason);
        return out;
    }

    /** A pending appeal (status 0) is cancelled by its submitter or agreed / refused by the shop. */
    private Reply appealTo(Request req, boolean bySubmitter, int status, String done) {
        JSONObject a = store.get(MallHandler.APPEALS, req.intParam("id", 0));
        JSONObject shop = a == null ? null : store.get(Store.SHOPS, a.getIntValue("shopId"));
        boolean mine = a != null && (bySubmitter ? a.getIntValue("userId") == req.userId()
                : shop != null && shop.getIntValue("userId") == req.userId());
        if (!mine) {
            return Reply.fail(400, "申诉不存在");
        }
        if (a.getIntValue("status") != 0) {
            return Reply.fail(400, "该申诉已处理");
        }
        store.update(MallHandler.APPEALS, a.getIntValue("id"), Collections.singletonMap("status", status));
        return Reply.ok(done);
    }

    /**
     * First evaluations (pid 0) the user sent, or the user's shop received, as bean.main.EvaluateListBean:
     * status 2 once a reply (an evaluation of the shop owner with pid) exists, else 0 (sent) or 1
     * (received: it awaits the shop's reply, listed under "0", the shop's 待回复).
     */
    private Reply evaluations(Request req, boolean received) {
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        int shopId = shop == null ? -1 : shop.getIntValue("id");
        String status = req.param("status");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject e : store.find(MallHandler.EVALUATIONS, e -> e.getIntValue("pid") == 0
                && (received ? e.getIntValue("shopId") == shopId : e.getIntValue("userId") == req.userId()))) {
            JSONObject owner = received ? null : ownerOf(e.getIntValue("shopId"));
            int ownerId = received ? req.userId() : owner != null ? owner.getIntValue("id") : -1;
            int eid = e.getIntValue("id");
            int state = store.count(MallHandler.EVALUATIONS, r -> r.getIntValue("pid") == eid && r.getIntValue("userId") == ownerId) > 0 ? 2 : received ? 1 : 0;
            if (status != null && !status.equals(String.valueOf(received && state == 1 ? 0 : state))) {
                continue;
            }
            JSONObject o = store.get(Store.ORDERS, e.getIntValue("orderId"));
            JSONObject out = new JSONObject(true);
            out.put("id", eid);
            out.put("orderId", e.getIntValue("orderId"));
            out.put("orderCode", o == null ? null : o.getString("orderCode"));
            out.put("rating", e.getIntValue("rating"));
            out.put("status", state);
            out.put("createDate", e.getString("createTime"));
            JSONArray lines = o == null ? null : o.getJSONArray("orderGoodsList");
            if (lines != null && !lines.isEmpty()) {
                JSONObject line = lines.getJSONObject(0);
                out.put("goodsImg", req.url(line.getString("goodsImg")));
                out.put("goodsName", line.getString("goodsName"));
                out.put("goodsAmount", line.getString("amount"));
                out.put("price", line.getString("goodsPrice"));
            }
            list.add(out);
        }
        Collections.reverse(list);
        // EvaluateP reads a plain list (no page count).
        return Reply.ok(HomeHandler.page(list, req.intParam("page", 1), Math.max(1, req.intParam("pageSize", 15))));
    }

    private JSONObject ownerOf(int shopId) {
        JSONObject shop = store.get(Store.SHOPS, shopId);
        return shop == null ? null : store.get(Store.USERS, shop.getIntValue("userId"));
    }

    /** The service accounts (bean.mine.ServiceBean); their user ids are the chat ids. */
    private Reply services(Request req) {
        synchronized (store) {
            if (store.first(Store.USERS, "service", true) == null) {
                for (String name : SERVICE_NAMES) {
                    JSONObject user = new JSONObject(true);
                    user.put("name", name);
                    user.put("icon", "");
                    user.put("service", true);
                    store.add(Store.USERS, user);
                }
            }
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject user : store.find(Store.USERS, u -> u.getBooleanValue("service"))) {
            JSONObject out = new JSONObject(true);
            out.put("id", user.getIntValue("id"));
            out.put("name", user.getString("name"));
            list.add(out);
        }
        return Reply.ok(list);
    }

    /** The user's posts (postTopic) as bean.main.DynamicListBean, newest first. */
    private Reply myDynamics(Request req) {
        int userId = req.userId();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : store.find(HomeHandler.TOPICS, p -> p.getIntValue("userId") == userId)) {
            list.add(0, postOut(store, req, p));
        }
        return Reply.ok(list);
    }

    /** The posts the user liked (topicVote) as bean.mine.LikeListBean, the latest like first. */
    private Reply myLikes(Request req) {
        int userId = req.userId();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : store.find(HomeHandler.TOPIC_VOTES, v -> v.getIntValue("userId") == userId)) {
            JSONObject p = store.get(HomeHandler.TOPICS, v.getIntValue("topicId"));
            if (p != null) {
                JSONObject out = postOut(store, req, p);
                out.put("sendTime", p.getString("createTime"));
                int authorId = p.getIntValue("userId");
                out.put("isFollow", store.count(VideoHandler.USER_FOLLOWS, f -> f.getIntValue("userId") == userId
                        && f.getIntValue("followId") == authorId) > 0 ? 1 : 0);
                list.add(0, out);
            }
        }
        return Reply.ok(list);
    }

    /** A business post as bean.home.business.BusnissListBean, without what depends on the viewer. */
    static JSONObject postOut(Store store, Request req, JSONObject p) {
        int id = p.getIntValue("id");
        JSONObject user = store.get(Store.USERS, p.getIntValue("userId"));
        JSONObject out = new JSONObject(true);
        out.put("id", id);
        out.put("userId", p.getIntValue("userId"));
        out.put("name", user == null ? null : user.getString("name"));
        out.put("icon", user == null ? null : req.url(user.getString("icon")));
        out.put("content", p.getString("content"));
        JSONArray imgs = new JSONArray();
        String images = p.getString("images");
        for (String path : images == null || images.isEmpty() ? new String[0] : images.split(",")) {
            imgs.add(req.url(path.trim()));
        }
        out.put("imgs", imgs);
        out.put("created", p.getString("createTime"));
        out.put("province", p.getString("province"));
        out.put("city", p.getString("city"));
        out.put("area", p.getString("area"));
        out.put("votes", store.count(HomeHandler.TOPIC_VOTES, v -> v.getIntValue("topicId") == id));
        out.put("commentCount", 0);
        return out;
    }

    /** Deletes one of the user's posts with its likes. */
    private Reply deleteDynamic(Request req) {
        JSONObject p = store.get(HomeHandler.TOPICS, req.intParam("id", 0));
        if (p == null || p.getIntValue("userId") != req.userId()) {
            return Reply.fail(400, "动态不存在");
        }
        int id = p.getIntValue("id");
        store.remove(HomeHandler.TOPICS, id);
        for (JSONObject v : store.find(HomeHandler.TOPIC_VOTES, v -> v.getIntValue("topicId") == id)) {
            store.remove(HomeHandler.TOPIC_VOTES, v.getIntValue("id"));
        }
        return Reply.ok("删除成功");
    }

    /** A page (pNum, pSize) of the user's videos as bean.mine.VideoListBean, newest first. */
    private Reply myVideos(Request req) {
        int userId = req.userId();
        List<JSONObject> found = store.find(VideoHandler.VIDEOS, v -> v.getIntValue("uid") == userId);
        Collections.reverse(found);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : found) {
            JSONObject out = new JSONObject(true);
            out.put("id", v.getIntValue("id"));
            out.put("imgurl", req.url(v.getString("imgurl")));
            out.put("type", v.getIntValue("type"));
            list.add(out);
        }
        // MyVideoP reads a plain list (no page count).
        return Reply.ok(HomeHandler.page(list, req.intParam("pNum", 1), Math.max(1, req.intParam("pSize", 10))));
    }

    private Reply deleteVideo(Request req) {
        JSONObject v = store.get(VideoHandler.VIDEOS, req.intParam("id", 0));
        if (v == null || v.getIntValue("uid") != req.userId()) {
            return Reply.fail(400, "视频不存在");
        }
        store.remove(VideoHandler.VIDEOS, v.getIntValue("id"));
        return Reply.ok("删除成功");
    }

    /** Groups of the platform's agreements and rules: a group name, then its documents. */
    private static final String[][] PACT_GROUPS = {
            {"平台协议", "服务协议", "隐私协议", "授权协议", "关于我们"},
            {"交易规则", "交易规则说明", "退款与申诉规则", "评价规则"},
            {"店铺规则", "商家入驻规则", "保证金规则"}};

    /** The agreements and rules (bean.mine.SuperWebBean, each document an ItemWebBean of HTML). */
    private Reply signWebData(Request req) {
        List<JSONObject> groups = new ArrayList<>();
        for (String[] names : PACT_GROUPS) {
            List<JSONObject> items = new ArrayList<>();
            for (int i = 1; i < names.length; i++) {
                JSONObject item = new JSONObject(true);
                item.put("name", names[i]);
                item.put("context", "<html><body><h3>" + names[i] + "</h3><p>本" + names[i] + "适用于本平台的全部用户。</p></body></html>");
                items.add(item);
            }
            JSONObject group = new JSONObject(true);
            group.put("name", names[0]);
            group.put("userPacts", items);
            groups.add(group);
        }
        return Reply.ok(groups);
    }

    // ----- message switch, my comments, purchase details and quotes, appeal and evaluation details -----

    /** Quotes of sellers on purchases: "purchaseId", "userId" (the seller), "toUserId", "goodsId", "quotePrice", "measureUnit", "description". */
    static final String QUOTES = "quotes";
    /** Purchases a user other than the buyer has opened (userId, purchaseId). */
    static final String PURCHASE_VIEWS = "purchaseViews";

    private void registerCommentsAndDetails(BackendServer server) {
        server.register("updateIsShopInfo", true, this::setShopInfoSwitch);
        server.register("myComment", true, this::myComments);
        server.register("delComment", true, this::deleteComment);
        server.register("main_goods_purchase_details", false, this::purchaseDetails);
        server.register("getQuote", true, this::quotes);
        server.register("putPurchaseQuoteData", true, this::addQuote);
        server.register("getAppealDetailData", true, this::appealDetail);
        server.register("getEvaluateDetailData", true, this::evaluateDetail);
        server.register("selectByAll", false, req -> Reply.ok(store.find(PROBLEMS, r -> true)));
        server.register("getAdvRecordList", true, this::advertRecords);
        server.register("getDynamicDetail", false, this::dynamicDetail);
    }

    /** Common problems: "feedbackQuestion", "feedbackContext". */
    public static final String PROBLEMS = "problems";

    /** The user's advert orders as bean.mine.AdvRecordBean, newest first; the period runs from the order for its days. */
    private Reply advertRecords(Request req) {
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : store.find(MallHandler.ADVERTS, a -> a.getIntValue("userId") == req.userId())) {
            JSONObject out = new JSONObject(true);
            out.put("promotion_type", a.getIntValue("promotionType"));
            out.put("promotion_link", a.getIntValue("promotionLink"));
            out.put("money", a.getDoubleValue("money"));
            out.put("img_url", req.url(a.getString("imgUrl")));
            String start = a.getString("createTime").substring(0, 10);
            out.put("start_time", start);
            out.put("end_time", java.time.LocalDate.parse(start).plusDays(a.getIntValue("days")).toString());
            out.put("is_check", a.getIntValue("isCheck"));
            out.put("shop_name", shop == null ? null : shop.getString("shopName"));
            list.add(0, out);
        }
        return Reply.ok(list);
    }

    /** A post's content and images (bean.main.DynamicDetailBean), by the id after the path. */
    private Reply dynamicDetail(Request req) {
        JSONObject p = req.tail.matches("\\d+") ? store.get(HomeHandler.TOPICS, Integer.parseInt(req.tail)) : null;
        return p == null ? Reply.fail(400, "动态不存在") : Reply.ok(postOut(store, req, p));
    }

    /** The message switch of the user's shop ("isShopInfo" 1 on, 0 off), answered as bean.mine.ShopInfoBean. */
    private Reply setShopInfoSwitch(Request req) {
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        String value = req.param("isShopInfo");
        if (shop == null) {
            return Reply.fail(400, "店铺不存在");
        }
        if (!"0".equals(value) && !"1".equals(value)) {
            return Reply.fail(400, "参数错误");
        }
        store.update(Store.SHOPS, shop.getIntValue("id"), Collections.singletonMap("isShopInfo", Integer.parseInt(value)));
        JSONObject out = new JSONObject(true);
        out.put("data", Integer.parseInt(value));
        return Reply.ok(out);
    }

    /**
     * A page of the user's video comments and replies (bean.mine.MyCommentBean), newest first: the
     * likes of each, the video's author as "user" and the video (cover, views) as "goods".
     */
    private Reply myComments(Request req) {
        int userId = req.userId();
        List<JSONObject> found = store.find(VideoHandler.COMMENTS, c -> c.getIntValue("uid") == userId);
        Collections.reverse(found);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : found) {
            int id = c.getIntValue("id");
            JSONObject video = store.get(VideoHandler.VIDEOS, c.getIntValue("vid"));
            JSONObject author = video == null ? null : store.get(Store.USERS, video.getIntValue("uid"));
            JSONObject out = new JSONObject(true);
            out.put("id", id);
            out.put("content", c.getString("content"));
            out.put("vote", store.count(VideoHandler.COMMENT_LIKES, l -> l.getIntValue("cid") == id));
            JSONArray user = new JSONArray();
            if (author != null) {
                JSONObject u = new JSONObject(true);
                u.put("icon", req.url(author.getString("icon")));
                u.put("name", author.getString("name"));
                user.add(u);
            }
            out.put("user", user);
            JSONArray goods = new JSONArray();
            if (video != null) {
                JSONObject g = new JSONObject(true);
                g.put("goodsImg", req.url(video.getString("imgurl")));
                g.put("goodsSeen", video.getIntValue("viewcount"));
                goods.add(g);
            }
            out.put("goods", goods);
            list.add(out);
        }
        return page(list, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }

    /** Deletes one of the user's comments with its replies and likes. */
    private Reply deleteComment(Request req) {
        JSONObject c = store.get(VideoHandler.COMMENTS, req.intParam("commentId", 0));
        if (c == null || c.getIntValue("uid") != req.userId()) {
            return Reply.fail(400, "评论不存在");
        }
        int id = c.getIntValue("id");
        for (JSONObject r : store.find(VideoHandler.COMMENTS, r -> r.getIntValue("id") == id || r.getIntValue("pid") == id)) {
            int rid = r.getIntValue("id");
            store.remove(VideoHandler.COMMENTS, rid);
            for (JSONObject l : store.find(VideoHandler.COMMENT_LIKES, l -> l.getIntValue("cid") == rid)) {
                store.remove(VideoHandler.COMMENT_LIKES, l.getIntValue("id"));
            }
        }
        return Reply.ok("删除成功");
    }

    /**
     * main_goods_purchase_details/{id}: a purchase as bean.main.purchase.PurchaseDetailsBean, with the
     * place of its receiving address; a view by anyone but the buyer counts in "purchaseSeen" and, for a user, in PURCHASE_VIEWS.
     */
    private Reply purchaseDetails(Request req) {
        JSONObject p = req.tail.matches("\\d+") ? store.get(HomeHandler.PURCHASES, Integer.parseInt(req.tail)) : null;
        if (p == null) {
            return Reply.fail(400, "采购不存在");
        }
        if (req.user == null || req.userId() != p.getIntValue("userId")) {
            synchronized (store) {
                p.put("purchaseSeen", p.getIntValue("purchaseSeen") + 1);
            }
            if (req.user != null) {
                JSONObject view = new JSONObject(true);
                view.put("userId", req.userId());
                view.put("purchaseId", p.getIntValue("id"));
                store.add(PURCHASE_VIEWS, view);
            }
        }
        String variety = p.getString("purchaseVariety") != null ? p.getString("purchaseVariety") : p.getString("purchaseType");
        JSONObject to = store.get(ADDRESSES, p.getIntValue("toAddressId"));
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"id", "purchaseType", "purchaseVariety", "frequency", "measureCount", "measureUnit", "required",
                "toAddressId", "purchaseProvince", "purchaseCity", "purchaseArea", "purchaseUserRole", "purchaseDesc", "purchaseSeen"}) {
            out.put(key, p.get(key));
        }
        out.put("varietyName", typeNameOf(variety));
        out.put("purchaseName", typeNameOf(variety));
        out.put("measureName", measureName(p.getString("measureUnit")));
        out.put("modified", p.getString("modified") != null ? p.getString("modified") : p.getString("createTime"));
        for (String key : new String[]{"province", "city", "area"}) {
            out.put(key, to == null ? null : to.getString(key));
        }
        return Reply.ok(out);
    }

    /** A seller quotes an ongoing purchase of another user. */
    private Reply addQuote(Request req) {
        JSONObject p = store.get(HomeHandler.PURCHASES, req.intParam("purchaseId", 0));
        if (p == null || purchaseStatus(p) != 0) {
            return Reply.fail(400, "采购不存在");
        }
        if (p.getIntValue("userId") == req.userId()) {
            return Reply.fail(400, "不能给自己的采购报价");
        }
        double price = req.doubleParam("quotePrice", 0);
        if (price <= 0) {
            return Reply.fail(400, "请输入正确的报价");
        }
        JSONObject q = new JSONObject(true);
        q.put("purchaseId", p.getIntValue("id"));
        q.put("userId", req.userId());
        q.put("toUserId", p.getIntValue("userId"));
        q.put("goodsId", req.param("goodsId"));
        q.put("quotePrice", price);
        q.put("measureUnit", req.param("measureUnit"));
        q.put("description", req.param("description"));
        store.add(QUOTES, q);
        return Reply.ok("报价成功");
    }

    /** A page of the quotes on one of the user's purchases (bean.mine.GetQuoteBean), newest first: the seller, its shop and its place. */
    private Reply quotes(Request req) {
        JSONObject p = ownPurchase(req, req.intParam("purchaseId", 0));
        if (p == null) {
            return Reply.fail(400, "采购不存在");
        }
        int purchaseId = p.getIntValue("id");
        List<JSONObject> found = store.find(QUOTES, q -> q.getIntValue("purchaseId") == purchaseId);
        Collections.reverse(found);
        String variety = p.getString("purchaseVariety") != null ? p.getString("purchaseVariety") : p.getString("purchaseType");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject q : found) {
            JSONObject seller = store.get(Store.USERS, q.getIntValue("userId"));
            JSONObject shop = store.first(Store.SHOPS, "userId", q.getIntValue("userId"));
            JSONObject goods = q.getString("goodsId") == null ? null : store.get(Store.GOODS, q.getIntValue("goodsId"));
            JSONObject out = new JSONObject(true);
            out.put("id", q.getIntValue("id"));
            out.put("image", req.url(goods != null ? goods.getString("goodsImg") : shop == null ? null : shop.getString("shopImage")));
            out.put("goodsName", goods != null ? goods.getString("goodsName") : typeNameOf(variety));
            out.put("icon", seller == null ? null : req.url(seller.getString("icon")));
            out.put("name", shop != null ? shop.getString("shopName") : seller == null ? null : seller.getString("name"));
            out.put("phone", seller == null ? null : seller.getString("phone"));
            out.put("quotePrice", q.getDoubleValue("quotePrice"));
            out.put("description", q.getString("description"));
            for (String key : new String[]{"province", "city", "area"}) {
                // The screen turns codes into names: the shop's place is kept as codes.
                out.put(key, shop != null && shop.getString(key) != null ? shop.getString(key) : seller == null ? null : seller.getString(key));
            }
            list.add(out);
        }
        return page(list, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }

    /** An appeal with its order (bean.main.AppealDetailBean), for the buyer who made it or the shop it goes to. */
    private Reply appealDetail(Request req) {
        int id = req.intParam("id", req.tail.matches("\\d+") ? Integer.parseInt(req.tail) : 0);
        JSONObject a = store.get(MallHandler.APPEALS, id);
        JSONObject owner = a == null ? null : ownerOf(a.getIntValue("shopId"));
        if (a == null || a.getIntValue("userId") != req.userId() && (owner == null || owner.getIntValue("id") != req.userId())) {
            return Reply.fail(400, "申诉不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("orderInfo", orderInfo(req, store.get(Store.ORDERS, a.getIntValue("orderId"))));
        data.put("appeal", appealOut(a));
        return Reply.ok(data);
    }

    /** bean.mall.OrderDetailBean of an order: amounts, address, goods and the shop with its owner's phone. */
    private JSONObject orderInfo(Request req, JSONObject o) {
        if (o == null) {
            return null;
        }
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"id", "groupId", "orderCode", "createTime", "goodsTotalAmount", "shouldPay", "fareAmount", "otherAmount", "address"}) {
            out.put(key, o.get(key));
        }
        out.put("discount", 0);
        out.put("couponAmount", 0);
        out.put("platformCouponDiscount", 0);
        JSONArray lines = new JSONArray();
        JSONArray goods = o.getJSONArray("orderGoodsList");
        for (int i = 0; goods != null && i < goods.size(); i++) {
            JSONObject line = (JSONObject) goods.getJSONObject(i).clone();
            line.put("goodsImg", req.url(line.getString("goodsImg")));
            lines.add(line);
        }
        out.put("orderGoodsList", lines);
        JSONObject shop = store.get(Store.SHOPS, o.getIntValue("shopId"));
        JSONObject owner = ownerOf(o.getIntValue("shopId"));
        JSONObject info = new JSONObject(true);
        info.put("id", o.getIntValue("shopId"));
        info.put("shopName", shop == null ? null : shop.getString("shopName"));
        info.put("contacts", owner == null ? null : owner.getString("phone"));
        out.put("shopInfo", info);
        return out;
    }

    /**
     * A first evaluation (bean.main.EvaluateDetailBean) for its buyer or the shop: the order's first
     * goods, the buyer's follow-up as "appendComment" and the shop's reply as "reCommentAppend".
     */
    private Reply evaluateDetail(Request req) {
        JSONObject e = store.get(MallHandler.EVALUATIONS, req.intParam("commentId", 0));
        JSONObject owner = e == null ? null : ownerOf(e.getIntValue("shopId"));
        int ownerId = owner == null ? -1 : owner.getIntValue("id");
        if (e == null || e.getIntValue("pid") != 0 || e.getIntValue("userId") != req.userId() && ownerId != req.userId()) {
            return Reply.fail(400, "评价不存在");
        }
        int eid = e.getIntValue("id");
        JSONObject out = evaluationOut(req, e);
        JSONObject o = store.get(Store.ORDERS, e.getIntValue("orderId"));
        out.put("orderId", e.getIntValue("orderId"));
        out.put("orderCode", o == null ? null : o.getString("orderCode"));
        out.put("rating", e.getIntValue("rating"));
        JSONArray lines = o == null ? null : o.getJSONArray("orderGoodsList");
        if (lines != null && !lines.isEmpty()) {
            JSONObject line = lines.getJSONObject(0);
            out.put("goodsImg", req.url(line.getString("goodsImg")));
            out.put("goodsName", line.getString("goodsName"));
            out.put("goodsAmount", line.getString("amount"));
            out.put("price", line.getString("goodsPrice"));
        }
        List<JSONObject> append = store.find(MallHandler.EVALUATIONS, r -> r.getIntValue("pid") == eid && r.getIntValue("userId") == e.getIntValue("userId"));
        List<JSONObject> reply = store.find(MallHandler.EVALUATIONS, r -> r.getIntValue("pid") == eid && r.getIntValue("userId") == ownerId);
        out.put("appendComment", append.isEmpty() ? null : evaluationOut(req, append.get(append.size() - 1)));
        out.put("reCommentAppend", reply.isEmpty() ? null : evaluationOut(req, reply.get(reply.size() - 1)));
        out.put("status", !reply.isEmpty() ? 2 : ownerId == req.userId() ? 1 : 0);
        return Reply.ok(out);
    }

    /** Content and images (bean.main.CommentImageBean) of an evaluation. */
    private JSONObject evaluationOut(Request req, JSONObject e) {
        JSONObject out = new JSONObject(true);
        out.put("content", e.getString("content"));
        JSONArray images = new JSONArray();
        String paths = e.getString("images");
        for (String path : paths == null || paths.isEmpty() ? new String[0] : paths.split(",")) {
            JSONObject img = new JSONObject(true);
            img.put("imageUrl", req.url(path.trim()));
            images.add(img);
        }
        out.put("commentImages", images);
        return out;
    }

    // ----- end of message switch, my comments, purchase details and quotes, appeal and evaluation details -----

    private static Reply page(List<JSONObject> all, int pageNum, int pageSize) {
        pageSize = Math.max(1, pageSize);
        int from = Math.min(all.size(), Math.max(0, (pageNum - 1) * pageSize));
        int to = Math.min(all.size(), from + pageSize);
        int totalPage = (all.size() + pageSize - 1) / pageSize;
        return Reply.page(new ArrayList<>(all.subList(from, to)), totalPage);
    }
}
