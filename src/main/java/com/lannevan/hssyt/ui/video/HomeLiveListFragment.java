/*
 * Shows a paged list of live rooms that the user can narrow by category, region and role. The list
 * reloads from page 1 when a filter changes, on pull-to-refresh and on each resume. Every load
 * goes through getLivelist, which builds the request from the page counter and the filter fields
 * and tags it with the list generation. Its callback drops a reply whose generation is stale and
 * otherwise fills the adapter. A row tap copies the row into a WatchLiveBean held by
 * LiveInformation before opening the watch screen or the report dialog.
 */
package com.lannevan.hssyt.ui.video;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseRecyclerAdapter;
import com.lannevan.hssyt.base.BaseViewHolder;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.bean.live.LiveplazalistBean;
import com.lannevan.hssyt.bean.live.WatchLiveBean;
import com.lannevan.hssyt.dialog.LiveReportDialog;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.pop.AreaPopUtil;
import com.lannevan.hssyt.pop.FilterPopUtil;
import com.lannevan.hssyt.pop.ProductClassificationDialog;
import com.lannevan.hssyt.ui.video.live.LiveControlTool;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeLiveListFragment extends SuperFragment {
    @BindView(R.id.rl)
    RecyclerView rl;
    /**
     * Raw BaseRecyclerAdapter, created only in initData; it stays null until then, which onResume
     * checks and which the getLivelist callback relies on.
     */
    private BaseRecyclerAdapter mAdapter;
    @BindView(R.id.childType)
    TextView childType;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Role filter id set by the role popup. When it is empty, no idtype parameter is sent. The
     * region codes below follow the same rule, but mCid is always sent, even when empty.
     */
    private String idtype = "";

    private String mProcode = "";
    private String mCitycode = "";
    private String mAreacode = "";
    private String mCid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_live;
    }

    /**
     * Page most recently requested, starting at 1. Load-more raises it before sending, and each
     * filter change, refresh or resume resets it to 1.
     */
    int pNum = 1;

    /**
     * Bumped on every page-1 request, so responses to requests from an earlier list are dropped.
     */
    private int mListGen = 0;

    @Override
    protected void initData() {
        super.initData();
        // Binds each row with the avatar, main image, nickname and title, plus a status label
        // chosen from the product list.
        mAdapter = new BaseRecyclerAdapter<LiveplazalistBean>(getContext(), R.layout.item_live) {
            @Override
            public void convert(BaseViewHolder holder, LiveplazalistBean bean) {
                holder.setImageResource(R.id.img, bean.getUserImgUrl());
                holder.setImageResource(R.id.mainImg, bean.getMainImg());
                holder.setText(R.id.name, bean.getNickName());
                holder.setText(R.id.title, bean.getTitle());
                // Stores this row as the current room before showing LiveReportDialog. The bean is
                // written to JSON and read back as a WatchLiveBean, so only fields whose JSON
                // names match are carried over.
                holder.setOnClickListener(R.id.live_tool, v -> {
                    String s = new Gson().toJson(bean);
                    WatchLiveBean roomBean = new Gson().fromJson(s, WatchLiveBean.class);
                    LiveInformation.getInstance().setRoomBean(roomBean);
                    new XPopup.Builder(activity)
                            .asCustom(new LiveReportDialog(activity))
                            .show();
                });
                // A null or empty product list gets the first label, and any product at all gets
                // the second.
                if (bean.getProList() == null || bean.getProList().size() == 0) {
                    holder.setText(R.id.live_goos_type, "直播中");
                } else {
                    holder.setText(R.id.live_goos_type, "直播卖货");
                }

                // Does the same Gson copy as the report button, then opens the watch screen, which
                // is handed the room through LiveInformation rather than as an argument.
                holder.itemView.setOnClickListener(v -> {
                    String s = new Gson().toJson(bean);
                    WatchLiveBean roomBean = new Gson().fromJson(s, WatchLiveBean.class);
                    LiveInformation.getInstance().setRoomBean(roomBean);
                    LiveControlTool.openWatchLive(getActivity());
                });
            }
        };
        rl.setLayoutManager(new LinearLayoutManager(getContext()));
        rl.setAdapter(mAdapter);
        // First load; pNum is still 1 here, so this call also starts a new generation.
        getLivelist();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pNum is raised before the call so that getLivelist asks for the next page. The
                // spinner is closed as soon as the request is sent, not when the reply arrives.
                pNum++;
                getLivelist();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getLivelist start a new generation, so a page still in
                // flight for the old list is ignored when it returns.
                pNum = 1;
                getLivelist();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAdapter is only created in initData. This skips the reload until then. The reload
        // starts again from page 1 with the current filters.
        if (mAdapter != null) {
            pNum = 1;
            getLivelist();
        }
    }

    /**
     * Sends the query for the current pNum and filters. Example: pNum 3 with only a category
     * chosen sends pSize "10", cid and pNum "3", and leaves out idtype, procode, citycode and
     * areacode while they are empty.
     */
    public void getLivelist() {
        Map map = new HashMap<>();
        map.put("pSize", "10");
        map.put("cid", mCid);
        map.put("pNum", pNum + "");
        if (!idtype.isEmpty()) {
            map.put("idtype", idtype);
        }
        if (!mProcode.isEmpty()) {
            map.put("procode", mProcode);
        }
        if (!mCitycode.isEmpty()) {
            map.put("citycode", mCitycode);
        }
        if (!mAreacode.isEmpty()) {
            map.put("areacode", mAreacode);
        }
        // Only page-1 loads start a new generation, and later pages share it. Example: page 2 goes
        // out under generation 4, then the user pulls to refresh and page 1 goes out under 5. When
        // the page-2 reply arrives, 4 != 5, so it is dropped.
        if (pNum == 1) {
            mListGen++;
        }
        // These are copies because pNum and mListGen can change before the reply arrives, and the
        // callback must judge the reply by the values it had at send time.
        final int reqPage = pNum;
        final int reqGen = mListGen;
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(getActivity(), new HttpBackLive<LiveplazalistBean>() {

            @Override
            public void onSuccess(ArrayList<LiveplazalistBean> result) {
                super.onSuccess(result);
                // The page is the one this request was sent for. Page 1 replaces the list; any
                // other page appends. Responses for an earlier list are dropped.
                if (reqGen != mListGen) {
                    return;
                }
                if (reqPage == 1) {
                    mAdapter.setList(result);
                } else {
                    mAdapter.UpdataList(result);
                }
            }

            @Override
            public Class<LiveplazalistBean> getHttpClass() {
                return LiveplazalistBean.class;
            }
        }, R.string.livelist, map);

    }


    /**
     * Each choice sets its own field, resets to page 1 and reloads. No choice clears the other
     * filters, so choices combine.
     */
    @OnClick({R.id.childType, R.id.getRoleALL, R.id.region})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.childType://分类
                // A category choice replaces mCid only; the label text is left unchanged here.
                ProductClassificationDialog popupWindow = new ProductClassificationDialog(childType, activity);
                popupWindow.setProductBlack(new ProductClassificationDialog.ProductBlack() {
                    @Override
                    public void blackProduct(String cid, String name) {
                        mCid = cid;
                        pNum = 1;
                        getLivelist();
                    }
                });
                popupWindow.showAsDropDown(childType);
                break;
            case R.id.region://区域
                // The region popup is anchored on childType. All three codes are replaced
                // together, so an empty city or area code from the popup drops that parameter from
                // the next request.
                AreaPopUtil areaPopUtil = new AreaPopUtil(childType, activity);
                areaPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String procode, String proName, String citycode, String cityName,
                                              String areacode, String areaName) {
                        mProcode = procode;
                        mCitycode = citycode;
                        mAreacode = areacode;
                        pNum = 1;
                        getLivelist();
                    }
                });
                areaPopUtil.showAsDropDown(childType);
                break;
            case R.id.getRoleALL://角色
                // The role list is requested with an empty body. The popup is built only inside
                // onSuccess, from the roles that came back.
                HashMap<String, String> map = new HashMap<>();
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<UserRoleBean>() {
                    @Override
                    public void onSuccess(ArrayList<UserRoleBean> result) {
                        super.onSuccess(result);

                        FilterPopUtil filterPopUtil = new FilterPopUtil(childType, activity, 4, result, 6);
                        filterPopUtil.setFilterBlackInter(new FilterPopUtil.FilterBlackInter() {
                            @Override
                            public void inter(String roleId, int roleType) {
                                // Only roleId is kept as the filter; roleType is not used.
                                idtype = roleId;
                                pNum = 1;
                                getLivelist();
                            }
                        });
                        filterPopUtil.showAsDropDown(childType);
                    }

                    @Override
                    protected Class<UserRoleBean> getHttpClass() {
                        return UserRoleBean.class;
                    }
                }, R.string.getRoleALL, map);

                break;
        }
    }
}
