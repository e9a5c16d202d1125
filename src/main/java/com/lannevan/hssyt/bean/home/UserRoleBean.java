/*
 * Pairs an int id with a roleName string through plain getters and setters. id reads 0 and
 * roleName reads null until set.
 */
package com.lannevan.hssyt.bean.home;

public class UserRoleBean {
    private int id;
    private String roleName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
