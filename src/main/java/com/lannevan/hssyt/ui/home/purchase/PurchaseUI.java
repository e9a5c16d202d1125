/*
 * Shows a paged list of purchase requests on top of a filter-list parent screen, with a same-city
 * toggle, a search entry, a release entry and per-row chat and detail navigation. The parent calls
 * doRequest with its current filters; this class forwards them to PurchaseP, which answers through
 * setGoodsPurchaseSuccess for a first page or addGoodsPurchaseSuccess for a further page.
 * Same-city state is held in tcChecked and isCity: switching it on clears the province, city and
 * area filters and sets isCity, while switching it off restores the parent's saved selection and
 * clears isCity through resetTongchengData. mPurchaseP and the coordinates are set in initData, so
 * doRequest depends on initData having run first.
 */
package com.lannevan.hssyt.ui.home.purchase;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.purchase.PurchaseAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.bean.main.purchase.PurchaseListBean;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.presenter.main.PurchaseP;
import com.lannevan.hssyt.ui.home.SearchUI;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.ui.mall.purchase.PurchaseReleaseUI;
import com.lannevan.hssyt.utils.AreaUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.DbOnClickListener;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 货源求购
 */
public class PurchaseUI extends ParentFilterListUI implements PurchaseP.Face {
    /**
     * Created in initAdapter; the click handlers index its current list by the clicked position.
     */
    private PurchaseAdapter<PurchaseListBean> purchaseAdapter;
    /**
     * Its results come back through the PurchaseP.Face callbacks implemented below.
     */
    private PurchaseP mPurchaseP;
    // 是否为同城
    private String isCity = "";
    /**
     * Only ever holds its initial value in this class, and it is sent as the sort argument of
     * every request.
     */
    private String orderBy = "";
    /**
     * Read once in initData and sent with every request, so a later location update is not picked
     * up while this screen lives.
     */
    private double lon;
    private double lat;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult here does not inspect
     * it.
     */
    private int ACCESS_LOCATION = 0x7f;
    /**
     * True while the same-city filter is active; it decides which branch a tap on the toggle
     * takes.
     */
    private boolean tcChecked = false;
    @Override
    protected void initData() {
       // The parent's setup runs first, so the views used below already exist.
       super.initData();

        setTitle(getString(R.string.str_home_menu_purchase));
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
        setGotoImage(R.mipmap.ic_search_black);
        // The presenter gets this screen twice; it is needed before any doRequest call.
        mPurchaseP = new PurchaseP(this, this);

        // Opens the release screen with no extras.
        ivRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PurchaseReleaseUI.class, null);
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The parent's toggle and map buttons are shown here, and the toggle is relabelled for the
        // same-city filter.
        radioBtnTongcheng.setText("同城");
        radioBtnMap.setVisibility(View.VISIBLE);
        radioBtnTongcheng.setVisibility(View.VISIBLE);

