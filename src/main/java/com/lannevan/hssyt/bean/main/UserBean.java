package com.lannevan.hssyt.bean.main;

/**
 * A user. The login reply carries token and the logged in user in user; a seller in a quotation
 * carries id, name and icon.
 */
public class UserBean {
    private String token;
    private UserBean user;
    private int id;
    private String name;
    private String icon;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
