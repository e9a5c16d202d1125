/*
 * Holds three String fields, name, idcardno and sex, each with a plain getter and setter. All
 * start null, and none is checked or formatted here.
 */
package com.lannevan.hssyt.bean.mall;

public class SfzsbBean {
    private String name;
    private String idcardno;
    private String sex;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
