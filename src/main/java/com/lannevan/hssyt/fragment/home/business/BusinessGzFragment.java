/*
 * Shows a paged list of business posts for the stored user and handles liking, following,
 * reporting, sharing and creating posts. BusinessGzp loads pages. BusinessP sends likes and FocusP
 * sends follows, and all three call back into this fragment. pageIndex, pageSize and userIdStr are
 * shared by every request. A finished like or follow re-requests the current page.
 * setBusinessSuccess replaces the adapter rows, while addBusinessSuccess appends them. codeLogic
 * calls the presenter without a null check, so it relies on initData having created the presenters
 * first.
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
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.business.BussCircleAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.home.business.BusnissListBean;
import com.lannevan.hssyt.bean.home.business.BusnissTabBean;
import com.lannevan.hssyt.bean.home.business.PutZanBean;
import com.lannevan.hssyt.bean.live.ReportSubmitUI;
import com.lannevan.hssyt.pop.BusinessChoicePopUtil;
import com.lannevan.hssyt.pop.ChoicePopUtil;
import com.lannevan.hssyt.pop.SharePopUtil;
import com.lannevan.hssyt.presenter.home.BusinessGzp;
import com.lannevan.hssyt.presenter.home.business.BusinessP;
import com.lannevan.hssyt.presenter.home.business.FocusP;
import com.lannevan.hssyt.ui.business.BusinessInfoUI;
import com.lannevan.hssyt.ui.home.business.RealeaseBusinessUI;
import com.lannevan.hssyt.ui.home.business.RealeaseVideoUI;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.LoginUtil;

import java.util.List;

public class BusinessGzFragment extends SuperFragment implements XRecyclerView.LoadingListener, BusinessGzp.ListFace, BusinessP.TabFace, FocusP.Face {
    @BindView(R.id.xrv_business)
    XRecyclerView xrv_business;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Holds the displayed rows; every item click handler looks its bean up with
     * getList().get(position).
     */
    private BussCircleAdapter<BusnissListBean> mAdapter;
    /**
     * Optional host callback; both list success handlers notify it when a load ends.
     */
    private OnRefreshEndListener onRefreshEndListener;
    private BusinessGzp businessGzp;
    private BusinessP businessP;
    private FocusP followP;

    /**
     * Page number starting at 1. It is reset by onRefresh, incremented by onLoadMore, and reused
     * as is when a like or follow reloads.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this disables load more. For example, 12 rows returned against 15 means
     * there is no next page.
     */
    private int pageSize = 15;
    /**
     * Stays empty until onResume reads the stored user id for a logged-in user, so the request
     * from codeLogic can carry an empty id.
     */
    private String userIdStr = "";

    public static BusinessGzFragment getInstance() {
        return new BusinessGzFragment();
    }

    /**
     * Reloads the current page each time the fragment resumes with a logged-in user. It skips the
     * request while the presenter does not exist yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LoginUtil.checkIsLogin()) {
            userIdStr = DataUtil.getStringData(activity, "userId", "");
            if (businessGzp != null)
                businessGzp.getBusinessGzList(userIdStr, pageIndex, pageSize);
        }
    }

    /**
     * Each presenter gets this fragment as its callback target, which is why the class implements
     * their interfaces.
     */
    protected void initData() {
        super.initData();
        businessGzp = new BusinessGzp(this, activity);
        businessP = new BusinessP(this, activity);
        followP = new FocusP(this, activity);
    }

    /**
     * The adapter is built before the first request so the success callbacks find mAdapter set.
     */
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        businessGzp.getBusinessGzList(userIdStr, pageIndex, pageSize);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_business.setLayoutManager(manager);
        xrv_business.setLoadingMoreEnabled(true);
        // The pull gesture is off, so a host starts refreshes through getData(true).
        xrv_business.setPullRefreshEnabled(false);
        xrv_business.setLoadingListener(this);
        mAdapter = new BussCircleAdapter();
        mAdapter.setActivity(activity);
        xrv_business.setAdapter(mAdapter);
        // The like icon is set from the bean's current isClick flag before the request is sent.
        // The list is then refreshed from putBusnissZanSuccess.
        mAdapter.setOnItemClick(new BussCircleAdapter.OnItemClick() {
            @Override
            public void onClick(int position, RelativeLayout rl_right, ImageView iv_pl) {
                BusnissListBean busnissListBean = mAdapter.getList().get(position);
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
                // An isFollow of "0" shows the followed text, and any other value shows the follow
                // text. The request always sends "1" and an empty third argument.
                if (data.getIsFollow().equals("0")) {
                    tv_atten.setText("已关注");
                } else {
                    tv_atten.setText("关注");
                }
                followP.putFollowData(data.getUserId() + "", "1", "");
            }
        });
        mAdapter.setOnMoreClick(new BussCircleAdapter.OnMoreClick() {
            @Override
            public void onClick(int position) {
                BusnissListBean bean = mAdapter.getList().get(position);
                // The popup is anchored on the list view. Its report and share actions both use
                // the tapped post's id.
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
                        // For example, post id 42 gives the H5 host string followed by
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
        return R.layout.fragment_business_gz;
    }

    /**
     * The add button offers a choice between an image post and a video post.
     */
    @OnClick({R.id.btn_businessAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_businessAdd:
                BusinessChoicePopUtil businessChoicePopUtil = new BusinessChoicePopUtil(getView(), activity);
                businessChoicePopUtil.setPopClick(new BusinessChoicePopUtil.PopClickInterface() {
                    @Override
                    public void popImage() {
                        startActivity(RealeaseBusinessUI.class, null);
                    }

                    @Override
                    public void popVideo() {
                        startActivity(RealeaseVideoUI.class, null);
                    }

                    @Override
                    public void popCancel() {

                    }
                });
                businessChoicePopUtil.showAtLocation();
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        xrv_business.setLoadingMoreEnabled(true);
        businessGzp.getBusinessGzList(userIdStr, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        businessGzp.getBusinessGzList(userIdStr, pageIndex, pageSize);
    }


    /**
     * Lets a host drive loading: true restarts from page 1, and false fetches the next page.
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
     * Required by BusinessGzp.ListFace; no action is taken here.
     */
    @Override
    public void setBusnissListSuccess(List<BusnissListBean> busnissListBeans) {

    }

    @Override
    public void addBusnissListSuccess(List<BusnissListBean> busnissListBeans) {

    }

    /**
     * Does nothing once the views are null, as they are after unbind. A null list still ends the
     * refresh but leaves the rows and visibility as they were.
     */
    @Override
    public void setBusinessSuccess(List<BusnissListBean> busnissListBeans) {
        if (xrv_business == null || ll_nodata == null) {
            return;
        }
        if (onRefreshEndListener != null) {
            onRefreshEndListener.onRefreshEnd();
        }
        xrv_business.refreshComplete();
        if (busnissListBeans != null) {
            mAdapter.setList(busnissListBeans);
            if (busnissListBeans.size() < pageSize) {
                xrv_business.setLoadingMoreEnabled(false);
            }
            // An empty first page swaps the list for the no-data layout, and any rows swap them
            // back.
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
     * Appends a loaded page. Only the list view is checked for null here, since the no-data layout
     * is not touched.
     */
    @Override
    public void addBusinessSuccess(List<BusnissListBean> busnissListBeans) {
        if (xrv_business == null) {
            return;
        }
        if (onRefreshEndListener != null) {
            onRefreshEndListener.onRefreshEnd();
        }
        xrv_business.loadMoreComplete();
        if (busnissListBeans != null) {
            mAdapter.addList(busnissListBeans);
            // For example, appending 7 rows with a size of 15 disables further load more.
            if (busnissListBeans.size() < pageSize) {
                xrv_business.setLoadingMoreEnabled(false);
            }
        }
    }

    /**
     * Required by BusinessP.TabFace; tab data is not used here.
     */
    @Override
    public void getBusnissTabSuccess(List<BusnissTabBean> response) {

    }

    @Override
    public void putBusnissZanSuccess(PutZanBean putZanBean) {
        // A type of 1 shows the liked toast, and any other value shows the cancelled toast.
        if (putZanBean.getType() == 1) {
            makeText("点赞成功！");
        } else {
            makeText("取消成功！");
        }
        // Re-requests the page at the current pageIndex with the same size, so the refreshed like
        // state comes from the server.
        businessGzp.getBusinessGzList(userIdStr, pageIndex, pageSize);
    }

    @Override
    public void followSuccess(PutZanBean response) {
        // A type of 1 means now followed, and any other value means unfollowed. The same page
        // reload follows either way.
        if (1 == response.getType()) {
            makeText("关注成功！");
        } else {
            makeText("取关成功！");
        }
        businessGzp.getBusinessGzList(userIdStr, pageIndex, pageSize);
    }
}
