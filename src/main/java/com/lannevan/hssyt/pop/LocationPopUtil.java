/*
 * Shows a popup for picking a province, then a city, then a district, from a list read out of the
 * app's assets. Three RecyclerViews are chained by their item listeners. A province tap fills the
 * city adapter with that province's cities, and a city tap fills the area adapter with that city's
 * districts. A district tap sends all six selected codes and names to AreaBack and dismisses the
 * popup. The listeners share the six selection strings and two index-aligned view lists (tabs and
 * point markers: 0 province, 1 city, 2 district), while the tab buttons only move the highlight.
 */
package com.lannevan.hssyt.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.city.AreaChooseAdapter;
import com.lannevan.hssyt.adapter.home.city.CityChooseAdapter;
import com.lannevan.hssyt.adapter.home.city.ProviceChooseAdapter;
import com.lannevan.hssyt.bean.main.AreaListBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 *  选择省市区pop
 */
public class LocationPopUtil extends CorePopUtil implements View.OnClickListener {

    private RecyclerView mrv_provice;
    private RecyclerView mrv_city;
    private RecyclerView mrv_area;
    /**
     * Prompt naming the level the user is picking; each item listener and tab click rewrites it
     * for the level that comes next.
     */
    private TextView tv_area_selected;
    private BLView bl_point_province;
    private BLView bl_point_city;
    private BLView bl_point_area;
    private ImageView iv_close;
    private BLTextView btv_province;
    private BLTextView btv_city;
    private BLTextView btv_area;

    private ProviceChooseAdapter<AreaListBean> proviceAdapter;
    private CityChooseAdapter<AreaListBean.CityBean> cityAdapter;
    private AreaChooseAdapter<AreaListBean.CityBean.AreaBean> areaAdapter;
    /**
     * The current selection, filled level by level by the item listeners and read together only
     * when a district is tapped; setAreaData resets all six to empty.
     */
    private String proviceNameStr = "";
    private String proviceCodeStr = "";
    private String cityNameStr = "";
    private String cityCodeStr = "";
    private String areaNameStr = "";
    private String areaCodeStr = "";

    /**
     * Both lists are ordered province, city, district, so the index is the level; setViewSelect
     * and the item listeners depend on that order.
     */
    private List<BLTextView> mBLTextViews;
    private List<BLView> mBLPointViews;

    /**
     * Optional; when null, a district tap still stores the selection and closes the popup, but
     * nothing is reported.
     */
    private AreaBack areaBack;

    public void setAreaBack(AreaBack areaBack) {
        this.areaBack = areaBack;
    }

    public interface AreaBack{
        void getSelectArea(String proviceCode, String proviceName,  String cityCode, String cityName, String areaCode, String areaName);
    }

    /**
     * The layout passed to super must contain every id looked up in initLayout, because
     * findViewById returns null for a missing id and the later calls on that view would throw.
     */
    public LocationPopUtil(View parent, Context context) {
        super(parent, context, R.layout.view_pop_choose_location);
        this.initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View convertView, Context mContext) {
        mrv_provice = convertView.findViewById(R.id.mrv_provice);
        mrv_city = convertView.findViewById(R.id.mrv_city);
        mrv_area = convertView.findViewById(R.id.mrv_area);
        tv_area_selected = convertView.findViewById(R.id.tv_area_selected);
        bl_point_province = convertView.findViewById(R.id.bl_point_province);
        bl_point_city = convertView.findViewById(R.id.bl_point_city);
        bl_point_area = convertView.findViewById(R.id.bl_point_area);
        iv_close = convertView.findViewById(R.id.iv_close);
        btv_province = convertView.findViewById(R.id.btv_province);
        btv_city = convertView.findViewById(R.id.btv_city);
        btv_area = convertView.findViewById(R.id.btv_area);
        // The view lists must be filled before initAdapter and setAreaData, since setAreaData's
        // setViewNormal and every item listener index into them.
        mBLTextViews = new ArrayList<>();
        mBLTextViews.add(btv_province);
        mBLTextViews.add(btv_city);
        mBLTextViews.add(btv_area);
        mBLPointViews = new ArrayList<>();
        mBLPointViews.add(bl_point_province);
        mBLPointViews.add(bl_point_city);
        mBLPointViews.add(bl_point_area);
        // This starting highlight survives only if loading fails: when setAreaData gets data it
        // calls setViewNormal, which turns every tab and point off.
        bl_point_province.setSelected(true);
        btv_province.setSelected(true);
        btv_province.setOnClickListener(this);
        btv_city.setOnClickListener(this);
        btv_area.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        initAdapter();
        setAreaData();
    }

