/*
 * Callback contract used by JsonFormatUtil, with one success form per result shape and two error
 * paths.
 */
package com.lannevan.hssyt.network;

import java.util.ArrayList;

public interface HttpBack<T> {
    void onSuccess(T data);
    void onSuccess(ArrayList<T> data);
    void onSuccess(String data);
    void onSuccess(ArrayList<T> data, int totalPages);
    void onError(int statusCode, String error);
    void onFailure(int statusCode, String error);
}
