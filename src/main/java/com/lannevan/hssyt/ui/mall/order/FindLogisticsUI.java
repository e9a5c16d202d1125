/*
 * Shows the shipping details of one order. initData creates the presenters and reads the order id
 * from the intent extras, and codeLogic sets up both lists and requests the order detail. When the
 * delivery model is 0, getDetailSuccess shows the first panel and asks LogisticsP for tracking
 * entries, and getLogisticsSuccess fills the tracking list with them. For any other model it shows
 * carrier, contact and plate text in the second panel and makes no tracking request. Delivery
 * image URLs feed a four-column grid, and tapping one opens ImagePagerUI at that image.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.PhotosAdapter;
import com.lannevan.hssyt.adapter.mall.order.LogisticsAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.LogisticsBean;
import com.lannevan.hssyt.bean.mall.OrderDetailBean;
import com.lannevan.hssyt.presenter.mall.LogisticsP;
import com.lannevan.hssyt.presenter.mall.OrderP;
import com.lannevan.hssyt.ui.main.ImagePagerUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

//查询物流界面
public class FindLogisticsUI extends SuperActivity implements OrderP.DetailFace, LogisticsP.Face {
    @BindView(R.id.ll_typeOne)
    LinearLayout ll_typeOne;
    @BindView(R.id.ll_typeTwo)
    LinearLayout ll_typeTwo;
    @BindView(R.id.tv_kdmc)
    TextView tv_kdmc;
    @BindView(R.id.tv_kddh)
    TextView tv_kddh;
    @BindView(R.id.tv_cygs)
    TextView tv_cygs;
    @BindView(R.id.tv_lxdh)
    TextView tv_lxdh;
    @BindView(R.id.tv_cphm)
    TextView tv_cphm;
    @BindView(R.id.tv_ddbh)
    TextView tv_ddbh;
    @BindView(R.id.tv_shdz)
    TextView tv_shdz;
    @BindView(R.id.mrv_photos)
    RecyclerView mrv_photos;
    @BindView(R.id.mrv_logistics)
    RecyclerViewUtil mrv_logistics;
    /**
     * Holds the delivery image URLs; the click listener reads them back through getList to build
     * the preview intent.
     */
    private PhotosAdapter photosAdapter;

    private OrderP orderP;
    private LogisticsP logisticsP;

    /**
     * Stays at its initial value when the intent has no extras; if the extras exist but lack
     * "orderId", Bundle.getString gives null.
     */
    private String orderIdStr = "";

    /**
     * Filled only by getLogisticsSuccess, so it stays empty for orders whose delivery model is not
     * 0.
     */
    private LogisticsAdapter<LogisticsBean.ResultBean.ListBean> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_logistics;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both presenters get this activity as their callback target, so results come back through
        // getDetailSuccess and getLogisticsSuccess.
        orderP = new OrderP(this, activity);
        logisticsP = new LogisticsP(this, activity);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderIdStr = bundle.getString("orderId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("查看物流");
        // This is the only request started here; the tracking query is chained from the detail
        // result.
        orderP.getOrderDetail(orderIdStr);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_logistics.setLayoutManager(layoutManager);

        mAdapter = new LogisticsAdapter<>();
        mAdapter.setActivity(activity);
        mrv_logistics.setAdapter(mAdapter);


        //图片预览
        GridLayoutManager layoutManager_photos = new GridLayoutManager(activity, 4);
        layoutManager_photos.setOrientation(RecyclerView.VERTICAL);
        mrv_photos.setLayoutManager(layoutManager_photos);

        photosAdapter = new PhotosAdapter();
        photosAdapter.setActivity(activity);
        mrv_photos.setAdapter(photosAdapter);

        photosAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View convertView, int position) {
                // The preview screen takes a String array, so the list is copied; with three URLs,
                // tapping the second sends all three and image_index 1.
                List<String> list = photosAdapter.getList();
                // An empty or null list opens nothing.
                if (list != null && list.size() > 0) {
                    String[] images_url = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        String image_url = list.get(i);
                        images_url[i] = image_url;
                    }
                    //跳转图片预览界面
                    Intent intent = new Intent(activity, ImagePagerUI.class);
                    intent.putExtra("image_urls", images_url);
                    intent.putExtra("image_index", position);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getDetailSuccess(OrderDetailBean bean) {
        if (bean != null) {
            String company = DataFlageUtil.getStringValue(bean.getDeliveryCompany());//快递公司
            String telPhone = DataFlageUtil.getStringValue(bean.getDeliveryPhone());//电话
            String kuaidihao = DataFlageUtil.getStringValue(bean.getDeliveryCode());//快递号
            String carNum = DataFlageUtil.getStringValue(bean.getDeliveryCar());//车牌号码
            // Model 0 selects the first panel and the tracking query; every other value selects
            // the second panel.
            int expressType = DataFlageUtil.getIntValue(bean.getDeliveryModel());//物流模式
            String ddbh = DataFlageUtil.getStringValue(bean.getGroupId());//订单编号
            tv_ddbh.setText(ddbh);
            if (expressType == 0) {
                ll_typeOne.setVisibility(View.VISIBLE);
                ll_typeTwo.setVisibility(View.GONE);
                tv_kdmc.setText(company);//快递名称
                tv_kddh.setText(kuaidihao);//快递单号
                // Uses the same code and company strings shown above; the result arrives later in
                // getLogisticsSuccess.
                logisticsP.getLogisticsData(kuaidihao, company);//接口查询物流
            } else {
                ll_typeOne.setVisibility(View.GONE);
                ll_typeTwo.setVisibility(View.VISIBLE);
                tv_cygs.setText("承运公司/个人/自提联系人:" + company);
                tv_lxdh.setText("联系电话/自提联系电话:" + telPhone);
                tv_cphm.setText("车牌号码/自提地址：" + carNum);
            }

            if (bean.getAddress() != null) {//收货地址
                // Province, city and area are joined with no separator, and the detail text is
                // appended the same way.
                String cityStr = bean.getAddress().getProvince() +
                        bean.getAddress().getCity() +
                        bean.getAddress().getArea();
                String detailStr = cityStr + DataFlageUtil.getStringValue(bean.getAddress().getDetail());
                tv_shdz.setText(detailStr);
                // This replaces the text set on the line above, so the label shows the prefixed
                // address.
                tv_shdz.setText("收货地址：" + detailStr);
            }

            // A value such as "a.jpg,b.jpg" becomes two entries, and a value with no comma becomes
            // one entry. String.split drops trailing empty parts, so "a.jpg,b.jpg," also yields
            // two.
            if (!TextUtils.isEmpty(bean.getDeliveryImages())) {
                List<String> listStr = new ArrayList<>();
                if (bean.getDeliveryImages().indexOf(",") != -1) {
                    String[] pic_url = bean.getDeliveryImages().split(",");
                    if (pic_url.length > 0) {
                        for (int i = 0; i < pic_url.length; i++) {
                            listStr.add(pic_url[i]);
                        }
                    }
                } else {
                    listStr.add(bean.getDeliveryImages());
                }
                // Called only when the images string is non-empty; otherwise the grid keeps what
                // it had.
                photosAdapter.setList(listStr);
            }
        }
    }

    @Override
    public void getLogisticsSuccess(LogisticsBean bean) {
        // Each level is checked, so a response lacking result or list leaves the tracking list
        // unchanged.
        if (bean != null && bean.getResult() != null && bean.getResult().getList() != null) {
            mAdapter.setList(bean.getResult().getList());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen through activityFinish.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                activityFinish();
                // Returning true consumes the key, so the superclass default back handling does
                // not also run; other keys fall through below.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
