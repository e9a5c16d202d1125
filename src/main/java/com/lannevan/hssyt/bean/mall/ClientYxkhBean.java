/*
 * One customer row carrying two integer ids, contact text, a type name, two addresses and a
 * measured amount, each copied through plain accessors without checks.
 */
package com.lannevan.hssyt.bean.mall;

public class ClientYxkhBean {
    /**
     * id and userId are separate ints. Each reads 0 until set, and neither is derived from the
     * other.
     */
    private int id;
    private int userId;
    private String icon;
    private String name;
    private String phone;
    private String date;
    private String typeName;
    /**
     * address and toAddress are independent text values; the bean never copies or compares them.
     */
    private String address;
    private String toAddress;
    /**
     * A double, so fractional amounts such as 1.5 are kept as set. It reads 0.0 when absent.
     */
    private double measureCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public double getMeasureCount() {
        return measureCount;
    }

    public void setMeasureCount(double measureCount) {
        this.measureCount = measureCount;
    }
}
