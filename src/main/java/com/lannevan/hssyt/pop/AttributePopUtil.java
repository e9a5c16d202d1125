/*
 * Shows a filter popup with one row per attribute name of a TypeAttrBean, plus cancel and confirm
 * buttons. The attribute map, from name to list of values, is turned into TypeAttrRealConvertBean
 * rows that carry only the key name, while each value list is printed to standard output. Cancel
 * only dismisses. Confirm dismisses and then posts an EventMsg built from attributesStr1 on the
 * default EventBus. The constructor stores the bean before initLayout runs because initLayout
 * reads it.
 */
package com.lannevan.hssyt.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.sort.AttributeAdapter;
import com.lannevan.hssyt.bean.home.TypeAttrBean;
import com.lannevan.hssyt.bean.home.TypeAttrRealConvertBean;
import com.lannevan.hssyt.bean.main.EventMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AttributePopUtil extends CorePopUtil {

    private RecyclerView mrv_filter;
    private AttributeAdapter attributeAdapter;
    private TextView tv_cancle;
    private TextView tv_ok;
    private TypeAttrBean typeAttrBean;
    private String attributesStr = "";
    private String attributesStr1 = "";

    public AttributePopUtil(View fullView, Context context, TypeAttrBean bean) {
        super(fullView, context, R.layout.item_view_varity);
        typeAttrBean = bean;
        initLayout(mView, mContext);
    }


    @Override
    public void initLayout(View mView, Context mContext) {
        mrv_filter = mView.findViewById(R.id.mrv_filter);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        tv_ok = mView.findViewById(R.id.tv_ok);

        LinearLayoutManager filter = new LinearLayoutManager(mContext);
        mrv_filter.setLayoutManager(filter);
        // mContext must be an Activity for this cast to succeed.
        attributeAdapter = new AttributeAdapter<TypeAttrRealConvertBean>();
        attributeAdapter.setActivity((Activity) mContext);
        mrv_filter.setAdapter(attributeAdapter);

        // A null attribute map leaves the adapter without a list; otherwise every key becomes a
        // row.
        Map<String, List<String>> attributes =  typeAttrBean.getAttributes();
        if(attributes!=null){
            List<TypeAttrRealConvertBean> convertBean = convertBean(attributes);
            if(convertBean!=null){
                attributeAdapter.setList(convertBean);
            }
        }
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
                // Dismiss is called before the event is posted.
                EventBus.getDefault().post(new EventMsg(attributesStr1));
            }
        });

    }

    /**
     * Produces one row per key in the map's iteration order; an empty map gives an empty list.
     */
    private List<TypeAttrRealConvertBean> convertBean(Map<String, List<String>> stringMap) {
        List<TypeAttrRealConvertBean> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : stringMap.entrySet()) {
            TypeAttrRealConvertBean bean = new TypeAttrRealConvertBean();
            System.out.println(entry.getKey() + "--->" + entry.getValue());
            bean.setKeyName(entry.getKey());
            list.add(bean);
        }
      return list;
    }
}
