/*
 * Bundles a shop's dashboard data: one day's statistics in DayShopData and the shop profile with
 * its counters in ShopCard, both reached through the outer getters. The nested classes are
 * Serializable too, so the whole object serializes together. Each part stays null until its setter
 * is called, so callers must check it before reading nested values.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;

public class ShopMainBean implements Serializable{
    /**
     * dayShopData : {"customerConsults":0,"date":"string","id":0,"orderCount":0,"shopId":0,"transactionAmount":0,"visitors":0}
     * shopCard : {"amount":0,"attention":0,"browerNumber":0,"contactNumber":0,"contacts":0,"fans":0,"goodsNumber":0,"liked":0,"mainBusiness":"string","messageNumber":0,"shopImage":"string","shopName":"string"}
     */

    private DayShopData dayShopData;
    private ShopCard shopCard;

    /**
     * Returns the stored reference, so changes made through the returned object affect this bean.
     */
    public DayShopData getDayShopData() {
        return dayShopData;
    }

    public void setDayShopData(DayShopData dayShopData) {
        this.dayShopData = dayShopData;
    }

    public ShopCard getShopCard() {
        return shopCard;
    }

    public void setShopCard(ShopCard shopCard) {
        this.shopCard = shopCard;
    }

    /**
     * Holds one day's statistics for a shop, with the fields listed in the sample below. It shares
     * its name with SycmJyjlBean.DayShopData but is a separate type: here transactionAmount is a
     * double, and id, orderCount and shopId are Integer.
     */
    public static class DayShopData implements Serializable{
        /**
         * customerConsults : 0
         * date : string
         * id : 0
         * orderCount : 0
         * shopId : 0
         * transactionAmount : 0
         * visitors : 0
         */

        private int customerConsults;
        private String date;
        /**
         * id, orderCount and shopId are Integer and may be null, while customerConsults and
         * visitors are ints that read 0 when unset. For example, assigning getOrderCount() to an
         * int throws NullPointerException when the value was never set.
         */
        private Integer id;
        private Integer orderCount;
        private Integer shopId;
        /**
         * transactionAmount is a double, so a whole amount such as 12 prints as 12.0 through
         * String.valueOf.
         */
        private double transactionAmount;
        private int visitors;

        public int getCustomerConsults() {
            return customerConsults;
        }

        public void setCustomerConsults(int customerConsults) {
            this.customerConsults = customerConsults;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(Integer orderCount) {
            this.orderCount = orderCount;
        }

        public Integer getShopId() {
            return shopId;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public double getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(double transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public int getVisitors() {
            return visitors;
        }

        public void setVisitors(int visitors) {
            this.visitors = visitors;
        }
    }

    /**
     * Holds the shop profile card: display fields (name, image, main business, address, banner)
     * plus counters. address, banner and shopId do not appear in the sample above. amount is a
     * double, the counters are ints that default to 0, and shopId is Integer and may be null.
     */
    public static class ShopCard implements Serializable{
        /**
         * amount : 0
         * attention : 0
         * browerNumber : 0
         * contactNumber : 0
         * contacts : 0
         * fans : 0
         * goodsNumber : 0
         * liked : 0
         * mainBusiness : string
         * messageNumber : 0
         * shopImage : string
         * shopName : string
         */

        private double amount;
        private int attention;
        private int browerNumber;
        private int contactNumber;
        private int contacts;
        private int fans;
        private int goodsNumber;
        private int liked;
        private String mainBusiness;
        private int messageNumber;
        private String shopImage;
        private String shopName;
        private String address;
        private String banner;
        /**
         * This shopId is separate from DayShopData's shopId, and nothing in this class keeps the
         * two in step.
         */
        private Integer shopId;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public int getBrowerNumber() {
            return browerNumber;
        }

        public void setBrowerNumber(int browerNumber) {
            this.browerNumber = browerNumber;
        }

        public int getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(int contactNumber) {
            this.contactNumber = contactNumber;
        }

        public int getContacts() {
            return contacts;
        }

        public void setContacts(int contacts) {
            this.contacts = contacts;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public int getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(int goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public int getLiked() {
            return liked;
        }

        public void setLiked(int liked) {
            this.liked = liked;
        }

        public String getMainBusiness() {
            return mainBusiness;
        }

        public void setMainBusiness(String mainBusiness) {
            this.mainBusiness = mainBusiness;
        }

        public int getMessageNumber() {
            return messageNumber;
        }

        public void setMessageNumber(int messageNumber) {
            this.messageNumber = messageNumber;
        }

        public String getShopImage() {
            return shopImage;
        }

        public void setShopImage(String shopImage) {
            this.shopImage = shopImage;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public Integer getShopId() {
            return shopId;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }
    }
}
