/*
 * Handles the user's account actions: setting roles, logging out, loading profile and identity
 * data, resetting the password by SMS, and submitting profile edits. The constructor checks the
 * one view it receives against six sub-interfaces of the empty Face marker and keeps a typed
 * reference for each match, so a screen implements only the callbacks for the requests it makes.
 * Each request forwards its useful result to exactly one of those references; failures show the
 * message through makeText, and errors only close the dialog.
 */
package com.lannevan.hssyt.presenter.mine;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mine.IdentityBean;
import com.lannevan.hssyt.bean.mine.UserInfoBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 用户信息：
 */

public class UserInfoP extends PresenterBase{
	/**
	 * Kept as given; the callbacks use the typed fields below, not this one.
	 */
	private final Face face;
	/**
	 * Each of these is null unless the view implements that interface, so a request method must
	 * only be called from a view implementing the interface it reports to.
	 */
	private FaceLogOut logOutFace;
	private FaceUserInfo userInfoFace;
	private FaceIdentity identityFace;
	private FaceUpdatePwd updatePwdFace;
	private FaceSet setFace;
	private FaceChangeInfo changeInfoFace;

	public UserInfoP(Face face, Activity activity) {
		this.face = face;
		if(face instanceof FaceLogOut){
			logOutFace = (FaceLogOut) face;
		}
		if (face instanceof FaceUserInfo){
			userInfoFace = (FaceUserInfo) face;
		}
		if (face instanceof FaceIdentity){
			identityFace = (FaceIdentity) face;
		}
		if(face instanceof FaceUpdatePwd){
			updatePwdFace = (FaceUpdatePwd) face;
		}
		if (face instanceof FaceSet){
			setFace = (FaceSet) face;
		}
		if (face instanceof FaceChangeInfo){
			changeInfoFace = (FaceChangeInfo) face;
		}
		setActivity(activity);
	}
 	/**
 	 * Sends the roles string as is, and the server's reply message goes to FaceSet. The callback
 	 * is typed to String, so the single onSuccess(String) override covers both the bean and
 	 * message cases.
 	 */
 	public void setUserRole(String roles){
		NetworkUtils.getNetworkUtils().getMineNetworkUtils().setUserRole(roles, new HttpBack<String>() {
			@Override
			public void onSuccess(ArrayList<String> list) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<String> list, int page) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String msg) {
				dismissProgressDialog();
				setFace.setIdentitySuccess(msg);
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
	 * Opens a progress dialog before the request; the reply text is discarded, and the view only
	 * learns that logout succeeded.
	 */
	public void putLogoutData() {
		showProgressDialog();
		NetworkUtils.getNetworkUtils().getMineNetworkUtils().putLogoutData(new HttpBack<String>() {
			@Override
			public void onSuccess(ArrayList<String> list) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<String> list, int page) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String msg) {
				dismissProgressDialog();
				logOutFace.onLogOutSuccess();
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
	 * No dialog is touched on success: only the single-bean result is passed to FaceUserInfo, and
	 * the other success forms are ignored. Failure and error still dismiss the dialog.
	 */
	public void getUserInfoData() {
		NetworkUtils.getNetworkUtils().getMineNetworkUtils().getUserInfoData(new HttpBack<UserInfoBean>() {
			@Override
			public void onSuccess(ArrayList<UserInfoBean> list) {

			}

			@Override
			public void onSuccess(ArrayList<UserInfoBean> list, int page) {

			}

			@Override
			public void onSuccess(UserInfoBean bean) {
				userInfoFace.onUserInfoSuccess(bean);
			}

			@Override
			public void onSuccess(String msg) {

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
	 * Identity data is taken as a plain list and handed to FaceIdentity as the same ArrayList;
	 * paged, single and message results are ignored.
	 */
	public void accountUserIdentity() {
		NetworkUtils.getNetworkUtils().getMineNetworkUtils().accountUserIdentity(new HttpBack<IdentityBean>() {
			@Override
			public void onSuccess(ArrayList<IdentityBean> list) {
				identityFace.onGetIdentitySuccess(list);
			}

			@Override
			public void onSuccess(ArrayList<IdentityBean> list, int page) {

			}

			@Override
			public void onSuccess(IdentityBean bean) {

			}

			@Override
			public void onSuccess(String msg) {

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
	 * Password, phone and SMS code go to the request unchanged; success forwards the server
	 * message to FaceUpdatePwd without dismissing any dialog.
	 */
	public void updatePasswordBySMS(String password, String phone, String smsCode) {
		NetworkUtils.getNetworkUtils().getMineNetworkUtils().updatePasswordBySMS(password, phone, smsCode, new HttpBack<String>() {
			@Override
			public void onSuccess(ArrayList<String> list) {

			}

			@Override
			public void onSuccess(ArrayList<String> list, int page) {

			}

			@Override
			public void onSuccess(String msg) {
				updatePwdFace.onUpdatePwdSuccess(msg);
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
	 * Opens the submit dialog first; all nine fields are sent as given, and the reply message goes
	 * to FaceChangeInfo.
	 */
	public void putChangeUserInfo(String address, String area, String city, String province, String description, String icon, String manageCoordinate, String name, String phone) {
		showSubmitDialog();
		NetworkUtils.getNetworkUtils().getMineNetworkUtils().putChangeUserInfo(address, area, city, province, description, icon, manageCoordinate, name, phone, new HttpBack<String>() {


			@Override
			public void onSuccess(ArrayList<String> list) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<String> list, int page) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String msg) {
				dismissProgressDialog();
				changeInfoFace.changeInfoSuccess(msg);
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
	 * Empty marker; the constructor tests the view against the six sub-interfaces below.
	 */
	public interface Face {

	}

	public interface FaceSet extends Face{
		void setIdentitySuccess(String msg);
	}

	public interface FaceChangeInfo extends Face{
		void changeInfoSuccess(String msg);
    }

    public interface FaceLogOut extends Face{
		void onLogOutSuccess();
	}
	public interface FaceUserInfo extends Face{
		void onUserInfoSuccess(UserInfoBean bean);
	}
	public interface FaceIdentity extends Face{
		void onGetIdentitySuccess(ArrayList<IdentityBean> list);
	}
	public interface FaceUpdatePwd extends Face{
		void onUpdatePwdSuccess(String msg);
	}
}
