/*
 * Stand-in for the AMap search SDK class com.amap.api.services.core.AMapException (result code of
 * a search). Callers also compare with the literal 1000.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
