/*
 * Plain data for one record: an id, a title, three int codes, three pairs of area text with
 * matching code text, and a list of freight rule rows. No fee is computed here; the class only
 * stores and returns values.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;
import java.util.List;

public class MyYfmbBean implements Serializable {
    private int id;
    private String title;
    /**
     * haveConsult, pricingMethod and shippingMethod are int codes the bean does not interpret;
     * each reads 0 until set.
     */
    private int haveConsult;
    private int pricingMethod;
    private int shippingMethod;
    /**
     * Each area appears twice, as a text field and as a matching Code text field
     * (reachable/reachableCode, shippingArea/shippingAreaCode, consultArea/consultAreaCode). Each
     * setter updates one field only, so callers must set both halves of a pair to keep them
     * matching.
     */
    private String reachable;
    private String reachableCode;
    private String shippingArea;
    private String shippingAreaCode;
    private String consultArea;
    private String consultAreaCode;
    /**
     * Java serialization of a MyYfmbBean also writes this list, so the List implementation set
     * here must itself be serializable. A null list is also accepted.
     */
    private List<FreightRulesBean> freightRules;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHaveConsult() {
        return haveConsult;
    }

    public void setHaveConsult(int haveConsult) {
        this.haveConsult = haveConsult;
    }

    public int getPricingMethod() {
        return pricingMethod;
    }

    public void setPricingMethod(int pricingMethod) {
        this.pricingMethod = pricingMethod;
    }

    public int getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(int shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public String getReachable() {
        return reachable;
    }

    public void setReachable(String reachable) {
        this.reachable = reachable;
    }

    public String getReachableCode() {
        return reachableCode;
    }

    public void setReachableCode(String reachableCode) {
        this.reachableCode = reachableCode;
    }

    public String getShippingArea() {
        return shippingArea;
    }

    public void setShippingArea(String shippingArea) {
        this.shippingArea = shippingArea;
    }

    public String getShippingAreaCode() {
        return shippingAreaCode;
    }

    public void setShippingAreaCode(String shippingAreaCode) {
        this.shippingAreaCode = shippingAreaCode;
    }

    public String getConsultArea() {
        return consultArea;
    }

    public void setConsultArea(String consultArea) {
        this.consultArea = consultArea;
    }

    public String getConsultAreaCode() {
        return consultAreaCode;
    }

    public void setConsultAreaCode(String consultAreaCode) {
        this.consultAreaCode = consultAreaCode;
    }

    public List<FreightRulesBean> getFreightRules() {
        return freightRules;
    }

    public void setFreightRules(List<FreightRulesBean> freightRules) {
        this.freightRules = freightRules;
    }

    /**
     * Serializable, which the outer bean's serialization needs for each list element. Its fields
     * are primitives and one String, so nothing else is required.
     */
    public static class FreightRulesBean implements Serializable {
        /**
         * defaultQty/defaultFee and overQty/overFee each pair an int quantity with a double fee.
         * The bean only stores them and applies no formula.
         */
        private int defaultQty;
        private double defaultFee;
        private int overQty;
        private double overFee;
        /**
         * conditionStatus is an int code and conditions is free text. Nothing here parses
         * conditions or checks it against conditionStatus.
         */
        private int conditionStatus;
        private String conditions;

        public int getDefaultQty() {
            return defaultQty;
        }

        public void setDefaultQty(int defaultQty) {
            this.defaultQty = defaultQty;
        }

        public double getDefaultFee() {
            return defaultFee;
        }

        public void setDefaultFee(double defaultFee) {
            this.defaultFee = defaultFee;
        }

        public int getOverQty() {
            return overQty;
        }

        public void setOverQty(int overQty) {
            this.overQty = overQty;
        }

        public double getOverFee() {
            return overFee;
        }

        public void setOverFee(double overFee) {
            this.overFee = overFee;
        }

        public int getConditionStatus() {
            return conditionStatus;
        }

        public void setConditionStatus(int conditionStatus) {
            this.conditionStatus = conditionStatus;
        }

        public String getConditions() {
            return conditions;
        }

        public void setConditions(String conditions) {
            this.conditions = conditions;
        }
    }
}
