/*
 * Builds one of four single-choice filter lists in a popup, chosen by the type passed in: 3, 4, 5
 * or 6. Each type fills mrv_filter with its own adapter and labels. Picking a row closes the popup
 * and broadcasts the choice on the default EventBus as a different event class per type. Type 4
 * also calls the optional FilterBlackInter. Any other type leaves the list without an adapter.
 */
package com.lannevan.hssyt.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.sort.SortListAdapter;
import com.lannevan.hssyt.adapter.main.sort.SortRoleAdapter;
import com.lannevan.hssyt.adapter.main.sort.SortTransatAdapter;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.bean.main.SortTypeBean1;
import com.lannevan.hssyt.bean.main.SortTypeBean2;
import com.lannevan.hssyt.bean.main.SortTypeBean3;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 筛选pop
 */
public class FilterPopUtil extends CorePopUtil {
    private RecyclerView mrv_filter;
    private SortListAdapter adapter;
    private SortTransatAdapter transatAdapter;
    private SortRoleAdapter roleAdapter;
    /**
     * Label list shared by types 3, 5 and 6; each instance fills it once, in initLayout.
     */
    private final List<String> mList = new ArrayList<>();
    private List<UserRoleBean> beans = new ArrayList<>();
    /**
     * Selects the branch in initLayout and is also sent with type 4 and type 6 results.
     */
    private int type = 0;//3排序 4角色 5认证 6交易
    private int sortType = 0;
    private String transa = "";//0线上交易1线下交易
    private FilterBlackInter mFilterBlackInter;
    /**
     * Passed through unchanged in the type 3 and type 4 events.
     */
    private int searchType = 1;

    public interface FilterBlackInter {
        void inter(String roleId, int roleType);
    }

    /**
     * The context must be an Activity, because every branch casts mContext to Activity for its
     * adapter. beans is only read when type is 4.
     */
    public FilterPopUtil(View view, Context context, int type, List<UserRoleBean> beans, int searchType) {
        super(view, context, R.layout.item_view_origin);
        this.type = type;
        this.beans = beans;
        this.searchType = searchType;
        // Field initialisers have already run by this point, so mList and the assigned type are
        // ready when initLayout reads them.
        initLayout(mView, mContext);
    }

    public void setFilterBlackInter(FilterBlackInter filterBlackInter) {
        mFilterBlackInter = filterBlackInter;
    }

    @Override
    public void initLayout(View view, Context context) {
        mrv_filter = view.findViewById(R.id.mrv_filter);
        if (type == 3) {
            mList.add("综合");
            mList.add("人气");
            mList.add("最新");
            mList.add("附近");
            mList.add("销量");

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mrv_filter.setLayoutManager(layoutManager);
            adapter = new SortListAdapter();
            adapter.setActivity((Activity) mContext);
            mrv_filter.setAdapter(adapter);
            adapter.setList(mList);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // This local list comes from the adapter and hides the role list field of the
                    // same name.
                    ArrayList<String> beans = adapter.getList();
                    popupWindow.dismiss();
                    // Row positions map to sort codes: 0→1, 1→5, 2→4, 3→2, 4→3. For example,
                    // tapping the second label sends code 5.
                    if (position == 0) {
                        sortType = 1;
                    } else if (position == 1) {
                        sortType = 5;
                    } else if (position == 2) {
                        sortType = 4;
                    } else if (position == 3) {
                        sortType = 2;
                    } else if (position == 4) {
                        sortType = 3;
                    }

                    // The event carries an empty first value, the tapped label, the mapped code
                    // and searchType.
                    EventBus.getDefault().post(new SortTypeBean1("", beans.get(position), sortType, searchType));
                }
            });
        } else if (type == 4) {
            //角色
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            // Role rows are the beans list the constructor received, not a copy.
            mrv_filter.setLayoutManager(layoutManager);
            roleAdapter = new SortRoleAdapter();
            roleAdapter.setActivity((Activity) mContext);
            mrv_filter.setAdapter(roleAdapter);
            roleAdapter.setList(beans);
            roleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    ArrayList<UserRoleBean> mBeans = roleAdapter.getList();

                    popupWindow.dismiss();
                    // The role id is sent as a string, and roleType is always 4 in this branch.
                    if (mFilterBlackInter != null) {
                        mFilterBlackInter.inter("" + mBeans.get(position).getId(), type);
                    }
                    // The same id and the role name are broadcast, with -1 in the slot that type 3
                    // uses for its sort code.
                    EventBus.getDefault().post(new SortTypeBean2("" + mBeans.get(position).getId(), mBeans.get(position).getRoleName(), -1, searchType));
                }
            });
        } else if (type == 5) {
            // Certification options; the tapped row's index becomes the event's id string, e.g.
            // "1" for the second label.
            mList.add("实名认证");
            mList.add("企业认证");
            mList.add("个体工商户");

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mrv_filter.setLayoutManager(layoutManager);
            adapter = new SortListAdapter();
            adapter.setActivity((Activity) mContext);
            mrv_filter.setAdapter(adapter);
            adapter.setList(mList);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    ArrayList<String> mBeans = adapter.getList();

                    popupWindow.dismiss();
                    // Sends the position as a string, the tapped label, and a fixed 0.
                    EventBus.getDefault().post(new SortTypeBean3("" + position, mBeans.get(position), 0));
                }
            });
        } else if (type == 6) {
            // Trade-mode options; the tapped row is turned into the result string below.
            mList.add("全部");
            mList.add("线上交易");
            mList.add("线下交易");

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mrv_filter.setLayoutManager(layoutManager);
            transatAdapter = new SortTransatAdapter();
            transatAdapter.setActivity((Activity) mContext);
            mrv_filter.setAdapter(transatAdapter);
            transatAdapter.setList(mList);
            transatAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    transatAdapter.getList();

                    popupWindow.dismiss();
                    //0线上交易1线下交易
                    if (position == 0) {
                        // Row 0 sends an empty string, row 1 sends "0" and row 2 sends "1".
                        transa = "";
                    } else if (position == 1) {
                        transa = "0";
                    } else if (position == 2) {
                        transa = "1";
                    }
                    // Unlike the other branches, this result travels in a generic EventBusBean
                    // tagged with type 6.
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.setType(type);
                    eventBusBean.setResult(transa);
                    EventBus.getDefault().post(eventBusBean);
                }
            });
        }
    }
}
