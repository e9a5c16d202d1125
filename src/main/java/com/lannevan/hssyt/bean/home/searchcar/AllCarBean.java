/*
 * Groups two filter option lists for vehicles, one of lengths and one of types. Each entry pairs a
 * text value with a checked flag that marks whether it is selected, so the nested beans carry
 * selection state alongside the value.
 */
package com.lannevan.hssyt.bean.home.searchcar;

import java.util.List;

public class AllCarBean {
    /**
     * Both lists are null until set. The setters keep the list passed in, so toggling checked on
     * an entry changes what later reads return.
     */
    private List<CarLengthsBean> carLengths;
    private List<CarTypesBean> carTypes;

    public List<CarLengthsBean> getCarLengths() {
        return carLengths;
    }

    public void setCarLengths(List<CarLengthsBean> carLengths) {
        this.carLengths = carLengths;
    }

    public List<CarTypesBean> getCarTypes() {
        return carTypes;
    }

    public void setCarTypes(List<CarTypesBean> carTypes) {
        this.carTypes = carTypes;
    }

    public static class CarLengthsBean {
        private String length;
        /**
         * checked starts false, so every option is unselected until setChecked(true) is called.
         */
        private boolean checked;

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class CarTypesBean {
        private String type;
        private boolean checked;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
