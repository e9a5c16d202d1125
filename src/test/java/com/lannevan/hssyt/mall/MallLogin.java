package com.lannevan.hssyt.mall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.utils.AccountManager;
import com.lannevan.hssyt.utils.DataUtil;

import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Test setup of the mall tests: logging in through the server's API as LoginUI and MainUI do. */
final class MallLogin {

    private MallLogin() {
    }

    /** Logs the phone in by SMS code and keeps the user and its authenType as LoginUI / MainUI do. */
    static UserBean login(String phone) throws Exception {
        freshApplication();
        call("putSendSmsData?mobile=" + phone + "&type=2", null);
        String code = AppHost.server().getStore().smsCode(phone, 2);
        JSONObject reply = JSON.parseObject(call("putSmsLoginData?phone=" + phone + "&smsCode=" + code, null));
        UserBean bean = reply.getObject("data", UserBean.class);
        AccountManager.getInstance().saveUser(bean);
        refreshAuthen(bean.getToken());
        return bean;
    }

    /**
     * Robolectric makes a new Application for each test, while the app's network singletons keep
     * the one they were first given (one process, one Application on a phone): they get this test's.
     */
    static void freshApplication() throws Exception {
        Object app = org.robolectric.RuntimeEnvironment.getApplication();
        for (java.lang.reflect.Field f : com.lannevan.hssyt.network.NetworkUtils.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                Object utils = f.get(null);
                if (utils instanceof com.lannevan.hssyt.network.NetworkBaseUtils) {
                    ((com.lannevan.hssyt.network.NetworkBaseUtils) utils).setApplication((com.lannevan.hssyt.api.MApplication) app);
                }
            }
        }
    }

    /** Reads the user's type from getUserInfoData into "authenType", as MainUI does. */
    static int refreshAuthen(String token) throws Exception {
        JSONObject info = JSON.parseObject(call("getUserInfoData?token=" + token, null)).getJSONObject("data");
        DataUtil.setIntData("authenType", info.getIntValue("type"));
        return info.getIntValue("type");
    }

    /** Authenticates the logged-in user as a small business (putXwAuthenData) and keeps authenType and shopId as MainUI and MallUI do. */
    static void seller(UserBean user) throws Exception {
        call("putXwAuthenData?token=" + user.getToken(), "corpName=" + enc("李四") + "&idNum=410102199001011234"
                + "&bankCode=ICBC&bankCardNo=6222020200001234567&idCardFront=a.png&idCardBack=b.png&shortName=" + enc("李四商行")
                + "&address=" + enc("郑州"));
        refreshAuthen(user.getToken());
        JSONObject shop = JSON.parseObject(call("getShopMainInfo?token=" + user.getToken(), null))
                .getJSONObject("data").getJSONObject("shopCard");
        DataUtil.setIntData("shopId", shop.getIntValue("shopId"));
    }

    /** A supply of the shop with one price spec (id 1), as putAddSupplyData keeps it. */
    static int goods(int shopId, String name, double price) {
        JSONObject spec = new JSONObject(true);
        spec.put("id", 1);
        spec.put("measureCount", 1);
        spec.put("measureUnit", 1);
        spec.put("measureName", "吨");
        spec.put("measureUnitDesc", "1吨起");
        spec.put("price", price);
        JSONObject g = new JSONObject(true);
        g.put("shopId", shopId);
        g.put("goodsName", name);
        g.put("goodsImg", "files/guide.png");
        g.put("price", price);
        g.put("prices", new com.alibaba.fastjson.JSONArray(java.util.Collections.singletonList(spec)));
        g.put("measureCount", 1);
        g.put("goodsDealt", 0);
        g.put("transactionType", 0);
        g.put("typeId", 111);
        g.put("deleted", 0);
        return AppHost.server().getStore().add(server.Store.GOODS, g).getIntValue("id");
    }

    /** 首页's search: the goods' name typed in SearchUI, then its row among the supplies found → GoodsDetailsUI. */
    static Activity goodsDetails(AppHost host, String name) {
        host.click(host.tab(com.lannevan.hssyt.R.id.btn_main_home).findViewById(com.lannevan.hssyt.R.id.et_title));
        android.widget.EditText keyword = host.run(1000).findViewById(com.lannevan.hssyt.R.id.et_title);
        host.type(keyword, name);
        // The keyboard's search key.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Activity result = host.run(2000);
        host.click(row(result.getWindow().getDecorView(), name));
        return host.run(2000);
    }

    /** The tappable row (or cell) of the view tree that shows the text. */
    static View row(View root, String text) {
        View found = AppHost.find(root, text);
        if (found == null) throw new AssertionError(text + " not found in " + AppHost.texts(root));
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        return found;
    }

    static String enc(String s) throws Exception {
        return java.net.URLEncoder.encode(s, "UTF-8");
    }

    /** Hands a helper screen's result to the activity as Android would (the helper itself is not started). */
    static void result(Activity activity, int requestCode, int resultCode, Intent data) {
        while (Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained: the helper's own screen is not brought up
        }
        Shadows.shadowOf(activity).callOnActivityResult(requestCode, resultCode, data);
    }

    static String call(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.PORT + "/" + path).openConnection();
        c.setRequestMethod("POST");
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The content of the window shown last (a popup), from the window manager's views. */
    @SuppressWarnings("unchecked")
    static View latestWindow() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field field = global.getDeclaredField("mViews");
        field.setAccessible(true);
        List<View> views = (List<View>) field.get(instance);
        return views.get(views.size() - 1);
    }

    /** Grants the camera and storage permissions a photo pick asks for, and the others given, as a user would. */
    static void grantPhotos(String... others) {
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(others);
    }

    /** Taps field and picks the day at 08:00 in the date then time dialogs it opens. */
    static void pickTime(AppHost host, View field, int year, int month, int day) {
        host.click(field);
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        host.click(date.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        time.updateTime(8, 0);
        host.click(time.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** A small picture file, as the gallery picker would hand back. */
    static Intent pickedPhoto(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Answers the activity's gallery pick (ACTION_PICK of images; no gallery here) with RESULT_OK and data. */
    static void answer(Activity activity, Intent data) {
        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, data);
    }
}
