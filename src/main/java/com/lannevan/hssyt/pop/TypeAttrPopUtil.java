/*
 * Shows attribute groups as rows of selectable values and reports the checked values as one
 * comma-joined string. The constructor stores the map before initLayout runs, because initLayout
 * ends by turning that map into adapter rows with every value unchecked. Confirming reads the
 * adapter's current rows, joins the checked value names in group order and passes them to
 * CallBack.attrBack. If nothing is checked it shows a toast instead. Cancel and confirm both
 * dismiss the pop-up.
 */
package com.lannevan.hssyt.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.sort.AttributeAdapter;
import com.lannevan.hssyt.bean.home.TypeAttrRealChildBean;
import com.lannevan.hssyt.bean.home.TypeAttrRealConvertBean;
import com.lannevan.hssyt.utils.DbOnClickListener;
import com.lannevan.hssyt.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TypeAttrPopUtil extends CorePopUtil {
    private RecyclerView mrv_attr;
    private TextView tv_cancle;
    private TextView tv_enter;
    private AttributeAdapter mAdapter;
    private Map<String, List<String>> attributes;


    /**
     * attributes maps a group name to its values and must be non-null. Groups appear in the
     * map's iteration order.
     */
    public TypeAttrPopUtil(View anchor, Context context, Map<String, List<String>> attributes) {
        super(anchor, context, R.layout.view_pop_type_attr);
        // Must be set before initLayout, because convertBean reads it at the end of initLayout.
        this.attributes = attributes;
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View mView, Context mContext) {
        mrv_attr = mView.findViewById(R.id.mrv_attr);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        tv_enter = mView.findViewById(R.id.tv_enter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mrv_attr.setLayoutManager(layoutManager);
        mAdapter = new AttributeAdapter();
        // The cast requires the context passed to the constructor to be an Activity, otherwise it
        // throws ClassCastException.
        mAdapter.setActivity((Activity) mContext);
        mrv_attr.setAdapter(mAdapter);
        // Row clicks do nothing here, and the selection is taken from each child bean's checked
        // flag when confirm is pressed.
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        tv_cancle.setOnClickListener(new DbOnClickListener() {
            @Override
            protected void dbClick(View view) {
                popupWindow.dismiss();
            }
        });
        tv_enter.setOnClickListener(new DbOnClickListener() {
            @Override
            protected void dbClick(View view) {
                // The pop-up closes before the selection is examined, so with nothing checked the
                // toast appears after the window is gone.
                popupWindow.dismiss();
                List<TypeAttrRealConvertBean> list = mAdapter.getList();
                // Example: groups color [red checked, blue] and size [L checked] build "red,L,",
                // and the trailing comma is then removed to give "red,L".
                StringBuffer sb=  new StringBuffer();
                for(int i=0; i<list.size(); i++) {
                    TypeAttrRealConvertBean typeAttrRealConvertBean = list.get(i);
                    List<TypeAttrRealChildBean> listValue = typeAttrRealConvertBean.getListValue();
                    for(int j=0; j<listValue.size(); j++)
                    {
                        if(listValue.get(j).isCheckd()) {
                            sb.append(listValue.get(j).getChildName());
                            sb.append(",");
                        }
                    }
                }
                if(sb.length() > 0 ) {
                    // Drops the trailing comma, which is only reached when at least one value was
                    // appended.
                    sb.deleteCharAt(sb.length()-1);
                    // With no callback set, the joined string is built and then discarded.
                    if (callBack != null) {
                        callBack.attrBack(sb.toString().trim());
                    }
                } else {
                    ToastUtil.showMessage(mContext, "至少选择一个属性");
                }
            }
        });
        List<TypeAttrRealConvertBean> list = convertBean(attributes);
        mAdapter.setList(list);
    }
    /**
     * Only read when confirm is pressed, so it can be set at any time after construction.
     */
    private CallBack callBack;
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
    public interface CallBack {
        void attrBack(String attr);
    }

    /**
     * Makes one bean per map entry in iteration order, using the key as the group name and
     * wrapping each value unchecked in its list order. An empty map gives an empty list.
     */
    private List<TypeAttrRealConvertBean> convertBean(Map<String, List<String>> attributes) {
        List<TypeAttrRealConvertBean>  list = new ArrayList<>();
        Set<Map.Entry<String, List<String>>> set = attributes.entrySet();
        Iterator<Map.Entry<String, List<String>>> it = set.iterator();
        while (it.hasNext()) {
            TypeAttrRealConvertBean bean = new TypeAttrRealConvertBean();
            Map.Entry<String, List<String>> curEntry = it.next();
            // Writes each group and its values to standard output.
            System.out.println(curEntry.getKey() + "--->" + curEntry.getValue());
            bean.setKeyName(curEntry.getKey());
            List<String> values = curEntry.getValue();
            List<TypeAttrRealChildBean> tmp = new ArrayList<>();
            for(int i =0;i<values.size();i++)
            {
                tmp.add(new TypeAttrRealChildBean(values.get(i), false));
            }
            bean.setListValue(tmp);
            list.add(bean);
        }
        return list;
    }


}
