/*
 * Fragment showing a two-column grid of followed content and a horizontal row of suggested people,
 * with region, role and product filters over the grid. initData sets up both adapters and loads
 * both lists once. It also hooks pull-to-refresh, which resets to page 1 and reloads both lists,
 * and load-more, which fetches the next grid page. Each filter callback stores its value, resets
 * pNum to 1 and calls followlist. followlist builds the query from the stored filters and tags
 * each request with a load generation, so responses from before a reset are ignored.
 */
package com.lannevan.hssyt.ui.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout.Utils;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseRecyclerAdapter;
import com.lannevan.hssyt.base.BaseViewHolder;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.bean.video.FollowListBean;
import com.lannevan.hssyt.bean.video.InterestedpeopleBean;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.pop.AreaPopUtil;
import com.lannevan.hssyt.pop.FilterPopUtil;
import com.lannevan.hssyt.pop.ProductClassificationDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeCircleFragment extends SuperFragment {


    @BindView(R.id.live_list)
    RecyclerView live_list;

    @BindView(R.id.user_list)
    RecyclerView user_list;

    /**
     * Grid adapter; followlist hands it each page of results together with the page number that
     * was requested.
     */
    private BaseRecyclerAdapter mVideoAdapter;

    /**
     * Suggested-people adapter, whose whole list is replaced on each load.
     */
    private BaseRecyclerAdapter mUserAdapter;

    @BindView(R.id.childType)
    TextView childType;


    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.ll_videoGxq)
    LinearLayout ll_videoGxq;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_circle;
    }

    /**
     * Page of the grid to request next; setting it to 1 means the grid starts over.
     */
    private int pNum = 1;
    /**
     * Filter values. An empty value means the filter is left out of the query, except mCid, which
     * is always sent.
     */
    private String idtype = "";
    private String mProcode = "";
    private String mCitycode = "";
    private String mAreacode = "";
    private String mCid = "";
    /**
     * Incremented on each page-1 request; a response carrying an older value is dropped.
     */
    private int mLoadGen = 0;

    @Override
    protected void initData() {
        super.initData();
        mVideoAdapter = new BaseRecyclerAdapter<FollowListBean>(getContext(), R.layout.item_home_location) {
            @Override
            public void convert(BaseViewHolder holder, FollowListBean bean) {
                holder.setImageResource(R.id.icon, bean.getImgurl());
                holder.setImageResource(R.id.img, bean.getIcon());
                holder.setText(R.id.name, bean.getName());
                // Type 0 hides the whole type badge and shows type_live. Any other type shows the
                // badge but hides its type_live part.
                if (bean.getType() == 0) {
                    holder.setVisibility(R.id.type, View.GONE);
                    holder.setVisibility(R.id.type_live, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.type, View.VISIBLE);
                    holder.setVisibility(R.id.type_live, View.GONE);
                }
                // The listener is set again on every bind. It opens the detail screen only when
                // isFastClick returns true, passing the current pNum, this row's layout position
                // and the bean as JSON.
                holder.itemView.setOnClickListener(v -> {
                    if (Utils.isFastClick()) {
                        MyVideoDetailUI.start(requireContext(), pNum, 1, holder.getLayoutPosition(), new Gson().toJson(bean), bean.getId() + "");
                    }
                });
            }
        };
        live_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        live_list.setAdapter(mVideoAdapter);

        mUserAdapter = new BaseRecyclerAdapter<InterestedpeopleBean>(getContext(), R.layout.item_user_know) {
            @Override
            public void convert(BaseViewHolder holder, InterestedpeopleBean bean) {
                holder.setImageResource(R.id.icon, bean.getIcon());
                holder.setText(R.id.name, bean.getName());
                // Follow posts followId with type 1. On success the button text flips between the
                // two labels, and the new text depends only on the current text, not on the reply.
                holder.setOnClickListener(R.id.follow, v -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("followId", bean.getId() + "");
                    map.put("type", "1");
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<String>() {
                        @Override
                        public void onSuccess(String any) {
                            super.onSuccess(any);
                            holder.setText(R.id.follow, holder.getText(R.id.follow).equals("关注") ? "已关注" : "关注");
                        }

                        @Override
                        public Class<String> getHttpClass() {
                            return String.class;
                        }
                    }, R.string.putFollowData, map);
                });
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal orientation makes the suggestions scroll sideways.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        user_list.setLayoutManager(manager);
        user_list.setAdapter(mUserAdapter);
        // Both lists load once here; after this, loads come only from refresh, load-more and the
        // filters.
        followlist();
        getinterestedpeople();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Filters and generation are unchanged, so the next page joins the current result
                // set.
                pNum++;
                followlist();
                // The load-more footer is finished right away, not when the page arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting pNum to 1 makes followlist start a new generation, so any page still
                // in flight is ignored.
                pNum = 1;
                followlist();
                getinterestedpeople();
                refreshLayout.finishRefresh();
            }
        });

    }

    @OnClick({
            R.id.region,
            R.id.getRoleALL,
            R.id.childType,
            R.id.btn_close

    })
    public void onClick(View view) {
        switch (view.getId()) {
            // The region popup opens under childType. Picking an area stores all three codes and
            // reloads from page 1; the names are not kept.
            case R.id.region: {
                // 区域筛选
                AreaPopUtil util = new AreaPopUtil(childType, activity);
                util.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String procode, String provinceName, String citycode, String cityName, String areacode, String areaName) {
                        mProcode = procode;
                        mCitycode = citycode;
                        mAreacode = areacode;
                        pNum = 1;
                        followlist();
                    }
                });
                util.showAsDropDown(childType);
                break;
            }
            case R.id.getRoleALL: {
                // 获取用户分类列表
                Map<String, String> map = new HashMap<>();
                // Roles are fetched on every tap, with an empty parameter map, and the filter
                // popup opens only after they arrive.
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<UserRoleBean>() {
                    @Override
                    public void onSuccess(ArrayList<UserRoleBean> any) {
                        super.onSuccess(any);

                        FilterPopUtil roleUtil = new FilterPopUtil(childType, activity, 4, any, 6);
                        roleUtil.setFilterBlackInter(new FilterPopUtil.FilterBlackInter() {
                            @Override
                            public void inter(String roleId, int type) {
                                // The chosen role's id is sent as idtype.
                                idtype = roleId;
                                pNum = 1;
                                followlist();
                            }
                        });
                        roleUtil.showAsDropDown(childType);
                    }

                    @Override
                    protected Class<UserRoleBean> getHttpClass() {
                        return UserRoleBean.class;
                    }
                }, R.string.getRoleALL, map);
                break;
            }
            case R.id.childType: {
                // 产品筛选
                ProductClassificationDialog dialog = new ProductClassificationDialog(childType, activity);
                // A product choice stores only cid; the name is discarded.
                dialog.setProductBlack(new ProductClassificationDialog.ProductBlack() { @Override public void blackProduct(String cid, String name) {
                    mCid = cid;
                    pNum = 1;
                    followlist();
                }});
                dialog.showAsDropDown(childType);
                break;
            }
            case R.id.btn_close: {
                // This only hides the panel; the suggestions list itself is left as it is.
                ll_videoGxq.setVisibility(View.GONE);
                break;
            }

        }
    }

    // 获取某个粉丝关注列表
    public void followlist() {
        Map<String, String> map = new HashMap<>();
        // Example: the first load with pNum 1 makes generation 1, and load-more with pNum 2 keeps
        // generation 1. A filter then resets pNum to 1 and generation becomes 2, so a late page-2
        // response tagged 1 is dropped.
        if (pNum == 1) {
            mLoadGen++;
        }
        // Copied into locals because pNum and mLoadGen can change before the response arrives.
        final int page = pNum;
        final int gen = mLoadGen;
        map.put("cid", mCid);
        map.put("pNum", pNum + "");
        map.put("pSize", "10");
        // Blank filters are left out of the query instead of being sent empty.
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
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(getActivity(), new HttpBackLive<FollowListBean>() {
            @Override
            public void onSuccess(ArrayList<FollowListBean> any) {
                super.onSuccess(any);

                // The page number handed over is the one requested, and responses from before the
                // last reset are dropped.
                if (gen != mLoadGen) {
                    return;
                }
                mVideoAdapter.addAll(page, any);
            }

            @Override
            protected Class<FollowListBean> getHttpClass() {
                return FollowListBean.class;
            }
        }, R.string.followlist, map);
    }

    // 获取可以认识的人
    public void getinterestedpeople() {
        Map<String, String> map = new HashMap<>();
        // top=20 is the only parameter sent for suggestions.
        map.put("top", "20");

        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(getActivity(), new HttpBackLive<InterestedpeopleBean>() {
            @Override
            public void onSuccess(ArrayList<InterestedpeopleBean> any) {
                super.onSuccess(any);
                // The list is replaced rather than appended to, so a refresh does not duplicate
                // suggestions.
                mUserAdapter.setList(any);
            }

            @Override
            protected Class<InterestedpeopleBean> getHttpClass() {
                return InterestedpeopleBean.class;
            }
        }, R.string.getinterestedpeople, map);
    }


}
