/*
 * Loads the roles the user can switch to, through the main network utilities rather than the mine
 * ones, and passes the plain-list result to the single Face view. Other success forms only dismiss
 * the dialog, a failure also shows its message, and a message-only success does nothing.
 */
package com.lannevan.hssyt.presenter.mine;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换角色：
 */

public class UserRoleP extends PresenterBase{
	/**
	 * Public and not final, so it can be replaced after construction; the callback reads it when
	 * the response arrives, not when the request is made.
	 */
	public Face face;
	public UserRoleP(Face face, Activity activity) {
		this.face = face;
		setActivity(activity);
	}
	//获取切换角色
	public void getUserRole(){
		// The whole ArrayList from the plain-list success is passed to getRoleSuccess as a List.
		NetworkUtils.getNetworkUtils().getMainNetworkUtils().getUserRoll(new HttpBack<UserRoleBean>() {
			@Override
			public void onSuccess(ArrayList<UserRoleBean> list) {
				dismissProgressDialog();
				face.getRoleSuccess(list);
			}

			@Override
			public void onSuccess(ArrayList<UserRoleBean> list, int page) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(UserRoleBean bean) {
				dismissProgressDialog();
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

	public interface Face{
		void getRoleSuccess(List<UserRoleBean> bean);
	}
}
