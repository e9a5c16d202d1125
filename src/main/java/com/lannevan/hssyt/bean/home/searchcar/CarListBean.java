/*
 * Describes one vehicle: the owner name and phone, a car number, one type and one length, an area,
 * a current location and a status number. It implements Serializable so Java serialization can
 * write it whole, which needs every field to be serializable. Every field is a String or an int.
 */
package com.lannevan.hssyt.bean.home.searchcar;

import java.io.Serializable;

public class CarListBean implements Serializable {
    private String uid;
    private String ownerName;
    private String phone;
    private String carNumber;
    private String carType1;
    /**
     * Only the first type and length slots exist here, carType1 and carLength1, and both are plain
     * text.
     */
    private String carLength1;
    private String area;
    private String currentLocation;
    /**
     * status is an int that reads 0 when never set, so an unset record cannot be told apart from
     * one whose status is 0.
     */
    private int status;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarType1() {
        return carType1;
    }

    public void setCarType1(String carType1) {
        this.carType1 = carType1;
    }

    public String getCarLength1() {
        return carLength1;
    }

    public void setCarLength1(String carLength1) {
        this.carLength1 = carLength1;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
