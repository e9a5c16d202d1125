/*
 * Serializable holder for four int counts with plain getters and setters; each defaults to 0 when
 * never set, so an unset count and a count of zero look the same to callers.
 */
package com.lannevan.hssyt.bean.mine;

import java.io.Serializable;

public class OrderMsgBean implements Serializable {
    private int dfkNum;
    private int dfhNum;
    private int dxgNum;
    private int dshNum;

    public int getDfkNum() {
        return dfkNum;
    }

    public void setDfkNum(int dfkNum) {
        this.dfkNum = dfkNum;
    }

    public int getDfhNum() {
        return dfhNum;
    }

    public void setDfhNum(int dfhNum) {
        this.dfhNum = dfhNum;
    }

    public int getDxgNum() {
        return dxgNum;
    }

    public void setDxgNum(int dxgNum) {
        this.dxgNum = dxgNum;
    }

    public int getDshNum() {
        return dshNum;
    }

    public void setDshNum(int dshNum) {
        this.dshNum = dshNum;
    }
}
