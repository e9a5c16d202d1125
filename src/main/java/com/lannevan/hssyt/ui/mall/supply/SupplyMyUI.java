/*
 * Lists the current shop's supply goods in four status tabs, each with its own XRecyclerView,
 * SupplyAdapter and page counter, and lets the user page, search, edit and change the status of
 * each good. The field supplyType names the open tab and is the shared state that every request
 * and every SupplyP.MyFace callback reads. Tab clicks, pull-to-refresh, load-more and search each
 * send a SupplyP request for that status, and setSupplyList or addSupplyList later fill the
 * adapter of whichever tab supplyType names when the result arrives. Each status change that
 * SupplyP reports as successful reloads page 1 of the open tab and the per-status counts shown in
 * the tab labels.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.supply.SupplyAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.bean.mall.SupplyCountBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.presenter.main.SupplyP;
import com.lannevan.hssyt.ui.main.FabuPopUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.SoftInputUtils;

import java.util.List;

/**
 * Serves as the loading listener of all four lists and as the view interface SupplyP reports to,
 * so a single onRefresh, onLoadMore and pair of list callbacks serve every tab and must branch on
 * supplyType.
 */
public class SupplyMyUI extends SuperActivity implements XRecyclerView.LoadingListener, SupplyP.MyFace {

    /**
     * Tab labels; getCountSuccess rewrites their text with counts, and setTabSelectData restyles
     * them on each tab switch.
     */
    @BindView(R.id.tv_typeXsz)
    TextView tv_typeXsz;
    @BindView(R.id.tv_typeDsj)
    TextView tv_typeDsj;
    @BindView(R.id.tv_typeBbh)
    TextView tv_typeBbh;
    @BindView(R.id.tv_typeYxj)
    TextView tv_typeYxj;
    /**
     * Marker views under the tab labels; only the marker of the selected tab is visible.
     */
    @BindView(R.id.vw_typeXsz)
    View vw_typeXsz;
    @BindView(R.id.vw_typeDsj)
    View vw_typeDsj;
    @BindView(R.id.vw_typeBbh)
    View vw_typeBbh;
    @BindView(R.id.vw_typeYxj)
    View vw_typeYxj;
    /**
     * The rejected-tab list sits inside this layout, so tab switches show or hide the layout
     * rather than xrv_supplyBbh itself.
     */
    @BindView(R.id.ll_supplyBbh)
    LinearLayout ll_supplyBbh;
    @BindView(R.id.xrv_supplyXsz)
    XRecyclerView xrv_supplyXsz;
    @BindView(R.id.xrv_supplyDsj)
    XRecyclerView xrv_supplyDsj;
    @BindView(R.id.xrv_supplyYxj)
    XRecyclerView xrv_supplyYxj;
    @BindView(R.id.xrv_supplyBbh)
    XRecyclerView xrv_supplyBbh;
    @BindView(R.id.et_search)
    TextView et_search;
    /**
     * Next page to request for each tab, where 1 is the first page. Each is reset to 1 on tab
     * click, refresh and search, and incremented by onLoadMore before its request, so after two
     * load-mores on the on-sale tab xszPageIndex is 3.
     */
    private int xszPageIndex = 1;
    private int dsjPageIndex = 1;
    private int bbhPageIndex = 1;
    private int yxjPageIndex = 1;

    /**
     * Read from DataUtil in codeLogic, defaulting to 0, and sent as a string with every plain list
     * request.
     */
    private int shopId = 0;

    private SupplyAdapter xszAdapter, dsjAdapter, bbhAdapter, yxjAdapter;

    private SupplyP supplyP;

    /**
     * Sent with every list request and also used as the end-of-data test: a page with fewer than
     * 15 items turns load-more off for that tab.
     */
    private int pageSize = 15;

