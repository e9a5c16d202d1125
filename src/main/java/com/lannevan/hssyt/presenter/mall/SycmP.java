/*
 * Loads five kinds of mall records from the server and hands each result to the listener type that
 * matches it. Each constructor stores one listener and leaves the other four fields null, so a
 * SycmP instance can serve only the load method whose listener it was built with. Every load opens
 * a progress dialog and each of its callbacks closes it; failures also show their message. Four of
 * the loads take no arguments and deliver one bean each.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mall.SycmBgjlBean;
import com.lannevan.hssyt.bean.mall.SycmGyjlBean;
import com.lannevan.hssyt.bean.mall.SycmJyjlBean;
import com.lannevan.hssyt.bean.mall.SycmLljlBean;
import com.lannevan.hssyt.bean.mall.SycmSyjlBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 各种记录
 * @packgename com.lannevan.hssyt.presenter.mall
 */
public class SycmP extends PresenterBase {

    /**
     * Only the field matching the constructor used is set; the others stay null for the life of
     * the presenter.
     */
    private SyjlFace syjlFace;
    private BgjlFace bgjlFace;
    private LljlFace lljlFace;
    private JyjlFace jyjlFace;
    private GyjlFace gyjlFace;

    /**
     * The five constructors differ only in listener type, so the compiler picks one by the
     * argument's static type. An object implementing two of these interfaces needs a cast to
     * choose.
     */
    public SycmP(SyjlFace syjlFace, Activity activity) {
        this.syjlFace=syjlFace;
        setActivity(activity);
    }

    /**
     * Use with getSycmBgjlData; any other load would reach a null listener on success.
     */
    public SycmP(BgjlFace bgjlFace, Activity activity) {
        this.bgjlFace=bgjlFace;
        setActivity(activity);
    }

    public SycmP(LljlFace lljlFace, Activity activity) {
        this.lljlFace=lljlFace;
        setActivity(activity);
    }

    public SycmP(JyjlFace jyjlFace, Activity activity) {
        this.jyjlFace=jyjlFace;
        setActivity(activity);
    }

    public SycmP(GyjlFace gyjlFace, Activity activity) {
        this.gyjlFace=gyjlFace;
        setActivity(activity);
    }

    /**
     * Needs the SyjlFace constructor, since the single-bean success calls syjlFace without a null
     * check.
     */
    public void getSycmSyjlData(){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .getSycmSyjlData(new HttpBack<SycmSyjlBean>() {
            @Override
            public void onSuccess(String result) {
                // String and list replies only close the dialog; the listener hears nothing unless
                // the server returns one SycmSyjlBean.
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(SycmSyjlBean data) {
                dismissProgressDialog();
                syjlFace.getSyjlSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<SycmSyjlBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<SycmSyjlBean> list, int num) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // Failures show the server message; onError only closes the dialog.
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Needs the BgjlFace constructor; only a single SycmBgjlBean reply reaches the listener.
     */
    public void getSycmBgjlData(){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .getSycmBgjlData(new HttpBack<SycmBgjlBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(SycmBgjlBean data) {
                dismissProgressDialog();
                bgjlFace.getBgjlSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<SycmBgjlBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<SycmBgjlBean> list, int num) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Needs the LljlFace constructor; only a single SycmLljlBean reply reaches the listener.
     */
    public void getSycmLljlData(){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .getSycmLljlData(new HttpBack<SycmLljlBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(SycmLljlBean data) {
                dismissProgressDialog();
                lljlFace.getLljlSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<SycmLljlBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<SycmLljlBean> list, int num) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Needs the JyjlFace constructor; only a single SycmJyjlBean reply reaches the listener.
     */
    public void getSycmJyjlData(){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .getSycmJyjlData(new HttpBack<SycmJyjlBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(SycmJyjlBean data) {
                dismissProgressDialog();
                jyjlFace.getJyjlSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<SycmJyjlBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<SycmJyjlBean> list, int num) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Unlike the other loads, this one takes status and time and delivers a list rather than a
     * single bean. It needs the GyjlFace constructor.
     */
    public void getSycmGyjlData(String status,String time){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .getSycmGyjlData(status, time, new HttpBack<SycmGyjlBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(SycmGyjlBean data) {
                // A single-bean reply is dropped here. The listener is fed only by the list
                // overload below, not by the paged one.
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<SycmGyjlBean> list) {
                dismissProgressDialog();
                // The ArrayList is passed on as a List, so the listener sees the same list object
                // the network helper produced.
                gyjlFace.getGyjlSuccess(list);
            }

            @Override
            public void onSuccess(ArrayList<SycmGyjlBean> list, int num) {
                // The paged reply with a count also only closes the dialog; its items are not
                // forwarded.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Each of these listener interfaces has one callback and matches one constructor and one load
     * method.
     */
    public interface SyjlFace{
        void getSyjlSuccess(SycmSyjlBean data);
    }

    public interface BgjlFace{
        void getBgjlSuccess(SycmBgjlBean data);
    }

    public interface LljlFace{
        void getLljlSuccess(SycmLljlBean data);
    }

    public interface JyjlFace{
        void getJyjlSuccess(SycmJyjlBean data);
    }

    /**
     * The only listener that receives a list rather than one bean.
     */
    public interface GyjlFace{
        void getGyjlSuccess(List<SycmGyjlBean> list);
    }
}
