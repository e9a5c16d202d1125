/*
 * Shows a product's cover image, name and price above a list of specs the user picks one from. The
 * first spec is selected when the popup is built. Each tap on a spec updates the selection, the
 * stored id and price, and the displayed price. The confirm button closes the popup and passes the
 * current id and price to the callback.
 */
package com.lannevan.hssyt.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.crowd.GoodSpecsAdapter;
import com.lannevan.hssyt.bean.mall.PricesBean;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格选择弹窗
 */

public class GoodSpecsPopUtil extends CorePopUtil {
    private RecyclerView mrv_specs;
    private TextView btn_enter;
    private LinearLayout btn_close;
    private TextView tv_price, tv_name;
    private ImageView iv_cover;
    private String icoStr = "";
    private String nameStr = "";
    private String priceStr = "";

    /**
     * Together with specsIdStr, this holds the current selection sent on confirm; both stay at ""
     * and 0 if the list is empty.
     */
    private double goodPrice = 0d;//规格价格
    private String specsIdStr = "";//规格id

    /**
     * The constructor assigns the caller's list directly, and the adapter and click handler both
     * index into it.
     */
    private List<PricesBean> specsDatas = new ArrayList<>();
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void specsChoice(String id, double price);
    }

    public GoodSpecsPopUtil(View parent, Context context, String ico, String name, String price, List<PricesBean> specs) {
        super(parent, context, R.layout.view_pop_good_specs);
        icoStr = ico;
        nameStr = name;
        priceStr = price;

        specsDatas = specs;

        // Runs last, since initLayout reads the three strings and the spec list assigned above.
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View view, Context context) {
        btn_close = view.findViewById(R.id.btn_close);
        iv_cover = view.findViewById(R.id.iv_cover);
        tv_name = view.findViewById(R.id.tv_name);
        tv_price = view.findViewById(R.id.tv_price);
        mrv_specs = view.findViewById(R.id.mrv_specs);
        btn_enter = view.findViewById(R.id.btn_enter);

        //商品图标
        ImageLoaderUtil.getInstance().LoadImage(icoStr, iv_cover);
        // Shows the price string passed in first; it is replaced below when at least one spec
        // exists.
        tv_price.setText(priceStr + "元");
        tv_name.setText(nameStr);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_specs.setLayoutManager(layoutManager);
        GoodSpecsAdapter specsAdapter = new GoodSpecsAdapter();
        mrv_specs.setAdapter(specsAdapter);

        specsAdapter.setList(specsDatas);

        // Preselects the first spec so confirming without a tap still sends a real id and price.
        // The spec list must not be null, since size() is called on it.
        if (specsDatas.size() > 0) {
            // The price double is joined to the unit, e.g. 12.5 shows as "12.5元".
            tv_price.setText(specsDatas.get(0).getPrice() + "元");
            specsAdapter.setSelectPos(0);
            specsIdStr = specsDatas.get(0).getId() + "";
            goodPrice = specsDatas.get(0).getPrice();
        }

        specsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The id is turned into a string by concatenation, and the price is stored as the
                // double the spec holds.
                specsAdapter.setSelectPos(position);
                specsIdStr = specsDatas.get(position).getId() + "";
                goodPrice = specsDatas.get(position).getPrice();
                tv_price.setText(specsDatas.get(position).getPrice() + "元");
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes first, then reports the selection; with no specs this sends "" and 0.0.
                popupWindow.dismiss();
                if (callBack != null) {
                    callBack.specsChoice(specsIdStr, goodPrice);
                }
            }
        });
    }
}
