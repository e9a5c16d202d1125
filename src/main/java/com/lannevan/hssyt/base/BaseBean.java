package com.lannevan.hssyt.base;

/**
 * Reply envelope every request is parsed into first. data holds the payload as JSON text (fastjson
 * turns an object or array value into its JSON string), which JsonFormatUtil then maps to the
 * target class.
 */
public class BaseBean {
    private int code;
    private String data;
    private String desc;
    private String message;
    private String token;
    /**
     * Page count of list replies; null when the reply has none.
     */
    private Integer totalPage;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}
