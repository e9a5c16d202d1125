/*
 * Lets the user set a car's location and its idle or busy state, then submits both through CarP.
 * initData creates the presenter and reads an optional CarListBean from the intent extras, which
 * getCarInfoData uses to prefill the two text views. Tapping the location view opens
 * LocationListUI for a result, and onActivityResult builds a label from the app's current province
 * and city plus the picked place's title. Tapping the status view opens a name/value popup that
 * sets carState. Submit sends the location text and carState to CarP.changeStatus, and
 * changeSuccess closes the screen.
 */
package com.lannevan.hssyt.ui.home.searchcar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.searchcar.CarListBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.home.searchcar.CarP;
import com.lannevan.hssyt.ui.home.business.LocationListUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.StaticDataUtil;

/** 设置状态UI */
public class SetCarStatus extends SuperActivity implements CarP.ChangeFace{

    @BindView(R.id.tv_locate)
    TextView tv_locate;
    @BindView(R.id.tv_status)
    TextView tv_status;

    /**
     * Shown as idle when 0 and busy otherwise; stays 0 if no bean was passed and the user never
     * picks from the popup.
     */
    private int carState;
    private CarP carP;
    /**
     * Refreshed from tv_locate at the start of every click, before the switch runs.
     */
    private String locationStr = "";
    private CarListBean ownCarBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_car_status;
    }

    @Override
    protected void initData() {
        super.initData();
        carP = new CarP(SetCarStatus.this,activity);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // With no extras, ownCarBean stays null and getCarInfoData leaves both views unfilled.
            ownCarBean = (CarListBean) bundle.getSerializable("ownCarBean");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        getCarInfoData();
        setTitle("设置车辆状态");
    }

    @OnClick({R.id.tv_locate, R.id.tv_status, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Reading the label on each click means submit sends whatever it shows at that moment,
        // whether prefilled from the bean or picked later.
        locationStr = tv_locate.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_locate:
                // Request code 100 must match the check in onActivityResult, or the picked place
                // is ignored.
                startActivityForResult(new Intent(activity, LocationListUI.class), 100);
                break;
            case R.id.tv_status:
                NameValuePopUtil util = new NameValuePopUtil(tv_status,activity);
                util.setValuesData("所在市场", StaticDataUtil.getCarStateData(),false);
                util.setCallBack(new NameValuePopUtil.CallBack() {
                    @Override
                    public void valueItemClick(NameValueBean bean) {
                        tv_status.setText(bean.getName());
                        // The label shows the item's name, while its id becomes the state value
                        // sent on submit.
                        carState = bean.getId();
                    }
                });
                util.showAtLocation();
                break;
            case R.id.tv_submit:
                // Only the location is checked; the status falls back to carState as it stands,
                // which may be the default 0.
                if(TextUtils.isEmpty(locationStr)){
                    makeText("请先选择车辆对应的位置");
                    return;
                }
                // carState+"" sends the state as text, so for example 1 becomes "1".
                carP.changeStatus(locationStr,carState+"");
                break;
        }
    }

    private void getCarInfoData() {
        if(ownCarBean!=null){
            tv_locate.setText(DataFlageUtil.getStringValue(ownCarBean.getCurrentLocation()));
            carState = ownCarBean.getStatus();
            // A status of 0 shows "空闲" (idle); any other value, for example 2, shows "忙碌" (busy).
            if(carState == 0){
                tv_status.setText("空闲");
            }else{
                tv_status.setText("忙碌");
            }
        }
    }

    @Override
    public void changeSuccess(String msg) {
        // Closes the screen and returns no data to the caller.
        finishActivityForResult(null);
        makeText("设置成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick arrives with null data and leaves the current label unchanged.
        if(data!=null && requestCode == 100){
            if(data!=null){
                PoiItem item = data.getParcelableExtra("poiInfo");
                if(item!=null && item.getLatLonPoint() != null){
                    String label = "";
                    // Province and city come from the app-wide current location, not from the
                    // picked place; only the title comes from the PoiItem.
                    String province = DataFlageUtil.getStringValue(MApplication.Location.getProvince());
                    String city = DataFlageUtil.getStringValue(MApplication.Location.getCity());
                    String mTitle = item.getTitle();
                    if(!TextUtils.isEmpty(province)){
                        // The parts are joined with no separator: province "P", city "C" and title
                        // "T" give "PCT", while an empty province gives just "CT".
                        label = province + city;
                    }else{
                        label = city;
                    }
                    label = label + mTitle;
                    tv_locate.setText(label);
                }
            }
        }
    }
}
