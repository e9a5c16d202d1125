/*
 * Maps province, city and district codes to names and back, using the area list parsed from the
 * area.json asset on first use. Every public lookup resolves indexes top-down: findProvince, then
 * findCity inside that province, then findArea inside that city. Each returns -1 on no match, and
 * each lower step returns -1 when the step above did, so a miss at any level skips the callback.
 * The parsed list is kept in provinceDatas for later lookups on the same instance.
 */
package com.lannevan.hssyt.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.bean.main.AreaListBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 省市区编号和名称互查, from the bundled area.json (the data of AreaPickerViewUtil). Lookups
 * answer at once, before the call returns. Every callback gets (code, name); when nothing
 * matches it is not called.
 */
public class AreaUtil {

    private final Context mContext;
    /**
     * Null until getProvinceDatas reads the asset, and still null if that read fails; findCity and
     * findArea only touch it after a province index other than -1, which proves it was loaded.
     */
    private List<AreaListBean> provinceDatas;

    public AreaUtil(Context context) {
        this.mContext = context;
    }

    public interface ProvinceBack {
        void getProvinceData(String code, String name);
    }

    public interface CityBack {
        void getCityData(String code, String name);
    }

    public interface AreaBack {
        void getAreaData(String code, String name);
    }

    public void getProvinceDataByCode(String provinceCode, ProvinceBack back) {
        int p = findProvince(provinceCode, true);
        if (p != -1 && back != null) {
            AreaListBean province = provinceDatas.get(p);
            back.getProvinceData(province.getCode(), province.getProvince_name());
        }
    }

    public void getCityDataByCode(String provinceCode, String cityCode, CityBack back) {
        int p = findProvince(provinceCode, true);
        int c = findCity(p, cityCode, true);
        if (c != -1 && back != null) {
            back.getCityData(provinceDatas.get(p).getCities().get(c).getCity_code(),
                    provinceDatas.get(p).getCities().get(c).getCity_name());
        }
    }

    public void getAreaDataByCode(String provinceCode, String cityCode, String areaCode, AreaBack back) {
        int p = findProvince(provinceCode, true);
        int c = findCity(p, cityCode, true);
        int a = findArea(p, c, areaCode, true);
        if (a != -1 && back != null) {
            back.getAreaData(provinceDatas.get(p).getCities().get(c).getCountries().get(a).getCode(),
                    provinceDatas.get(p).getCities().get(c).getCountries().get(a).getArea_name());
        }
    }

    public void getProvinceDataByName(String provinceName, ProvinceBack back) {
        // Name lookups match loosely, so the callback receives the stored full name: a search for
        // "广东" reports "广东省" with its code.
        int p = findProvince(provinceName, false);
        if (p != -1 && back != null) {
            AreaListBean province = provinceDatas.get(p);
            back.getProvinceData(province.getCode(), province.getProvince_name());
        }
    }

    public void getCityDataByName(String provinceName, String cityName, CityBack back) {
        int p = findProvince(provinceName, false);
        int c = findCity(p, cityName, false);
        if (c != -1 && back != null) {
            back.getCityData(provinceDatas.get(p).getCities().get(c).getCity_code(),
                    provinceDatas.get(p).getCities().get(c).getCity_name());
        }
    }

    public void getAreaDataByName(String provinceName, String cityName, String areaName, AreaBack back) {
        int p = findProvince(provinceName, false);
        int c = findCity(p, cityName, false);
        int a = findArea(p, c, areaName, false);
        if (a != -1 && back != null) {
            back.getAreaData(provinceDatas.get(p).getCities().get(c).getCountries().get(a).getCode(),
                    provinceDatas.get(p).getCities().get(c).getCountries().get(a).getArea_name());
        }
    }

    /**
     * Linear scan for the first province whose code equals key or whose name matches loosely; -1
     * when the asset cannot be loaded or key is empty.
     */
    private int findProvince(String key, boolean byCode) {
        List<AreaListBean> provinces = getProvinceDatas();
        if (provinces == null || TextUtils.isEmpty(key)) {
            return -1;
        }
        for (int i = 0; i < provinces.size(); i++) {
            AreaListBean province = provinces.get(i);
            // First match wins, so with loose name matching a short key picks the earliest entry
            // that starts with it, and list order decides between several candidates.
            if (matches(key, byCode ? province.getCode() : province.getProvince_name(), byCode)) {
                return i;
            }
        }
        return -1;
    }

    private int findCity(int p, String key, boolean byCode) {
        // A province whose cities list is null yields -1 rather than failing.
        if (p == -1 || TextUtils.isEmpty(key) || provinceDatas.get(p).getCities() == null) {
            return -1;
        }
        for (int i = 0; i < provinceDatas.get(p).getCities().size(); i++) {
            String value = byCode ? provinceDatas.get(p).getCities().get(i).getCity_code()
                    : provinceDatas.get(p).getCities().get(i).getCity_name();
            if (matches(key, value, byCode)) {
                return i;
            }
        }
        return -1;
    }

    private int findArea(int p, int c, String key, boolean byCode) {
        // Likewise, a city with a null district list yields -1.
        if (c == -1 || TextUtils.isEmpty(key) || provinceDatas.get(p).getCities().get(c).getCountries() == null) {
            return -1;
        }
        for (int i = 0; i < provinceDatas.get(p).getCities().get(c).getCountries().size(); i++) {
            String value = byCode ? provinceDatas.get(p).getCities().get(c).getCountries().get(i).getCode()
                    : provinceDatas.get(p).getCities().get(c).getCountries().get(i).getArea_name();
            if (matches(key, value, byCode)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Codes must be equal. Names also match without the suffix, so "广东" finds "广东省" and
     * "济南市" finds "济南".
     */
    private static boolean matches(String key, String value, boolean byCode) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // Only the key is trimmed, so " 济南 " still matches "济南"; a key of only spaces matches
        // nothing.
        key = key.trim();
        if (key.isEmpty()) {
            return false;
        }
        if (byCode) {
            return key.equals(value);
        }
        // The prefix test runs in either direction, so even a one-character key such as "广"
        // matches the first name that starts with it.
        return key.equals(value) || key.startsWith(value) || value.startsWith(key);
    }

    /**
     * Reads area.json once per AreaUtil; null when it cannot be read or parsed.
     */
    private List<AreaListBean> getProvinceDatas() {
        // Cached after the first successful parse; a failed read leaves it null, so the next
        // lookup tries the asset again.
        if (provinceDatas != null) {
            return provinceDatas;
        }
        try {
            // Read as UTF-8; the lines are joined without separators, which does not change the
            // JSON.
            InputStreamReader ip = new InputStreamReader(mContext.getAssets().open("area.json"), StandardCharsets.UTF_8);
            BufferedReader bf = new BufferedReader(ip);
            StringBuilder area = new StringBuilder();
            String temp;
            while ((temp = bf.readLine()) != null)
                area.append(temp);
            bf.close();
            // fastjson maps each element of the top-level array to an AreaListBean.
            provinceDatas = JSONObject.parseArray(area.toString(), AreaListBean.class);
        } catch (Exception e) {
            // Read and parse errors are printed and swallowed; callers then get null and report no
            // match.
            e.printStackTrace();
        }
        return provinceDatas;
    }
}
