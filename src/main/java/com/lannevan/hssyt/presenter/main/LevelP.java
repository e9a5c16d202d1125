/*
 * Fetches level data through the main network helper and passes each result to one of two callback
 * interfaces. Each constructor stores only one callback and leaves the other field null. An
 * instance built with UserFace can therefore serve only getUserLevelData, while getMyLevelData and
 * getAllLevelData need the MyFace constructor. In every request the HttpBack forwards one success
 * shape to the callback, and onFailure shows the server message through makeText.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.main.AllLevelBean;
import com.lannevan.hssyt.bean.mine.UserLevelBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class LevelP extends PresenterBase {
    /**
     * Set only by the UserFace constructor and null otherwise; getUserLevelData dereferences it
     * without a check.
     */
    private UserFace userFace;
    /**
     * Set only by the MyFace constructor; both getMyLevelData and getAllLevelData call through it.
     */
    private MyFace myFace;

    /**
     * setActivity hands the activity to PresenterBase before any request can run, so makeText and
     * the progress dialog calls have an activity to work with.
     */
    public LevelP(UserFace userFace, Activity activity) {
        this.userFace = userFace;
        setActivity(activity);
    }

    public LevelP(MyFace myFace, Activity activity) {
        this.myFace = myFace;
        setActivity(activity);
    }

    /**
     * Only the plain list form of onSuccess reaches userFace. The single-bean, paged and string
     * forms do nothing, so a reply in one of those shapes leaves the screen without data.
     */
    public void getUserLevelData() {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getUserLevelData(new HttpBack<UserLevelBean>() {
            @Override
            public void onSuccess(UserLevelBean bean) {
            }

            @Override
            public void onSuccess(ArrayList<UserLevelBean> list) {
                userFace.getUserLevelSuccess(list);
            }

            @Override
            public void onSuccess(ArrayList<UserLevelBean> list, int countPage) {
            }

            @Override
            public void onSuccess(String msg) {
            }

            // The failure text is shown with makeText, while onError below returns silently.
            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * The level reply comes back as a plain string and is passed on unparsed to getMyLevelSuccess.
     * Every branch calls dismissProgressDialog first, so a dialog opened by the caller closes on
     * any reply.
     */
    public void getMyLevelData() {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getMyLevelData(new HttpBack<String>() {
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                myFace.getMyLevelSuccess(msg);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list, int countPage) {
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
     * The dialog is shown before the request starts, and each of the six callbacks closes it. Only
     * the list success passes data on, to getAllLevelSuccess.
     */
    public void getAllLevelData() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getAllLevelData(new HttpBack<AllLevelBean>() {
            @Override
            public void onSuccess(AllLevelBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<AllLevelBean> list) {
                dismissProgressDialog();
                myFace.getAllLevelSuccess(list);
            }

            @Override
            public void onSuccess(ArrayList<AllLevelBean> list, int countPage) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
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
     * Implemented by a screen that builds this presenter with the UserFace constructor. It
     * receives the list form of the user level reply.
     */
    public interface UserFace {
        void getUserLevelSuccess(List<UserLevelBean> list);

    }

    /**
     * Lets one screen drive both getMyLevelData and getAllLevelData from a single presenter: it
     * receives the raw level string from one and the full level list from the other.
     */
    public interface MyFace {
        void getMyLevelSuccess(String levelNum);

        void getAllLevelSuccess(List<AllLevelBean> list);

    }

}
