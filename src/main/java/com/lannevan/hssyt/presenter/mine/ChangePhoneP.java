/*
 * Presenter for the two steps of changing the account phone. checkOldPhone verifies the old number
 * with a code, then changeNewPhone submits the new number with its code. The constructor narrows
 * the given Face to CheckFace, ChangeFace or both, and each method reports the raw JSON through
 * the matching one. Failures pass their message to makeText, while errors only close the dialog.
 */
package com.lannevan.hssyt.presenter.mine;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

public class ChangePhoneP extends PresenterBase {

    private final Face face;
    /**
     * Set only when the view implements CheckFace; checkOldPhone needs it.
     */
    private CheckFace checkFace;
    /**
     * Set only when the view implements ChangeFace; changeNewPhone needs it.
     */
    private ChangeFace changeFace;

    public interface Face {
    }

    public interface CheckFace extends Face {
        void checkPhoneSuccess(String json);
    }

    public interface ChangeFace extends Face {
        void changePhoneSuccess(String json);
    }

    public ChangePhoneP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        // Separate checks let one screen that implements both interfaces run both steps with a
        // single presenter.
        if (face instanceof CheckFace) {
            this.checkFace = (CheckFace) this.face;
        }
        if (face instanceof ChangeFace) {
            this.changeFace = (ChangeFace) this.face;
        }

    }

    /**
     * 验证旧手机号
     */
    public void checkOldPhone(String oldMobile, String code) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().checkOldPhone(oldMobile, code, new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                // The String success is the only branch that reaches the view.
                checkFace.checkPhoneSuccess(json);
            }

            @Override
            public void onSuccess(ArrayList<String> stringArrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> stringArrayList, int length) {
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
     * 修改新手机号
     */
    public void changeNewPhone(String newmobile, String code) {
        // Sends newmobile and code as given; the result reaches changeFace only through the String
        // success.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().changeNewPhone(newmobile, code, new HttpBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                changeFace.changePhoneSuccess(json);
            }

            @Override
            public void onSuccess(ArrayList<String> stringArrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> stringArrayList, int length) {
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
