/*
 * Drives a set of account screens: it loads the list of banks, submits a new card account with its
 * SMS code, loads the saved accounts, marks one as default and deletes one, each through the mine
 * network utilities. The constructor takes one view and also stores it under each sub-interface it
 * implements (BanklistFace, AddFace, ListFace), so one presenter can serve whichever screen
 * created it. Each request reports back only through the matching sub-interface, so the view must
 * implement that interface before the method is called. Every callback closes the progress dialog,
 * and failures show the server message through makeText.
 */
package com.lannevan.hssyt.presenter.mine;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mine.BankListBean;
import com.lannevan.hssyt.bean.mine.TxzhListBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现账户管理：
 */

public class TxzhP extends PresenterBase{
	/**
	 * Kept as passed; the empty Face interface only serves as the common supertype for the casts
	 * in the constructor.
	 */
	private final Face face;
	/**
	 * These three stay null unless the constructor's view implements the matching interface; a
	 * view implementing several has each of them set to the same object.
	 */
	private ListFace listFace;
	private AddFace addFace;
	private BanklistFace banklistFace;

	public TxzhP(Face face, Activity activity) {
		this.face = face;
		setActivity(activity);
		if(face instanceof BanklistFace){
			banklistFace = (BanklistFace) face;
		}
	 	if (face instanceof AddFace){
			addFace = (AddFace) face;
		}
		if (face instanceof ListFace){
			listFace = (ListFace) face;
		}
	}

	/**
	 * Only the plain-list onSuccess reaches the view, handing it the bank list unchanged; this
	 * requires a BanklistFace view.
	 */
	public void getBankListData(){
		NetworkUtils.getNetworkUtils().getMineNetworkUtils().getBankListData(new HttpBack<BankListBean>() {
			@Override
			public void onSuccess(ArrayList<BankListBean> list) {
				dismissProgressDialog();
				banklistFace.getBankListSuccess(list);
			}

			@Override
			public void onSuccess(ArrayList<BankListBean> list, int page) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(BankListBean bean) {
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
	 * All eight arguments go to the request unchanged. A progress dialog opens first and every
	 * callback closes it; success is reported only when the server answers with a message string,
	 * which is passed to AddFace.
	 */
	public void putAddTxzhData(String cardNo, String name, String type, String bankId, String isDefault, String mobile, String openId, String smsCode){
		showProgressDialog();
		NetworkUtils.getNetworkUtils().getMineNetworkUtils().putAddTxzhData(cardNo, name, type, bankId, isDefault, mobile, openId, smsCode, new HttpBack<BankListBean>() {
			@Override
			public void onSuccess(ArrayList<BankListBean> list) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<BankListBean> list, int page) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(BankListBean bean) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String msg) {
				dismissProgressDialog();
				addFace.addBankSuccess(msg);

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
	 * Saved accounts arrive through the plain-list success and go to ListFace; paged or single
	 * results only close the dialog.
	 */
	public void getTxzhListData(){
		NetworkUtils.getNetworkUtils().getMineNetworkUtils().getTxzhListData(new HttpBack<TxzhListBean>() {
			@Override
			public void onSuccess(ArrayList<TxzhListBean> list) {
				dismissProgressDialog();
				listFace.getTxzhListSuccess(list);
			}

			@Override
			public void onSuccess(ArrayList<TxzhListBean> list, int page) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(TxzhListBean bean) {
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
	 * The id and isDefault strings are sent as given. Because the callback is typed to String,
	 * onSuccess(T bean) and onSuccess(String msg) are the same method, so this one override
	 * handles both and its reply reaches isDefaultSuccess.
	 */
	public void setTxzhIsDefault(String id, String isDefault) {
		NetworkUtils.getNetworkUtils().getMineNetworkUtils().setTxzhIsDefault(id, isDefault, new HttpBack<String>() {
			@Override
			public void onSuccess(ArrayList<String> list) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<String> list, int page) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String bean) {
				dismissProgressDialog();
				listFace.isDefaultSuccess(bean);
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
	 * Uses the same String-typed callback as setTxzhIsDefault; the server's reply string is
	 * forwarded to deleteSuccess on the ListFace view.
	 */
	public void putDeleteTxzhData(String id) {
		NetworkUtils.getNetworkUtils().getMineNetworkUtils().putDeleteTxzhData(id, new HttpBack<String>() {
			@Override
			public void onSuccess(ArrayList<String> list) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<String> list, int page) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String bean) {
				dismissProgressDialog();
				listFace.deleteSuccess(bean);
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
	 * Marker interface with no methods; views implement one or more of the sub-interfaces below
	 * it.
	 */
	public interface Face {
	}

	public interface AddFace extends Face {
		void addBankSuccess(String msg);
	}

	public interface BanklistFace extends Face{
		void getBankListSuccess(List<BankListBean> bean);
	}
 	public interface ListFace extends Face{
		void getTxzhListSuccess(List<TxzhListBean> bean);
		void deleteSuccess(String bean);
		void isDefaultSuccess(String bean);
	}
}
