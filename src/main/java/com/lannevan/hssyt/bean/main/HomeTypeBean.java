package com.lannevan.hssyt.bean.main;

import java.io.Serializable;

/**
 * Serializable pair of an int id and a reset flag. The boolean getter is named getReset, not
 * isReset.
 */
public class HomeTypeBean implements Serializable {
    private int id;
    private boolean reset;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean getReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
