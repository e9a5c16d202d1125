/*
 * Lets the user choose a value for each attribute of a goods type and returns the choices. The
 * caller passes a typeId and a position, and TypeAttrP fetches that type's attributes.
 * getTypeAttrSuccess then turns the name-to-options map into adapter rows with every option
 * unchecked, and the adapter's rows carry the check state. On confirm the checked option of each
 * attribute is collected into a JSON object and returned with the same position, so the caller can
 * tell which of its items the result belongs to.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.sort.AttributeAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.TypeAttrBean;
import com.lannevan.hssyt.bean.home.TypeAttrRealChildBean;
import com.lannevan.hssyt.bean.home.TypeAttrRealConvertBean;
import com.lannevan.hssyt.presenter.home.TypeAttrP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 商品属性选择
 */
public class ProductPropertyUI extends SuperActivity implements TypeAttrP.Face {

    @BindView(R.id.rlv_product)
    RecyclerView rlvProduct;

    private TypeAttrP typeAttrP;
    /**
     * Echoed back unchanged in the result; it is 0 when no extras are given.
     */
    private int position;
    private String typeId = "";

    /**
     * Last map received from getTypeAttrSuccess; the adapter works on the rows built from it.
     */
    private Map<String, List<String>> attributes = null;

    private AttributeAdapter attributeAdapter;

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("position");
            typeId = extras.getString("typeId");
        }

        typeAttrP = new TypeAttrP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        setBackBtn();
        initAdapter();
        setTitle("属性");
        setGotoBtn("确定");

        typeAttrP.getTypeAttr(typeId);
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();

        List<TypeAttrRealConvertBean> lists = attributeAdapter.getList();
        // With no rows, the screen closes through finishActivity instead of returning a result.
        if (lists != null) {
            if (lists.size() > 0) {
                // Each attribute maps to the name of its checked option. If several are checked
                // the last one wins, and if none is the value is an empty string; e.g. Color with
                // Red and Blue, Blue checked, gives {"Color":"Blue"}.
                Map<String, Object> dataParams = new HashMap<>();
                for (int i = 0; i < lists.size(); i++) {
                    List<TypeAttrRealChildBean> listValue = lists.get(i).getListValue();
                    String keyName = lists.get(i).getKeyName();
                    String titleStr = "";
                    for (int i1 = 0; i1 < listValue.size(); i1++) {
                        if (listValue.get(i1).isCheckd()) {
                            titleStr = listValue.get(i1).getChildName();
                        }
                    }
                    dataParams.put(keyName, titleStr);
                }

                JSONObject jsonObject = new JSONObject(dataParams);

                Bundle bnd = new Bundle();
                bnd.putInt("position", position);
                bnd.putString("titles", jsonObject.toString());
                finishActivityForResult(bnd);
            } else {
                finishActivity();
            }
        } else {
            finishActivity();
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        //---------初始化属性列表适配器-----------
        LinearLayoutManager billLayoutManager = new LinearLayoutManager(activity);
        rlvProduct.setLayoutManager(billLayoutManager);
        attributeAdapter = new AttributeAdapter();
        attributeAdapter.setActivity(activity);
        rlvProduct.setAdapter(attributeAdapter);
    }

    @Override
    public void getTypeAttrSuccess(TypeAttrBean typeAttrBean) {
        // A null bean leaves the adapter unchanged.
        if (typeAttrBean != null) {
            attributes = typeAttrBean.getAttributes();
            List<TypeAttrRealConvertBean> lists = convertBean(attributes);
            attributeAdapter.setList(lists);
        }
    }

    /**
     * 将属性map转换为列表数据
     */
    private List<TypeAttrRealConvertBean> convertBean(Map<String, List<String>> mapParams) {
        // Builds one row per map entry in the map's iteration order, wrapping each option as an
        // unchecked child; e.g. Size with [S, M] becomes a row keyed Size whose children S and M
        // are both false.
        List<TypeAttrRealConvertBean> typeAttrBeans = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : mapParams.entrySet()) {
            TypeAttrRealConvertBean convertBean = new TypeAttrRealConvertBean();
            System.out.println(entry.getKey() + "--->" + entry.getValue());
            convertBean.setKeyName(entry.getKey());
            List<String> listString = entry.getValue();
            List<TypeAttrRealChildBean> typeAttrChildBeans = new ArrayList<>();
            for (int i = 0; i < listString.size(); i++) {
                typeAttrChildBeans.add(new TypeAttrRealChildBean(listString.get(i), false));
            }
            convertBean.setListValue(typeAttrChildBeans);
            typeAttrBeans.add(convertBean);
        }
        return typeAttrBeans;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_property;
    }
}
