/*
 * Lets the user mark goods as in stock (现货, type 0) or presale (预售, type 1), and returns the
 * choice when the screen closes. Presale shows a panel with a date picker and a list of months for
 * the current and next year, each split into 上旬, 中旬 and 下旬. A picked date or an in-stock choice is
 * also posted at once through EventBus as a DeliverListBean. Title back and hardware back both go
 * through backDataFlage, which returns type and resultData with finishActivityForResult.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.supply.DeliveryDateAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.DeliveryDateBean;
import com.lannevan.hssyt.bean.home.DeliveryDateChildBean;
import com.lannevan.hssyt.bean.mall.DeliverListBean;
import com.lannevan.hssyt.utils.TimePickerUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryDateUI extends SuperActivity {

    @BindView(R.id.icon_xh)
    ImageView iconXh;
    @BindView(R.id.icon_ys)
    ImageView iconYs;
    @BindView(R.id.lt_time)
    LinearLayout ltTime;
    @BindView(R.id.mrv_delivery_date)
    RecyclerView mrvDeliveryDate;
    @BindView(R.id.tv_settime)
    TextView tvSettime;

    private DeliveryDateAdapter dateAdapter;
    /**
     * 0 means in stock and 1 means presale. It is returned under "type".
     */
    private int type = 0;
    private String year = "";
    private String month = "";
    /**
     * Period label found by getCheckDate. It stays empty while nothing is checked.
     */
    private String dateStr = "";
    private String resultData = "";// 判断是否现货的条件，传值用
    /**
     * Date from the picker. It wins over any checked period when building resultData.
     */
    private String goodsBooking = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_date;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("是否现货");
    }


    /**
     * Builds a new adapter on every presale tap, so period checks made earlier are discarded.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mrvDeliveryDate.setLayoutManager(linearLayoutManager);
        dateAdapter = new DeliveryDateAdapter();
        dateAdapter.setActivity(activity);
        mrvDeliveryDate.setAdapter(dateAdapter);
        dateAdapter.setList(generateDateList());
    }

    @Override
    protected void backActivity() {
        // Routes the title back button through the same result path as hardware back.
        backDataFlage();
    }

    /**
     * A picked date is used as is. Otherwise year, month and period are joined; month 3 with a 中旬
     * check gives the year text followed by "3月中旬". With neither, an empty string is returned.
     */
    private void backDataFlage() {
        getCheckDate();
        if (!TextUtils.isEmpty(goodsBooking)) {
            resultData = goodsBooking;
        } else if (!TextUtils.isEmpty(dateStr)) {
            resultData = year + month + dateStr;
        } else {
            resultData = "";
        }

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("resultData", resultData);
        finishActivityForResult(bundle);
    }

    //判断选中的日期
    private void getCheckDate() {
        // Walks years, then months, in list order, and stops at the first month whose checkDate is
        // 1, 2 or 3. year and month are overwritten during the walk, but only dateStr decides
        // whether they are used. A null adapter leaves all three unchanged.
        if (dateAdapter!=null) {
            List<DeliveryDateBean> deliveryDateList = dateAdapter.getList();
            for (int i = 0; i < deliveryDateList.size(); i++) {
                year=deliveryDateList.get(i).getYear()+"年";
                for (int j = 0; j < deliveryDateList.get(i).getList().size(); j++) {
                    month=deliveryDateList.get(i).getList().get(j).getMonth()+"月";
                    if (deliveryDateList.get(i).getList().get(j).getCheckDate() == 1) {
                        dateStr = "上旬";
                        return;
                    } else if (deliveryDateList.get(i).getList().get(j).getCheckDate() == 2) {
                        dateStr = "中旬";
                        return;
                    } else if (deliveryDateList.get(i).getList().get(j).getCheckDate() == 3) {
                        dateStr = "下旬";
                        return;
                    }
                }
            }
        }
    }

    /**
     * Returns two entries, the current and next calendar year, each holding months 1 to 12. That
     * makes 24 months, each with the same three period labels.
     */
    private List<DeliveryDateBean> generateDateList() {
        Calendar cal = Calendar.getInstance();
        //当前年
        int year = cal.get(Calendar.YEAR);
        List<DeliveryDateBean> dateBeanList = new ArrayList<>();
        DeliveryDateBean thisYearBean = new DeliveryDateBean();
        thisYearBean.setYear(year);
        List<DeliveryDateChildBean> thisYearMonths = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            DeliveryDateChildBean monthBean = new DeliveryDateChildBean();
            monthBean.setMonth(i);
            monthBean.setOneDate("上旬");
            monthBean.setTwoDate("中旬");
            monthBean.setThreeDate("下旬");
            thisYearMonths.add(monthBean);
        }
        thisYearBean.setList(thisYearMonths);
        dateBeanList.add(thisYearBean);

        DeliveryDateBean nextYearBean = new DeliveryDateBean();
        nextYearBean.setYear(year + 1);
        List<DeliveryDateChildBean> nextYearMonths = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            DeliveryDateChildBean monthBean = new DeliveryDateChildBean();
            monthBean.setMonth(i);
            monthBean.setOneDate("上旬");
            monthBean.setTwoDate("中旬");
            monthBean.setThreeDate("下旬");
            nextYearMonths.add(monthBean);
        }
        nextYearBean.setList(nextYearMonths);
        dateBeanList.add(nextYearBean);

        return dateBeanList;
    }

    @OnClick({R.id.icon_xh, R.id.icon_ys, R.id.tv_settime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Choosing 现货 drops a picked time or period, hides the time panel and posts an empty
            // date with type 0.
            case R.id.icon_xh:// 现货
                type = 0;
                goodsBooking = "";
                dateStr = "";
                // With the adapter gone, getCheckDate skips its scan, so no period reaches the
                // result.
                dateAdapter = null;
                tvSettime.setText("选择时间");
                iconXh.setImageResource(R.mipmap.icon_click_true);
                iconYs.setImageResource(R.mipmap.icon_click_fasle);
                ltTime.setVisibility(View.GONE);
                DeliverListBean listBean = new DeliverListBean("",type);
                EventBus.getDefault().post(listBean);
                break;
            case R.id.icon_ys:// 预售
                // A date picked earlier stays in goodsBooking, while the adapter and its checks
                // are rebuilt.
                type = 1;
                iconYs.setImageResource(R.mipmap.icon_click_true);
                iconXh.setImageResource(R.mipmap.icon_click_fasle);
                ltTime.setVisibility(View.VISIBLE);
                initAdapter();
                break;
            case R.id.tv_settime:// 选择时间
                // The callback shows the date, stores it as goodsBooking and posts it with the
                // current type.
                TimePickerUtil.getDateBetween(this, "选择日期", tvSettime, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String time) {
                        tvSettime.setText(time);
                        goodsBooking = tvSettime.getText().toString().trim();
                        DeliverListBean listBean = new DeliverListBean(goodsBooking,type);
                        EventBus.getDefault().post(listBean);
                    }
                });
                break;
        }
    }

    /**
     * Back returns the same result as the title back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backDataFlage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
