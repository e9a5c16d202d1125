/*
 * Fetches a summary bean and a filtered list bean through the mine network utilities and hands
 * each result to the single Face view given to the constructor. Both requests use the same
 * callback pattern: every outcome dismisses the progress dialog, a failure also shows its message
 * through makeText, and only the single-bean success reaches the view. List, paged and message
 * successes are dropped after the dialog closes.
 */
package com.lannevan.hssyt.presenter.mine;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mine.SrfxtjBean;
import com.lannevan.hssyt.bean.mine.SrfxtjListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 收入分析统计：
 */

public class SrfxtjP extends PresenterBase{
	/**
	 * Receives both success callbacks, so the view passed in must be non-null before either
	 * request method is called.
	 */
	private final Face face;
	public SrfxtjP(Face face, Activity activity) {
		this.face = face;
		setActivity(activity);
	}

	/**
	 * Takes no parameters and opens no dialog itself; the view gets the bean only through the
	 * single-bean onSuccess overload.
	 */
	public void getSrfxtjData() {
		NetworkUtils.getNetworkUtils().getMineNetworkUtils().getSrfxtjData(new HttpBack<SrfxtjBean>() {
			@Override
			public void onSuccess(ArrayList<SrfxtjBean> list) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<SrfxtjBean> list, int page) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(SrfxtjBean bean) {
				dismissProgressDialog();
				face.getSrfxtjSuccess(bean);
			}

			@Override
			public void onSuccess(String msg) {
				dismissProgressDialog();
			}

			// A failure shows the server message, but an error only closes the dialog, so the view
			// hears nothing in that case.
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
	 * status and date go to the request unchanged. As with the summary, only a single SrfxtjListBean
	 * response is forwarded to the view.
	 */
	public void getSrfxtjList(String status, String date) {
		NetworkUtils.getNetworkUtils().getMineNetworkUtils().getSrfxtjList(status, date, new HttpBack<SrfxtjListBean>() {
			@Override
			public void onSuccess(ArrayList<SrfxtjListBean> list) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<SrfxtjListBean> list, int page) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(SrfxtjListBean bean) {
				dismissProgressDialog();
				face.getSrfxtjListSuccess(bean);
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

	public interface Face{
		void getSrfxtjSuccess(SrfxtjBean bean);
		void getSrfxtjListSuccess(SrfxtjListBean bean);
	}
}
