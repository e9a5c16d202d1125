/*
 * Shows one topic's business posts and keeps paging state in pageIndex, which onRefresh resets to
 * 1 and onLoadMore increments before each request through BusinessP. A full list replaces the
 * adapter contents and toggles the empty view, while an appended page is added; either one turns
 * loading off when it is shorter than pageSize. Item clicks open details, like a post, follow its
 * author or open a report-or-share popup, and like and follow results reload from page 1. The
 * presenters built in initData must exist before codeLogic sends the first request.
 */
package com.lannevan.hssyt.fragment.home.business;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.business.BussCircleAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.home.business.BusnissListBean;
import com.lannevan.hssyt.bean.home.business.BusnissTabBean;
import com.lannevan.hssyt.bean.home.business.PutZanBean;
import com.lannevan.hssyt.bean.live.ReportSubmitUI;
import com.lannevan.hssyt.pop.ChoicePopUtil;
import com.lannevan.hssyt.pop.SharePopUtil;
import com.lannevan.hssyt.presenter.home.business.BusinessP;
import com.lannevan.hssyt.presenter.home.business.FocusP;
import com.lannevan.hssyt.ui.business.BusinessInfoUI;

import java.util.List;

/**
 * Business posts of one topic (typeId) shown in an XRecyclerView, with like, follow, report and
 * share like the followed feed in BusinessGzFragment. Pages hold pageSize items and start at 1.
 */
public class BusinessFragment extends SuperFragment implements XRecyclerView.LoadingListener, BusinessP.TabFace, FocusP.Face {
    @BindView(R.id.xrv_business)
    XRecyclerView xrv_business;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    private BussCircleAdapter<BusnissListBean> mAdapter;
    private OnRefreshEndListener onRefreshEndListener;
    private BusinessP businessP;
    private FocusP followP;

    /**
     * Page number of the most recent request; 1 is the first page, and onRefresh puts it back
     * there.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size and compared with the size of each result.
     */
    private int pageSize = 15;
    private String typeId = "";
    /**
     * Same-city filter; callers pass null, which is sent as "".
     */
    private String isCity = "";

