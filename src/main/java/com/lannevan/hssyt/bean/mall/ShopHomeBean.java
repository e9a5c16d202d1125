/*
 * Holds one shop's home data: ids, name, image, description, address, an amount, counters, main
 * business text, typeIds, userId, an isShopInfo flag and a nested UserBean. Each field has a plain
 * getter and setter with no checks. The class and UserBean both implement Serializable, so a shop
 * and its user can be written with Java serialization. user must stay a Serializable type for that
 * to keep working. No serialVersionUID is declared, so changing the fields changes the derived id
 * and stops earlier serialized forms from being read.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;

public class ShopHomeBean implements Serializable {
    private int shopId;
    private String shopName;
    private String shopImage;
    private String shopDescription;
    private String address;
    private double amount;
    /**
     * browerNumber, contactNumber and fans are ints that start at 0. Nothing here bounds them, so
     * a caller incrementing past Integer.MAX_VALUE wraps to a negative value.
     */
    private int browerNumber;
    private int contactNumber;
    private int fans;
    private String mainBusiness;
    /**
     * typeIds is one String rather than a list, so any split into separate ids happens outside
     * this class. userId is also a String, while shopId is an int.
     */
    private String typeIds;
    private String userId;
    /**
     * isShopInfo is an int flag with no enforced range; unset, it reads as 0.
     */
    private int isShopInfo;
    private UserBean user;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    public String getShopDescription() {
        return shopDescription;
    }

    public void setShopDescription(String shopDescription) {
        this.shopDescription = shopDescription;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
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

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public String getTypeIds() {
        return typeIds;
    }

    public void setTypeIds(String typeIds) {
        this.typeIds = typeIds;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsShopInfo() {
        return isShopInfo;
    }

    public void setIsShopInfo(int isShopInfo) {
        this.isShopInfo = isShopInfo;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * This nested class is static, so it can be built on its own. It must stay Serializable
     * because ShopHomeBean holds one.
     */
    public static class UserBean implements Serializable {
        private String created;
        private String province;
        private String city;
        private String area;

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }
}
