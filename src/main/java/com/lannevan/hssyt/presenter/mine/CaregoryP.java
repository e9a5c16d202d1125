/*
 * Presenter for category data. It fetches the full category list, fetches the user's own
 * categories, and saves or edits the user's chosen kindIds. The constructor takes any Face and
 * keeps it as ListFace, UserFace or both, according to which sub-interfaces the view implements.
 * getCaregoryList reports to listFace, and the other three methods report to userFace. Each
 * request closes the dialog in its callbacks, passes failure messages to makeText, and forwards
 * data from one success overload only.
 */
package com.lannevan.hssyt.presenter.mine;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mine.CaregoryBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class CaregoryP extends PresenterBase {
    private final Face face;
    /**
     * Set only when the view implements ListFace; getCaregoryList needs it.
     */
    private ListFace listFace;
    /**
     * Set only when the view implements UserFace; getMyClassList, addMyClassData and
     * editMyClassData need it.
     */
    private UserFace userFace;

    /**
     * Empty base type that lets one constructor accept either kind of view.
     */
    public interface Face {

    }

    public interface ListFace extends Face {
        void getCaregorySuccess(List<CaregoryBean> beanList);
    }

    public interface UserFace extends Face {
        void getMyClassSuccess(List<CaregoryBean> beanList);

        void addMyClassSuccess(String json);

        void updateMyClassSuccess(String json);

    }

    public CaregoryP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        // The two checks are independent, so a view implementing both sub-interfaces gets both
        // fields set from the same object.
        if (face instanceof ListFace) {
            this.listFace = (ListFace) this.face;
        }
        if (face instanceof UserFace) {
            this.userFace = (UserFace) this.face;
        }
    }

    /**
     * 获取类别数据
     */
    public void getCaregoryList() {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMyInterst(new HttpBack<CaregoryBean>() {
            // The single-bean success has an empty body; the list overload below is the one that
            // forwards data.
            @Override
            public void onSuccess(CaregoryBean caregoryBean) {

            }

            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CaregoryBean> caregoryBeen) {
                dismissProgressDialog();
                // Passes the ArrayList straight through as the List the view expects.
                listFace.getCaregorySuccess(caregoryBeen);
            }

            @Override
            public void onSuccess(ArrayList<CaregoryBean> caregoryBeen, int length) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String data) {
                dismissProgressDialog();
                makeText(data);
            }

            @Override
            public void onError(int code, String data) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 请求用户类别数据
     */
    public void getMyClassList() {
        // Same callback shape as getCaregoryList, but it reads the user's own categories and
        // reports through userFace.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMyClassList(new HttpBack<CaregoryBean>() {
            @Override
            public void onSuccess(CaregoryBean caregoryBean) {

            }

            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CaregoryBean> caregoryBeen) {
                dismissProgressDialog();
                userFace.getMyClassSuccess(caregoryBeen);
            }

            @Override
            public void onSuccess(ArrayList<CaregoryBean> caregoryBeen, int length) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String data) {
                dismissProgressDialog();
                makeText(data);
            }

            @Override
            public void onError(int code, String data) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 保存用户类别数据
     */
    public void addMyClassData(String kindIds) {
        // kindIds is sent as one string exactly as given; its format is left to the caller.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().addMyClassData(kindIds, new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                // Only the String success reaches the view, carrying the raw JSON from the save.
                userFace.addMyClassSuccess(json);
            }

            @Override
            public void onSuccess(ArrayList<String> caregoryBeen) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> caregoryBeen, int length) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String data) {
                dismissProgressDialog();
                makeText(data);
            }

            @Override
            public void onError(int code, String data) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 修改用户类别数据
     */
    public void editMyClassData(String kindIds) {
        // Unlike addMyClassData, this reports through updateMyClassSuccess, so the view can tell a
        // first save from an edit.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().editMyClassData(kindIds, new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                userFace.updateMyClassSuccess(json);
            }

            @Override
            public void onSuccess(ArrayList<String> caregoryBeen) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> caregoryBeen, int length) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String data) {
                dismissProgressDialog();
                makeText(data);
            }

            @Override
            public void onError(int code, String data) {
                dismissProgressDialog();
            }
        });
    }
}