    /**
     * Puts both values in the arguments Bundle rather than in fields, so they survive the fragment
     * being recreated; initData reads them back.
     */
    public static BusinessFragment newInstance(String typeId, String isCity) {
        BusinessFragment businessFragment = new BusinessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("isCity", isCity);
        businessFragment.setArguments(bundle);
        return businessFragment;
    }

    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Without arguments, typeId and isCity keep the "" from their initializers.
        if (bundle != null) {
            typeId = bundle.getString("typeId", "");
            isCity = bundle.getString("isCity", "");
            if (isCity == null) {
                isCity = "";
            }
        }
        // Passing this hands each presenter the fragment, which implements BusinessP.TabFace and
        // FocusP.Face.
        businessP = new BusinessP(this, activity);
        followP = new FocusP(this, activity);
    }

    protected void codeLogic() {
        super.codeLogic();
        // The adapter must exist before the first result arrives.
        initAdapter();
        getBusinessList();
    }

    /**
     * Requests page pageIndex of this topic near the current location.
     */
    private void getBusinessList() {
        // Concatenating with "" sends whatever getLat and getLng return in its string form.
        businessP.getBusinessType(typeId, pageIndex, pageSize, MApplication.Location.getLat() + "",
                MApplication.Location.getLng() + "", "", isCity, "", "", "");
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_business.setLayoutManager(manager);
        xrv_business.setLoadingMoreEnabled(true);
        // Refreshing is driven from outside through getData(true); onRefreshEndListener reports
        // back.
        xrv_business.setPullRefreshEnabled(false);
        xrv_business.setLoadingListener(this);
        mAdapter = new BussCircleAdapter();
        mAdapter.setActivity(activity);
        xrv_business.setAdapter(mAdapter);
        // Each handler below reads mAdapter.getList() when the click happens, so it sees the list
        // as last replaced or appended.
        mAdapter.setOnItemClick(new BussCircleAdapter.OnItemClick() {
            @Override
            public void onClick(int position, RelativeLayout rl_right, ImageView iv_pl) {
                BusnissListBean busnissListBean = mAdapter.getList().get(position);
                // The icon follows isClick as it stands when this runs, and the request is sent
                // either way; the reload in putBusnissZanSuccess later replaces this local change.
                if (busnissListBean.isClick()) {
                    iv_pl.setImageResource(R.mipmap.iv_zan_click);
                } else {
                    iv_pl.setImageResource(R.mipmap.ic_zan_gray);
                }
                businessP.putBusnissZan(busnissListBean.getId() + "");
            }
        });
        mAdapter.setOnItem(new BussCircleAdapter.OnItem() {
            @Override
            public void onClick(int position) {
                BusnissListBean data = mAdapter.getList().get(position);
                Bundle b = new Bundle();
                b.putSerializable("data", data);
                b.putString("id", data.getId() + "");
                startActivity(BusinessInfoUI.class, b);
            }
        });
        mAdapter.setOnAttenClick(new BussCircleAdapter.OnAttenClick() {
            @Override
            public void onClick(int position, TextView tv_atten) {
                BusnissListBean data = mAdapter.getList().get(position);
                // A follow state of "0" switches the label to the followed text, and any other
                // value switches it back to the follow text; the server's state returns only when
                // followSuccess reloads.
                if (data.getIsFollow().equals("0")) {
                    tv_atten.setText("已关注");
                } else {
                    tv_atten.setText("关注");
                }
                // The same arguments, the author id, "1" and "", are sent for every click, whether
                // it follows or unfollows.
                followP.putFollowData(data.getUserId() + "", "1", "");
            }
        });
        mAdapter.setOnMoreClick(new BussCircleAdapter.OnMoreClick() {
            @Override
            public void onClick(int position) {
                BusnissListBean bean = mAdapter.getList().get(position);
                // The popup is anchored to the list, and both actions use the bean captured at
                // click time.
                ChoicePopUtil choicePopUtil = new ChoicePopUtil(xrv_business, activity);
                choicePopUtil.setCallBack(new ChoicePopUtil.CallBack() {
                    @Override
                    public void popReport() {
                        Bundle b = new Bundle();
                        b.putString("source", "1");
                        b.putString("rid", bean.getId() + "");
                        startActivity(ReportSubmitUI.class, b);
                    }

                    @Override
                    public void popShare() {
                        // Example: for id 42, the link is the configured H5 host followed by
                        // dynamicdetail.html?topicId=42.
                        String shareurlPart = getResources().getString(R.string.service_host_h5_address) + "dynamicdetail.html?topicId=";
                        String shareUrl = shareurlPart + bean.getId();
                        SharePopUtil sharePopUtil = new SharePopUtil(getView(), activity, "1", shareUrl, bean.getName(), bean.getContent(), bean.getIcon(), "", "");
                        sharePopUtil.showAtLocation();
                    }

                    @Override
                    public void popCancel() {
                    }
                });
                choicePopUtil.showAtLocation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business;
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 and turning load-more back on undoes an earlier short page, so paging can
        // resume.
        pageIndex = 1;
        xrv_business.setLoadingMoreEnabled(true);
        getBusinessList();
    }

    @Override
    public void onLoadMore() {
        // Example: after the first page, the next call asks for page 2; nothing here steps
        // pageIndex back if that page never arrives.
        pageIndex++;
        getBusinessList();
    }

    /**
     * Entry point for the host: true restarts from page 1, and false fetches the next page.
     */
    public void getData(boolean shouldRefresh) {
        if (shouldRefresh) {
            onRefresh();
        } else {
            onLoadMore();
        }
    }

    public void setOnRefreshEndListener(OnRefreshEndListener onRefreshEndListener) {
        this.onRefreshEndListener = onRefreshEndListener;
    }

    /**
     * Replaces the whole list; returns early once the views have been unbound.
     */
    @Override
    public void setBusnissListSuccess(List<BusnissListBean> busnissListBeans) {
        if (xrv_business == null || ll_nodata == null) {
            return;
        }
        // The host is told before the data is checked for null, so its refresh indicator stops
        // even when the list is null.
        if (onRefreshEndListener != null) {
            onRefreshEndListener.onRefreshEnd();
        }
        xrv_business.refreshComplete();
        // A null list leaves the adapter and the visibility as they were.
        if (busnissListBeans != null) {
            mAdapter.setList(busnissListBeans);
            // A page shorter than pageSize means there is nothing more to load.
            if (busnissListBeans.size() < pageSize) {
                xrv_business.setLoadingMoreEnabled(false);
            }
            // Example: an empty page shows ll_nodata and hides the list, while 15 items show the
            // list and keep loading enabled.
            if (busnissListBeans.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_business.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_business.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Appends a page, with the same short-page rule.
     */
    @Override
    public void addBusnissListSuccess(List<BusnissListBean> busnissListBeans) {
        if (xrv_business == null) {
            return;
        }
        if (onRefreshEndListener != null) {
            onRefreshEndListener.onRefreshEnd();
        }
        xrv_business.loadMoreComplete();
        if (busnissListBeans != null) {
            // An empty appended page adds nothing but still turns loading off, since 0 is below
            // pageSize.
            mAdapter.addList(busnissListBeans);
            if (busnissListBeans.size() < pageSize) {
                xrv_business.setLoadingMoreEnabled(false);
            }
        }
    }

    /**
     * This fragment does not use tab lists, so the callback is left empty.
     */
    @Override
    public void getBusnissTabSuccess(List<BusnissTabBean> response) {

    }

    @Override
    public void putBusnissZanSuccess(PutZanBean putZanBean) {
        // Type 1 gives the liked message and any other value gives the unliked one; the message
        // shows even after the views are unbound.
        if (putZanBean.getType() == 1) {
            makeText("点赞成功！");
        } else {
            makeText("取消成功！");
        }
        if (xrv_business == null) {
            return;
        }
        // Reloads from page 1 so the change shows without appending a page twice.
        onRefresh();
    }

    @Override
    public void followSuccess(PutZanBean response) {
        // Type 1 gives the followed message and any other value gives the unfollowed one; the
        // toast comes before the unbound check.
        if (1 == response.getType()) {
            makeText("关注成功！");
        } else {
            makeText("取关成功！");
        }
        if (xrv_business == null) {
            return;
        }
        // The reload from page 1 replaces the labels that the click handler set with the data as
        // reloaded.
        onRefresh();
    }
}
