/*
 * Holds one province of a three-level region tree read from JSON. The province carries its cities
 * and each city carries its districts. Every level is a plain holder with one setter per field for
 * the parser to fill. selected exists on the province and city levels but not on the district
 * level. Getters return the stored lists themselves, so changing a list changes the tree.
 */
package com.lannevan.hssyt.bean.main;

import java.util.List;

/**
 * One province of the area list that the pops read from assets (fastjson parseArray). selected is
 * only set on the client.
 */
public class AreaListBean {
    private String code;
    private String province_name;
    /**
     * Null when the JSON has no cities key, so code that loops over it must check for null first.
     */
    private List<CityBean> cities;
    /**
     * False by default. Nothing in this class keeps only one province selected, so clearing the
     * old pick is up to the caller.
     */
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public List<CityBean> getCities() {
        return cities;
    }

    public void setCities(List<CityBean> cities) {
        this.cities = cities;
    }

    /**
     * Named getSelected rather than isSelected; the JavaBeans rules accept either form for a
     * boolean property called selected.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * One city of a province.
     */
    public static class CityBean {
        private String city_code;
        private String city_name;
        /**
         * Despite its name, this holds the districts of the city. It is null when the JSON omits
         * it.
         */
        private List<AreaBean> countries;
        private boolean selected;

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public List<AreaBean> getCountries() {
            return countries;
        }

        public void setCountries(List<AreaBean> countries) {
            this.countries = countries;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * One district of a city.
         */
        public static class AreaBean {
            private String code;
            private String area_name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }
        }
    }
}
