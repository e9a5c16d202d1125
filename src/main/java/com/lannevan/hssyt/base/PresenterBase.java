/*
 * Shared helpers for presenters: it keeps the host Activity and its MApplication, shows toasts,
 * builds server URLs from string resources, and owns one lazily created MProgressDialog that every
 * show, progress and dismiss method works on. setActivity must be called before any helper,
 * because each one reads activity or application. getInt hands out one process-wide instance. The
 * public constructor still allows separate instances, and each of those has its own dialog and
 * Handler.
 */
package com.lannevan.hssyt.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.utils.MProgressDialog;

public class PresenterBase {
	/**
	 * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
	 * that creates the presenter. makeText posts its toast there, which lets a worker thread ask
	 * for a toast that then shows on the handler's thread.
	 */
	private Handler handler;

	protected Activity activity;
	protected MApplication application;
	private static PresenterBase mPresenterBase;

	public static PresenterBase getInt() {
		if (mPresenterBase == null)
			mPresenterBase = new PresenterBase();
		return mPresenterBase;
	}

	public PresenterBase() {
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				int resultCode = msg.what;
			}
		};
	}

	public Activity getActivity() {
		return activity;
	}

	/**
	 * Also caches the application so getServerUrl can read resources. The cast assumes the app's
	 * Application class is MApplication.
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
		application = (MApplication) activity.getApplication();
	}

	/**
	 * 提示信息
	 *
	 * @param content 提示内容
	 */
	protected void makeText(final String content) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getActivity(), content, Toast.LENGTH_SHORT)
						.show();
			}
		});
	}

	protected void showErrorMsg(String msg){
		Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 20, 20);
		// A toast with no view is shown unstyled. Otherwise child 0 is read as the message text
		// before the warning icon is inserted at index 0, which places the icon ahead of the text.
		LinearLayout layout = (LinearLayout) toast.getView();
		if (layout == null) {
			toast.show();
			return;
		}
		layout.setBackgroundResource(R.drawable.view_progress_dialog_bg);
		TextView tv = (TextView) layout.getChildAt(0);
		tv.setTextColor(0xffffffff);
		ImageView ico = new ImageView(getActivity());
		ico.setImageResource(R.mipmap.ico_warning);
		layout.addView(ico, 0);
		layout.setPadding(100,85,100,85);
		toast.show();
	}

	/**
	 * 获取服务端地址
	 *
	 * @param way 接口地址的字符串资源id
	 * @return String
	 */
	protected String getServerUrl(int way) {
		// Host and path are joined with no separator. With a host resource "H/" and a path
		// resource "api", the result is "H/api", so any slash must already be in one of the two
		// resources.
		String serverUrl = application.getResources().getString(
				R.string.service_host_address).concat(
				getActivity().getString(way));
		return serverUrl;
	}

	public synchronized void showProgressDialog() {
		try {
			// Created on first use and reused by every later show, progress and dismiss call.
			if (progressDialog == null) {
				progressDialog = new MProgressDialog();
			}
			progressDialog.show(activity);
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private synchronized void showMsgDialog(String msg) {
		try {
			if (progressDialog == null) {
				progressDialog = new MProgressDialog();
			}
			progressDialog.show(activity, msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized void showLoginDialog() {
		showMsgDialog("正在登陆中...");
	}

	public synchronized void showSubmitDialog() {
		showMsgDialog("提交数据中...");
	}

	public synchronized void showUpdateDialog() {
		showMsgDialog("检查更新中...");
	}

	public synchronized void showDownloadDialog() {
		showMsgDialog("正在下载中...");
	}

	public synchronized void showSendSmsDialog() {
		showMsgDialog("验证码发送中...");
	}

	public synchronized void showCommonDialog() {
		showMsgDialog("加载中...");
	}

	/**
	 * Only dismisses a dialog that exists and is showing. Exceptions are printed and not passed on
	 * to the caller.
	 */
	public void dismissProgressDialog() {
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismissDialog();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private MProgressDialog progressDialog;

	public synchronized MProgressDialog getProgressDialog() {
		if (progressDialog == null) {
			progressDialog = new MProgressDialog();
		}
		return progressDialog;
	}

	/**
	 * Progress text is forwarded only once a dialog has been created; before that the call does
	 * nothing.
	 */
	public synchronized void setProgress(String curByte){
		if(progressDialog!=null){
			progressDialog.setProgress(curByte);
		}
	}
}
