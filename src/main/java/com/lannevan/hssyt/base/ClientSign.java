/*
 * Holds one signature string, read and set through its getter and setter.
 */
package com.lannevan.hssyt.base;

public class ClientSign {
    String signature;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
