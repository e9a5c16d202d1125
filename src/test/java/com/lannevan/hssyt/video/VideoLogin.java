package com.lannevan.hssyt.video;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.CameraShootVideoUI;
import com.lannevan.hssyt.ui.main.HomeOneUI;
import com.lannevan.hssyt.ui.video.MainVideoLiveUI;
import com.lannevan.hssyt.ui.video.VideoPublisherActivity;
import com.lannevan.hssyt.utils.AccountManager;

import com.lannevan.hssyt.network.NetworkUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Test setup of the video tests: logging in through the server's API as LoginUI keeps the user. */
public final class VideoLogin {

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

    /** A goods (measured in 吨) of a new shop of the owner (0: none); the stored goods. */
    static JSONObject shopGoods(String shopName, int ownerId, String goodsName, double price, int count) {
        server.Store store = AppHost.server().getStore();
        JSONObject shop = new JSONObject(true);
        shop.put("shopName", shopName);
        shop.put("userId", ownerId);
        JSONObject g = new JSONObject(true);
        g.put("shopId", store.add(server.Store.SHOPS, shop).getIntValue("id"));
        g.put("goodsName", goodsName);
        g.put("goodsImg", "");
        g.put("price", price);
        g.put("measureCount", count);
        g.put("measureName", "吨");
        return store.add(server.Store.GOODS, g);
    }

    /** The poster's video links the goods; the feed's product card opens the goods detail. */
    static Activity goodsFromFeed(AppHost host, UserBean poster, int goodsId, String title) throws Exception {
        call("createVideo?token=" + poster.getToken() + "&videoUrl=files/clip.mp4&mainImg=files/cover.jpg&skuid=" + goodsId
                + "&title=" + java.net.URLEncoder.encode(title, "UTF-8"));
        host.click(feed(host).findViewById(R.id.vertical_view_pager).findViewById(R.id.cv_product));
        Activity detail = host.run(1500);
        assertTrue(String.valueOf(detail), detail instanceof com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI);
        return detail;
    }

    /** The goods detail's button opens the spec form; its first spec is picked. */
    static View pickSpec(AppHost host, Activity detail, int button) {
        host.click(detail.findViewById(button));
        host.run(50);
        View form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView specs = form.findViewById(R.id.rv);
        host.click(specs.getChildAt(0));
        return form;
    }

    /** The home menu's short video item opens the video screen (the app is launched first unless home shows). */
    public static Activity feed(AppHost host) {
        Activity home = host.current() instanceof HomeOneUI ? host.current() : host.home();
        VideoRows.tap(host, home.findViewById(R.id.mrv_menu), home.getString(R.string.str_home_menu_short_live_video));
        Activity feed = host.run(1500);
        assertTrue(String.valueOf(feed), feed instanceof MainVideoLiveUI);
        return feed;
    }

    /** The feed's release button → video → local: the gallery hands back a video, its first frame is the cover. */
    public static Activity publisher(AppHost host, Activity feed) throws Exception {
        // The gallery holds the video file.
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DISPLAY_NAME, "clip.mp4");
        Uri picked = feed.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        try (Cursor c = feed.getContentResolver().query(picked, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            clip(new File(c.getString(0)));
        }
        videoSource(host, feed, R.id.ll_pop_photo_local);
        Intent pick = shadowOf(feed).getNextStartedActivity();
        shadowOf(feed).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Activity publisher = host.run(500);
        assertTrue(String.valueOf(publisher), publisher instanceof VideoPublisherActivity);
        return publisher;
    }

    /** The feed's release button → video → 拍摄: the camera records a video for the recorder, its first frame is the cover. */
    public static Activity recorded(AppHost host, Activity feed) throws Exception {
        videoSource(host, feed, R.id.ll_pop_photo_camera);
        Activity camera = host.run(500);
        assertTrue(String.valueOf(camera), camera instanceof CameraShootVideoUI);
        // The phone's camera app writes the video where it was asked to.
        Intent capture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        clip(new File(Environment.getExternalStorageDirectory(), "DCIM/" + output.getLastPathSegment()));
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        Activity publisher = host.run(500);
        assertTrue(String.valueOf(publisher), publisher instanceof VideoPublisherActivity);
        return publisher;
    }

    /** The feed's release button → video → the source (local or camera) of the popup. */
    private static void videoSource(AppHost host, Activity feed, int source) {
        host.click(feed.findViewById(R.id.rl_search));
        host.run(50);
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.start_video));
        host.run(50);
        host.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(source));
    }

    /** A video file whose first frame is the cover. */
    private static void clip(File video) throws Exception {
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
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
