/*
 * Lists posted vehicle records in a paged, pull-to-refresh list and shows the logged-in user's own
 * vehicle card above it. The filter fields hold the loading area, unloading area, car lengths and
 * types, and loading time. The pickers, the spec screen and the refresh gestures write these
 * fields, reset or advance pageNum, and call getData, which asks the CarP presenter for one page.
 * CarP answers through getReleaseListSuccess, which replaces or appends rows depending on pageNum.
 * A separate getCarList request finds the user's own vehicle, shows its status and decides whether
 * the add-car panel is visible.
 */
package com.lannevan.hssyt.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.CarListAdapter;
import com.lannevan.hssyt.base.LazyFragment;
import com.lannevan.hssyt.bean.home.searchcar.CarListBean;
import com.lannevan.hssyt.bean.home.searchcar.ReleaseRecordBean;
import com.lannevan.hssyt.pop.LocationPopUtil;
import com.lannevan.hssyt.presenter.home.searchcar.CarP;
import com.lannevan.hssyt.ui.home.PutCarOwnerInfoUI;
import com.lannevan.hssyt.ui.home.searchcar.CarSpecUI;
import com.lannevan.hssyt.ui.home.searchcar.SetCarStatus;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.IntentUtils;
import com.lannevan.hssyt.utils.TimePickerUtil;

import java.util.List;

