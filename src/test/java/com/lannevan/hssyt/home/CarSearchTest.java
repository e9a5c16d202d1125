/*
 * Exercises car search through AppHost, pairing screen actions with direct reads and edits of the
 * local server's store. Cars and call requests are seeded either through the app's forms or by raw
 * server calls under a user's token. Car status values are then set in the store to move a car
 * past review or to mark it free. Each test logs in as the acting user before it opens the screen,
 * because a later login switches whose data the screens show. The helpers URL-encode query values
 * for the raw calls and find a fragment by its class.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.fragment.home.CarFragment;
import com.lannevan.hssyt.fragment.home.DriverFragment;
import com.lannevan.hssyt.ui.home.PutCarOwnerInfoUI;
import com.lannevan.hssyt.ui.home.SearchCarUI;
import com.lannevan.hssyt.ui.home.searchcar.CarSpecUI;
import com.lannevan.hssyt.ui.home.searchcar.SetCarStatus;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.List;

/** Car search: a driver publishes the owner info of a car, shippers find the car, drivers find goods to carry. */
@RunWith(RobolectricTestRunner.class)
public class CarSearchTest {

    @AfterClass
    public static void stopServer() {
        // Runs once after all tests of the class, stopping the server that the tests share through
        // AppHost.server().
        AppHost.stopServer();
    }

