/*
 * Shows a pop-up with a two-level product category picker. On construction it requests the
 * goods-type list over the network and fills the first list. A tap on a first-level entry loads
 * that entry's children into the second list. A tap on a second-level entry closes the pop-up and
 * reports the choice through the optional ProductBlack callback, which must be set with
 * setProductBlack before the user picks, because it is only called when non-null.
 */
package com.lannevan.hssyt.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseRecyclerAdapter;
import com.lannevan.hssyt.base.BaseViewHolder;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 产品分类dialog
 */

public class ProductClassificationDialog extends CorePopUtil {

    private RecyclerView classification_one;
    private RecyclerView classification_two;


    private RecyclerView classification_tree;

    private BaseRecyclerAdapter mClassificationOneAdapter;

    private BaseRecyclerAdapter mClassificationTwoAdapter;

    private BaseRecyclerAdapter mClassificationTreeAdapter;

    /**
     * The inherited mView and mContext are read only after the superclass constructor has run with
     * this layout, so the views and the network request are set up during construction.
     */
    public ProductClassificationDialog(View contentView, Context context) {
        super(contentView, context, R.layout.item_product_classification);
        initLayout(mView, mContext);
    }

    public void setProductBlack(ProductBlack mProductBlack) {
        this.mProductBlack = mProductBlack;
    }

    @Override
    public void initLayout(View mview, Context mcontext) {
        classification_one = mview.findViewById(R.id.classification_one);
        classification_two = mview.findViewById(R.id.classification_two);
        classification_tree = mview.findViewById(R.id.classification_tree);
        initAdapter(mcontext);
        HashMap<String, String> maps = new HashMap<>();
        // The request is sent with an empty parameter map and the goods-type string resource. The
        // first list stays empty until onSuccess delivers data.
        NetworkUtils.getNetworkUtils().getNetworkCall()
                .getResult(null, new HttpBackLive<GoodsTypeBean>() {
                    @Override
                    public void onSuccess(ArrayList<GoodsTypeBean> object) {
                        super.onSuccess(object);
                        // The whole first level is replaced with the returned list; the second
                        // list is not touched here and keeps whatever it showed before.
                        mClassificationOneAdapter.setList(object);
                    }

                    @Override
                    protected Class<GoodsTypeBean> getHttpClass() {
                        return GoodsTypeBean.class;
                    }
                }, R.string.main_goods_type, maps);
    }

    /**
     * When this is null, picking a second-level entry only closes the pop-up and reports nothing.
     */
    private ProductBlack mProductBlack;

    private void initAdapter(Context mcontext) {
        mClassificationOneAdapter = new BaseRecyclerAdapter<GoodsTypeBean>(mcontext, R.layout.item_classification_one) {
            @Override
            public void convert(BaseViewHolder holder, GoodsTypeBean object) {
                holder.setText(R.id.name, object.getTypeName());
                // Each first-level row, when tapped, swaps the second list's contents for that
                // entry's children, so the second list always shows the children of the most
                // recently tapped first-level entry.
                holder.itemView.setOnClickListener((v) -> mClassificationTwoAdapter.setList(object.getChild()));
            }
        };
        classification_one.setLayoutManager(new LinearLayoutManager(mcontext));
        classification_one.setAdapter(mClassificationOneAdapter);

        mClassificationTwoAdapter = new BaseRecyclerAdapter<GoodsTypeBean.ChildBeanX>(mcontext, R.layout.item_classification_one) {
            @Override
            public void convert(BaseViewHolder holder, GoodsTypeBean.ChildBeanX object) {
                holder.setText(R.id.name, object.getTypeName());
                holder.itemView.setOnClickListener((v) -> {
                    // The pop-up is dismissed before the callback runs, and both ProductBlack
                    // overloads are called in turn: first with the id converted to a string and
                    // the name, then with the whole child object.
                    dismissPop();
                    if (mProductBlack != null) {
                        mProductBlack.blackProduct("" + object.getId(), object.getTypeName());
                        mProductBlack.blackProduct(object);
                    }
                });
            }
        };
        classification_two.setLayoutManager(new LinearLayoutManager(mcontext));
        classification_two.setAdapter(mClassificationTwoAdapter);

        mClassificationTreeAdapter = new BaseRecyclerAdapter<GoodsTypeBean.ChildBeanX.ChildBean>(mcontext, R.layout.item_classification_one) {
            @Override
            public void convert(BaseViewHolder holder, GoodsTypeBean.ChildBeanX.ChildBean object) {

            }
        };
        classification_tree.setLayoutManager(new LinearLayoutManager(mcontext));
        classification_tree.setAdapter(mClassificationTreeAdapter);
    }

    /**
     * Both methods do nothing by default, so a caller subclasses this and overrides whichever
     * overload it needs.
     */
    public static class ProductBlack {
        public void blackProduct(String id, String name) {

        }

        public void blackProduct(GoodsTypeBean.ChildBeanX childBean) {

        }
    }
}