public class CarFragment extends LazyFragment implements CarP.ListFace, CarP.ReleaseFace, OnRefreshLoadMoreListener,CarP.AddRecordFace {
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rlv_car)
    RecyclerView rlv_car;
    @BindView(R.id.tv_putinfo)
    TextView tv_putinfo;
    @BindView(R.id.rt_zhd)
    RelativeLayout rtZhd;
    @BindView(R.id.rt_xhd)
    RelativeLayout rtXhd;
    @BindView(R.id.rt_info)
    RelativeLayout rtInfo;
    @BindView(R.id.rt_date)
    RelativeLayout rtDate;
    @BindView(R.id.tv_zhd)
    TextView tvZhd;
    @BindView(R.id.tv_xhd)
    TextView tvXhd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.lt_info)
    LinearLayout lt_info;
    @BindView(R.id.ll_addCar)
    RelativeLayout ll_addCar;
    @BindView(R.id.tv_status)
    TextView tv_status;

    /**
     * Holds the visible rows; getReleaseListSuccess feeds it and the item click reads back from it
     * by position.
     */
    private CarListAdapter<ReleaseRecordBean> carAdapter;
    private CarP carP;
    private LocationPopUtil zhdPopUtil;
    private LocationPopUtil xhdPopUtil;
    /**
     * Filter state shared by every getData call; refresh and load-more resend whatever these
     * fields hold.
     */
    private String started = "";
    private String destination = "";
    private String loadingStartTime = "";
    private String loadingEndTime = "";
    private String carLength1 = "";
    private String carLength2 = "";
    private String carLength3 = "";
    private String carType1 = "";
    private String carType2 = "";
    private String carType3 = "";
    private String phone = "";
    /**
     * One-based page index: filter changes and refresh set it to 1, load-more increments it, and
     * getReleaseListSuccess reads it to choose append or replace.
     */
    private int pageNum=1;
    private final int pageSize=10;
    /**
     * The car record whose uid matches the stored userId; it is sent to SetCarStatus and keeps its
     * earlier value when a later list has no match.
     */
    private CarListBean ownCarBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car;
    }

    @Override
    protected void initData() {
        // Issues the first page request with the initial empty filters, then separately requests
        // page 1 of the car list (size 10) to locate the user's own vehicle.
        super.initData();
        carP = new CarP(this, activity);
        getData(started, destination, carLength1, carLength2, carLength3, carType1, carType2, carType3, loadingStartTime, loadingEndTime);
        carP.getCarList("","","","","" + pageNum, "" + 10);
        // Two independent area pickers; each writes its chosen area name into its own TextView and
        // triggers a fresh first-page query.
        zhdPopUtil = new LocationPopUtil(tvZhd, activity);
        xhdPopUtil = new LocationPopUtil(tvXhd, activity);
        zhdPopUtil.setAreaBack(new LocationPopUtil.AreaBack() {
            @Override
            public void getSelectArea(String provinceId, String provinceName, String cityId, String cityName, String areaId, String areaName) {
                // The filter keeps the full path while the label shows only the last part; for
                // example "A", "B", "C" store "A/B/C" but display "C".
                started = provinceName + "/" + cityName + "/" + areaName;
                // Resetting to page 1 makes getReleaseListSuccess replace the list instead of
                // appending the filtered results to old rows.
                pageNum=1;
                getData(started, destination, carLength1, carLength2, carLength3, carType1, carType2, carType3, loadingStartTime, loadingEndTime);
                tvZhd.setText(areaName);
                tvZhd.setTextColor(getResources().getColor(R.color.colorDD0404));
            }
        });
        xhdPopUtil.setAreaBack(new LocationPopUtil.AreaBack() {
            @Override
            public void getSelectArea(String provinceId, String provinceName, String cityId, String cityName, String areaId, String areaName) {
                destination = provinceName + "/" + cityName + "/" + areaName;
                pageNum=1;
                getData(started, destination, carLength1, carLength2, carLength3, carType1, carType2, carType3, loadingStartTime, loadingEndTime);
                tvXhd.setText(areaName);
                tvXhd.setTextColor(getResources().getColor(R.color.colorDD0404));
            }
        });
        initAdapter();
    }
    /**
     * Turns on both gestures and routes them to onRefresh and onLoadMore, which are the only
     * paging triggers.
     */
    private void initAdapter() {
        mSmartRefresh.setEnableLoadMore(true);
        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        // 禁止列表自身滚动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_car.setLayoutManager(linearLayoutManager);
        carAdapter = new CarListAdapter<ReleaseRecordBean>();
        carAdapter.setActivity(activity);
        rlv_car.setAdapter(carAdapter);
        carAdapter.setOnItemClick(new CarListAdapter.OnItemClick() {
            @Override
            public void onItem(int position) {
                // Position indexes the adapter's current list, so it must match what the adapter
                // last received through setList or addList.
                ReleaseRecordBean bean = carAdapter.getList().get(position);
                // Cleared on each click so a row without a user dials an empty number instead of
                // the previous row's phone.
                phone = "";
                if (bean.getUser() != null) {
                    phone = DataFlageUtil.getStringValue(bean.getUser().getPhone());
                }
                Intent intent = IntentUtils.getCallIntent(phone);
                startActivity(intent);
                // A call record is added only when the row has a user, and the user id is sent as
                // a string.
                if (bean.getUser() != null) {
                    carP.addWlzcCallData(bean.getUser().getId()+"");//添加通话记录
                }
            }
        });
    }

    /**
     * Saves all ten filters into the fields so later refreshes reuse them, then requests page
     * pageNum with size 10; callers set pageNum before calling.
     */
    public void getData(String started, String destination , String carLength1, String carLength2, String carLength3
            , String carType1, String carType2, String carType3, String loadingStartTime, String loadingEndTime) {
        this.started = started;
        this.destination = destination;
        this.carLength1 = carLength1;
        this.carLength2 = carLength2;
        this.carLength3 = carLength3;
        this.carType1 = carType1;
        this.carType2 = carType2;
        this.carType3 = carType3;
        this.loadingStartTime = loadingStartTime;
        this.loadingEndTime = loadingEndTime;
        carP.getCarRelease(started, destination , carLength1, carLength2, carLength3, carType1, carType2, carType3, loadingStartTime, loadingEndTime, ""+pageNum, "" + 10);
    }

    /**
     * A single click handler for all six bound views, dispatched on the view id.
     */
    @OnClick({R.id.rt_zhd, R.id.rt_xhd, R.id.rt_info, R.id.rt_date,R.id.tv_putinfo,R.id.tv_status})
    public void onViewClicked(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.rt_zhd://装货地
                zhdPopUtil.showAtLocation();
                break;
            case R.id.rt_xhd://卸货地
                xhdPopUtil.showAtLocation();
                break;
            case R.id.rt_info://车长车型
                // The three lengths and three types are comma-joined for the spec screen; for
                // example only carLength1 "4.2" gives "4.2,,".
                intent.putExtra("length",carLength1+","+carLength2+","+carLength3);
                intent.putExtra("type",carType1+","+carType2+","+carType3);
                intent.setClass(activity, CarSpecUI.class);
                // Request code 300 is matched in onActivityResult to read the chosen specs back.
                startActivityForResult(intent, 300);
                break;
            case R.id.rt_date://日期
                TimePickerUtil.getDateBetween(activity, "选择日期", txt3,new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String time) {
                        txt3.setTextColor(getResources().getColor(R.color.colorDD0404));
                        loadingStartTime = txt3.getText().toString().trim() + " 00:00:00";
                        loadingEndTime = txt3.getText().toString().trim() + " 00:00:00";
                        txt3.setText(time);
                        pageNum=1;
                        getData(started, destination , carLength1, carLength2, carLength3, carType1, carType2, carType3, loadingStartTime, loadingEndTime);
                    }
                });
                break;
            case R.id.tv_putinfo:
                // Both the upload screen and the status screen use request code 111, so either
                // result reloads the own-vehicle list.
                startActivityForResult(PutCarOwnerInfoUI.class, null, 111);
                break;
            case R.id.tv_status:
                Bundle bundle=new Bundle();
                // ownCarBean is still null here if getCarList has not found a matching record.
                bundle.putSerializable("ownCarBean",ownCarBean);
                startActivityForResult(SetCarStatus.class, bundle, 111);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts at page 1 with the current filters so the response replaces the list.
        pageNum=1;
        getData(started, destination , carLength1, carLength2, carLength3, carType1, carType2, carType3, loadingStartTime, loadingEndTime);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances one page; the response is appended because pageNum is now above 1.
        pageNum++;
        getData(started, destination , carLength1, carLength2, carLength3, carType1, carType2, carType3, loadingStartTime, loadingEndTime);
    }

    @Override
    public void getCarList(List<CarListBean> list) {
        if (list!=null){
            if (list.size()>0){
                // Falls back to "" when no userId is stored; that only matches records whose uid
                // value is also "".
                String userId= DataUtil.getStringData(activity,"userId","");
                for (int i = 0; i < list.size(); i++) {
                    CarListBean bean=list.get(i);
                    //查找到本次登录用户的车辆信息
                    if (userId.equals(DataFlageUtil.getStringValue(bean.getUid()))){
                        ownCarBean=bean;
                        if(lt_info!=null)lt_info.setVisibility(View.VISIBLE);
                        // Status 0, 1 and 3 show the change-status button, 2 hides it, and 4 hides
                        // it, shows the add panel and relabels the upload button; any other value
                        // leaves the status badge unchanged.
                        if(0==DataFlageUtil.getIntValue(ownCarBean.getStatus())){//空闲
                            tv_state.setBackgroundResource(R.drawable.view_shape_car_free);
                            tv_state.setText("车辆空闲");
                            tv_status.setVisibility(View.VISIBLE);
                        }else if(1==DataFlageUtil.getIntValue(ownCarBean.getStatus())){//忙碌
                            tv_state.setBackgroundResource(R.drawable.view_shape_car_busy);
                            tv_state.setText("车辆忙碌");
                            tv_status.setVisibility(View.VISIBLE);
                        }else if(2==DataFlageUtil.getIntValue(ownCarBean.getStatus())){//审核中
                            tv_state.setBackgroundResource(R.drawable.view_shape_car_audit);
                            tv_state.setText("车辆审核中");
                            tv_status.setVisibility(View.GONE);
                        }else if(3==DataFlageUtil.getIntValue(ownCarBean.getStatus())){//审核通过
                            tv_state.setBackgroundResource(R.drawable.view_shape_car_free);
                            tv_state.setText("车辆审核通过");
                            tv_status.setVisibility(View.VISIBLE);
                        }else if(4==DataFlageUtil.getIntValue(ownCarBean.getStatus())){//审核失败
                            tv_state.setBackgroundResource(R.drawable.view_shape_car_busy);
                            ll_addCar.setVisibility(View.VISIBLE);
                            tv_status.setVisibility(View.GONE);
                            tv_state.setText("车辆审核失败");
                            tv_putinfo.setText("重新上传");
                        }
                        // Joins the plate number with carLength1 and carType1 into one line; each
                        // value passes through DataFlageUtil.getStringValue before display.
                        String carNumber=DataFlageUtil.getStringValue(ownCarBean.getCarNumber())+"    车型/车长:"+DataFlageUtil.getStringValue(ownCarBean.getCarLength1())+"/"+DataFlageUtil.getStringValue(ownCarBean.getCarType1());
                        String name=DataFlageUtil.getStringValue(ownCarBean.getOwnerName());
                        String phone=DataFlageUtil.getStringValue(ownCarBean.getPhone());
                        String areaName=DataFlageUtil.getStringValue(ownCarBean.getArea());
                        tvArea.setText("所在地:"+areaName);
                        tvInfo.setText("车牌号:"+carNumber);
                        tvPhone.setText("联系方式:"+phone);
                        tvName.setText("车主姓名:"+name);
                        // Stops at the first matching record, so later records for the same user
                        // are ignored.
                        break;
                    }
                }
                // The add-car panel stays hidden only when an own vehicle is known and its status
                // is not 4; no match or a failed review shows it.
                if (ownCarBean!=null&&4!= DataFlageUtil.getIntValue(ownCarBean.getStatus())){
                    ll_addCar.setVisibility(View.GONE);
                }else{
                    ll_addCar.setVisibility(View.VISIBLE);
                }
            }else{
                ll_addCar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getReleaseListSuccess(List<ReleaseRecordBean> list) {
        if(mSmartRefresh!=null) {
            mSmartRefresh.finishRefresh();//结束刷新
            mSmartRefresh.finishLoadMore();//结束加载更多
        }
        if (list != null) {
            // Appends only past page 1 when the adapter already has a list; otherwise the page
            // replaces the rows, and a null page leaves them unchanged.
            if (pageNum>1&&carAdapter.getList()!=null){
                carAdapter.addList(list);
            }else{
                carAdapter.setList(list);
            }
        }
    }

    /**
     * Required by CarP.AddRecordFace; a saved call record needs no UI change.
     */
    @Override
    public void addRecordSuccess(String data) {

    }

    /**
     * Required by one of the presenter interfaces; it has no UI reaction.
     */
    @Override
    public void cancleCarSuccess(String data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null){
            if (requestCode==111){
                // Refetches page 1 of the car list so the own-vehicle card and panel reflect the
                // upload or status change.
                carP.getCarList("","","","","" + 1, "" + 10);
            }else if (requestCode== 300){
                // Copies the six spec values from CarSpecUI; a missing key gives null, which is
                // then sent as that filter.
                carLength1 = data.getStringExtra("carLength1");
                carLength2 = data.getStringExtra("carLength2");
                carLength3 = data.getStringExtra("carLength3");
                carType1 = data.getStringExtra("carType1");
                carType2 = data.getStringExtra("carType2");
                carType3 = data.getStringExtra("carType3");
                // Only the label color changes to mark an active spec filter; its text is not
                // updated here.
                txt2.setTextColor(getResources().getColor(R.color.colorDD0404));
                pageNum=1;
                getData(started, destination , carLength1, carLength2, carLength3, carType1, carType2, carType3, loadingStartTime, loadingEndTime);
            }
        }
    }
}
