package com.lannevan.hssyt.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.bean.mine.UserInfoBean;
import com.lannevan.hssyt.im.ToolData;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.utils.DataUtil;

import java.util.ArrayList;
import java.util.Collections;

import server.Store;

/** Steps of the account tests: a logged-in seller with a shop, its paid orders and cards; list taps. */
public abstract class SellerTestBase extends MineTestBase {

    /** Logs in, gives the user a shop and the authentication type, and keeps the profile as MainUI does. */
    protected int seller(String mobile, int authenType) {
        int userId = login(mobile).getUser().getId();
        Store store = AppHost.server().getStore();
        store.update(Store.USERS, userId, Collections.singletonMap("type", authenType));
        JSONObject shop = new JSONObject(true);
        shop.put("userId", userId);
        shop.put("shopName", "店" + mobile);
        store.add(Store.SHOPS, shop);
        final UserInfoBean[] info = new UserInfoBean[1];
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getUserInfoData(new HttpBack<UserInfoBean>() {
            public void onSuccess(UserInfoBean bean) {
                info[0] = bean;
            }

            public void onSuccess(ArrayList<UserInfoBean> list) {
            }

            public void onSuccess(String msg) {
            }

            public void onSuccess(ArrayList<UserInfoBean> list, int pages) {
            }

            public void onError(int code, String msg) {
            }

            public void onFailure(int code, String msg) {
            }
        });
        for (int i = 0; i < 40 && info[0] == null; i++) {
            host.run(50);
        }
        DataUtil.setIntData("authenType", info[0].getType());
        ToolData.getIntent().setUserBean(info[0]);
        return userId;
    }

    /** A paid order of the user's shop, as the mall leaves it. */
    protected static JSONObject paidOrder(int sellerId, double amount) {
        return shopOrder(sellerId, amount, 2, true);
    }

    /** An order of the user's shop in a status (0 待付款, 1 待收货, 2 待发货) from a buyer of no account here. */
    protected static JSONObject shopOrder(int sellerId, double amount, int status, boolean paid) {
        Store store = AppHost.server().getStore();
        JSONObject order = new JSONObject(true);
        order.put("shopId", store.first(Store.SHOPS, "userId", sellerId).getIntValue("id"));
        order.put("userId", -1);
        order.put("status", status);
        order.put("paid", paid);
        order.put("amount", amount);
        return store.add(Store.ORDERS, order);
    }

    protected static void card(int userId, String cardNo, int isDefault) {
        JSONObject card = new JSONObject(true);
        card.put("userId", userId);
        card.put("cardNo", cardNo);
        card.put("bankId", 1);
        card.put("isDefault", isDefault);
        AppHost.server().getStore().add("bankCards", card);
    }

    /** Clicks the list row that shows text. */
    protected void clickRow(View root, String text) {
        View v = AppHost.find(root, text);
        if (v == null) {
            throw new AssertionError(text + " not in " + AppHost.texts(root));
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        host.click(v);
    }

}
