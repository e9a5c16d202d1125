package com.lannevan.hssyt.constant;

/**
 * State codes.
 */
public class State {
    /**
     * 应用已安装 (AppExistUtils.checkAppExistState)
     */
    public static final int STATE_APP_EXIST = 1;
}
