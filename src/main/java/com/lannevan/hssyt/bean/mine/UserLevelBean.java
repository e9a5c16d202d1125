/*
 * Holds four integer values, company, ensure, level and personal, each 0 until set; nothing here
 * relates them to one another.
 */
package com.lannevan.hssyt.bean.mine;

public class UserLevelBean {
    private int company;
    private int ensure;
    /**
     * A plain int with no range check, so any value set is kept as is.
     */
    private int level;
    private int personal;

    public int getCompany() {
        return company;
    }

    public void setCompany(int company) {
        this.company = company;
    }

    public int getEnsure() {
        return ensure;
    }

    public void setEnsure(int ensure) {
        this.ensure = ensure;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPersonal() {
        return personal;
    }

    public void setPersonal(int personal) {
        this.personal = personal;
    }
}
