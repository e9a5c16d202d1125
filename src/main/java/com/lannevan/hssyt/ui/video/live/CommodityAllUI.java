/*
 * Shows a paged list of goods for one category, lets the user add or remove goods, and hands the
 * chosen goods back when the screen closes. The chosen goods live in one list inside
 * mMBundleExtra. initData may replace that list with the caller's, each row's add button edits it,
 * and backActivity and the back key both return it under the key "GetskuliveBeanList". The refresh
 * layout drives paging by setting pageIndex and calling getskulist, and mLoadGen ties each
 * response to the refresh it belongs to.
 */
package com.lannevan.hssyt.ui.video.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseRecyclerAdapter;
import com.lannevan.hssyt.base.BaseViewHolder;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.live.GetskuliveBeanList;
import com.lannevan.hssyt.bean.live.KulistBean;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.utils.StringUtils;
import com.lannevan.hssyt.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品列表
 */
public class CommodityAllUI extends SuperActivity {

    @BindView(R.id.commodity_all)
    RecyclerView commodity_all;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_goto)
    TextView tv_goto;

    private BaseRecyclerAdapter mAdapter;
    /**
     * Holds the selection that is returned to the caller; it starts as a new empty object so a
     * selection exists even when no 'mBundleExtra' extra is passed.
     */
    private GetskuliveBeanList mMBundleExtra = new GetskuliveBeanList();
    private String cidStr = "";
    /**
     * Page to request next; 1 means a fresh list, and getskulist starts a new load generation
     * whenever it sees 1.
     */
    private int pageIndex = 1;
    /**
     * Rows per page; a reply with fewer rows than this is taken as the last page.
     */
    private int pageSize = 20;
    /**
     * Load generation, raised on each page-1 request; responses that carry an older value are
     * ignored.
     */
    private int mLoadGen = 0;
    private int mType = 0;//0：可以添加多个商品  1：只能添加一种商品

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_all;
    }

    @Override
    protected void initData() {
        super.initData();

        setBackBtn();
        setTitle("选择商品");
        tv_goto.setText("分类");
        // Extras are optional; without them the list loads with an empty cid, an empty selection
        // and mType 0.
        Bundle mBundle = this.getIntent().getExtras();
        if (mBundle != null) {
            GetskuliveBeanList extra = (GetskuliveBeanList) mBundle.getSerializable("mBundleExtra");
            if (extra != null) {
                mMBundleExtra = extra;
            }
            cidStr = mBundle.getString("cid", "");
            // getInt returns 0 when 'type' is absent, so several goods may be added by default.
            mType = mBundle.getInt("type");
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon);
        // setCompoundDrawables draws with the drawable's own bounds, so they are first set to its
        // natural size; the icon then sits to the right of the '分类' text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_goto.setCompoundDrawables(null, null, drawable, null);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1, which makes getskulist open a new
                // generation.
                pageIndex = 1;
                getskulist();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the following page of the same category.
                pageIndex++;
                getskulist();
                refreshLayout.finishLoadMore();
            }
        });
        initAdapter();
        getskulist();
    }

    @Override
    protected void backActivity() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GetskuliveBeanList", mMBundleExtra);
        finishActivityForResult(bundle);
    }

    /**
     * Binds each KulistBean to a row: its first image, name and price, a button that opens the
     * goods details, and an add button whose label shows whether the item is in the selection.
     */
    public void initAdapter() {
        mAdapter = new BaseRecyclerAdapter<KulistBean>(this, R.layout.item_commodity) {
            @Override
            public void convert(BaseViewHolder holder, KulistBean bean) {
                // Imgurl may hold several comma-separated URLs; only the first is shown.
                if (!StringUtils.isEmpty(bean.getImgurl())) {
                    String[] split = bean.getImgurl().split(",");
                    if (split.length != 0) {
                        holder.setImageResource(R.id.img, split[0]);
                    }
                }
                holder.setText(R.id.name, bean.getName());
                holder.setText(R.id.price, "¥" + bean.getPrice());
                // Opens the details screen with type 2 and this item's id.
                holder.setOnClickListener(R.id.watch, view -> {
                    Intent intent = new Intent(CommodityAllUI.this, GoodsDetailsUI.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",2);
                    bundle.putString("id",bean.getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
                holder.setOnClickListener(R.id.add, view -> {
                    // The branch is chosen from the button's current label, so the label must
                    // match the selection for the toggle to stay in step with mMBundleExtra.
                    if (holder.getText(R.id.add).equals("已添加")) {
                        // Finds the position of a selected entry with this item's id; if several
                        // match, the last one found wins, and -1 means the item was not selected.
                        int index = -1;
                        for (KulistBean addedBean : mMBundleExtra.getList()) {
                            if (bean.getId().equals(addedBean.getId())) {
                                index = mMBundleExtra.getList().indexOf(addedBean);
                            }
                        }
                        if (index != -1) {
                            mMBundleExtra.getList().remove(index);

                        }
                        holder.setText(R.id.add, "添加");
                    } else {
                        // In single mode (mType 1) a second item is refused with a toast while one
                        // is already selected; for example, with one item chosen, tapping another
                        // leaves the list at size 1.
                        if (mType==1&&mMBundleExtra.getList().size()>0)
                            ToastUtil.showMessage(CommodityAllUI.this,"只能添加一个商品");
                        else {
                            holder.setText(R.id.add, "已添加");
                            mMBundleExtra.getList().add(bean);
                        }
                    }
                });
                // Sets the label when the row is bound: the scan stops at the first selected entry
                // with the same id and shows '已添加'; otherwise the entries checked leave '添加'.
                if (mMBundleExtra != null && mMBundleExtra.getList() != null) {
                    for (KulistBean addedBean : mMBundleExtra.getList()) {
                        if (bean.getId().equals(addedBean.getId())) {
                            holder.setText(R.id.add, "已添加");
                            break;
                        } else {
                            holder.setText(R.id.add, "添加");
                        }
                    }
                }
            }
        };
        commodity_all.setLayoutManager(new LinearLayoutManager(this));
        commodity_all.setAdapter(mAdapter);
    }



    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back returns the same result as backActivity once, on key-down, and the event is consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("GetskuliveBeanList",mMBundleExtra);
                finishActivityForResult(bundle);
            }
            // Key-up and repeated back events are consumed too, so only the single key-down ends
            // the screen.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Requests one page of goods for cidStr and feeds it to the adapter; page and gen are captured
     * now because pageIndex and mLoadGen may change before the reply arrives.
     */
    public void getskulist() {
        Map<String, String> map = new HashMap<>();
        if (pageIndex == 1) {
            // Example: generation 1 is loading page 3 when the user refreshes; mLoadGen becomes 2,
            // and the late page-3 reply, still tagged 1, is discarded in onSuccess.
            mLoadGen++;
        }
        final int page = pageIndex;
        final int gen = mLoadGen;
        map.put("cid", cidStr);
        map.put("size", "" + pageSize);
        map.put("page", "" + pageIndex);
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(this, new HttpBackLive<KulistBean>() {

            @Override
            public void onSuccess(ArrayList<KulistBean> arrayList) {
                super.onSuccess(arrayList);
                // Responses from before the last refresh are dropped; the rows go in at the page
                // they were requested for.
                if (gen != mLoadGen) {
                    return;
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                mAdapter.addAll(page, arrayList);
                // Example: with pageSize 20, a reply of 13 rows turns load-more off, and a full
                // reply of 20 turns it back on.
                if (arrayList.size()<pageSize)
                    smartRefresh.setEnableLoadMore(false);
                else
                    smartRefresh.setEnableLoadMore(true);
            }

            @Override
            protected Class<KulistBean> getHttpClass() {
                return KulistBean.class;
            }
        }, R.string.getskulist, map);
    }
}