    private void initAdapter() {
        // 省
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mrv_provice.setLayoutManager(layoutManager);
        proviceAdapter = new ProviceChooseAdapter<>();
        // The cast requires the popup's context to be an Activity; any other Context throws
        // ClassCastException here, and the same holds for the city and area adapters.
        proviceAdapter.setActivity((Activity) mContext);
        mrv_provice.setAdapter(proviceAdapter);
        proviceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A new province replaces any earlier one, so the lower tab labels go back to
                // their prompts because the old city and district no longer apply.
                AreaListBean model = proviceAdapter.getList().get(position);
                proviceAdapter.setSelectPosition(position);
                mBLTextViews.get(0).setText(model.getProvince_name());
                mBLTextViews.get(1).setText("请选择城市");
                mBLTextViews.get(2).setText("请选择区县");
                tv_area_selected.setText("请选择城市");
                // Moves the highlight to the city tab: tabs become off, on, off and points on, on,
                // off.
                setViewSelect(1);
                proviceNameStr = model.getProvince_name();
                proviceCodeStr = model.getCode();
                List<AreaListBean.CityBean> mList =model.getCities();
                cityAdapter.setList(mList);
                // -1 clears any highlight left from a previous province, the same value
                // setAreaData uses for no selection.
                cityAdapter.setSelectPosition(-1);
                areaAdapter.setList(null);
            }
        });

        // 市
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        mrv_city.setLayoutManager(layoutManager2);
        cityAdapter = new CityChooseAdapter<>();
        cityAdapter.setActivity((Activity) mContext);
        mrv_city.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                AreaListBean.CityBean model = cityAdapter.getList().get(position);
                cityAdapter.setSelectPosition(position);
                mBLTextViews.get(1).setText(model.getCity_name());
                mBLTextViews.get(2).setText("请选择区县");
                tv_area_selected.setText("请选择区县");
                setViewSelect(2);
                cityNameStr = model.getCity_name();
                cityCodeStr = model.getCity_code();
                // Same item as model; its districts become the third list, with no district
                // highlighted.
                List<AreaListBean.CityBean.AreaBean> mList =cityAdapter.getList().get(position).getCountries();
                areaAdapter.setList(mList);
                areaAdapter.setSelectPosition(-1);
            }
        });

        // 区
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
        mrv_area.setLayoutManager(layoutManager3);
        areaAdapter = new AreaChooseAdapter<>();
        areaAdapter.setActivity((Activity) mContext);
        mrv_area.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Last level: the district is stored, then the six strings go to areaBack in
                // code-then-name order per level, and only after that is the popup dismissed.
                AreaListBean.CityBean.AreaBean model = areaAdapter.getList().get(position);
                areaAdapter.setSelectPosition(position);
                mBLTextViews.get(2).setText(model.getArea_name());
                areaNameStr = model.getArea_name();
                areaCodeStr = model.getCode();
                if(areaBack != null){
                    areaBack.getSelectArea(proviceCodeStr,proviceNameStr,cityCodeStr,cityNameStr,areaCodeStr,areaNameStr);
                }
                dismissPop();
            }
        });

    }

    /**
     * Loads the province list and resets adapters, labels, prompt and selection strings only when
     * it is non-empty; on null or an empty list nothing changes, so labels keep the layout's text
     * and the province tab stays highlighted.
     */
    private void setAreaData(){
        List<AreaListBean> mAreaList = getProvinceDatas();
        if(mAreaList != null && mAreaList.size() > 0){
            proviceAdapter.setList(mAreaList);
            proviceAdapter.setSelectPosition(-1);
            cityAdapter.setSelectPosition(-1);
            areaAdapter.setSelectPosition(-1);
            mBLTextViews.get(0).setText("请选择省份");
            mBLTextViews.get(1).setText("请选择城市");
            mBLTextViews.get(2).setText("请选择区县");
            tv_area_selected.setText("请选择省份");
            proviceNameStr = "";
            proviceCodeStr = "";
            cityNameStr = "";
            cityCodeStr = "";
            areaNameStr = "";
            areaCodeStr = "";
            setViewNormal();
        }
    }

    // 获取所有城市数据
    private List<AreaListBean> getProvinceDatas() {
        List<AreaListBean> provinceList = null;
        try {
            // 获取assets目录下的地址json文件
            InputStreamReader isr = new InputStreamReader(mContext.getAssets().open("area.json"), StandardCharsets.UTF_8);
            BufferedReader br = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            isr.close();
            br.close();
            // The file's top level must be a JSON array; parseArray maps each element to one
            // AreaListBean, whose getCities and getCountries lists feed the lower levels.
            provinceList = JSONObject.parseArray(builder.toString(), AreaListBean.class);
            if (provinceList == null) {
                return null;
            } else {
                return provinceList;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    @Override
    public void onClick(View v) {
        // Tab clicks only move the highlight and prompt; adapters and selection strings stay as
        // they are, so going back to an earlier tab keeps the lists already loaded.
        switch (v.getId()){
            case R.id.btv_province:
                setViewSelect(0);
                tv_area_selected.setText("请选择省份");
                break;
            case R.id.btv_city:
                setViewSelect(1);
                tv_area_selected.setText("请选择城市");
                break;
            case R.id.btv_area:
                setViewSelect(2);
                tv_area_selected.setText("请选择区县");
                break;
            // Closing here reports nothing to areaBack.
            case R.id.iv_close:
                dismissPop();
                break;
        }
    }

    /**
     * Turns every tab and point off, so after a reset no level looks chosen.
     */
    private void setViewNormal(){
        for (int i = 0; i < mBLTextViews.size(); i++) {
            mBLTextViews.get(i).setSelected(false);
        }
        for (int i = 0; i < mBLPointViews.size(); i++) {
            mBLPointViews.get(i).setSelected(false);
        }
    }

    /**
     * Tab i is selected only when i equals selectIndex, but point i is selected whenever i is at
     * most selectIndex, so the points show how far the choice has got. Example: selectIndex 2
     * gives tabs off, off, on and points on, on, on.
     */
    private void setViewSelect(int selectIndex){
        for (int i = 0; i < mBLTextViews.size(); i++) {
            mBLTextViews.get(i).setSelected(selectIndex == i);
        }
        for (int i = 0; i < mBLPointViews.size(); i++) {
            mBLPointViews.get(i).setSelected(selectIndex >= i);
        }
    }

}
