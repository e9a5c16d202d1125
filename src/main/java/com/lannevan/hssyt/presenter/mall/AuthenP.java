/*
 * Presenter for the authentication screens. Each public method sends one request through the mall
 * network utilities and turns the HttpBack answer into a call on one view interface. The
 * constructor takes a single view object and keeps it under every Face sub-interface it
 * implements, so one screen can call several methods as long as it implements the matching
 * interfaces. The three submit methods, the upload and the two detail lookups open the progress
 * dialog before the request and close it in every callback. The remaining three queries open none.
 * Most onFailure handlers pass the message to makeText; getQygtgshData and getMyAuthenData handle
 * status -502 differently. onError never shows a message.
 */
package com.lannevan.hssyt.presenter.mall;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mall.AuthenGrBean;
import com.lannevan.hssyt.bean.mall.AuthenInfoBean;
import com.lannevan.hssyt.bean.mall.AuthenQyBean;
import com.lannevan.hssyt.bean.mall.MyAuthenBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *认证
 */

public class AuthenP extends PresenterBase {

    private final Face face;

    /**
     * Each of these is non-null only when the object given to the constructor implements that
     * interface. A method whose success callback uses one of them must run on a presenter built
     * with a matching view.
     */
    private GrAddFace grAddFace;
    private XwAddFace xwAddFace;
    private QyAddFace qyAddFace;
    private MainFace mainFace;
    private InfoFace infoFace;
    private MyFace myFace;
    private UploadFace uploadFace;

    /**
     * Empty base type the constructor accepts. The callbacks live in the sub-interfaces below, and
     * the constructor tests the passed object against each of them.
     */
    public interface Face {
    }

