/*
 * Builds province, city and district picker wheels from a nested area list, read either from the
 * assets file area.json or from a list the caller passes in. The constructor flattens that tree
 * once into parallel name and code lists. Each get…SelectedData method then shows an
 * OptionsPickerView over one, two or three of the name levels. On confirm it maps the chosen wheel
 * indices back to names and codes for an AreaBack callback. Levels not shown in the wheels reach
 * the callback as empty strings.
 */
package com.lannevan.hssyt.utils;

import android.content.Context;
import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lannevan.hssyt.bean.main.AreaListBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AreaPickerViewUtil {


    private final Context mContext;

    /**
     * The name and code lists run in parallel: index i is the same province in both,
     * cityNameDatas.get(i).get(c) is city c of province i, and areaNameDatas.get(i).get(c).get(z)
     * is its district z, so the picker's wheel indices look up codes directly.
     */
    private final ArrayList<String> provinceNameDatas = new ArrayList<>();//格式【省】
    private final ArrayList<String> provinceCodeDatas = new ArrayList<>();//格式【省】
    private final ArrayList<ArrayList<String>> cityNameDatas = new ArrayList<>();//格式【省】【市】
    private final ArrayList<ArrayList<String>> cityCodeDatas = new ArrayList<>();//格式【省】【市】
    private final ArrayList<ArrayList<ArrayList<String>>> areaNameDatas = new ArrayList<>();//格式【省】【市】【区】
    private final ArrayList<ArrayList<ArrayList<String>>> areaCodeDatas = new ArrayList<>();//格式【省】【市】【区】

    public AreaPickerViewUtil(Context mContext) {
        this.mContext = mContext;

        // If the asset cannot be read or parsed, getProvinceDatas returns null and the lists stay
        // empty, so a confirm in any picker skips the callback.
        List<AreaListBean> provinceDatas = getProvinceDatas();
        if (provinceDatas != null && provinceDatas.size() > 0) {
            setAreaData(provinceDatas);
        }
    }

    /**
     * Uses the caller's list instead of the asset. A null or empty list leaves all six lists
     * empty.
     */
    public AreaPickerViewUtil(Context mContext, ArrayList<AreaListBean> provinceDatas) {
        this.mContext = mContext;
        if (provinceDatas != null && provinceDatas.size() > 0) {
            setAreaData(provinceDatas);
        }
    }

    private List<AreaListBean> getProvinceDatas() {
        try {
            InputStreamReader ip = new InputStreamReader(mContext.getAssets().open("area.json"), StandardCharsets.UTF_8);
            BufferedReader bf = new BufferedReader(ip);
            // Lines are joined with no separator, which is enough for JSON because line breaks
            // there are only whitespace.
            StringBuilder area = new StringBuilder();
            String temp;
            while ((temp = bf.readLine()) != null)
                area.append(temp);
            ip.close();
            bf.close();
            // fastjson maps the top-level JSON array to AreaListBean objects. A parse failure
            // throws and lands in the catch below.
            List<AreaListBean> areaList = JSONObject.parseArray(area.toString(), AreaListBean.class);
            if (areaList != null) {
                return areaList;
            } else {
                return null;
            }
        } catch (Exception e) {
            // Any read or parse error is printed and null is returned, which the constructor
            // treats like an empty list.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将省市区数据拆分为各级名称和编号列表
     */
    private void setAreaData(List<AreaListBean> provinceDatas) {
        if (provinceDatas.size() > 0) {
            // Clearing first makes a repeated call replace the data instead of appending to it.
            provinceNameDatas.clear();
            provinceCodeDatas.clear();
            cityNameDatas.clear();
            cityCodeDatas.clear();
            areaNameDatas.clear();
            areaCodeDatas.clear();

            /*遍历省会*/
            for (int i = 0; i < provinceDatas.size(); i++) {
                provinceNameDatas.add(provinceDatas.get(i).getProvince_name());
                provinceCodeDatas.add(provinceDatas.get(i).getCode());

                /*遍历城市*/
                ArrayList<String> cityNameDatas = new ArrayList<>();//当前省会下的城市 名称
                ArrayList<String> cityCodeDatas = new ArrayList<>();//当前省会下的城市 编号
                ArrayList<ArrayList<String>> areaNameDatas = new ArrayList<>();//当前省会下的城市的地区 名称
                ArrayList<ArrayList<String>> areaCodeDatas = new ArrayList<>();//当前省会下的城市的地区 编号
                // The per-province locals declared above shadow the fields of the same name, which
                // is why the appends after this loop use this.
                for (int c = 0; c < provinceDatas.get(i).getCities().size(); c++) {
                    String cityListItem_name = provinceDatas.get(i).getCities().get(c).getCity_name();
                    String cityListItem_code = provinceDatas.get(i).getCities().get(c).getCity_code();
                    cityNameDatas.add(cityListItem_name);
                    cityCodeDatas.add(cityListItem_code);
                    /*遍历地区*/
                    ArrayList<String> areaName2Data = new ArrayList<>();//当前省会下的城市的地区 名称
                    ArrayList<String> areaCode2Data = new ArrayList<>();//当前省会下的城市的地区 编号
                    // A city with no districts still gets one empty entry in each list, so the
                    // third wheel always has an item for getThreeSelectedData to index. Example: a
                    // city whose countries is null yields [""], and picking it returns "" as the
                    // area name and code.
                    if (provinceDatas.get(i).getCities().get(c).getCountries() == null || provinceDatas.get(i).getCities().get(c).getCountries().size() == 0) {
                        areaName2Data.add("");
                        areaCode2Data.add("");
                    }else{
                        for (int z = 0; z < provinceDatas.get(i).getCities().get(c).getCountries().size(); z++) {
                            String areaListItem_name = provinceDatas.get(i).getCities().get(c).getCountries().get(z).getArea_name();
                            String areaListItem_code = provinceDatas.get(i).getCities().get(c).getCountries().get(z).getCode();
                            areaName2Data.add(areaListItem_name);
                            areaCode2Data.add(areaListItem_code);
                        }
                    }
                    areaNameDatas.add(areaName2Data);
                    areaCodeDatas.add(areaCode2Data);
                }
                // These are added once per province, after all its cities, so the outer index of
                // each nested list matches the province index in provinceNameDatas.
                this.cityNameDatas.add(cityNameDatas);
                this.cityCodeDatas.add(cityCodeDatas);
                this.areaNameDatas.add(areaNameDatas);
                this.areaCodeDatas.add(areaCodeDatas);
            }

        }

    }

    public interface AreaBack {
        void getSelectArea(String strProvinceCode, String strProvinceName, String strCityCode, String strCityName, String strAreaCode, String strAreaName);
    }

    /**
     * 单列滚轮
     *
     * @param areaListener 返回选择的数据
     */
    public void getOneSelectedData(final AreaBack areaListener) {
        try {
            // options1 is the province wheel index. The other wheel indices are ignored because
            // only one column is shown.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                // With no loaded data or a null listener, confirming does nothing here.
                if (provinceNameDatas != null && provinceNameDatas.size() > 0 && areaListener != null) {
                    String strProvinceName = provinceNameDatas.get(options1);
                    String strProvinceCode = provinceCodeDatas.get(options1);
                    String strCityName = "";
                    String strCityCode = "";
                    String strAreaName = "";
                    String strAreaCode = "";
                    areaListener.getSelectArea(strProvinceCode, strProvinceName, strCityCode, strCityName, strAreaCode, strAreaName);
                }
            }).setTitleText("省份选择")
                    .setContentTextSize(20)   //font size
                    .setDividerColor(Color.BLACK)
                    .setTitleColor(Color.BLACK)
                    .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setLabels("", "", "")//设置选择的滚轮单位
                    .setOutSideColor(0x00000000) //设置外部遮罩颜色
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {

                        }
                    })
                    .build();

            pvOptions.setPicker(provinceNameDatas);//一级选择器
            pvOptions.show();
        } catch (Exception e) {
            // Exceptions from building or showing are printed and swallowed, so no picker appears
            // and the listener is not called.
            e.printStackTrace();
        }
    }


    /**
     * 双列滚轮
     *
     * @param areaListener 返回选择的数据
     */
    public void getTwoSelectedData(final AreaBack areaListener) {
        try {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                if (provinceNameDatas != null && provinceNameDatas.size() > 0 && areaListener != null) {
                    String strProvinceName = provinceNameDatas.get(options1);
                    String strProvinceCode = provinceCodeDatas.get(options1);
                    // option2 indexes the city list of the chosen province, the same nesting that
                    // setPicker receives below.
                    String strCityName = cityNameDatas.get(options1).get(option2);
                    String strCityCode = cityCodeDatas.get(options1).get(option2);
                    String strAreaName = "";
                    String strAreaCode = "";
                    areaListener.getSelectArea(strProvinceCode, strProvinceName, strCityCode, strCityName, strAreaCode, strAreaName);
                }
            }).setTitleText("城市选择")
                    .setContentTextSize(20)   //font size
                    .setDividerColor(Color.BLACK)
                    .setTitleColor(Color.BLACK)
                    .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setLabels("", "", "")//设置选择的滚轮单位
                    .setOutSideColor(0x00000000) //设置外部遮罩颜色
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {

                        }
                    })
                    .build();

            // The library shows cityNameDatas.get(options1) as the second wheel for the selected
            // province, so its indices line up with cityCodeDatas.
            pvOptions.setPicker(provinceNameDatas, cityNameDatas);//二级选择器
            pvOptions.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 三列滚轮
     *
     * @param areaListener 返回选择的数据
     */
    public void getThreeSelectedData(final AreaBack areaListener) {
        try {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                if (provinceNameDatas != null && provinceNameDatas.size() > 0 && areaListener != null) {
                    String strProvinceName = provinceNameDatas.get(options1);
                    String strProvinceCode = provinceCodeDatas.get(options1);
                    String strCityName = cityNameDatas.get(options1).get(option2);
                    String strCityCode = cityCodeDatas.get(options1).get(option2);
                    // options3 indexes the district list of that city. For a city without
                    // districts it is 0, and the placeholder gives empty strings.
                    String strAreaName = areaNameDatas.get(options1).get(option2).get(options3);
                    String strAreaCode = areaCodeDatas.get(options1).get(option2).get(options3);
                    areaListener.getSelectArea(strProvinceCode, strProvinceName, strCityCode, strCityName, strAreaCode, strAreaName);

                }
            }).setTitleText("区域选择")
                    .setContentTextSize(20)//font size
                    .setDividerColor(Color.BLACK)
                    .setTitleColor(Color.BLACK)
                    .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setLabels("", "", "")//设置选择的滚轮单位
                    .setOutSideColor(0x00000000) //设置外部遮罩颜色
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {

                        }
                    })
                    .build();

            // All three name lists go in together, so the wheels stay linked. The code lists never
            // reach the view and are looked up only on confirm.
            pvOptions.setPicker(provinceNameDatas, cityNameDatas, areaNameDatas);//三级选择器
            pvOptions.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
