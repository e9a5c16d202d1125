/*
 * Popup for picking a goods specification and quantity before adding an order. The constructor
 * stores the ids, cover and price list, then binds views through initLayout. Call reserData before
 * each showing: it resets the display, loads the cover, fills the spec list and shows the price
 * range. Picking a spec sets the quantity to that spec's minimum. Minus lowers it only down to
 * that minimum, and plus raises it without limit. Submit checks the choice, closes the popup and
 * passes the order details to PopClickInterface.
 */
package com.lannevan.hssyt.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.GoodsSpecificationsAdapter;
import com.lannevan.hssyt.bean.mall.PricesBean;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.StringUtils;
import com.lannevan.hssyt.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：添加报单  选择规格
 */
public class AddOrderFormPopUtil extends CorePopUtil {
    //布局View
    private LinearLayout popBg;
    private ImageView iv_logo, iv_close;
    private TextView tvReduce, tvPrice, tvAdd, tv_count, tv_all_price,submit;

    private PopClickInterface clickInterface;
    private RecyclerView rv;
    private GoodsSpecificationsAdapter mAdapter;
    private String goodId = "";//商品id
    private String shopId  = "";
    private String coverStr = "";
    /**
     * -1 means no spec is chosen. Every button except close checks this before indexing
     * pricesDatas.
     */
    private int positionSelect = -1;
    private String specStr = "";
    /**
     * Quantity ordered. It is set to the chosen spec's getMeasureCount on selection and reset to 0
     * after a submit that has a listener.
     */
    private int count;


    /**
     * The fields are assigned before initLayout runs, and it gets the base class's inflated mView
     * and mContext.
     */
    public AddOrderFormPopUtil(View parent, Context context, String coverStr,List<PricesBean> data,String goodId, String shopId) {
        super(parent, context, R.layout.view_pop_add_order_form);
        this.goodId = goodId;
        this.shopId = shopId;
        this.coverStr = coverStr;
        this.pricesDatas = data;
        initLayout(mView, mContext);
    }

    /**
     * This initializer runs after super returns but before the constructor body, so the assignment
     * of data in the constructor replaces this empty list.
     */
    private List<PricesBean> pricesDatas=new ArrayList<>();

    @Override
    public void initLayout(View view, Context context) {
        popBg = view.findViewById(R.id.ll_pop_bg);
        iv_logo = view.findViewById(R.id.iv_logo);
        iv_close = view.findViewById(R.id.iv_close);
        tvReduce = view.findViewById(R.id.tv_reduce);
        tvPrice = view.findViewById(R.id.tv_price);
        tvAdd = view.findViewById(R.id.tv_add);
        tv_count = view.findViewById(R.id.tv_count);
        tv_all_price = view.findViewById(R.id.tv_all_price);
        submit = view.findViewById(R.id.submit);
        rv = view.findViewById(R.id.rv);
        // Drawable alpha runs from 0 to 255, so 80 is roughly 31% opaque.
        popBg.getBackground().setAlpha(80);
        // All four buttons share the same handler class, which dispatches on view id.
        tvReduce.setOnClickListener(new popItemClick());
        tvAdd.setOnClickListener(new popItemClick());
        submit.setOnClickListener(new popItemClick());
        iv_close.setOnClickListener(new popItemClick());
    }

