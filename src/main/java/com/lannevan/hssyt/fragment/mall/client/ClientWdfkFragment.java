/*
 * Shows a visitor list in a fragment, with three visitor counts above it and two ways to filter
 * it. The filters are a status chosen with two radio buttons and a date range chosen in a picker.
 * The counts come from getWdfkTopData. The list comes from getClientWdfkData, which gets
 * pageIndex, pageSize, statusStr and timeStr. The two filters shut each other out: picking one
 * clears the other, and pull-to-refresh clears both. Each filter change, refresh or load-more
 * sends those four fields again. Replies come back as setWdfkSuccess for page 1 and addWdfkSuccess
 * for later pages, and a short page turns off further loading.
 */
package com.lannevan.hssyt.fragment.mall.client;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.order.ClientWdfkAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.mall.ClientWdfkBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.presenter.mall.ClientP;
import com.lannevan.hssyt.ui.mall.sycm.SycmMainUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.TimePickerUtil;

import java.util.List;

public class ClientWdfkFragment extends SuperFragment implements XRecyclerView.LoadingListener,ClientP.WdfkFace {

    @BindView(R.id.tv_todayNum)
    TextView tv_todayNum;
    @BindView(R.id.tv_yestdayNum)
    TextView tv_yestdayNum;
    @BindView(R.id.tv_monthNum)
    TextView tv_monthNum;
    @BindView(R.id.tv_screen)
    TextView tv_screen;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.rb_typeOne)
    RadioButton rb_typeOne;
    @BindView(R.id.rb_typeTwo)
    RadioButton rb_typeTwo;
    @BindView(R.id.xrv_wdfk)
    XRecyclerView xrv_wdfk;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Created in initAdapter. The list callbacks use it, so it must exist before any list reply
     * arrives.
     */
    private ClientWdfkAdapter<ClientWdfkBean> mAdapter;
    private ClientP clientP;
    private int pageIndex=1;
    private int pageSize=15;

    /**
     * Date-range filter from the picker. It is empty when no date range is active.
     */
    private String timeStr="";
    /**
     * Status filter from the radio group. It is empty when no status is selected.
     */
    private String statusStr="";

    public ClientWdfkFragment() {
    }

    /**
     * 获取实例
     */
    public static ClientWdfkFragment getInstance(){
        return new ClientWdfkFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        clientP = new ClientP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();

        // Both requests start with empty filters, so the first list has no status or date filter.
        clientP.getWdfkTopData(pageIndex,pageSize);
        clientP.getClientWdfkData(pageIndex,pageSize,statusStr,timeStr);

        // The listener is added after the first requests are sent, so those requests do not depend
        // on the radio group's starting state.
        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The id is -1 when the group is cleared. Clearing happens in refresh and after a
                // date pick, and both of those send their own request, so this exit stops a second
                // one.
                if (i==-1){
                    return;
                }
                // Picking a status drops any date range and shows the default label on the screen
                // button again.
                tv_screen.setText("筛选");
                timeStr="";
                if (i==rb_typeOne.getId()){
                    // Each radio button maps to a fixed status code sent to the presenter. An id
                    // matching neither button leaves statusStr as it was.
                    statusStr="1";
                }else if (i==rb_typeTwo.getId()){
                    statusStr="3";
                }
                // A filter change starts again from page 1 and turns load-more back on.
                pageIndex=1;
                xrv_wdfk.setLoadingMoreEnabled(true);
                clientP.getClientWdfkData(pageIndex,pageSize,statusStr,timeStr);
            }
        });
    }

    /**
     * Button clicks come here through the bindings, which send both buttons to this one method.
     */
    @OnClick({R.id.btn_findMore, R.id.ll_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_findMore:
                //查看更多分析
                startActivity(SycmMainUI.class,null);
                break;
            case R.id.ll_screen:
                //日期选择
                TimePickerUtil.getDateBetween(activity, "日期选择", tv_screen, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String str) {
                        // A chosen date range clears the status filter and unchecks both radio
                        // buttons. The -1 guard in the radio listener stops that clearing from
                        // sending its own request.
                        statusStr="";
                        timeStr=str;
                        tv_screen.setText(timeStr);
                        rg_type.clearCheck();
                        rb_typeOne.setChecked(false);
                        rb_typeTwo.setChecked(false);
                        // The list is loaded again from page 1 with only the date filter set.
                        pageIndex=1;
                        xrv_wdfk.setLoadingMoreEnabled(true);
                        clientP.getClientWdfkData(pageIndex,pageSize,statusStr,timeStr);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrv_wdfk.setLayoutManager(layoutManager);
        xrv_wdfk.setLoadingMoreEnabled(true);
        xrv_wdfk.setPullRefreshEnabled(true);
        xrv_wdfk.setLoadingListener(this);
        mAdapter = new ClientWdfkAdapter<>();
        mAdapter.setActivity(activity);
        xrv_wdfk.setAdapter(mAdapter);

        mAdapter.setCallBack(new ClientWdfkAdapter.CallBack() {
            @Override
            public void doDdh(ClientWdfkBean wdfkBean) {
                if (TextUtils.isEmpty(wdfkBean.getPhone())){
                    makeText("客户号码信息不正确!");
                    return;
                }
                        new ChoiceDialog(activity,"提示","您确定要联系"+DataFlageUtil.getStringValue(wdfkBean.getName())+"吗？","确定","取消")
                                .setDialogClick(new ChoiceDialog.DialogClickInterface() {
                                    @Override
                                    public void doEnter() {
                                        String tel=DataFlageUtil.getStringValue(wdfkBean.getPhone());
                                        DataFlageUtil.callPhone(activity,tel);
                                    }

                                    @Override
                                    public void doCancel() {

                                    }

                                    @Override
                                    public void doForce() {

                                    }
                                });
            }

            @Override
            public void doLsy(ClientWdfkBean bean) {
                ChatInfo entity=new ChatInfo();
                entity.setId(""+bean.getUserId());
                entity.setType(1);
                entity.setChatName(DataFlageUtil.getStringValue(bean.getName()));
                Intent it = new Intent(getActivity(), ChatUI.class);
                it.putExtra("chatInfo", entity);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Refresh drops both filters as well as going back to page 1, and shows them dropped.
        pageIndex=1;
        timeStr="";
        statusStr="";
        tv_screen.setText("筛选");
        rg_type.clearCheck();
        xrv_wdfk.setLoadingMoreEnabled(true);
        clientP.getClientWdfkData(pageIndex,pageSize,statusStr,timeStr);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // The current filters stay in place, so later pages follow the same status or date range
        // as page 1.
        pageIndex++;
        clientP.getClientWdfkData(pageIndex,pageSize,statusStr,timeStr);
    }

    /**
     * 获取wdfk顶部信息
     * @param bean
     */
    @Override
    public void getWdfkSuccess(ClientWdfkBean bean) {
        if (bean!=null){
            // Each count goes through getIntValue and is joined to an empty string to become text.
            // The yesterday count goes into the middle field.
            tv_todayNum.setText(""+DataFlageUtil.getIntValue(bean.getTodayVisitorsNum()));
            tv_monthNum.setText(""+DataFlageUtil.getIntValue(bean.getMonthVisitorsNum()));
            tv_yestdayNum.setText(""+DataFlageUtil.getIntValue(bean.getYestdayVisitorsNum()));
        }
    }

    @Override
    public void setWdfkSuccess(List<ClientWdfkBean> list) {
        // Ends the refresh spinner. A null list leaves the rows and the empty view as they were.
        xrv_wdfk.refreshComplete();
        if (list!=null){
            mAdapter.setList(list);
            // With pageSize 15, a page of fewer than 15 rows means no more pages, so load-more is
            // switched off.
            if (list.size() < pageSize) {
                xrv_wdfk.setLoadingMoreEnabled(false);
            }

            // An empty result, for example after a narrow date filter, hides the list and shows
            // the no-data view.
            if (list.size()==0){
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_wdfk.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                xrv_wdfk.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addWdfkSuccess(List<ClientWdfkBean> list) {
        xrv_wdfk.loadMoreComplete();
        if (list!=null){
            // Appends the page to the rows already shown. A short page disables any further
            // loading.
            mAdapter.addList(list);
            if (list.size() < pageSize) {
                xrv_wdfk.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_wdfk;
    }

}
