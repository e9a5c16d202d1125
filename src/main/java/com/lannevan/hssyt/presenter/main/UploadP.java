/*
 * Sends picked files, or a new icon value, to the server and hands the reply to the screen that
 * asked for it. The constructor keeps the screen's callback once as the plain Face and again in
 * each typed field whose interface it implements, so one screen can fill several fields. Each
 * upload method opens the submit dialog and passes the file map to a network helper. The
 * single-string or single-bean success reply then calls one typed callback, while list replies
 * only close the dialog. A failure reply shows its message through makeText, and an error reply
 * only closes the dialog.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mall.SfzsbBean;
import com.lannevan.hssyt.enumer.FileTypeEnum;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class UploadP extends PresenterBase {
    /**
     * The callback as given. Each typed field below points to this same object, or stays null when
     * the object does not implement that interface.
     */
    private Face face;
    private AddFace addFace;
    private SfzFace sfzFace;
    private VideoFace videoFace;
    private CarFace carFace;
    private HeadFace headFace;


    /**
     * Each sub-interface is checked on its own rather than with else-if, so a screen implementing
     * both CarFace and HeadFace gets both fields set and can use putCarImg and putHeadImg from one
     * presenter. Each upload method's success branch calls through its typed field, so that field
     * must be set for the screen before the reply arrives.
     */
    public UploadP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        if (face instanceof AddFace) {
            this.addFace = (AddFace) face;
        }
        if (face instanceof SfzFace) {
            this.sfzFace = (SfzFace) face;
        }
        if (face instanceof VideoFace) {
            this.videoFace = (VideoFace) face;
        }
        if (face instanceof CarFace) {
            this.carFace = (CarFace) face;
        }
        if (face instanceof HeadFace) {
            this.headFace = (HeadFace) face;
        }
    }

    /**
     * @param fileTypeEnum 文件的类型
     * @param map          文件File的键值对
     */
    public void putUploadData(FileTypeEnum fileTypeEnum, Map<String, File> map) {
        // The dialog opened here is closed in every branch of the HttpBack below, so it is
        // dismissed whichever reply arrives: success, failure or error.
        showSubmitDialog();
        // Only the map is handed to the network helper, and the reply comes back on the HttpBack
        // below.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putUploadData(map, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                addFace.uploadSuccess(data);
            }
            @Override
            public void onSuccess(ArrayList<String> dataS) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<String> dataS, int total) {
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
     * @param fileTypeEnum 文件的类型
     * @param map          文件File的键值对
     */
    public void putSfzzmData(FileTypeEnum fileTypeEnum, Map<String, File> map) {
        showSubmitDialog();
        // Unlike the other uploads, this one goes through the mall network helper and is typed to
        // SfzsbBean, so the useful result arrives in onSuccess(SfzsbBean) and not in the string
        // variant.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putSfzzmData(map, new HttpBack<SfzsbBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(SfzsbBean data) {
                dismissProgressDialog();
                // The parsed bean goes to the SfzFace screen through uploadZmzSuccess.
                sfzFace.uploadZmzSuccess(data);
            }
            @Override
            public void onSuccess(ArrayList<SfzsbBean> dataS) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<SfzsbBean> dataS, int total) {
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
     * @param fileTypeEnum 文件的类型
     * @param map          文件File的键值对
     */
    public void uploadVideo(FileTypeEnum fileTypeEnum, Map<String, File> map) {
        showSubmitDialog();
        // Uses the helper's uploadVideo call, and the string result goes to VideoFace.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().uploadVideo(map, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                videoFace.uploadVideoSuccess(data);
            }
            @Override
            public void onSuccess(ArrayList<String> dataS) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<String> dataS, int total) {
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
     * @param fileTypeEnum 文件的类型
     * @param map          文件File的键值对
     */
    public void putCarImg(FileTypeEnum fileTypeEnum, Map<String, File> map) {
        showSubmitDialog();
        // Car images use the helper's putImaData call, whereas putUploadData and putHeadImg both
        // use putUploadData.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putImaData(map, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                carFace.uploadCarImgSuccess(data);
            }
            @Override
            public void onSuccess(ArrayList<String> dataS) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<String> dataS, int total) {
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
     * @param fileTypeEnum 文件的类型
     * @param map          文件File的键值对
     */
    public void putHeadImg(FileTypeEnum fileTypeEnum, Map<String, File> map) {
        showSubmitDialog();
        // Makes the same helper call as putUploadData. Only the callback differs, and it sends the
        // result to HeadFace.uploadHeadSuccess.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putUploadData(map, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                headFace.uploadHeadSuccess(data);
            }
            @Override
            public void onSuccess(ArrayList<String> dataS) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<String> dataS, int total) {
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
     * 修改图像
     */
    public void putChangeIcoData(String iconPic) {
        // Sends iconPic as a string through the mine network helper instead of sending a file map.
        // Success is reported to HeadFace.changeIcoSuccess, so this method needs the same HeadFace
        // screen as putHeadImg.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putChangeIcoData(iconPic, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                headFace.changeIcoSuccess(data);
            }
            @Override
            public void onSuccess(ArrayList<String> dataS) {
                dismissProgressDialog();
            }
            @Override
            public void onSuccess(ArrayList<String> dataS, int total) {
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
     * Screen callback for putUploadData.
     */
    public interface AddFace extends Face {
        void uploadSuccess(String data);
    }

    /**
     * Screen callback for putSfzzmData, which receives results as parsed SfzsbBean objects.
     */
    public interface SfzFace extends Face {
        void uploadZmzSuccess(SfzsbBean data);
        void uploadFmzSuccess(SfzsbBean data);
    }

    public interface VideoFace extends Face {
        void uploadVideoSuccess(String data);
    }

    public interface CarFace extends Face {
        void uploadCarImgSuccess(String data);
    }

    /**
     * Serves both putHeadImg and putChangeIcoData.
     */
    public interface HeadFace extends Face {
        void uploadHeadSuccess(String data);
        void changeIcoSuccess(String data);
    }

    /**
     * Empty marker type that every callback interface above extends. It lets the constructor
     * accept any of them and sort them with instanceof.
     */
    public interface Face {

    }
}