    /**
     * Null or empty means load-more pages come from the plain shop list; a non-empty key makes
     * requestMore continue the search instead. Tab clicks and getRefreshData clear it.
     */
    private String searchKey = null;
    private int supplyType = 0;//供应状态0销售中，1：已下架，2：待上架，3：被驳回

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_my;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter reports back through this activity as SupplyP.MyFace; codeLogic uses it,
        // so initData must have run first.
        supplyP = new SupplyP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Adapters are created before the first request so that setSupplyList has an adapter to
        // fill.
        initAdapter();
        setTitle("我的供应");
        // Counts are fetched separately from the list; getCountSuccess writes them into the tab
        // labels.
        supplyP.getSupplyCountData();
        et_search.setOnEditorActionListener(keySearch);
        shopId = DataUtil.getIntData(activity, "shopId", 0);
        // The screen opens on the on-sale tab at page 1, because supplyType starts at 0 and
        // xszPageIndex at 1.
        supplyP.getGoodListByShopId(shopId + "", xszPageIndex, pageSize, supplyType + "");
    }

    @OnClick({R.id.btn_yfgl, R.id.tv_typeXsz, R.id.tv_typeDsj, R.id.tv_typeBbh, R.id.btn_fbgy, R.id.tv_typeYxj})
    public void onViewClicked(View view) {
        // Every tab case follows the same steps: restyle the tabs, show only that tab's list, set
        // supplyType, drop any search, restart paging at page 1 and request the plain list.
        switch (view.getId()) {
            case R.id.btn_yfgl://运费管理
                startActivity(YfmbUI.class, null);
                break;
            case R.id.tv_typeXsz://销售中
                // The selected tab's label and marker go first, followed by the other three labels
                // and then the other three markers in matching order.
                setTabSelectData(tv_typeXsz, tv_typeDsj, tv_typeBbh, tv_typeYxj, vw_typeXsz, vw_typeDsj, vw_typeBbh, vw_typeYxj);
                xrv_supplyXsz.setVisibility(View.VISIBLE);
                xrv_supplyDsj.setVisibility(View.GONE);
                ll_supplyBbh.setVisibility(View.GONE);
                xrv_supplyYxj.setVisibility(View.GONE);
                supplyType = 0;
                // Dropping the key means later load-more pages on the new tab come from the plain
                // list, not from a search made on another tab.
                searchKey = null;
                xszPageIndex = 1;
                // Re-enabled because an earlier short page may have switched load-more off for
                // this list.
                xrv_supplyXsz.setLoadingMoreEnabled(true);
                supplyP.getGoodListByShopId(shopId + "", xszPageIndex, pageSize, supplyType + "");
                break;
            case R.id.tv_typeDsj://待上架
                setTabSelectData(tv_typeDsj, tv_typeXsz, tv_typeBbh, tv_typeYxj, vw_typeDsj, vw_typeXsz, vw_typeBbh, vw_typeYxj);
                xrv_supplyDsj.setVisibility(View.VISIBLE);
                xrv_supplyXsz.setVisibility(View.GONE);
                ll_supplyBbh.setVisibility(View.GONE);
                xrv_supplyYxj.setVisibility(View.GONE);
                supplyType = 2;
                searchKey = null;
                dsjPageIndex = 1;
                xrv_supplyDsj.setLoadingMoreEnabled(true);
                supplyP.getGoodListByShopId(shopId + "", dsjPageIndex, pageSize, supplyType + "");
                break;
            case R.id.tv_typeBbh://被驳回
                setTabSelectData(tv_typeBbh, tv_typeXsz, tv_typeDsj, tv_typeYxj, vw_typeBbh, vw_typeXsz, vw_typeDsj, vw_typeYxj);
                ll_supplyBbh.setVisibility(View.VISIBLE);
                xrv_supplyXsz.setVisibility(View.GONE);
                xrv_supplyDsj.setVisibility(View.GONE);
                xrv_supplyYxj.setVisibility(View.GONE);
                supplyType = 3;
                searchKey = null;
                bbhPageIndex = 1;
                xrv_supplyBbh.setLoadingMoreEnabled(true);
                supplyP.getGoodListByShopId(shopId + "", bbhPageIndex, pageSize, supplyType + "");
                break;
            case R.id.tv_typeYxj://已下架
                setTabSelectData(tv_typeYxj, tv_typeXsz, tv_typeDsj, tv_typeBbh, vw_typeYxj, vw_typeXsz, vw_typeDsj, vw_typeBbh);
                xrv_supplyYxj.setVisibility(View.VISIBLE);
                xrv_supplyXsz.setVisibility(View.GONE);
                xrv_supplyDsj.setVisibility(View.GONE);
                ll_supplyBbh.setVisibility(View.GONE);
                supplyType = 1;
                searchKey = null;
                yxjPageIndex = 1;
                xrv_supplyYxj.setLoadingMoreEnabled(true);
                supplyP.getGoodListByShopId(shopId + "", yxjPageIndex, pageSize, supplyType + "");
                break;
            case R.id.btn_fbgy://发布供应
                startActivity(new Intent(SupplyMyUI.this, FabuPopUI.class));
                break;
        }
    }

    /**
     * Sets up all four lists the same way, with a vertical layout, pull-to-refresh, load-more and
     * this activity as listener; their adapter callbacks differ only in doGysj and doSpxj.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_supplyXsz.setLayoutManager(linearLayoutManager1);
        xrv_supplyXsz.setLoadingMoreEnabled(true);
        xrv_supplyXsz.setPullRefreshEnabled(true);
        xrv_supplyXsz.setLoadingListener(this);
        xszAdapter = new SupplyAdapter();
        xszAdapter.setActivity(activity);
        xrv_supplyXsz.setAdapter(xszAdapter);
        // Each action sends the good's id as a string to SupplyP; a success comes back through the
        // matching put*Success or soldOutSuccess method, which reloads the list and counts.
        xszAdapter.setCallback(new SupplyAdapter.CallBack() {
            @Override
            public void doGyxg(GoodListBean.GoodBean item) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("goodId", item.getId() + "");
                // Request code 111 is matched in onActivityResult to reload the open tab after a
                // successful edit.
                startActivityForResult(SupplyEditUI.class, bundle, 111);
            }

            @Override
            public void doGysx(GoodListBean.GoodBean item) {
                supplyP.putRefreshData(item.getId() + "");
            }

            @Override
            public void doGysc(GoodListBean.GoodBean item) {
                supplyP.putGoodDeleteData(item.getId() + "");
            }

            @Override
            public void doGysj(GoodListBean.GoodBean item) {
                supplyP.putGoodAwayData(item.getId() + "");
            }

            @Override
            public void doCxsj(GoodListBean.GoodBean item) {
                supplyP.putGoodReAwayData(item.getId() + "");
            }

            @Override
            public void doSpxj(GoodListBean.GoodBean goodBean) {
                // The pull-off request is sent only from doEnter after the user confirms;
                // cancelling or the force action sends nothing.
                new ChoiceDialog(activity,"提示","您确定要下架该商品吗？","确定","取消").setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {
                        // On success SupplyP calls soldOutSuccess, which reloads the on-sale tab
                        // and the counts.
                        supplyP.puttGoodSoldOutData(goodBean.getId() + "");
                    }

                    @Override
                    public void doCancel() {

                    }

                    @Override
                    public void doForce() {

                    }
                });
            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_supplyDsj.setLayoutManager(linearLayoutManager2);
        xrv_supplyDsj.setLoadingMoreEnabled(true);
        xrv_supplyDsj.setPullRefreshEnabled(true);
        xrv_supplyDsj.setLoadingListener(this);
        dsjAdapter = new SupplyAdapter();
        dsjAdapter.setActivity(activity);
        xrv_supplyDsj.setAdapter(dsjAdapter);
        // The pending tab differs from the others in doGysj, which first checks the good's price
        // entries.
        dsjAdapter.setCallback(new SupplyAdapter.CallBack() {
            @Override
            public void doGyxg(GoodListBean.GoodBean item) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("goodId", item.getId() + "");
                startActivityForResult(SupplyEditUI.class, bundle, 111);
            }

            @Override
            public void doGysx(GoodListBean.GoodBean item) {
                supplyP.putRefreshData(item.getId() + "");
            }

            @Override
            public void doGysc(GoodListBean.GoodBean item) {
                supplyP.putGoodDeleteData(item.getId() + "");
            }

            @Override
            public void doGysj(GoodListBean.GoodBean item) {
                //判断是否存在规格属性
                if (item.getPrices() != null) {
                    // Only a good with at least one price entry reaches putGoodAwayData; a null
                    // list (outer else) and an empty list both show the same prompt to complete
                    // its specification attributes first.
                    if (item.getPrices().size() > 0) {
                        supplyP.putGoodAwayData(item.getId() + "");
                    } else {
                        makeText("请先修改完善对应的规格属性！");
                    }
                } else {
                    makeText("请先修改完善对应的规格属性！");
                }
            }

            @Override
            public void doCxsj(GoodListBean.GoodBean item) {
                supplyP.putGoodReAwayData(item.getId() + "");
            }

            // Only the on-sale tab's callback acts on doSpxj; on this tab it does nothing.
            @Override
            public void doSpxj(GoodListBean.GoodBean bean) {

            }
        });

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(activity);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_supplyBbh.setLayoutManager(linearLayoutManager3);
        xrv_supplyBbh.setLoadingMoreEnabled(true);
        xrv_supplyBbh.setPullRefreshEnabled(true);
        xrv_supplyBbh.setLoadingListener(this);
        bbhAdapter = new SupplyAdapter();
        bbhAdapter.setActivity(activity);
        xrv_supplyBbh.setAdapter(bbhAdapter);
        bbhAdapter.setCallback(new SupplyAdapter.CallBack() {
            @Override
            public void doGyxg(GoodListBean.GoodBean item) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("goodId", item.getId() + "");
                startActivityForResult(SupplyEditUI.class, bundle, 111);
            }

            @Override
            public void doGysx(GoodListBean.GoodBean item) {
                supplyP.putRefreshData(item.getId() + "");
            }

            @Override
            public void doGysc(GoodListBean.GoodBean item) {
                supplyP.putGoodDeleteData(item.getId() + "");
            }

            @Override
            public void doGysj(GoodListBean.GoodBean item) {
                supplyP.putGoodAwayData(item.getId() + "");
            }

            @Override
            public void doCxsj(GoodListBean.GoodBean item) {
                supplyP.putGoodReAwayData(item.getId() + "");
            }

            @Override
            public void doSpxj(GoodListBean.GoodBean bean) {

            }
        });

        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(activity);
        linearLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_supplyYxj.setLayoutManager(linearLayoutManager4);
        xrv_supplyYxj.setLoadingMoreEnabled(true);
        xrv_supplyYxj.setPullRefreshEnabled(true);
        xrv_supplyYxj.setLoadingListener(this);
        yxjAdapter = new SupplyAdapter();
        yxjAdapter.setActivity(activity);
        xrv_supplyYxj.setAdapter(yxjAdapter);
        yxjAdapter.setCallback(new SupplyAdapter.CallBack() {
            @Override
            public void doGyxg(GoodListBean.GoodBean item) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("goodId", item.getId() + "");
                startActivityForResult(SupplyEditUI.class, bundle, 111);
            }

            @Override
            public void doGysx(GoodListBean.GoodBean item) {
                supplyP.putRefreshData(item.getId() + "");
            }

            @Override
            public void doGysc(GoodListBean.GoodBean item) {
                supplyP.putGoodDeleteData(item.getId() + "");
            }

            @Override
            public void doGysj(GoodListBean.GoodBean item) {
                supplyP.putGoodAwayData(item.getId() + "");
            }

            @Override
            public void doCxsj(GoodListBean.GoodBean item) {
                supplyP.putGoodReAwayData(item.getId() + "");
            }

            @Override
            public void doSpxj(GoodListBean.GoodBean bean) {

            }
        });
    }

    /**
     * Marks one tab as selected: bold 14 sp text and a visible marker, while the other three get
     * normal 13 sp text and hidden markers.
     */
    private void setTabSelectData(TextView tv_select, TextView tv_1, TextView tv_2, TextView tv_3, View vw_select, View vw_1, View vw_2, View vw_3) {
        tv_select.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_select.setTextSize(14);
        tv_1.setTextSize(13);
        tv_2.setTextSize(13);
        tv_3.setTextSize(13);
        vw_select.setVisibility(View.VISIBLE);
        vw_1.setVisibility(View.GONE);
        vw_2.setVisibility(View.GONE);
        vw_3.setVisibility(View.GONE);
    }

    /**
     * Reloads page 1 of the current tab only, without the search; the other tabs keep their data
     * and page counters until they are opened again.
     */
    private void getRefreshData() {
        // Dropping the key also makes later load-more pages on this tab come from the plain list.
        searchKey = null;
        if (supplyType == 0) {
            xszPageIndex = 1;
            xrv_supplyXsz.setLoadingMoreEnabled(true);
            supplyP.getGoodListByShopId(shopId + "", xszPageIndex, pageSize, supplyType + "");
        } else if (2 == supplyType) {
            dsjPageIndex = 1;
            xrv_supplyDsj.setLoadingMoreEnabled(true);
            supplyP.getGoodListByShopId(shopId + "", dsjPageIndex, pageSize, supplyType + "");
        } else if (3 == supplyType) {
            bbhPageIndex = 1;
            xrv_supplyBbh.setLoadingMoreEnabled(true);
            supplyP.getGoodListByShopId(shopId + "", bbhPageIndex, pageSize, supplyType + "");
        } else if (1 == supplyType) {
            yxjPageIndex = 1;
            xrv_supplyYxj.setLoadingMoreEnabled(true);
            supplyP.getGoodListByShopId(shopId + "", yxjPageIndex, pageSize, supplyType + "");
        }
    }

    @Override
    public void onRefresh() {
        // A pull on any of the four lists reloads the tab that supplyType names.
        getRefreshData();
    }

    @Override
    public void onLoadMore() {
        // The counter is advanced before the request, so a tab at page 1 asks for page 2.
        if (supplyType == 0) {
            xszPageIndex += 1;
            requestMore(xszPageIndex);
        } else if (2 == supplyType) {
            dsjPageIndex += 1;
            requestMore(dsjPageIndex);
        } else if (3 == supplyType) {
            bbhPageIndex += 1;
            requestMore(bbhPageIndex);
        } else if (1 == supplyType) {
            yxjPageIndex += 1;
            requestMore(yxjPageIndex);
        }
    }

    private void requestMore(int pageIndex) {
        // An empty or null searchKey means plain browsing, so the same page number goes either to
        // the shop list or to the search query.
        if (TextUtils.isEmpty(searchKey)) {
            supplyP.getGoodListByShopId(shopId + "", pageIndex, pageSize, supplyType + "");
        } else {
            supplyP.getSearchMyGoodData(searchKey, pageIndex, pageSize, supplyType + "");
        }
    }

    @Override
    public void setSupplyList(List<GoodListBean> goodList) {
        // The callback does not say which list made the request, so all four are told to stop
        // their refresh indicator.
        xrv_supplyXsz.refreshComplete();
        xrv_supplyDsj.refreshComplete();
        xrv_supplyBbh.refreshComplete();
        xrv_supplyYxj.refreshComplete();
        // A null result leaves every adapter unchanged; otherwise the result replaces the open
        // tab's list.
        if (goodList != null) {
            if (supplyType == 0) {
                xszAdapter.setList(goodList);
                // For example, a first page of 9 items turns load-more off, while 15 items leave
                // it on.
                if (goodList.size() < pageSize) xrv_supplyXsz.setLoadingMoreEnabled(false);
            } else if (2 == supplyType) {
                dsjAdapter.setList(goodList);
                if (goodList.size() < pageSize) xrv_supplyDsj.setLoadingMoreEnabled(false);
            } else if (3 == supplyType) {
                bbhAdapter.setList(goodList);
                if (goodList.size() < pageSize) xrv_supplyBbh.setLoadingMoreEnabled(false);
            } else if (1 == supplyType) {
                yxjAdapter.setList(goodList);
                if (goodList.size() < pageSize) xrv_supplyYxj.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void addSupplyList(List<GoodListBean> goodList) {
        // Every list is told its load-more has finished, for the same reason as in setSupplyList.
        xrv_supplyXsz.loadMoreComplete();
        xrv_supplyDsj.loadMoreComplete();
        xrv_supplyBbh.loadMoreComplete();
        xrv_supplyYxj.loadMoreComplete();
        if (goodList != null) {
            if (supplyType == 0) {
                // An empty page adds nothing and ends paging for the tab; pages of 15, 15 and then
                // 4 give 34 items with load-more off.
                if (goodList.size() == 0) {
                    xrv_supplyXsz.setLoadingMoreEnabled(false);
                    return;
                }
                xszAdapter.addList(goodList);
                if (goodList.size() < pageSize) xrv_supplyXsz.setLoadingMoreEnabled(false);
            } else if (2 == supplyType) {
                if (goodList.size() == 0) {
                    xrv_supplyDsj.setLoadingMoreEnabled(false);
                    return;
                }
                dsjAdapter.addList(goodList);
                if (goodList.size() < pageSize) xrv_supplyDsj.setLoadingMoreEnabled(false);
            } else if (3 == supplyType) {
                if (goodList.size() == 0) {
                    xrv_supplyBbh.setLoadingMoreEnabled(false);
                    return;
                }
                bbhAdapter.addList(goodList);
                if (goodList.size() < pageSize) xrv_supplyBbh.setLoadingMoreEnabled(false);
            } else if (1 == supplyType) {
                if (goodList.size() == 0) {
                    xrv_supplyYxj.setLoadingMoreEnabled(false);
                    return;
                }
                yxjAdapter.addList(goodList);
                if (goodList.size() < pageSize) xrv_supplyYxj.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void putRefreshSuccess(String data) {
        // Each success handler below shows its message, then reloads page 1 of the open tab and
        // all four counts, because the good may have moved to another status.
        makeText("刷新成功");
        getRefreshData();
        supplyP.getSupplyCountData();
    }

    @Override
    public void putDeleteSuccess(String data) {
        makeText("删除成功");
        getRefreshData();
        supplyP.getSupplyCountData();
    }

    @Override
    public void putAwaySuccess(String data) {
        // putAwaySuccess and putReAwaySuccess show the same message.
        makeText("上架成功");
        getRefreshData();
        supplyP.getSupplyCountData();
    }

    @Override
    public void putReAwaySuccess(String data) {
        makeText("上架成功");
        getRefreshData();
        supplyP.getSupplyCountData();
    }

    @Override
    public void soldOutSuccess(String data) {
        makeText("下架成功");
        getRefreshData();
        supplyP.getSupplyCountData();
    }

    @Override
    public void getCountSuccess(SupplyCountBean bean) {
        // A null bean leaves the labels as they were.
        if (bean != null) {
            // Each count goes through DataFlageUtil.getIntValue and is shown as the tab title
            // followed by the count in brackets.
            int onsell = DataFlageUtil.getIntValue(bean.getOnsell());//销售中
            int pending = DataFlageUtil.getIntValue(bean.getPending());//待上架
            int refuse = DataFlageUtil.getIntValue(bean.getRefuse());//被驳回
            int pulloff = DataFlageUtil.getIntValue(bean.getPulloff());//已下架
            tv_typeXsz.setText("销售中(" + onsell + ")");
            tv_typeDsj.setText("待上架(" + pending + ")");
            tv_typeBbh.setText("被驳回(" + refuse + ")");
            tv_typeYxj.setText("已下架(" + pulloff + ")");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edit screen closed without RESULT_OK leaves the list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 111://修改供应
                // Reloads page 1 of the open tab only; the tab counts are not requested here.
                getRefreshData();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and handled by activityFinish, so the default back handling in
        // super.onKeyDown does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs a search for the open tab's status when the keyboard's search action is pressed.
     */
    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (actionId) {
                // Only the search action is handled; other actions return false, so the editor's
                // default handling runs.
                case EditorInfo.IME_ACTION_SEARCH:
                    SoftInputUtils.hideInput(activity);
                    String search = et_search.getText().toString();
                    // Empty input shows a message and leaves searchKey and the list unchanged.
                    if (TextUtils.isEmpty(search)) {
                        makeText("搜索内容不能为空！");
                    } else {
                        // The key is stored so that later load-more pages continue this search
                        // through requestMore.
                        searchKey = search;
                        if (supplyType == 0) {
                            xszPageIndex = 1;
                            xrv_supplyXsz.setLoadingMoreEnabled(true);
                            // Search results arrive through the same setSupplyList callback, so
                            // they replace the open tab's list starting at page 1.
                            supplyP.getSearchMyGoodData(search, xszPageIndex, pageSize, supplyType + "");
                        } else if (2 == supplyType) {
                            dsjPageIndex = 1;
                            xrv_supplyDsj.setLoadingMoreEnabled(true);
                            supplyP.getSearchMyGoodData(search, dsjPageIndex, pageSize, supplyType + "");
                        } else if (3 == supplyType) {
                            bbhPageIndex = 1;
                            xrv_supplyBbh.setLoadingMoreEnabled(true);
                            supplyP.getSearchMyGoodData(search, bbhPageIndex, pageSize, supplyType + "");
                        }  else if (1 == supplyType) {
                            yxjPageIndex = 1;
                            xrv_supplyYxj.setLoadingMoreEnabled(true);
                            supplyP.getSearchMyGoodData(search, yxjPageIndex, pageSize, supplyType + "");
                        }
                    }
                    return true;
                default:
                    break;
            }
            return false;
        }
    };
}