        // 同城
        radioBtnTongcheng.setOnClickListener(new DbOnClickListener() {
            @Override
            protected void dbClick(View v) {
                if (tcChecked) {
                    // 取消同城，恢复已选地区
                    purchaseArea = selectedArea;
                    purchaseCity = selectedCity;
                    purchaseProvince = selectedProvice;
                    if (TextUtils.isEmpty(selectedName)) {
                        tvFilter2.setText("全国");
                        tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                    } else {
                        tvFilter2.setText(selectedName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                    }
                    // isCity is cleared before putSelectedData runs, so anything it starts sees
                    // the same-city filter already off.
                    resetTongchengData();
                    putSelectedData();
                } else {
                    // 同城
                    boolean isLocate = !TextUtils.isEmpty(MApplication.locateCity);
                    if (!isLocate) {
                        flageTongchengData(false);
                        tcChecked = false;
                        makeText("请先开启获取定位权限");
                        getPersimmions();
                        return;
                    }
                    // The toggle is marked active at once, before the asynchronous city lookup
                    // below returns.
                    tcChecked = true;
                    flageTongchengData(true);
                    AreaUtil areaUtil = new AreaUtil(activity);
                    areaUtil.getCityDataByName(MApplication.locateProvince, MApplication.locateCity, new AreaUtil.CityBack() {
                        @Override
                        public void getCityData(String cityCode, String cityName) {
                            // Province, city and area are emptied so that only isCity narrows the
                            // results, which is why the region label reads "全国"; the returned
                            // cityCode is not used.
                            purchaseCity = "";
                            purchaseArea = "";
                            isCity = cityName;
                            purchaseProvince = "";
                            tvFilter2.setText("全国");
                            tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                            putTongchengData();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void doRequest(int pageNum, String attributes, String typeId, String varietyId, String purchaseProvince,
                             String purchaseCity, String purchaseArea, String sortType, double longitude,
                             double latitude, String roleId, int pageSize, String minPrice,
                             String maxPrice, String minCount, String maxCount, String identified, String updateDay) {

        // The lon and lat fields read once in initData are sent here, not the longitude and
        // latitude parameters, and longitude goes before latitude. The updateDay argument and
        // this.orderBy are both passed on, and isCity carries the same-city filter, which is empty
        // when that filter is off.
        mPurchaseP.goodsPurchaseTodayList(attributes, typeId, varietyId, purchaseProvince,
                purchaseCity, purchaseArea, sortType + "", lon, lat, roleId, pageNum, pageSize,
                minPrice, maxPrice, minCount, maxCount, identified, updateDay, this.orderBy, isCity);
    }

    @Override
    protected void resetTongchengData() {
        isCity = "";
        tcChecked = false;
        flageTongchengData(tcChecked);
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        Bundle bundle = new Bundle();
        // Opens search with changeType 1.
        bundle.putInt("changeType", 1);
        startActivity(SearchUI.class, bundle);
    }

    @Override
    protected void initAdapter() {
        purchaseAdapter = new PurchaseAdapter<>();
        mrv_purchase.setLayoutManager(new LinearLayoutManager(this));
        mrv_purchase.setAdapter(purchaseAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // requireNonNull throws at once if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(getDrawable(R.drawable.custom_divider)));
        mrv_purchase.addItemDecoration(dividerItemDecoration);
        purchaseAdapter.setOnItemClick(new PurchaseAdapter.OnItemClick() {
            @Override
            public void onItem(int p) {
                // Chat needs a stored login token; a missing or empty token sends the user to the
                // login screen instead.
                String token = DataUtil.getStringData(activity, "token", "");
                if (TextUtils.isEmpty(token)) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                } else {
                    PurchaseListBean purchaseListBean = purchaseAdapter.getList().get(p);
                    ChatInfo info = new ChatInfo();
                    // The chat target is the poster of the tapped request: its userId as a string,
                    // its name and chat type 1.
                    info.setId(purchaseListBean.getUserId() + "");
                    info.setChatName(purchaseListBean.getName());
                    info.setType(1);
                    Intent intent = new Intent(PurchaseUI.this, ChatUI.class);
                    intent.putExtra("chatInfo", info);
                    // FLAG_ACTIVITY_NEW_TASK is added before the chat screen is started.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });

        // 点击求购单订单详情
        purchaseAdapter.setOnItem(new PurchaseAdapter.OnItem() {
            @Override
            public void onClick(int p) {
                Bundle bundle = new Bundle();
                bundle.putInt("goodsId", purchaseAdapter.getList().get(p).getId());
                startActivity(PurchaseDetailsUI.class, bundle);
            }
        });
        // 点击求购单总布局订单详情
        purchaseAdapter.setOnClickItem(new PurchaseAdapter.OnClickItem() {
            @Override
            public void onClick(int p) {
                Bundle bundle = new Bundle();
                bundle.putInt("goodsId", purchaseAdapter.getList().get(p).getId());
                startActivity(PurchaseDetailsUI.class, bundle);
            }
        });
    }

    /**
     * 设置同城数据标签
     */
    private void flageTongchengData(boolean isTongCheng) {
        // Changes only the button's colours; the filter itself lives in isCity and tcChecked.
        if (isTongCheng) {
            radioBtnTongcheng.setTextColor(getResources().getColor(R.color.white));
            radioBtnTongcheng.setBackgroundResource(R.drawable.view_shape_red_5);
        } else {
            radioBtnTongcheng.setTextColor(getResources().getColor(R.color.color666666));
            radioBtnTongcheng.setBackgroundResource(R.drawable.view_shape_line_gray_5);
        }
    }

    @Override
    public void setGoodsPurchaseSuccess(ArrayList<PurchaseListBean> list) {
        // The refresh spinner is stopped even when the list is null, and in that case the adapter
        // keeps its old rows.
        samrtRefresh.finishRefresh();
        if (list != null) {
            // A first page replaces the adapter's contents.
            purchaseAdapter.setList(list);
            // A page under 10 rows is taken as the last one: for example 7 rows turns load-more
            // off, while 10 rows leaves it on.
            if (list.size() < 10) {
                samrtRefresh.setEnableLoadMore(false);
            }
            // An empty page hides the list and shows the no-data view.
            if (list.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                mrv_purchase.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                mrv_purchase.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addGoodsPurchaseSuccess(ArrayList<PurchaseListBean> list) {
        // Stops the load-more spinner, then appends the page; the same under-10 rule ends paging,
        // and the empty view is not touched here.
        samrtRefresh.finishLoadMore();
        if (list != null) {
            purchaseAdapter.addList(list);
            if (list.size() < 10) {
                samrtRefresh.setEnableLoadMore(false);
            }
        }
    }

    /**
     * 获取定位权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        // On API 23 and up, collects the fine and coarse location permissions not yet granted and
        // asks for them together; below 23 nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                // 进入到这里代表没有权限.
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                // 进入到这里代表没有权限.
            }
            // No dialog is shown when both permissions are already granted.
            if (permissions.size() > 0) {
                String[] permissionsStr = new String[permissions.size()];
                requestPermissions(permissions.toArray(permissionsStr), ACCESS_LOCATION);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only delegates to the parent; a grant does not switch the same-city filter on by itself.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
