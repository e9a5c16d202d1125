/*
 * Base callback for JsonFormatUtil2 results that closes the shared progress dialog on every shown
 * outcome and, unless built with false, toasts error text through the application context.
 * Subclasses overriding these methods must call super, or the dialog stays up. The class given by
 * getHttpClass is left to subclasses to supply.
 */
package com.lannevan.hssyt.network;

import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.utils.ToastUtil;

import java.util.ArrayList;

public abstract class HttpBackLive<T> implements HttpBacks<T> {
    /**
     * Controls only the toasts in onError and onFailure; the dialog is dismissed either way.
     */
    public boolean isMesShow = true;

    public HttpBackLive(){}

    public HttpBackLive(boolean isMesShow){
        this.isMesShow = isMesShow;
    }


    public void onSuccess(T data) {
        PresenterBase.getInt().dismissProgressDialog();
    }

    public void onSuccess(ArrayList<T> data) {
        PresenterBase.getInt().dismissProgressDialog();
    }


    /**
     * Both error paths behave the same here; statusCode is ignored.
     */
    public void onError(int statusCode, String error) {
        PresenterBase.getInt().dismissProgressDialog();
        if (isMesShow){
            ToastUtil.showMessage(MApplication.getContext(), error);
        }

    }


    public void onFailure(int statusCode, String error) {
        PresenterBase.getInt().dismissProgressDialog();
        if (isMesShow){
            ToastUtil.showMessage(MApplication.getContext(), error);
        }

    }

    /**
     * 用来获取Class
     */
    protected abstract Class<T> getHttpClass();
}
