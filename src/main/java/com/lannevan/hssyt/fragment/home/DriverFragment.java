/*
 * Shows a paged list of car-list entries fetched through CarP. Two location pop-ups let the user
 * pick start and end areas. Tapping an entry dials its phone number and sends a call-record
 * request. codeLogic relies on initData having created carP; it fills in the start area, builds
 * the list and pop-ups, then requests page 1. Refresh, load-more and onResume all request through
 * carP using the shared pageNum, and the getCarList callback replaces or extends the adapter
 * depending on whether pageNum is 1. The header views open the record screen with a type flag, or
 * open the call-car screen with both location texts.
 */
package com.lannevan.hssyt.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.DriverListAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.LazyFragment;
import com.lannevan.hssyt.bean.home.searchcar.CarListBean;
import com.lannevan.hssyt.pop.LocationPopUtil;
import com.lannevan.hssyt.presenter.home.searchcar.CarP;
import com.lannevan.hssyt.ui.home.CallcarUI;
import com.lannevan.hssyt.ui.home.DriverRecordUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class DriverFragment extends LazyFragment implements CarP.ListFace, OnRefreshLoadMoreListener, CarP.AddRecordFace {

    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_typefbjl)
    TextView tvTypefbjl;
    @BindView(R.id.tv_typegtjl)
    TextView tvTypegtjl;
    @BindView(R.id.vw_typefbjl)
    View vwTypefbjl;
    @BindView(R.id.vw_typegtjl)
    View vwTypegtjl;
    @BindView(R.id.btn_callcar)
    Button btnCallcar;
    @BindView(R.id.rlv_record)
    RecyclerView rlv_record;
    /**
     * Holds only the entries that passed the status filter in getCarList, so item positions index
     * this filtered list, not the server page.
     */
    private DriverListAdapter<CarListBean> dAdapter;
    private CarP carP;
    @BindView(R.id.tv_start_location)
    TextView tvStartLocation;
    @BindView(R.id.rv_end_location)
    TextView rvEndLocation;

    private LocationPopUtil startLocationPopUtil;
    private LocationPopUtil endLocationPopUtil;
    /**
     * Last number dialled from the list; written on each item tap and not read anywhere else in
     * this class.
     */
    private String phone = "";

    /**
     * One-based page counter shared by refresh, load-more and onResume; getCarList reads it to
     * decide whether a response replaces or extends the list.
     */
    private int pageNum = 1;
    /**
     * Sent with every request as a string, together with the page number; for example, page 2 with
     * size 10 goes out as "2" and "10".
     */
    private int pageSize = 10;

    @Override
    public void onResume() {
        super.onResume();
        // carP is null until initData runs, so a resume before setup sends no request. Otherwise
        // the list is reloaded from page 1.
        if (carP!=null){
            pageNum = 1;
            carP.getCarList("","","","",""+pageNum,""+pageSize);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        carP = new CarP(this,activity);
    }
    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The hint is shown only when province, city and area are all null; if any one is set, all
        // three are joined with slashes and a null part is written as the text null by string
        // concatenation.
        if (MApplication.Location.getProvince()==null && MApplication.Location.getCity()==null &&MApplication.Location.getArea()==null){
            tvStartLocation.setHint("请输入装货地址");
        }else {
            tvStartLocation.setText(MApplication.Location.getProvince()+"/"+MApplication.Location.getCity()+"/"+MApplication.Location.getArea());
        }

        initAdapter();
        // Each pop-up is tied to its own TextView; the callbacks below overwrite that text with
        // province, city and area names joined by slashes and ignore the ids.
        startLocationPopUtil = new LocationPopUtil(tvStartLocation, activity);
        endLocationPopUtil = new LocationPopUtil(rvEndLocation, activity);
        startLocationPopUtil.setAreaBack((provinceId, provinceName, cityId, cityName, areaId, areaName) -> {
            tvStartLocation.setText(provinceName+"/"+cityName+"/"+areaName);
        });
        endLocationPopUtil.setAreaBack((provinceId, provinceName, cityId, cityName, areaId, areaName) -> {
            rvEndLocation.setText(provinceName+"/"+cityName+"/"+areaName);
        });
        // First request, for page 1; carP is used here, so initData must already have created it.
        carP.getCarList("","","","",""+pageNum,""+pageSize);
    }


    private void initAdapter() {
        // Both gestures report back to this fragment through onRefresh and onLoadMore.
        mSmartRefresh.setEnableLoadMore(true);
        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setOnRefreshLoadMoreListener(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                    /*禁止竖向滑动*/
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rlv_record.setLayoutManager(layoutManager);
        dAdapter = new DriverListAdapter<>();
        dAdapter.setActivity(activity);
        rlv_record.setAdapter(dAdapter);

        dAdapter.setOnItemClick(new DriverListAdapter.OnItemClick() {

            @Override
            public void onItem(int position) {
                // The adapter list is the filtered list, so position maps to the entry the user
                // sees.
                CarListBean bean = dAdapter.getList().get(position);
                phone = DataFlageUtil.getStringValue(bean.getPhone());
                // The dial screen is started before the record request, and that request's result
                // arrives in addRecordSuccess, which changes nothing on screen.
                Intent intent = IntentUtils.getCallIntent(phone);
                startActivity(intent);

                carP.addWlzcCallData(bean.getUid());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_driver;
    }

    @OnClick({R.id.tv_typefbjl, R.id.tv_typegtjl, R.id.btn_callcar,R.id.tv_start_location,R.id.rv_end_location})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // Both texts are read before the switch on every click; a view showing only its hint
        // yields an empty string, and that is what the call-car screen then receives.
        String startLocation = tvStartLocation.getText().toString().trim();
        String endLocation = rvEndLocation.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_start_location:
                startLocationPopUtil.showAtLocation();
                break;
            case R.id.rv_end_location:
                endLocationPopUtil.showAtLocation();
                break;
            case R.id.tv_typefbjl:
                // The two record entries open the same screen and differ only in the int stored
                // under "type": 0 here, 1 below.
                bundle.putInt("type", 0);
                startActivity(DriverRecordUI.class, bundle);
                break;
            case R.id.tv_typegtjl:
                bundle.putInt("type", 1);
                startActivity(DriverRecordUI.class, bundle);
                break;
            case R.id.btn_callcar:
                bundle.putString("startLocation", startLocation);
                bundle.putString("endLocation", endLocation);
                startActivity(CallcarUI.class, bundle);
                break;
            default:
                break;

        }
    }

    @Override
    public void getCarList(List<CarListBean> carListBeans) {
        // The binding sets this field to null on unbind, so a response arriving after that must
        // not touch it; both finish calls are made whichever gesture started the request.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
        // A null response leaves the adapter as it was.
        if (carListBeans != null) {
            List<CarListBean> carListBeanList = new ArrayList<>();
            if (carListBeans.size()>0){
                for (int i = 0;i< carListBeans.size();i++){
                    CarListBean bean = carListBeans.get(i);
                    // Keeps only status 0, 1 or 3; for a page with statuses 0, 2, 3, 4, the list
                    // passed on holds the first and third entries.
                    if (bean.getStatus()==0 || 1==bean.getStatus() || 3==bean.getStatus()){
                        carListBeanList.add(bean);
                    }
                }
            }

            // Page 1 replaces the whole list and any later page is appended; because filtering can
            // shorten a page, an appended page may hold fewer than pageSize entries, or none.
            if (pageNum == 1) {
                dAdapter.setList(carListBeanList);
            } else {
                dAdapter.addList(carListBeanList);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is advanced before the request, so getCarList sees a page above 1 and
        // appends.
        pageNum++;
        carP.getCarList("","","","",""+pageNum,""+pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list rather than append to it.
        pageNum = 1;
        carP.getCarList("","","","",""+pageNum,""+pageSize);
    }

    @Override
    public void addRecordSuccess(String successBean) {

    }
}