    @Test
    public void publishedCarIsFoundAfterReview() throws Exception {
        HomeLogin.fresh();
        UserBean driver = HomeLogin.login("13800008811");
        AppHost host = new AppHost();
        Activity search = SalesListTest.menu(host, R.string.str_home_menu_logistics_car_search);
        assertTrue(String.valueOf(search), search instanceof SearchCarUI);
        // tv_typezh switches the screen's tab, and the viewpager is slid before the put-info entry
        // of CarFragment is tapped.
        host.click(search.findViewById(R.id.tv_typezh));
        host.run(500);
        AppHost.slide(search, R.id.viewpager);
        host.click(fragment(search, CarFragment.class).getView().findViewById(R.id.tv_putinfo));
        Activity put = host.run(500);
        assertTrue(String.valueOf(put), put instanceof PutCarOwnerInfoUI);

        // Submitting the empty form names the first missing field.
        host.click(put.findViewById(R.id.btn_submit));
        host.run(50);
        // The owner name is the first field checked, so on an empty form it is the one reported.
        assertEquals("请输入车主姓名！", ShadowToast.getTextOfLatestToast());

        host.type(put.findViewById(R.id.et_ownerName), "张师傅");
        host.type(put.findViewById(R.id.et_phone), "13800008811");
        host.type(put.findViewById(R.id.et_area), "郑州");
        host.type(put.findViewById(R.id.et_carNumber), "豫A12345");
        host.click(put.findViewById(R.id.tv_carSpec));
        Activity spec = host.run(1000);
        assertTrue(String.valueOf(spec), spec instanceof CarSpecUI);
        // The second length chip and the first type chip; the found car later reads 厢式 and 6.8米长,
        // so these positions select those options.
        host.click(((RecyclerView) spec.findViewById(R.id.mul_length)).getChildAt(1));
        host.run(50);
        host.click(((RecyclerView) spec.findViewById(R.id.mul_type)).getChildAt(0));
        host.run(50);
        host.click(spec.findViewById(R.id.submit));
        host.run(500);
        host.click(put.findViewById(R.id.btn_submit));
        Activity back = host.run(1500);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // After the submit the search screen is current again, and its own-car view shows the
        // under-review text until the store changes the car's status.
        assertTrue(String.valueOf(back), back instanceof SearchCarUI);
        List<String> own = AppHost.texts(fragment(search, CarFragment.class).getView());
        assertTrue(own.toString(), own.contains("车辆审核中"));

        // The review passes; a shipper finds the car, and the free car of another driver beside it.
        AppHost.server().getStore().first("cars", "uid", String.valueOf(driver.getUser().getId())).put("status", 3);
        // A second driver's car is added by a raw call and given status 0. driverSetsOwnCarBusy
        // shows that status as free, so the shipper's list holds both cars.
        UserBean other = HomeLogin.login("13800008817");
        HomeLogin.call("addCarOwner?token=" + other.getToken() + "&ownerName=" + enc("周师傅") + "&phone=13800008817&carNumber="
                + enc("豫A88817") + "&carLength1=9.6&carType1=" + enc("高栏"));
        AppHost.server().getStore().first("cars", "uid", String.valueOf(other.getUser().getId())).put("status", 0);
        // The last login is the shipper, so the search screen opened next lists cars for this
        // user.
        HomeLogin.login("13800008812");
        // a later launch of the app as the shipper
        Activity shipper = SalesListTest.menu(host, R.string.str_home_menu_logistics_car_search);
        assertTrue(String.valueOf(shipper), shipper instanceof SearchCarUI);
        List<String> cars = AppHost.texts(fragment(shipper, DriverFragment.class).getView());
        assertTrue(cars.toString(), cars.contains("张师傅"));
        // Number, type and length are joined in one text, so the check needs that exact spacing
        // and the 米长 suffix.
        assertTrue(cars.toString(), cars.contains("豫A12345 厢式 6.8米长"));
        assertTrue(cars.toString(), cars.contains("周师傅"));
        // The owner holds no 个人认证, and no row shows the 实名 badge, which no code shows.
        RecyclerView rows = fragment(shipper, DriverFragment.class).getView().findViewById(R.id.rlv_record);
        // Loops over every laid-out row; isShown is false when the badge or any of its ancestors
        // is hidden.
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertFalse(rows.getChildAt(i).findViewById(R.id.iv_smrz).isShown());
        }
    }

    /** A photo picked in 上传车主信息 is uploaded, kept by the server and shown from its address. */
    @Test
    public void carOwnerPhotoIsStored() throws Exception {
        HomeLogin.fresh();
        HomeLogin.login("13800008816");
        AppHost host = new AppHost();
        Activity search = SalesListTest.menu(host, R.string.str_home_menu_logistics_car_search);
        host.click(search.findViewById(R.id.tv_typezh));
        host.run(500);
        AppHost.slide(search, R.id.viewpager);
        host.click(fragment(search, CarFragment.class).getView().findViewById(R.id.tv_putinfo));
        Activity put = host.run(500);
        host.click(put.findViewById(R.id.iv_carHeader));
        host.run(300);
        // Tapping the local option starts a gallery pick, which nothing answers until
        // receiveResult below.
        host.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_pop_photo_local));
        // The gallery the form asked (AppHost brings up the app's own screens only) hands back a picture.
        File picture = new File(put.getCacheDir(), "car.png");
        // An 8 by 8 PNG is written to the cache so that the returned file URI points at real
        // bytes, which the upload reads and the final check compares against.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // receiveResult hands the result to the started request that matches this intent, so
        // action, data and type are set the same way.
        shadowOf(put).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        host.run(1500);
        // The car head's image loads the address the server answered, which holds the picture.
        Object request = put.findViewById(R.id.iv_carHeader).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        String url = String.valueOf(model.get(request));
        assertTrue(url, url.startsWith("http://127.0.0.1:" + AppHost.PORT + "/files/"));
        // The last path segment of the URL is the stored file name, and the bytes stored under it
        // must equal the picked picture.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), AppHost.server().getStore().file(url.substring(url.lastIndexOf('/') + 1)));
    }

    @Test
    public void driverFindsGoodsToCarry() throws Exception {
        HomeLogin.fresh();
        UserBean shipper = HomeLogin.login("13800008813");
        // The request is published by a raw call with province, city and area joined by slashes,
        // which the driver's list shows unchanged after its place labels.
        HomeLogin.call("callCar?token=" + shipper.getToken() + "&started=" + enc("河南省/郑州市/中原区")
                + "&destination=" + enc("山东省/济南市/历下区") + "&maxWeight=12&carLength1=9.6&carType1=" + enc("高栏")
                + "&typeName=" + enc("小麦") + "&loadingStartTime=" + enc("2099-01-02 08:00:00"));

        // Another user logs in as the searching driver, so the goods that are listed come from a
        // different account.
        HomeLogin.login("13800008814");
        AppHost host = new AppHost();
        Activity search = SalesListTest.menu(host, R.string.str_home_menu_logistics_car_search);
        assertTrue(String.valueOf(search), search instanceof SearchCarUI);
        host.click(search.findViewById(R.id.tv_typezh));
        host.run(1000);
        List<String> goods = AppHost.texts(fragment(search, CarFragment.class).getView());
        assertTrue(goods.toString(), goods.contains("装货地：河南省/郑州市/中原区"));
        assertTrue(goods.toString(), goods.contains("卸货地：山东省/济南市/历下区"));
        assertTrue(goods.toString(), goods.contains("高栏/9.6米长"));
        // Goods, weight and loading time share one text; the weight shown is maxWeight, the only
        // weight that was sent.
        assertTrue(goods.toString(), goods.contains("小麦:12吨,装货时间:2099-01-02 08:00:00"));
    }

    /** Own car status: the driver of an approved car sets it busy at a place picked near him. */
    @Test
    public void driverSetsOwnCarBusy() throws Exception {
        HomeLogin.fresh();
        UserBean driver = HomeLogin.login("13800008815");
        HomeLogin.call("addCarOwner?token=" + driver.getToken() + "&ownerName=" + enc("赵师傅") + "&phone=13800008815&carNumber="
                + enc("豫A88815") + "&carLength1=6.8&carType1=" + enc("厢式"));
        // Status 0 is set in the store, and the own-car view then shows the free text checked
        // below.
        AppHost.server().getStore().first("cars", "uid", String.valueOf(driver.getUser().getId())).put("status", 0);
        AppHost host = new AppHost();
        Activity search = SalesListTest.menu(host, R.string.str_home_menu_logistics_car_search);
        host.click(search.findViewById(R.id.tv_typezh));
        host.run(1000);
        AppHost.slide(search, R.id.viewpager);
        View own = fragment(search, CarFragment.class).getView();
        assertTrue(AppHost.texts(own).contains("车辆空闲"));
        host.click(own.findViewById(R.id.tv_status));
        Activity status = host.run(1000);
        assertTrue(String.valueOf(status), status instanceof SetCarStatus);
        host.click(status.findViewById(R.id.tv_submit));
        host.run(50);
        assertEquals("请先选择车辆对应的位置", ShadowToast.getTextOfLatestToast());

        // the place list around the device's location; the user takes the first
        host.click(status.findViewById(R.id.tv_locate));
        Activity places = host.run(1500);
        RecyclerView list = places.findViewById(R.id.mrv_location);
        host.click(list.getChildAt(0));
        host.run(500);
        // The locate field's text after the pick is the place that the store must keep as
        // currentLocation.
        String place = ((TextView) status.findViewById(R.id.tv_locate)).getText().toString();
        host.click(status.findViewById(R.id.tv_status));
        host.run(300);
        View pop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView values = pop.findViewById(R.id.mrv_value);
        // Picks the busy value in the popup; after the submit the store holds status 1 for this
        // car.
        SalesListTest.tap(host, values, "忙碌", 300);
        host.click(status.findViewById(R.id.tv_submit));
        host.run(1500);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        com.alibaba.fastjson.JSONObject car = AppHost.server().getStore().first("cars", "uid", String.valueOf(driver.getUser().getId()));
        assertEquals(1, car.getIntValue("status"));
        // The place must not be empty, so an unset field cannot pass by matching an unset
        // location.
        assertTrue(place, !place.isEmpty() && place.equals(car.getString("currentLocation")));
    }

    /**
     * URL-encodes a query value as UTF-8 for the raw server calls, whose values carry Chinese text
     * and slashes.
     */
    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /**
     * Returns the first support fragment of the class, or fails with an AssertionError that names
     * the class when none is attached.
     */
    private static Fragment fragment(Activity a, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