    /**
     * Creates a fresh adapter on every call, so earlier list highlighting is dropped. The count
     * and total views are reset, but the count and positionSelect fields are not.
     */
    public void reserData(){
            tv_count.setText("1");
        tv_all_price.setText("0");
        ImageLoaderUtil.getInstance().LoadImage(coverStr,iv_logo);
        mAdapter = new GoodsSpecificationsAdapter();
        mAdapter.setActivity((Activity) mContext);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        // A tap highlights the row, remembers it and its spec text, then lets setPrice reset the
        // quantity to that spec's minimum.
        mAdapter.setOnItemClickListener((view, position) -> {
            mAdapter.setSelectPosition(position);
            positionSelect=position;
            specStr = pricesDatas.get(position).getMeasureUnitDesc();
            setPrice();
        });
        mAdapter.setList(pricesDatas);
        String price_start  = "0";
        String price_end  = "0";
        // Both ends of the range start at "0". The first price always sets the lower end;
        // otherwise a price replaces an end only when StringUtils.compare says so.
        for (int i=0;i<pricesDatas.size();i++){
            if (i==0 || StringUtils.compare(price_start,pricesDatas.get(i).getPrice()+"")){
                price_start  =pricesDatas.get(i).getPrice()+"";
            }
            if (StringUtils.compare(pricesDatas.get(i).getPrice()+"",price_end)){
                price_end  =pricesDatas.get(i).getPrice()+"";
            }
        }
        // Shown as "￥start-end". An empty price list leaves both ends at "0", giving "￥0-0".
        tvPrice.setText("￥"+price_start+"-"+price_end);
    }

    /**
     * Needs a valid positionSelect. It replaces the range text with the unit price and sets count
     * to the spec minimum. The total is the unit price times count, from StringUtils.mul; with
     * price 2.5 and minimum 4 the total is mul("2.5","4").
     */
    private void setPrice(){
        tvPrice.setText(pricesDatas.get(positionSelect).getPrice()+"");
        count = pricesDatas.get(positionSelect).getMeasureCount();
        tv_count.setText(String.valueOf(count));
        tv_all_price.setText(StringUtils.mul(pricesDatas.get(positionSelect).getPrice()+"",String.valueOf(count)));
    }


    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close://关闭
                    dismissPop();
                    break;
                case R.id.tv_reduce://减号
                    if (positionSelect==-1){
                        ToastUtil.showMessage(mContext,"请选择规格");
                        return;
                    }
                    // Lowers count only while it is above the spec minimum. With minimum 4, a
                    // count of 5 becomes 4 and a count of 4 stays 4. The total is recomputed
                    // either way.
                    if (count>pricesDatas.get(positionSelect).getMeasureCount()){
                        count  = count -1;
                        tv_count.setText(String.valueOf(count));
                    }
                    tv_all_price.setText(StringUtils.mul(String.valueOf(count),pricesDatas.get(positionSelect).getPrice()+""));
                    break;
                case R.id.tv_add://加号
                    if (positionSelect==-1){
                        ToastUtil.showMessage(mContext,"请选择规格");
                        return;
                    }
                    // No upper limit on quantity.
                    count = count+1;
                    tv_count.setText(String.valueOf(count));
                    tv_all_price.setText(StringUtils.mul(String.valueOf(count),pricesDatas.get(positionSelect).getPrice()+""));
                    break;
                case R.id.submit:
                    if (positionSelect==-1){
                        ToastUtil.showMessage(mContext,"请选择规格");
                        return;
                    }
                    // Count can be 0 here if the chosen spec's minimum is 0.
                    if (count==0){
                        ToastUtil.showMessage(mContext,"请选择数量");
                        return;
                    }
                    // Checked separately because count can only fall below the minimum if it was
                    // changed outside this popup's buttons.
                    if (count<pricesDatas.get(positionSelect).getMeasureCount()){
                        ToastUtil.showMessage(mContext,"不能小于起批量");
                        return;
                    }
                    // The popup is closed before the callback. Total and unit price are passed as
                    // their displayed text, not as numbers.
                    dismissPop();
                    // The reset happens only when a listener is set. Without one, the choice and
                    // count stay for the next showing.
                    if (clickInterface != null) {
                        clickInterface.popOkClick(String.valueOf(count),"" + goodId,pricesDatas.get(positionSelect).getId(),""+shopId,tv_all_price.getText().toString(),tvPrice.getText().toString(),specStr);
                        //重置
                        positionSelect = -1;
                        specStr = "";
                        count = 0;
                    }
                    break;
            }
        }
    }


    public void setPopClick(PopClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    /**
     * Receives the submitted order. specId is the chosen PricesBean's getId, and the amounts
     * arrive as strings.
     */
    public interface PopClickInterface {
        void popOkClick(String num, String goodId, int specId, String shopId, String moeney, String price, String specStr);
    }



}
