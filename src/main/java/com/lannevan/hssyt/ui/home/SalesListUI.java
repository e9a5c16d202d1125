/*
 * Loads the channel row and one channel's ranking through SalesP, which answers in
 * getSalesTabSuccess and getSalesListSuccess. typeId and selectedPos are the state the methods
 * share. They are set from the intent in initData, from a tapped channel in the tab click
 * listener, or from the first channel when the tabs arrive with no id set. Each new typeId sends a
 * fresh getSalesList request, and the list callback swaps the ranking and toggles between the list
 * and the no-data panel. codeLogic relies on initData having run first, because it uses the
 * presenter and the id made there.
 */
package com.lannevan.hssyt.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.HomeSalesListAdapter;
import com.lannevan.hssyt.adapter.home.SalesListAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.sales.SalesListBean;
import com.lannevan.hssyt.bean.home.sales.SalesTabBean;
import com.lannevan.hssyt.presenter.home.sales.SalesP;

import java.util.List;

/**
 * 销量榜: the sales channels in a row on top and the ranking of the chosen channel below. Opened
 * with extras id (channel id) and selectedPos, or with none, which shows the first channel.
 */
public class SalesListUI extends SuperActivity implements SalesP.Face {

    @BindView(R.id.rv_sales_tab)
    RecyclerView rv_sales_tab;
    @BindView(R.id.rv_sales_list)
    RecyclerView rv_sales_list;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private SalesP salesP;
    private HomeSalesListAdapter<SalesTabBean> salesTabAdapter;
    private SalesListAdapter<SalesListBean> salesListAdapter;
    /**
     * Id of the channel shown; empty until one is passed in or the first channel arrives.
     */
    private String typeId = "";
    /**
     * Index of the chosen channel in the tab list; it is used only to scroll the row to that
     * channel once the tabs load.
     */
    private int selectedPos = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // The activity is passed as the SalesP.Face, so the presenter's results come back to the
        // two success methods below.
        salesP = new SalesP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeId = bundle.getString("id", "");
            selectedPos = bundle.getInt("selectedPos", 0);
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("销量榜");
        initAdapter();
        salesP.getSalesTab();
        // When an id came in, the tab and ranking requests run side by side; the tab callback then
        // skips its own list request because typeId is already set.
        if (!TextUtils.isEmpty(typeId)) {
            salesP.getSalesList(typeId);
        }
    }

    private void initAdapter() {
        LinearLayoutManager tabManager = new LinearLayoutManager(activity);
        tabManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_sales_tab.setLayoutManager(tabManager);
        salesTabAdapter = new HomeSalesListAdapter<>(this);
        rv_sales_tab.setAdapter(salesTabAdapter);
        // A tap records the index and the id, then reloads the ranking; the id becomes a String by
        // concatenation, so a numeric id 12 turns into "12".
        salesTabAdapter.setOnItemClickListener((itemView, position) -> {
            selectedPos = position;
            typeId = salesTabAdapter.getList().get(position).getId() + "";
            salesP.getSalesList(typeId);
        });

        rv_sales_list.setLayoutManager(new LinearLayoutManager(activity));
        salesListAdapter = new SalesListAdapter<>();
        salesListAdapter.setActivity(activity);
        rv_sales_list.setAdapter(salesListAdapter);
    }

    @Override
    public void getSalesTabSuccess(List<SalesTabBean> salesTabList) {
        // With a missing or empty channel list the row stays blank, and if no id came in, no
        // ranking is ever requested.
        if (salesTabList == null || salesTabList.size() == 0) {
            return;
        }
        salesTabAdapter.setList(salesTabList);
        // A selectedPos past the end is not scrolled to; for example, 5 with 3 channels is
        // ignored.
        if (selectedPos < salesTabList.size()) {
            rv_sales_tab.scrollToPosition(selectedPos);
        }
        // Opened without a channel: the first one is shown.
        if (TextUtils.isEmpty(typeId)) {
            selectedPos = 0;
            typeId = salesTabList.get(0).getId() + "";
            salesP.getSalesList(typeId);
        }
    }

    @Override
    public void getSalesListSuccess(List<SalesListBean> list) {
        // A null result leaves the previous ranking and the panel visibility as they were.
        if (list == null) {
            return;
        }
        // An empty list is still set, so old rows are cleared before the no-data panel takes their
        // place.
        salesListAdapter.setList(list);
        if (list.size() == 0) {
            ll_nodata.setVisibility(View.VISIBLE);
            rv_sales_list.setVisibility(View.GONE);
        } else {
            ll_nodata.setVisibility(View.GONE);
            rv_sales_list.setVisibility(View.VISIBLE);
        }
    }
}
