package com.lannevan.hssyt.bean;

/**
 * General EventBus message. type tells the kind, number carries a count, result a text value.
 */
public class EventBusBean {
    private int type;
    private int number;
    private String result;
    private boolean paySuccess;

    public void setType(int type) {
        this.type = type;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Boxed so callers can call intValue(). The value is an int, so it is never null.
     */
    public Integer getType() {
        return type;
    }

    public boolean getPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }
}
