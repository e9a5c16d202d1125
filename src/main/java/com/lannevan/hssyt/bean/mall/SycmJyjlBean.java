/*
 * Holds an order and payment summary: order count, payment total, seven-day consult, order and pay
 * counts, three rates and a per-day list of DayShopData. The rates are Strings, so the sample's
 * 100 is held as text and callers must parse it before any arithmetic. DayShopData is a nested
 * Serializable type, and its list serializes with the outer object when the list instance is
 * serializable.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;
import java.util.List;

public class SycmJyjlBean implements Serializable {
    /**
     * customerConsultsTotal : 0
     * orderCount : 1
     * paymentTotal : 0
     * customerConsultsSevenDays : 0
     * numberOfOrder7Days : 1
     * paynumberSevenDay : 1
     * orderRate : 100
     * payRate : 100
     * consultRate : 0
     * dayShopData : [{"customerConsults":0,"date":"","id":0,"orderCount":0,"shopId":0,"transactionAmount":0,"visitors":0}]
     */

    private int orderCount;
    /**
     * paymentTotal is a double, so a whole amount prints with a trailing .0 through
     * String.valueOf.
     */
    private double paymentTotal;
    private int customerConsultsSevenDays;
    private int numberOfOrder7Days;
    private int paynumberSevenDay;
    /**
     * orderRate, payRate and consultRate are Strings stored as set. No rate is computed here from
     * the counts.
     */
    private String orderRate;
    private String payRate;
    private String consultRate;
    /**
     * All counts in this class are primitive ints, so an absent count reads 0 rather than null.
     */
    private int customerConsultsTotal;
    private List<DayShopData> dayShopData;

    public int getCustomerConsultsTotal() {
        return customerConsultsTotal;
    }

    public void setCustomerConsultsTotal(int customerConsultsTotal) {
        this.customerConsultsTotal = customerConsultsTotal;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public double getPaymentTotal() {
        return paymentTotal;
    }

    public void setPaymentTotal(double paymentTotal) {
        this.paymentTotal = paymentTotal;
    }

    public int getCustomerConsultsSevenDays() {
        return customerConsultsSevenDays;
    }

    public void setCustomerConsultsSevenDays(int customerConsultsSevenDays) {
        this.customerConsultsSevenDays = customerConsultsSevenDays;
    }

    public int getNumberOfOrder7Days() {
        return numberOfOrder7Days;
    }

    public void setNumberOfOrder7Days(int numberOfOrder7Days) {
        this.numberOfOrder7Days = numberOfOrder7Days;
    }

    public int getPaynumberSevenDay() {
        return paynumberSevenDay;
    }

    public void setPaynumberSevenDay(int paynumberSevenDay) {
        this.paynumberSevenDay = paynumberSevenDay;
    }

    public String getOrderRate() {
        return orderRate;
    }

    public void setOrderRate(String orderRate) {
        this.orderRate = orderRate;
    }

    public String getPayRate() {
        return payRate;
    }

    public void setPayRate(String payRate) {
        this.payRate = payRate;
    }

    public String getConsultRate() {
        return consultRate;
    }

    public void setConsultRate(String consultRate) {
        this.consultRate = consultRate;
    }

    public List<DayShopData> getDayShopData() {
        return dayShopData;
    }

    public void setDayShopData(List<DayShopData> dayShopData) {
        this.dayShopData = dayShopData;
    }

    /**
     * Holds the per-day rows for this summary. It shares its name with ShopMainBean.DayShopData
     * but is a separate type in which every numeric field is an int, so instances of the two
     * cannot be assigned to each other.
     */
    public static class DayShopData implements Serializable{
        /**
         * customerConsults : 0
         * date :
         * id : 0
         * orderCount : 0
         * shopId : 0
         * transactionAmount : 0
         * visitors : 0
         */

        private int customerConsults;
        private String date;
        /**
         * id, orderCount, shopId and visitors are ints, so an unset value reads 0. date is a
         * String, empty in the sample, and may also be null.
         */
        private int id;
        private int orderCount;
        private int shopId;
        /**
         * transactionAmount is an int here, so it holds only whole amounts, unlike the double in
         * ShopMainBean.DayShopData.
         */
        private int transactionAmount;
        private int visitors;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getVisitors() {
            return visitors;
        }

        public void setVisitors(int visitors) {
            this.visitors = visitors;
        }

        public int getCustomerConsults() {
            return customerConsults;
        }

        public void setCustomerConsults(int customerConsults) {
            this.customerConsults = customerConsults;
        }

        public int getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(int transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }
    }
}