    /**
     * The checks are independent ifs, not else-if, so a view implementing both MainFace and MyFace
     * fills both fields. setActivity hands the activity to PresenterBase before any request can be
     * sent.
     */
    public AuthenP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        if (face instanceof GrAddFace) {
            grAddFace = (GrAddFace) face;
        }
        if (face instanceof XwAddFace) {
            xwAddFace = (XwAddFace) face;
        }
        if (face instanceof QyAddFace) {
            qyAddFace = (QyAddFace) face;
        }
        if (face instanceof MainFace) {
            mainFace = (MainFace) face;
        }
        if (face instanceof InfoFace) {
            infoFace = (InfoFace) face;
        }
        if (face instanceof MyFace) {
            myFace = (MyFace) face;
        }
        if (face instanceof UploadFace) {
            uploadFace = (UploadFace) face;
        }
    }


    /**
     * 新增个人认证信息
     */
    public interface GrAddFace extends Face {
        void addAuthenSuccess(String bean);
    }

    /**
     * Submits personal authentication. All fourteen strings go to the network call in the same
     * order, so the argument order must match its parameter list. Only the single-string success
     * reaches the view, as the raw response string, so the presenter needs a GrAddFace view.
     */
    public void putGrAuthenData(String corpName, String gender, String idCardFront, String idCardBack, String idCard, String idNumber
            , String identifiedAuthorization, String identifiedRole, String legalRepresent, String license, String organizationCode, String type
            , String userId, String userName) {
        // Opened here and closed in each of the five callbacks, so whichever one the network layer
        // invokes, the dialog is taken down.
        showProgressDialog();

        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .putGrAuthenData(corpName, gender, idCardFront, idCardBack, idCard, idNumber
                        , identifiedAuthorization, identifiedRole, legalRepresent, license, organizationCode, type, userId, userName, new HttpBack<String>() {

                    @Override
                    public void onSuccess(String bean) {
                        dismissProgressDialog();
                        grAddFace.addAuthenSuccess(bean);
                    }

                    // Only closes the dialog: this path shows no message, unlike onFailure.
                    @Override
                    public void onError(int errno, String errmsg) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    // A submit is not expected to answer with a list, so both list-shaped
                    // successes only close the dialog.
                    @Override
                    public void onSuccess(ArrayList<String> data) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(ArrayList<String> data, int totalpage) {
                        dismissProgressDialog();

                    }
                });
    }


    /**
     * 新增认证信息
     */
    public interface XwAddFace extends Face {
        void addAuthenSuccess(String bean);
    }

    /**
     * Same flow as putGrAuthenData with a different field set of fourteen strings. The success
     * string goes to XwAddFace, so the view must implement it.
     */
    public void putXwAuthenData(String address, String bankCardNo, String bankCode, String corpName, String idNum, String idCardFront
            , String idCardBack, String legalLicenceFrontUrl, String legalLicenceBackUrl, String shortName, String province, String city
            , String district, String adopt) {
        showProgressDialog();

        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .putXwAuthenData(address, bankCardNo, bankCode, corpName, idNum, idCardFront
                        , idCardBack, legalLicenceFrontUrl, legalLicenceBackUrl, shortName, province, city, district, adopt, new HttpBack<String>() {

                    @Override
                    public void onSuccess(String bean) {
                        dismissProgressDialog();
                        xwAddFace.addAuthenSuccess(bean);
                    }

                    @Override
                    public void onError(int errno, String errmsg) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> data) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(ArrayList<String> data, int totalpage) {
                        dismissProgressDialog();

                    }
                });
    }


    /**
     * 新增企业认证信息
     */
    public interface QyAddFace extends Face {
        void addAuthenSuccess(String bean);
    }

    /**
     * Company submission with twenty-two strings passed in the same order to the network call.
     * Here idCardBack comes before idCardFront, unlike the other two submit methods, so callers
     * must not swap them. Success goes to QyAddFace.
     */
    public void putQyAuthenData(String address, String city, String contactEmail, String contactLicenceNo, String contactMobile, String contactName,
                                String district, String idCardBack, String idCardFront, String legalLicenceNo, String legalLicenceType, String legalName,
                                String licenceNo, String licenceUrl, String province, String shortName, String signName,
                                String signType, String applicant, String authorizationLetter,
                                String openAccountLicenceNo, String openAccountLicenceUrl) {
        showProgressDialog();

        NetworkUtils.getNetworkUtils().getMallNetworkUtils()
                .putQyAuthenData(address, city, contactEmail, contactLicenceNo, contactMobile, contactName, district, idCardBack, idCardFront, legalLicenceNo, legalLicenceType,
                        legalName, licenceNo, licenceUrl, province, shortName, signName,
                        signType, applicant, authorizationLetter, openAccountLicenceNo, openAccountLicenceUrl, new HttpBack<String>() {

                            @Override
                            public void onSuccess(String bean) {
                                dismissProgressDialog();
                                qyAddFace.addAuthenSuccess(bean);
                            }

                            @Override
                            public void onError(int errno, String errmsg) {
                                dismissProgressDialog();

                            }

                            @Override
                            public void onFailure(int status, String msg) {
                                dismissProgressDialog();
                                makeText(msg);
                            }

                            @Override
                            public void onSuccess(ArrayList<String> data) {
                                dismissProgressDialog();

                            }

                            @Override
                            public void onSuccess(ArrayList<String> data, int totalpage) {
                                dismissProgressDialog();

                            }
                        });
    }


    /**
     * 认证主页
     */
    public interface MainFace extends Face {
        /**
         * Receives the list from getGrrzData.
         */
        void getGrrzSuccess(List<AuthenGrBean> bean);

        /**
         * type echoes the typeStr given to getQygtgshData, so the view can tell which query
         * answered.
         */
        void getQygtgshSuccess(String type, AuthenQyBean bean);
    }

    /**
     * 获取个认证信息
     */
    public void getGrrzData() {
        // Opens no progress dialog. The view is reached only through the plain-list onSuccess,
        // which hands the list to MainFace. The single-bean and paged variants do nothing, so an
        // answer delivered through them never reaches the view.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getGrrzData(new HttpBack<AuthenGrBean>() {

            @Override
            public void onSuccess(AuthenGrBean bean) {

            }

            @Override
            public void onSuccess(ArrayList<AuthenGrBean> datas) {
                mainFace.getGrrzSuccess(datas);
            }

            @Override
            public void onSuccess(String result) {

            }

            // Silent: neither the view nor the user hears of this error.
            @Override
            public void onError(int errno, String errmsg) {

            }

            @Override
            public void onFailure(int status, String msg) {
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<AuthenGrBean> data, int totalpage) {

            }
        });
    }

    /**
     * 获取认证信息
     */
    public void getQygtgshData(final String typeStr) {
        // typeStr is final so the callbacks can pass it back to the view unchanged.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getQygtgshData(typeStr, new HttpBack<AuthenQyBean>() {

            @Override
            public void onSuccess(AuthenQyBean bean) {
                mainFace.getQygtgshSuccess(typeStr, bean);
            }

            @Override
            public void onSuccess(ArrayList<AuthenQyBean> datas) {
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int errno, String errmsg) {

            }

            @Override
            public void onFailure(int status, String msg) {
                // Status -502 is turned into a success: a new bean whose only set field is status
                // "AGREEMENT_SIGNING" goes to getQygtgshSuccess, so the view treats it like a
                // server answer in that state. Any other failure status is dropped without a
                // message.
                if (-502 == status) {
                    AuthenQyBean bean = new AuthenQyBean();
                    bean.setStatus("AGREEMENT_SIGNING");
                    mainFace.getQygtgshSuccess(typeStr, bean);
                }
            }

            @Override
            public void onSuccess(ArrayList<AuthenQyBean> data, int totalpage) {

            }
        });
    }


    /**
     * 认证信息
     */
    public interface InfoFace extends Face {
        void getGrrzInfoSuccess(AuthenInfoBean data);

        void getQygtgshInfoSuccess(AuthenInfoBean data);
    }

    /**
     * adopt and type are forwarded unchanged. The single bean goes to InfoFace.getGrrzInfoSuccess,
     * so the presenter needs an InfoFace view.
     */
    public void getGrrzInfoData(String adopt, String type) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getGrrzInfoData(adopt, type, new HttpBack<AuthenInfoBean>() {

            @Override
            public void onSuccess(AuthenInfoBean bean) {
                dismissProgressDialog();
                infoFace.getGrrzInfoSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<AuthenInfoBean> datas) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errno, String errmsg) {
                dismissProgressDialog();

            }

            // Closes the dialog before showing the message, so the message is not shown under a
            // still-open dialog.
            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<AuthenInfoBean> data, int totalpage) {
                dismissProgressDialog();

            }
        });
    }

    /**
     * contract_id is forwarded unchanged. The result uses the same InfoFace as getGrrzInfoData but
     * arrives through getQygtgshInfoSuccess, so one screen can run both lookups and tell the
     * answers apart.
     */
    public void getQygtgshInfoData(String contract_id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getQygtgshInfoData(contract_id, new HttpBack<AuthenInfoBean>() {

            @Override
            public void onSuccess(AuthenInfoBean bean) {
                dismissProgressDialog();
                infoFace.getQygtgshInfoSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<AuthenInfoBean> datas) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errno, String errmsg) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<AuthenInfoBean> data, int totalpage) {
                dismissProgressDialog();

            }
        });
    }


    /**
     * 我的认证
     */
    public interface MyFace extends Face {
        /**
         * aptitudeType is the value the request was made with, echoed by getMyAuthenData.
         */
        void getAuthenSuccess(MyAuthenBean bean, int aptitudeType);

        void getAuthenFailure(String authenMsg, int aptitudeType);

    }

    /**
     * aptitudeType is sent as a decimal string, for example 2 becomes "2", and is passed back unchanged
     * so the screen can match the answer to its request.
     */
    public void getMyAuthenData(final int aptitudeType) {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getMyAuthenData(aptitudeType + "", new HttpBack<MyAuthenBean>() {

            @Override
            public void onSuccess(MyAuthenBean bean) {
                myFace.getAuthenSuccess(bean, aptitudeType);
            }

            @Override
            public void onSuccess(ArrayList<MyAuthenBean> datas) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int errno, String errmsg) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(int status, String msg) {
                // Status -502 goes to the view with the server message. For a request with
                // aptitudeType 2, that call is getAuthenFailure(msg, 2). Every other status only
                // reaches makeText.
                if (-502 == status) {
                    myFace.getAuthenFailure(msg, aptitudeType);
                } else {
                    makeText(msg);
                }
            }

            @Override
            public void onSuccess(ArrayList<MyAuthenBean> data, int totalpage) {

            }
        });
    }


    /**
     * 上传认证图片
     */
    public interface UploadFace extends Face {
        void uploadAuthenSuccess(String bean);
    }

    /**
     * Both values are forwarded as given; unlike getMyAuthenData, aptitudeType is already a string
     * here. Success passes the response string to UploadFace, so the presenter needs an UploadFace
     * view.
     */
    public void uploadAuthenData(String aptitudeType, String aptitudeUrl) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().uploadAuthenData(aptitudeType, aptitudeUrl, new HttpBack<String>() {

            @Override
            public void onSuccess(String bean) {
                dismissProgressDialog();
                uploadFace.uploadAuthenSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<String> datas) {
                dismissProgressDialog();

            }

            @Override
            public void onError(int errno, String errmsg) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(int status, String msg) {
                // Like the submit methods, a failure closes the dialog and shows the message.
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<String> data, int totalpage) {
                dismissProgressDialog();

            }
        });
    }
}
