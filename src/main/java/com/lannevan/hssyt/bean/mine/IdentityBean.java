/*
 * Holds one role as an int roleId and a roleName String, each with a plain getter and setter and
 * no checks.
 */
package com.lannevan.hssyt.bean.mine;

public class IdentityBean {
    private int roleId;
    private String roleName;

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
