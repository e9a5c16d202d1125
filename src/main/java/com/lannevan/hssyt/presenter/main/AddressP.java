/*
 * Manages the user's addresses: adding or editing, paging through the list, setting a default,
 * deleting an address and fetching the default one. The constructor casts one Face to each of the
 * five role interfaces it implements. Each request method then calls one role field without a null
 * check, so the screen must implement the matching role. Requests go through the main network
 * module, except the list, which uses the mine module. Every callback closes the progress dialog,
 * and failures also show the server message through makeText.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mine.AddressBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressP extends PresenterBase {

    private final Face face;
    /**
     * Each role field stays null unless the face passed in implements that interface.
     */
    private AddFace addFace;
    private ListFace listFace;
    private DefaultFace defaultFace;
    private DeleteFace deleteFace;
    private PayFace payFace;

    public interface Face{}

    public interface AddFace extends Face{
        void addEditAddressSuccess(String data);
    }

    public interface ListFace extends Face{
        void addAddressSuccess(List<AddressBean> lAddressBeen);
        void setAddressSuccess(List<AddressBean> lAddressBeen);
    }

    public interface DefaultFace extends Face{
        void setDefaultSuccess(String data);
    }

    public interface DeleteFace extends Face{
        void setDeleteSuccess(String data);
    }

    public interface PayFace extends Face{
        void getAddressSuccess(AddressBean data);
        void  getAddressFailure(String msg);
    }

    /**
     * A screen can implement several roles, and each matching field then holds the same object.
     */
    public AddressP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        if(face instanceof AddFace){
            addFace = (AddFace) face;
        }
        if(face instanceof ListFace){
            listFace = (ListFace) face;
        }
        if(face instanceof DefaultFace){
            defaultFace = (DefaultFace) face;
        }
        if(face instanceof DeleteFace){
            deleteFace = (DeleteFace) face;
        }
        if(face instanceof PayFace){
            payFace = (PayFace) face;
        }
    }

    /**
     * All fields, including type, are forwarded unchanged to putAddEditAddressData. A String reply
     * goes to addFace, so an AddFace is required.
     */
    public void putAddEditAddressData(String id, String area, String city, String detail, String latitude,
                                      String longitude, String name, String phone, String province, int type){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putAddEditAddressData(id, area, city, detail, latitude,
                longitude, name, phone, province, type, new HttpBack<String>() {

                    @Override
                    public void onSuccess(ArrayList<String> data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<String> data, int totalPage) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                        addFace.addEditAddressSuccess(data);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int errorCode, String errorStr) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Requires a ListFace. pageIndex is final so the callbacks can tell the first page from later
     * ones.
     */
    public void getUserAddressList(final int pageIndex, int pageSize){
        showProgressDialog();
        // Page numbers are sent as strings, for example pageIndex 2 becomes "2".
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getUserAddressList(pageIndex + "", pageSize + "", new HttpBack<AddressBean>() {

            @Override
            public void onSuccess(ArrayList<AddressBean> data) {
                dismissProgressDialog();
            }

            // Page 1 replaces the shown list through setAddressSuccess, and any other page appends
            // through addAddressSuccess. For example, pageIndex 1 calls setAddressSuccess(data)
            // and pageIndex 3 calls addAddressSuccess(data). totalPage is not consulted.
            @Override
            public void onSuccess(ArrayList<AddressBean> data, int totalPage) {
                dismissProgressDialog();
                if(1 == pageIndex){
                    listFace.setAddressSuccess(data);
                } else {
                    listFace.addAddressSuccess(data);
                }
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                if(1 == pageIndex){
                    listFace.setAddressSuccess(new ArrayList<AddressBean>());
                } else {
                    listFace.addAddressSuccess(new ArrayList<AddressBean>());
                }
            }

            @Override
            public void onSuccess(AddressBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int errorCode, String errorStr) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Requires a DefaultFace. The server's String reply is passed through unchanged.
     */
    public void putDefaultAddress(String Id){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putDefaultAddress(Id, new HttpBack<String>() {

            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> data, int totalPage) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                defaultFace.setDefaultSuccess(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int errorCode, String errorStr) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Requires a DeleteFace. It follows the same pattern as putDefaultAddress, differing only in
     * the endpoint and the listener.
     */
    public void putDeleteAddress(String Id){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putDeleteAddress(Id, new HttpBack<String>() {

            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> data, int totalPage) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                deleteFace.setDeleteSuccess(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int errorCode, String errorStr) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Requires a PayFace. A single AddressBean goes to getAddressSuccess, a String reply goes to
     * getAddressFailure, and list replies produce no callback.
     */
    public void getDefaultAddress(){
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getDefaultAddress(new HttpBack<AddressBean>() {

            @Override
            public void onSuccess(ArrayList<AddressBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<AddressBean> data, int totalPage) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                // The String reply itself is handed over as the failure message.
                payFace.getAddressFailure(data);
            }

            @Override
            public void onSuccess(AddressBean data) {
                dismissProgressDialog();
                payFace.getAddressSuccess(data);
            }

            // A server failure shows its message but does not call getAddressFailure, so the
            // PayFace is told only about String replies.
            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int errorCode, String errorStr) {
                dismissProgressDialog();
            }
        });
    }

}
