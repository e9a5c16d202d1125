/*
 * Callback contract for JsonFormatUtil2, with no plain-string or page-count success forms.
 */
package com.lannevan.hssyt.network;

import java.util.ArrayList;

public interface HttpBacks<T> {
    void onSuccess(T data);
    void onSuccess(ArrayList<T> data);
    void onError(int statusCode, String error);
    void onFailure(int statusCode, String error);
}
