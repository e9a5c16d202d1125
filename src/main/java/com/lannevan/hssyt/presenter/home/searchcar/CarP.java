/*
 * Presenter for the find-a-truck feature. It sends requests to search and post cars, register
 * owners, change status, cancel postings and read or add call records through the home network
 * helper. Each reply is routed to one role callback of the view. The constructor casts the single
 * Face once into every role interface it implements, and each request calls only its own role
 * field, so a view must implement the role behind any request it makes. Handlers close the
 * progress dialog; failures show errMsg with makeText, and errors only close the dialog.
 */
package com.lannevan.hssyt.presenter.home.searchcar;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.home.WlzcCallBean;
import com.lannevan.hssyt.bean.home.searchcar.AllCarBean;
import com.lannevan.hssyt.bean.home.searchcar.CarListBean;
import com.lannevan.hssyt.bean.home.searchcar.ReleaseRecordBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class CarP extends PresenterBase {
    /**
     * There is one field per callback role. Each holds the same object as face when that object
     * implements the role, and stays null otherwise.
     */
    public ListFace listFace;
    public CallFace callFace;
    public AddFace addFace;
    public ChangeFace changeFace;
    public AllFace allFace;
    public RecordFace recordFace;
    public AddRecordFace addRecordFace;
    public ReleaseFace releaseFace;
    public Face face;

    /**
     * Each instanceof check is independent. A view implementing both ListFace and ReleaseFace
     * fills listFace and releaseFace and leaves the other six role fields null.
     */
    public CarP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        if (face instanceof ListFace) {
            listFace = (ListFace) face;
        }
        if (face instanceof CallFace) {
            callFace = (CallFace) face;
        }
        if (face instanceof AddFace) {
            addFace = (AddFace) face;
        }
        if (face instanceof ChangeFace) {
            changeFace = (ChangeFace) face;
        }
        if (face instanceof AllFace) {
            allFace = (AllFace) face;
        }
        if (face instanceof RecordFace) {
            recordFace = (RecordFace) face;
        }
        if (face instanceof AddRecordFace) {
            addRecordFace = (AddRecordFace) face;
        }
        if (face instanceof ReleaseFace) {
            releaseFace = (ReleaseFace) face;
        }


    }
    //-------------------------------接口---------------------------------------

    //获取找车列表
    public void getCarList(String area, String carType1, String carLength1, String currentLocation, String pageNum, String pageSize) {
        // All six search values, including pageNum and pageSize, are already strings and are
        // passed on as given without conversion.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getCar(area, carType1, carLength1, currentLocation, pageNum, pageSize, new HttpBack<CarListBean>() {
            @Override
            public void onSuccess(CarListBean data) {
                dismissProgressDialog();
            }

            // A string reply is turned into an empty list, so the view still gets getCarList, just
            // with no rows.
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                listFace.getCarList(new ArrayList<CarListBean>());
            }

            @Override
            public void onSuccess(ArrayList<CarListBean> datas) {
                dismissProgressDialog();
                listFace.getCarList(datas);
            }

            // The plain and paged list replies forward the same way, and the total page count is
            // dropped.
            @Override
            public void onSuccess(ArrayList<CarListBean> datas, int totalPage) {
                dismissProgressDialog();
                listFace.getCarList(datas);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    //找车记录
    public void getReleaseRecord() {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getReleaseRecord(new HttpBack<ReleaseRecordBean>() {
            @Override
            public void onSuccess(ReleaseRecordBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            // Only the plain-list reply reaches releaseFace. The paged reply just closes the
            // dialog.
            @Override
            public void onSuccess(ArrayList<ReleaseRecordBean> datas) {
                dismissProgressDialog();
                releaseFace.getReleaseListSuccess(datas);
            }

            @Override
            public void onSuccess(ArrayList<ReleaseRecordBean> datas, int totalPage) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    //找车提交
    public void callCar(String started, String destination, String minWeight, String maxWeight, String minVolume, String maxVolume, String carLength1
            , String carType1, String carLength2, String carLength3, String carType2, String carType3, String typeName, String loadingStartTime, String loadingEndTime, String minPrice,
                        String maxPrice, String remark) {
        showProgressDialog();
        // All eighteen arguments are Strings passed in this exact order. Because of that, swapping
        // two of them would still compile, so this order must match the helper's parameter order.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().callCar(started, destination, minWeight, maxWeight, minVolume, maxVolume, carLength1
                , carType1, carLength2, carLength3, carType2, carType3, typeName, loadingStartTime, loadingEndTime, minPrice,
                maxPrice, remark, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                        // The server's string reply is handed to callCarSuccess unchanged.
                        callFace.callCarSuccess(data);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> datas) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<String> datas, int totalPage) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        dismissProgressDialog();
                        makeText(errMsg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissProgressDialog();
                    }
                });
    }

    //添加车主信息
    public void addOwner(String ownerName, String phone, String area, String carNumber, String carLength1, String carType1, String driverLicenseFront, String driverLicenseBack, String runLicenseFront,
                         String runLicenseCar, String runLicenseback, String carHeader, String carSide

    ) {
        showProgressDialog();
        // Thirteen string fields are forwarded in order to putCarOwner, with the same order rule
        // as callCar. A string reply then goes to addOwnerSuccess as raw text.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().putCarOwner(ownerName, phone, area, carNumber, carLength1, carType1, driverLicenseFront,
                driverLicenseBack, runLicenseFront, runLicenseCar, runLicenseback, carHeader, carSide, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                        addFace.addOwnerSuccess(data);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> datas) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<String> datas, int totalPage) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        dismissProgressDialog();
                        makeText(errMsg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissProgressDialog();
                    }
                });
    }

    //更改车源状态
    public void changeStatus(String localtion, String status) {
        // Sends the location and status as given. Only the string reply reaches changeSuccess, and
        // the paged-list reply does nothing.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().setCarStatus(localtion, status, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                changeFace.changeSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<String> datas) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> datas, int totalPage) {

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    //查找所有车源
    public void getAllCar() {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getAllCar(new HttpBack<AllCarBean>() {
            @Override
            public void onSuccess(AllCarBean data) {
                dismissProgressDialog();
                // Among this presenter's requests, only this one forwards a single bean: the whole
                // AllCarBean goes to getAllCarSuccess. List and string replies only close the
                // dialog.
                allFace.getAllCarSuccess(data);
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<AllCarBean> datas) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<AllCarBean> datas, int totalPage) {

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    //根据条件查找车源
    public void getCarRelease(String started, String destination, String carLength1, String carLength2, String carLength3, String carType1, String carType2,
                              String carType3, String loadingStartTime, String loadingEndTime, String pageNum, String pageSize) {
        // Filters posted cars by route, three length fields, three type fields and a loading time
        // window, paged by pageNum and pageSize. Results go to the same getReleaseListSuccess as
        // getReleaseRecord, so the callback alone does not tell the view which request produced
        // them.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getCarList(started, destination, carLength1, carLength2, carLength3, carType1, carType2
                , carType3, loadingStartTime, loadingEndTime, pageNum, pageSize, new HttpBack<ReleaseRecordBean>() {
                    @Override
                    public void onSuccess(ReleaseRecordBean data) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(String string) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(ArrayList<ReleaseRecordBean> datas) {
                        dismissProgressDialog();
                        releaseFace.getReleaseListSuccess(datas);
                    }

                    // Both list shapes forward here, so a paged reply reaches the view the same
                    // way as an unpaged one, without its page count.
                    @Override
                    public void onSuccess(ArrayList<ReleaseRecordBean> datas, int totalPage) {
                        dismissProgressDialog();
                        releaseFace.getReleaseListSuccess(datas);

                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        dismissProgressDialog();
                        makeText(errMsg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissProgressDialog();
                    }
                });
    }

    //获取电话记录
    public void getWlzcCallData() {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getWlzcCallData(new HttpBack<WlzcCallBean>() {
            @Override
            public void onSuccess(WlzcCallBean data) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<WlzcCallBean> datas) {
                dismissProgressDialog();
                // Only the plain-list reply reaches getCallRecordSuccess. The single-bean, string
                // and paged replies just close the dialog.
                recordFace.getCallRecordSuccess(datas);

            }

            @Override
            public void onSuccess(ArrayList<WlzcCallBean> datas, int totalPage) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    //取消找车记录
    public void cancleCar(String usercarid, String status) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().cancleCar(usercarid, status, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                // Cancellation also reports through releaseFace rather than a role of its own,
                // passing the server's string to cancleCarSuccess.
                releaseFace.cancleCarSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<String> datas) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> datas, int totalPage) {

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    //电话记录添加
    public void addWlzcCallData(String auid) {
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().addWlzcCallData(auid, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                // Adds a call record for the given auid. The string reply goes to
                // addRecordSuccess, and list replies only close the dialog.
                addRecordFace.addRecordSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<String> datas) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> datas, int totalPage) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }


    //------------------------------回调---------------------------------------
    public interface Face {

    }

    //找车列表
    public interface ListFace extends Face {

        /**
         * Receives the car rows. The list is empty when the server answers with a plain string.
         */
        void getCarList(List<CarListBean> carList);
    }

    //找车提交
    public interface CallFace extends Face {

        /**
         * This role and the other single-method string roles below receive the server's reply text
         * as it came back.
         */
        void callCarSuccess(String string);
    }

    //车主信息提交
    public interface AddFace extends Face {

        void addOwnerSuccess(String string);
    }

    //更改车源状态
    public interface ChangeFace extends Face {

        void changeSuccess(String string);
    }

    //查询所有车源
    public interface AllFace extends Face {

        /**
         * Receives the whole bean from getAllCar, not a list.
         */
        void getAllCarSuccess(AllCarBean allCarBean);
    }

    //电话记录
    public interface RecordFace extends Face {

        /**
         * Filled only from the plain-list reply of getWlzcCallData.
         */
        void getCallRecordSuccess(List<WlzcCallBean> list);
    }

    //电话记录添加
    public interface AddRecordFace extends Face {

        void addRecordSuccess(String string);
    }

    /**
     * Collects the results of getReleaseRecord and getCarRelease plus the cancel reply of
     * cancleCar. A view that makes any of those three requests must implement this role.
     */
    public interface ReleaseFace extends Face {

        /**
         * Called by both getReleaseRecord and getCarRelease with their rows.
         */
        void getReleaseListSuccess(List<ReleaseRecordBean> list);

        /**
         * Called by cancleCar with the server's reply string.
         */
        void cancleCarSuccess(String cancelComplete);
    }
}
