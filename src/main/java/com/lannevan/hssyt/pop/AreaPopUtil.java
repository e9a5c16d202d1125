/*
 * Shows a three-column province, city and district picker whose data is read from the bundled
 * area.json asset and parsed with fastjson into a list of province beans. Clicking a province
 * fills the city list and empties the district list. Clicking a city fills the district list.
 * Clicking a district dismisses the popup and reports the whole choice. The chosen names and codes
 * are kept in fields that each level's click overwrites, and a district click reads them together.
 * The result is both posted on the default EventBus as codes and passed, with names, to the
 * optional AreaBack listener.
 */
package com.lannevan.hssyt.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.city.AreaAdapter;
import com.lannevan.hssyt.adapter.home.city.CityAdapter;
import com.lannevan.hssyt.adapter.home.city.ProviceAdapter;
import com.lannevan.hssyt.bean.main.AreaInfoBean;
import com.lannevan.hssyt.bean.main.AreaListBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AreaPopUtil extends CorePopUtil {

    private RecyclerView mrv_area;
    private RecyclerView mrv_city;
    private RecyclerView mrv_provice;
    private AreaAdapter<AreaListBean.CityBean.AreaBean> areaAdapter;
    private CityAdapter<AreaListBean.CityBean> cityAdapter;
    private ProviceAdapter<AreaListBean> proviceAdapter;
    /**
     * Selection state, overwritten level by level by the click listeners and read all at once when
     * a district is clicked; each starts as an empty string.
     */
    private String proviceNameStr = "";
    private String proviceCodeStr = "";
    private String cityNameStr = "";
    private String cityCodeStr = "";
    private String areaNameStr = "";
    private String areaCodeStr = "";

    /**
     * Optional listener; when it is null the choice is published only through EventBus.
     */
    private AreaBack areaBack;

    public void setAreaBack(AreaBack areaBack) {
      this.areaBack = areaBack;
    }

    /**
     * Hands this popup's layout to the base class, then builds the lists from the inherited mView
     * and mContext.
     */
    public AreaPopUtil(View fullView, Context context) {
        super(fullView, context, R.layout.item_view_area);
        initLayout(mView, mContext);
    }

    /**
     * Each list gets its own vertical LinearLayoutManager and adapter. mContext is cast to
     * Activity for every adapter, so the popup must be created with an Activity context or a
     * ClassCastException is thrown. Province data is loaded last; a failed or empty load leaves
     * all three lists without data and without click listeners.
     */
    @Override
    public void initLayout(View mView, Context mContext) {
        mrv_area = mView.findViewById(R.id.mrv_area);
        mrv_city = mView.findViewById(R.id.mrv_city);
        mrv_provice = mView.findViewById(R.id.mrv_provice);

        LinearLayoutManager provice = new LinearLayoutManager(mContext);
        mrv_provice.setLayoutManager(provice);
        proviceAdapter = new ProviceAdapter<>();
        proviceAdapter.setActivity((Activity) mContext);
        mrv_provice.setAdapter(proviceAdapter);

        LinearLayoutManager city = new LinearLayoutManager(mContext);
        mrv_city.setLayoutManager(city);
        cityAdapter = new CityAdapter<>();
        cityAdapter.setActivity((Activity) mContext);
        mrv_city.setAdapter(cityAdapter);

        LinearLayoutManager area = new LinearLayoutManager(mContext);
        mrv_area.setLayoutManager(area);
        areaAdapter = new AreaAdapter<>();
        areaAdapter.setActivity((Activity) mContext);
        mrv_area.setAdapter(areaAdapter);

        List<AreaListBean> proviceList = getProvinceDatas();
        if(proviceList!=null&&proviceList.size()>0){
            setAreaData(proviceList);
        }

    }

    /**
     * 从assert文件夹中读取省市区的json文件，然后转化为对象
     * @return
     */
    private List<AreaListBean> getProvinceDatas() {
        // Lines are joined without separators, which keeps the JSON valid because newlines between
        // tokens are only whitespace. Any read or parse exception is printed and turns into a null
        // return, as does a null parse result.
        List<AreaListBean> proviceList = null;
        try {
            InputStreamReader isr = new InputStreamReader(mContext.getAssets().open("area.json"),  StandardCharsets.UTF_8);
            BufferedReader br = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }

            isr.close();
            br.close();

            proviceList = JSONObject.parseArray(builder.toString(),AreaListBean.class);
            if (proviceList != null) {
                return proviceList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置省市区集合
     * @param proviceList
     */
    private void setAreaData(List<AreaListBean> proviceList) {
        // Installs the province list and one click listener per level. Each click sets the
        // highlighted position of its own level and passes -1 to every level below it. For
        // example, after province 2, city 0 and district 3, clicking province 5 sets positions 5,
        // -1 and -1 and loads province 5's cities.
        proviceAdapter.setList(proviceList);
        proviceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current list, which is the one last passed to
                // setList.
                AreaListBean selAreaListBean = proviceAdapter.getList().get(position);
                List<AreaListBean.CityBean> selCityList = selAreaListBean.getCities();
                cityAdapter.setList(selCityList);
                proviceNameStr = selAreaListBean.getProvince_name();
                proviceCodeStr = selAreaListBean.getCode();
                // The districts shown belong to a city of the previous province, so they are
                // dropped until a city of the new province is clicked. This also means the city
                // fields are always refreshed before a district can be picked.
                areaAdapter.setList(null);
                //更新省列表选中位置
                proviceAdapter.setPos(position);
                proviceAdapter.notifyDataSetChanged();
                //更新市列表选中位置
                cityAdapter.setPos(-1);
                cityAdapter.notifyDataSetChanged();
                //更新区列表选中位置
                areaAdapter.setPos(-1);
                areaAdapter.notifyDataSetChanged();
            }
        });

        cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AreaListBean.CityBean selCityBean = cityAdapter.getList().get(position);
                List<AreaListBean.CityBean.AreaBean> selAreaList = selCityBean.getCountries();
                areaAdapter.setList(selAreaList);
                cityNameStr = selCityBean.getCity_name();
                cityCodeStr = selCityBean.getCity_code();
                //更新市列表选中位置
                cityAdapter.setPos(position);
                cityAdapter.notifyDataSetChanged();
                //更新区列表选中位置
                areaAdapter.setPos(-1);
                areaAdapter.notifyDataSetChanged();
            }
        });

        areaAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
              // The dismiss call comes first; the handler then still reads the clicked district
              // and reports it.
              popupWindow.dismiss();
                AreaListBean.CityBean.AreaBean selAreaBean = areaAdapter.getList().get(position);
                areaNameStr = selAreaBean.getArea_name();
                areaCodeStr = selAreaBean.getCode();

                // The event carries only the three codes; the names reach a caller only through
                // areaBack.
                EventBus.getDefault().post(new AreaInfoBean(proviceCodeStr, cityCodeStr, areaCodeStr));
                //更新区列表选中位置
                areaAdapter.setPos(position);
                areaAdapter.notifyDataSetChanged();
                if (null != areaBack) {
                    areaBack.getSelectArea(proviceCodeStr,proviceNameStr,cityCodeStr,cityNameStr,areaCodeStr,areaNameStr);
                }
            }
        });

    }


    /**
     * Receives the code and name of each level, in province, city, district order.
     */
    public interface AreaBack {
        void getSelectArea(String proviceCode,String proviceName,String cityCode,String cityName,String areaCode,String areaName);
    }
}
