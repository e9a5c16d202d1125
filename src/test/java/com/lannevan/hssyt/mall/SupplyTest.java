/*
 * Tests publishing a supply from the tab bar's centre button, and the seller's list of supplies
 * with its refresh, search, delist, relist and delete actions. openRelease reaches the release
 * form, or the authentication screen when the user was not made a seller. Pickers that leave the
 * app are answered by handing activity results straight to the form. Goods are seeded and checked
 * through the server's store.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.main.FabuPopUI;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.ui.mall.authen.AuthenMainUI;
import com.lannevan.hssyt.ui.mall.supply.SupplyMyUI;
import com.lannevan.hssyt.ui.mall.supply.SupplyReleaseUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Publish supply (FabuPopUI → SupplyReleaseUI) and my supplies (SupplyMyUI: listing, 下架). */
@RunWith(RobolectricTestRunner.class)
public class SupplyTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
        MallLogin.grantPhotos();
    }

    private Activity openRelease() {
        // The centre button of the tab bar opens FabuPopUI.
        Activity fabu = host.tab(R.id.btn_main_add);
        // The centre tab must itself be FabuPopUI; its btn_fbxsgy then opens the release form.
        assertTrue(fabu instanceof FabuPopUI);
        host.click(fabu.findViewById(R.id.btn_fbxsgy));
        // The screen returned here is the form for a seller and AuthenMainUI otherwise, as
        // onlineSupplyNeedsAuthentication checks.
        return host.run(1000);
    }

    @Test
    public void publishedSupplyIsListedInMySupplies() throws Exception {
        MallLogin.seller(MallLogin.login("13800005101"));
        Activity form = openRelease();
        assertTrue(form instanceof SupplyReleaseUI);

        // The helper screens by taps; LocateChoiceUI's pick (LocateChoiceTest) and the photo picker's are handed back.
        // 货物分类: ChooseGoodsTypeUI → the category tree, 黄玉米.
        host.click(form.findViewById(R.id.tv_hwfl));
        // This opens the category tree; the row whose text is 黄玉米 is then picked and must appear
        // in the form's category field.
        host.click(host.run(1000).findViewById(R.id.btv_choose_type));
        host.click(MallLogin.row(host.run(1500).findViewById(R.id.viewpager), "黄玉米"));
        host.run(1000);
        assertEquals("黄玉米", ((android.widget.TextView) form.findViewById(R.id.tv_hwfl)).getText().toString());
        // 货品价格: AddGoodSpecsUI, one spec of the first unit, 10 起批 at 2350.
        host.click(form.findViewById(R.id.tv_hwjg));
        Activity specs = host.run(1000);
        host.click(specs.findViewById(R.id.btn_addPrice));
        host.click(specs.findViewById(R.id.tv_jldw));
        // The unit popup's first row, index 0, is picked as the unit of measure before the count
        // and price are typed.
        host.click(((android.view.ViewGroup) MallLogin.latestWindow().findViewById(R.id.mrv_value)).getChildAt(0));
        host.type(specs.findViewById(R.id.et_count), "10");
        host.type(specs.findViewById(R.id.et_price), "2350");
        host.click(specs.findViewById(R.id.btn_goto));
        host.run(500);
        // 运费: FareListUI's first option.
        host.click(form.findViewById(R.id.tv_spyf));
        host.click(((android.view.ViewGroup) host.run(1000).findViewById(R.id.mrv_fare)).getChildAt(0));
        host.run(500);
        assertEquals("全国包邮", ((android.widget.TextView) form.findViewById(R.id.tv_spyf)).getText().toString());
        host.click(form.findViewById(R.id.tv_ghdz));
        // The location comes back as an activity result carrying province, city and area codes
        // with their names plus latitude and longitude, given to the form with request code 777.
        MallLogin.result(form, 777, Activity.RESULT_OK, new Intent().putExtra("provinceCode", "410000").putExtra("provinceName", "河南省")
                .putExtra("cityCode", "410100").putExtra("cityName", "郑州市").putExtra("areaCode", "410102").putExtra("areaName", "中原区")
                .putExtra("latitude", "34.75").putExtra("longitude", "113.62"));
        // The picture button offers 图片 or 视频 (SupplyChoicePopUtil); 图片 opens the picture picker.
        host.click(form.findViewById(R.id.iv_supplyImg));
        host.click(MallLogin.latestWindow().findViewById(R.id.ll_pop_supply_image));
        assertTrue(AppHost.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("图片"));
        ArrayList<String> photos = new ArrayList<>();
        photos.add(MallLogin.pickedPhoto(form, "corn.png").getData().getPath());
        photos.add(MallLogin.pickedPhoto(form, "corn2.png").getData().getPath());
        // Both photo paths reach the form together under the key result, with request code 0x65.
        MallLogin.result(form, 0x65, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", photos));
        host.type(form.findViewById(R.id.et_hwbt), "新季黄玉米");
        host.type(form.findViewById(R.id.et_spms), "水分14%，一等");
        host.click(form.findViewById(R.id.btn_submit));
        host.run(2000);
        assertEquals("供应发布成功", ShadowToast.getTextOfLatestToast());
        // Both photos are kept.
        String[] images = AppHost.server().getStore().first(server.Store.GOODS, "goodsName", "新季黄玉米").getString("goodsImg").split(",");
        // goodsImg is a comma-joined list, so two uploaded photos split into two entries. Each
        // entry, with its files/ prefix removed, must name a file the store holds.
        assertEquals(2, images.length);
        for (String image : images) {
            assertTrue(image, AppHost.server().getStore().file(image.substring("files/".length())) != null);
        }

        // Back on the tab bar: 卖货 → 我的供应.
        host.click(MainUI.getTabUI().findViewById(R.id.btn_main_mall));
        host.click(host.run(1500).findViewById(R.id.ll_mall_wdgy));
        Activity mine = host.run(1500);
        assertTrue(mine instanceof SupplyMyUI);
        // The on-sale tab's label carries the count, so one published supply reads 销售中(1).
        assertTrue(AppHost.texts(mine.getWindow().getDecorView()).contains("销售中(1)"));
        android.view.ViewGroup list = mine.findViewById(R.id.xrv_supplyXsz);
        assertTrue(AppHost.texts(list).contains("新季黄玉米"));
    }

    @Test
    public void delistedSupplyMovesToTheDelistedTab() throws Exception {
        MallLogin.seller(MallLogin.login("13800005104"));
        int shopId = com.lannevan.hssyt.utils.DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        int goodsId = MallLogin.goods(shopId, "陈年黄玉米", 2100);
        // Another on sale, which the search leaves out.
        MallLogin.goods(shopId, "新收小麦", 2600);
        // A second supply, already off sale.
        int oldId = MallLogin.goods(shopId, "去年白玉米", 1900);
        // With deleted set to 1 this goods starts off sale, next to the two on sale.
        AppHost.server().getStore().update(server.Store.GOODS, oldId, java.util.Collections.singletonMap("deleted", 1));
        // 卖货 → 我的供应 → the goods' 下架, confirmed.
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_wdgy));
        Activity mine = host.run(1500);
        assertTrue(mine instanceof SupplyMyUI);
        // 刷新 of a goods on sale; the search typed and sent by the keyboard finds 陈年黄玉米 by a part of its name.
        host.click(mine.findViewById(R.id.xrv_supplyXsz).findViewById(R.id.btn_gysx));
        // The first 刷新 button found inside the on-sale list belongs to its first row.
        host.run(1500);
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(mine.findViewById(R.id.xrv_supplyXsz)).contains("新收小麦"));
        EditText search = mine.findViewById(R.id.et_search);
        host.type(search, "黄玉");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        host.run(1500);
        List<String> found = AppHost.texts(mine.findViewById(R.id.xrv_supplyXsz));
        assertTrue(found.toString(), found.contains("陈年黄玉米") && !found.contains("新收小麦"));
        // After the search only 陈年黄玉米 is listed, so the first 下架 button in the list is its own;
        // the dialog's enter button confirms.
        host.click(mine.findViewById(R.id.xrv_supplyXsz).findViewById(R.id.btn_spxj));
        host.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialogEnterBtn));
        host.run(1500);
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppHost.server().getStore().get(server.Store.GOODS, goodsId).getIntValue("deleted"));
        // The delisted count is the goods just taken off plus the one seeded as deleted, which
        // gives 2.
        assertTrue(AppHost.texts(mine.getWindow().getDecorView()).contains("已下架(2)"));

        // The 已下架 tab: 上架 of the first goods again, then 删除 of the old one.
        host.click(mine.findViewById(R.id.tv_typeYxj));
        host.run(1500);
        android.view.ViewGroup delisted = (android.view.ViewGroup) mine.findViewById(R.id.xrv_supplyYxj);
        host.click(rowOf(delisted, "陈年黄玉米").findViewById(R.id.btn_cxsj));
        host.run(1500);
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppHost.server().getStore().get(server.Store.GOODS, goodsId).getIntValue("deleted"));
        host.click(rowOf(delisted, "去年白玉米").findViewById(R.id.btn_gysc));
        host.run(1500);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting removes the record, so a lookup by its id returns null rather than a deleted
        // flag.
        assertEquals(null, AppHost.server().getStore().get(server.Store.GOODS, oldId));
        List<String> texts = AppHost.texts(mine.getWindow().getDecorView());
        // Relisting and deleting leave 陈年黄玉米 and 新收小麦 on sale, which gives 2, and nothing off
        // sale, which gives 0.
        assertTrue(texts.toString(), texts.contains("销售中(2)") && texts.contains("已下架(0)"));
    }

    @Test
    public void deletedVideoTakesItsCoverAlong() throws Exception {
        MallLogin.seller(MallLogin.login("13800005105"));
        Activity form = openRelease();
        // 视频 → 拍摄: the camera screen hands back a recorded video, whose first frame is the cover.
        java.io.File video = new java.io.File(form.getCacheDir(), "clip.mp4");
        // The file must exist at the path handed back from the camera screen; the frame registered
        // next for that path at time 1 is an 8x8 bitmap, which the cover is read from.
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1,
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        host.click(form.findViewById(R.id.iv_supplyImg));
        host.click(MallLogin.latestWindow().findViewById(R.id.ll_pop_supply_video));
        host.click(MallLogin.latestWindow().findViewById(R.id.ll_pop_photo_camera));
        MallLogin.result(form, 3023, Activity.RESULT_OK, new Intent().putExtra("path", video.getPath()));
        host.run(1500);
        // The video is deleted, then two photos are picked instead: the grid holds them and the add tile.
        host.click(form.findViewById(R.id.iv_videoDel));
        host.click(form.findViewById(R.id.iv_supplyImg));
        host.click(MallLogin.latestWindow().findViewById(R.id.ll_pop_supply_image));
        ArrayList<String> photos = new ArrayList<>();
        photos.add(MallLogin.pickedPhoto(form, "corn.png").getData().getPath());
        photos.add(MallLogin.pickedPhoto(form, "corn2.png").getData().getPath());
        MallLogin.result(form, 0x65, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", photos));
        host.run(500);
        // The count of 3 is the two picked photos plus the add tile, so no leftover item from the
        // deleted video remains.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) form.findViewById(R.id.mrv_photos)).getAdapter().getItemCount());
    }

    /** Pulling up after a search loads the next page of the search, not of the whole tab. */
    @Test
    public void searchLoadsMoreOfTheSearchOnly() throws Exception {
        MallLogin.seller(MallLogin.login("13800005105"));
        int shopId = com.lannevan.hssyt.utils.DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        MallLogin.goods(shopId, "新收小麦", 2600);
        for (int i = 1; i <= 16; i++) MallLogin.goods(shopId, "黄玉米" + i, 2100);
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_wdgy));
        Activity mine = host.run(1500);
        EditText search = mine.findViewById(R.id.et_search);
        host.type(search, "黄玉");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        host.run(1500);
        androidx.recyclerview.widget.RecyclerView rows = mine.findViewById(R.id.xrv_supplyXsz);
        List<?> list = ((com.lannevan.hssyt.adapter.mall.supply.SupplyAdapter<?>) rows.getAdapter()).getList();
        // The seeded goods are 16 that match 黄玉 and one that does not; the first page of the
        // search holds 15 of them.
        assertEquals(15, list.size());
        // the finger scrolls to the end of the list, then pulls up
        for (int i = 0; i < 20 && list.size() == 15; i++) {
            host.pull(rows, -rows.getHeight() * 3 / 4);
            host.run(1500);
        }
        List<String> names = new ArrayList<>();
        for (Object row : list) names.add(((com.lannevan.hssyt.bean.mall.GoodListBean) row).getGoods().getGoodsName());
        assertEquals(names.toString(), 16, names.size());
        // The 16th row must be another search match, and the goods that does not match must not
        // have been paged in.
        assertTrue(names.toString(), names.contains("黄玉米1") && !names.contains("新收小麦"));
    }

    /** The row of the list that shows the goods' name. */
    private static android.view.View rowOf(android.view.ViewGroup list, String name) {
        // This scans the list's direct children and returns the first whose texts include the
        // name; when none does, the error message lists the whole list's texts.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        throw new AssertionError(name + " not in " + AppHost.texts(list));
    }

    @Test
    public void onlineSupplyNeedsAuthentication() throws Exception {
        MallLogin.login("13800005102");
        // The user is logged in without MallLogin.seller, so the publish button leads to
        // authentication instead of the form.
        assertTrue(openRelease() instanceof AuthenMainUI);
    }

    @Test
    public void submitWithoutCategoryIsRefused() throws Exception {
        MallLogin.seller(MallLogin.login("13800005103"));
        Activity form = openRelease();
        // With nothing filled in, the category is the first field refused, and the toast shows
        // without host.run.
        host.click(form.findViewById(R.id.btn_submit));
        assertEquals("请选择货物分类", ShadowToast.getTextOfLatestToast());
    }
}
