/*
 * Shows the varieties from a TypeAttrBean in a three-column grid and, when OK is pressed, posts
 * the tapped names as a query string on the default EventBus. Each tap appends "varieties=<name>&"
 * to a running string and keeps a copy without the final "&", and OK posts that copy. Cancel
 * dismisses the pop-up without posting anything.
 */
package com.lannevan.hssyt.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.sort.VarieTyAdapter;
import com.lannevan.hssyt.bean.home.TypeAttrBean;
import com.lannevan.hssyt.bean.home.TypeNameBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VarieTyPopUtil extends CorePopUtil {
    private RecyclerView mrv_filter;
    private TextView tv_cancle;
    private TextView tv_ok;
    private VarieTyAdapter tyAdapter;
    private final TypeAttrBean bean;
    /**
     * Grows with every tap, including repeated taps on the same item, and is never reset while
     * this instance lives.
     */
    private String varieties = "";
    /**
     * Remains "" until the first tap, so pressing OK before any tap posts an empty string.
     */
    private String varieties1 = "";


    public VarieTyPopUtil(View anchor, Context context, TypeAttrBean bean) {
        super(anchor, context, R.layout.item_view_varity);
        this.bean = bean;
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View mView, Context mContext) {
        mrv_filter = mView.findViewById(R.id.mrv_filter);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        tv_ok = mView.findViewById(R.id.tv_ok);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mrv_filter.setLayoutManager(gridLayoutManager);
        tyAdapter = new VarieTyAdapter();
        // The cast requires the context to be an Activity.
        tyAdapter.setActivity((Activity) mContext);
        mrv_filter.setAdapter(tyAdapter);
        // A null list leaves the grid empty.
        if (bean.getVarieties() != null) {
            tyAdapter.setList(bean.getVarieties());
        }
        tyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                List<TypeNameBean> list = tyAdapter.getList();
                // Example: tapping A then B makes varieties "varieties=A&varieties=B&" and
                // varieties1 "varieties=A&varieties=B".
                varieties = varieties + "varieties=" + list.get(position).getVarietyName() + "&";
                varieties1 = varieties.substring(0, varieties.length()-1);
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Posts a plain String, so it reaches subscribers that take String events.
                EventBus.getDefault().post(varieties1);
            }
        });
    }


}
