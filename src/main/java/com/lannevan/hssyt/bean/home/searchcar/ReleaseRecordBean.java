/*
 * Describes one release record: a start and a destination, up to three vehicle types and three
 * lengths, a type name, a weight range, a volume, a loading start time, a creation date, a status,
 * and the user who made it as a nested UserBean. Every accessor reads or writes one field, and the
 * class does no parsing or checks.
 */
package com.lannevan.hssyt.bean.home.searchcar;

public class ReleaseRecordBean {
    private int id;
    private String started;
    private String destination;
    /**
     * Types and lengths come as three numbered slots each rather than as lists. Unused slots stay
     * null, so code reading them must check every slot and cannot assume they are filled in order.
     */
    private String carType1;
    private String carType2;
    private String carType3;
    private String carLength1;
    private String carLength2;
    private String carLength3;
    private String typeName;
    /**
     * minWeight and maxWeight are Strings, so they must be parsed before comparing, and nothing
     * here checks that the minimum does not exceed the maximum. maxVolume, by contrast, is an int.
     */
    private String minWeight;
    private String maxWeight;
    private int maxVolume;
    /**
     * loadingStartTime and createDate are stored as text without parsing.
     */
    private String loadingStartTime;
    private String createDate;
    private int status;
    /**
     * user is null until set, so reading its name or phone without a null check throws.
     */
    private UserBean user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStarted() {
        return started;
    }

    public void setStarted(String started) {
        this.started = started;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getCarType1() {
        return carType1;
    }

    public void setCarType1(String carType1) {
        this.carType1 = carType1;
    }

    public String getCarType2() {
        return carType2;
    }

    public void setCarType2(String carType2) {
        this.carType2 = carType2;
    }

    public String getCarType3() {
        return carType3;
    }

    public void setCarType3(String carType3) {
        this.carType3 = carType3;
    }

    public String getCarLength1() {
        return carLength1;
    }

    public void setCarLength1(String carLength1) {
        this.carLength1 = carLength1;
    }

    public String getCarLength2() {
        return carLength2;
    }

    public void setCarLength2(String carLength2) {
        this.carLength2 = carLength2;
    }

    public String getCarLength3() {
        return carLength3;
    }

    public void setCarLength3(String carLength3) {
        this.carLength3 = carLength3;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getMinWeight() {
        return minWeight;
    }

    public void setMinWeight(String minWeight) {
        this.minWeight = minWeight;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public int getMaxVolume() {
        return maxVolume;
    }

    public void setMaxVolume(int maxVolume) {
        this.maxVolume = maxVolume;
    }

    public String getLoadingStartTime() {
        return loadingStartTime;
    }

    public void setLoadingStartTime(String loadingStartTime) {
        this.loadingStartTime = loadingStartTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Holds the user's id, name and phone with plain accessors, where id reads 0 when unset.
     */
    public static class UserBean {
        private int id;
        private String name;
        private String phone;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
    }
}
