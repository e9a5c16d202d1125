/*
 * Shows a read-only list of a product's attributes, with a submit button that only closes the
 * popup. The attribute JSON string from the given GoodsDetailsBean is parsed with Gson into a
 * key-to-value map. That map becomes one TypeAttrDetailBean per entry, and the list is handed to
 * the adapter. The constructor stores the bean before calling initLayout because initLayout reads
 * it.
 */
package com.lannevan.hssyt.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.AttributeDetailAdapter;
import com.lannevan.hssyt.bean.home.GoodsDetailsBean;
import com.lannevan.hssyt.bean.home.TypeAttrDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttributeDatailPopUtil extends CorePopUtil {

    private RecyclerView mrvAttribute;
    private TextView submit;
    private AttributeDetailAdapter detailAdapter;
    private GoodsDetailsBean mGoodsDetailBean;

    public AttributeDatailPopUtil(View fullView, Context context, GoodsDetailsBean goodsDetailBean) {
        super(fullView, context, R.layout.view_pop_good_attribute);
        mGoodsDetailBean = goodsDetailBean;
        initLayout(mView, mContext);
    }




    @Override
    public void initLayout(View mView, Context mContext) {
        mrvAttribute = mView.findViewById(R.id.mrv_attribute);
        submit = mView.findViewById(R.id.submit);

        LinearLayoutManager attribute = new LinearLayoutManager(mContext);
        mrvAttribute.setLayoutManager(attribute);
        // mContext must be an Activity for this cast to succeed.
        detailAdapter = new AttributeDetailAdapter<TypeAttrDetailBean>();
        detailAdapter.setActivity((Activity) mContext);
        mrvAttribute.setAdapter(detailAdapter);


        String json = mGoodsDetailBean.getGoodsAttribute();
        Gson gson = new Gson();
        // Parsing into a raw HashMap class means each JSON value must be a string to match the
        // declared Map<String, String>. A null or empty string makes Gson return null, which
        // is treated as an empty map.
        Map<String, String> stringMap = gson.fromJson(json, new HashMap<String, String>().getClass());
        if (stringMap == null) {
            stringMap = new HashMap<>();
        }
        List<TypeAttrDetailBean> convertBean = convertBean(stringMap);
        detailAdapter.setList(convertBean);
        // Nothing is read back from the list; submit just dismisses.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });
    }

    /**
     * Builds one bean per entry in the map's iteration order, which for the HashMap used here does
     * not follow the JSON order. An empty map gives an empty list. Each pair is also printed to
     * standard output, for example a pair with key k and value v prints k--->v.
     */
    private List<TypeAttrDetailBean> convertBean(Map<String, String> stringMap) {
        List<TypeAttrDetailBean> list = new ArrayList<>();
      for (Map.Entry<String, String> entry : stringMap.entrySet()) {
         TypeAttrDetailBean bean = new TypeAttrDetailBean();
        System.out.println(entry.getKey() + "--->" + entry.getValue());
        bean.setKeyName(entry.getKey());
        bean.setKeyValue(entry.getValue());
        list.add(bean);
      }
      return list;
    }
}
