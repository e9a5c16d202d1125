/*
 * Shows a two-column grid of FollowListBean rows, ten per page, with category, region and role
 * filters that also write the chosen name into their label views. citylist builds the request from
 * pNum and the filter fields, and each page-1 load starts a new generation. Its callback drops
 * replies from older generations and hands the rest to the adapter with their page number. Tapping
 * a cell opens MyVideoDetailUI with the row as JSON. Unlike the live list, there is no reload on
 * resume.
 */
package com.lannevan.hssyt.ui.video;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.pop.AreaPopUtil;
import com.lannevan.hssyt.pop.FilterPopUtil;
import com.lannevan.hssyt.pop.ProductClassificationDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeLocationFragment extends SuperFragment {
    @BindView(R.id.rl)
    RecyclerView Rl;
    /**
     * Created in initData. The citylist callback uses it, so citylist must not run before then.
     */
    private BaseRecyclerAdapter mAdapter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Last page requested. A cell tap also passes it to MyVideoDetailUI, using its value at the
     * time of the tap.
     */
    int pNum = 1;
    @BindView(R.id.childType)
    TextView childType;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.getRoleALL)
    TextView getRoleALL;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_location;
    }

    /**
     * Filter values. Empty ones are left out of the request, but mCid is always sent.
     */
    private String idtype = "";

    private String mProcode = "";
    private String mCitycode = "";
    private String mAreacode = "";
    private String mCid = "";
    /**
     * Generation of the current list, raised on each page-1 request; replies carrying an older
     * value are dropped.
     */
    private int mLoadGen = 0;

    @Override
    protected void initData() {
        super.initData();
        // Binds each cell's two images and name, and switches between two type markers.
        mAdapter = new BaseRecyclerAdapter<FollowListBean>(getContext(), R.layout.item_home_location) {
            @Override
            public void convert(BaseViewHolder holder, FollowListBean bean) {
                holder.setImageResource(R.id.icon, bean.getImgurl());
                holder.setImageResource(R.id.img, bean.getIcon());
                holder.setText(R.id.name, bean.getName());
                holder.itemView.setOnClickListener(v -> {
                    // MyVideoDetailUI opens only when Utils.isFastClick() returns true. Along with
                    // the row JSON and id, it receives pNum, the constant 3 and the cell's layout
                    // position.
                    if (Utils.isFastClick()) {
                        MyVideoDetailUI.start(requireContext(), pNum,3, holder.getLayoutPosition(), new Gson().toJson(bean), bean.getId() + "");
                    }
                });
                // Type 0 shows type_live and hides type; any other value does the reverse.
                if (bean.getType() == 0) {
                    holder.setVisibility(R.id.type, View.GONE);
                    holder.setVisibility(R.id.type_live, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.type, View.VISIBLE);
                    holder.setVisibility(R.id.type_live, View.GONE);
                }
            }
        };
        // Two cells per row.
        Rl.setLayoutManager(new GridLayoutManager(getContext(), 2));
        Rl.setAdapter(mAdapter);
        // Initial load of page 1, which starts generation 1.
        citylist();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page under the current generation. The spinner closes when the
                // request is sent.
                pNum++;
                citylist();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 starts a new generation and discards any replies still
                // pending.
                pNum = 1;
                citylist();
                refreshLayout.finishRefresh();
            }
        });
    }

    @OnClick({R.id.childType, R.id.getRoleALL, R.id.region})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.childType:
                ProductClassificationDialog popupWindow = new ProductClassificationDialog(childType, activity);
                popupWindow.setProductBlack(new ProductClassificationDialog.ProductBlack() {
                    @Override
                    public void blackProduct(String cid, String name) {
                        mCid = cid;
                        // Unlike the live list, the chosen name is shown on the childType label.
                        childType.setText(name);
                        pNum = 1;
                        citylist();
                    }
                });
                popupWindow.showAsDropDown(childType);
                break;
            case R.id.region://区域
                // The popup is anchored on childType. All three codes are overwritten at once, and
                // the region label shows the area name.
                AreaPopUtil areaPopUtil = new AreaPopUtil(childType, activity);
                areaPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String procode, String proName, String citycode, String cityName,
                                              String areacode, String areaName) {
                        mProcode = procode;
                        mCitycode = citycode;
                        mAreacode = areacode;
                        region.setText(areaName);
                        pNum = 1;
                        citylist();
                    }
                });
                areaPopUtil.showAsDropDown(childType);
                break;
            case R.id.getRoleALL:
                // Roles are requested with an empty body, and the filter popup is built only
                // inside onSuccess, from that list.
                HashMap<String, String> map = new HashMap<>();
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<UserRoleBean>() {
                    @Override
                    public void onSuccess(ArrayList<UserRoleBean> result) {
                        super.onSuccess(result);

                        FilterPopUtil filterPopUtil = new FilterPopUtil(childType, activity, 4, result, 6);
                        filterPopUtil.setFilterBlackInter(new FilterPopUtil.FilterBlackInter() {
                            @Override
                            public void inter(String roleId, int roleType) {
                                // Only the id becomes the filter; roleType is not used.
                                idtype = roleId;
                                pNum = 1;
                                // The role label is found by comparing each role's id, in string
                                // form, with roleId. If nothing matches, the label keeps its old text.
                                for (UserRoleBean bean : result) {
                                    if (String.valueOf(bean.getId()).equals(roleId)){
                                        getRoleALL.setText(bean.getRoleName());
                                    }
                                }
                                citylist();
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

    /**
     * Builds and sends the request for pNum. Here the region codes go out as pcode, ccode and
     * acode. Example: a region chosen with an empty area code and pNum 2 sends cid, pNum "2",
     * pSize "10", pcode and ccode, but no acode.
     */
    public void citylist() {
        Map map = new HashMap<>();
        // Example: page 3 goes out under generation 2, then the user picks a role and page 1 goes
        // out under 3. When the page-3 reply arrives, 2 != 3, so it is dropped.
        if (pNum == 1) {
            mLoadGen++;
        }
        // Taken before sending, because pNum and mLoadGen can change before the reply arrives.
        final int page = pNum;
        final int gen = mLoadGen;
        map.put("cid", mCid);
        map.put("pNum", pNum + "");
        map.put("pSize", "10");
        if (!idtype.isEmpty()) {
            map.put("idtype", idtype);
        }
        if (!mAreacode.isEmpty()) {
            map.put("acode", mAreacode);
        }
        if (!mCitycode.isEmpty()) {
            map.put("ccode", mCitycode);
        }
        if (!mProcode.isEmpty()) {
            map.put("pcode", mProcode);
        }
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(getActivity(), new HttpBackLive<FollowListBean>() {

            @Override
            public void onSuccess(ArrayList<FollowListBean> result) {
                super.onSuccess(result);
                // The page number is handed to the adapter with the rows. The page is the one
                // requested, and responses from before the last reset are dropped.
                if (gen != mLoadGen) {
                    return;
                }
                mAdapter.addAll(page, result);
            }

            @Override
            protected Class<FollowListBean> getHttpClass() {
                return FollowListBean.class;
            }
        }, R.string.citylist, map);

    }
}
