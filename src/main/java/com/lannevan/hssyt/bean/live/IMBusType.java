package com.lannevan.hssyt.bean.live;

/**
 * Base of live IM payloads. imType tells the kind: 0 group text, -1 member entry, -2 member leave,
 * -3 the local notice, 1 and 2 goods put up or taken down, 3 goods list changed.
 */
public class IMBusType {
    private int imType;

    public int getImType() {
        return imType;
    }

    public void setImType(int imType) {
        this.imType = imType;
    }
}
