/*
 * Holds a set of text fields, including names, an id number, licence numbers and the values
 * modified and updateTime, passed through plain accessors with no validation or formatting.
 */
package com.lannevan.hssyt.bean.mall;

public class AuthenInfoBean {
    private String userName;
    /**
     * Kept as a String, so leading zeros and any letters survive that a numeric type would lose.
     */
    private String idNum;
    /**
     * modified and updateTime are both plain text. Nothing here parses them or keeps them in step
     * with each other.
     */
    private String modified;
    private String signName;
    private String legalName;
    /**
     * licenceNo and contactLicenceNo are independent fields; setting one leaves the other
     * untouched.
     */
    private String licenceNo;
    private String contactLicenceNo;
    private String updateTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    public void setLicenceNo(String licenceNo) {
        this.licenceNo = licenceNo;
    }

    public String getContactLicenceNo() {
        return contactLicenceNo;
    }

    public void setContactLicenceNo(String contactLicenceNo) {
        this.contactLicenceNo = contactLicenceNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
