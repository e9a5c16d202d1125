/*
 * Presents a user's follow and fan lists and the follow and unfollow actions, turning each network
 * call into a view callback. The single Face passed to the constructor is narrowed into up to
 * three typed views. Each request shows a progress dialog first, and every callback closes it. The
 * two list requests take a page index: page 1 replaces what the view shows, and any later page is
 * appended. A plain string reply is treated as an empty page.
 */
package com.lannevan.hssyt.presenter.main;

import android.app.Activity;

import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.bean.mine.FollowBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class FollowP extends PresenterBase {

    /**
     * The same object that backs the three narrower fields below, kept for the presenter's
     * lifetime.
     */
    private final Face face;
    private OperateFace operateFace;
    private GzFace gzFace;
    private FsFace fsFace;

    /**
     * Each instanceof test is independent, so a view that implements several of the interfaces
     * gets every matching field set. Any interface it lacks leaves that field null, and the
     * methods that call into it must not be used with such a view.
     */
    public FollowP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
        if(face instanceof OperateFace){
            operateFace = (OperateFace) face;
        }
        if(face instanceof GzFace){
            gzFace = (GzFace) face;
        }
        if(face instanceof FsFace){
            fsFace = (FsFace) face;
        }
    }

    /**
     * Only onSuccess(String) forwards data, passing the server's string to operateFace, so the
     * face must implement OperateFace. onFailure also toasts the message, while onError just
     * closes the dialog.
     */
    public void addFollowGycgData(String otherId, String type){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().addFollowGycgData(otherId, type, new HttpBack<String>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList, int pageCount) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                operateFace.addFollowSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Follows the same flow as addFollowGycgData against the cancel endpoint, and reports through
     * operateFace.cancelFollowSuccess.
     */
    public void cancelFollowGycgData(String otherId, String type){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().cancelFollowGycgData(otherId, type, new HttpBack<String>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList, int pageCount) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                operateFace.cancelFollowSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * pageIndex is final so the anonymous callback can read it when choosing between set and add.
     * The ints are sent as decimal strings, for example 2 becomes "2". This needs a face that
     * implements GzFace.
     */
    public void getMyFollowData(final int pageIndex, int pageSize, String keywords){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMyFollowData(pageIndex+"", pageSize+"",keywords, new HttpBack<FollowBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<FollowBean> arrayList, int pageCount) {
                dismissProgressDialog();
                //有数据，返回了
                if(1 == pageIndex){
                    gzFace.setFollowSuccess(arrayList);
                }else{
                    gzFace.addFollowSuccess(arrayList);
                }
            }

            @Override
            public void onSuccess(ArrayList<FollowBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(FollowBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                //假如没有数据，返回了""
                if(1 == pageIndex){
                    gzFace.setFollowSuccess(new ArrayList<FollowBean>());
                }else{
                    gzFace.addFollowSuccess(new ArrayList<FollowBean>());
                }
            }
        });
    }

    /**
     * Mirrors getMyFollowData for the fans endpoint and delivers to fsFace, so the face must
     * implement FsFace.
     */
    public void getMyFansData(final int pageIndex, int pageSize, String keywords){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMyFansData(pageIndex+"", pageSize+"",keywords, new HttpBack<FollowBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<FollowBean> arrayList, int pageCount) {
                dismissProgressDialog();
                // The same replace-on-page-1, append-otherwise rule as the follow list.
                if(1 == pageIndex){
                    fsFace.setFansSuccess(arrayList);
                }else{
                    fsFace.addFansSuccess(arrayList);
                }
            }

            @Override
            public void onSuccess(ArrayList<FollowBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(FollowBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                // A string reply becomes an empty page, which clears the list on page 1 and adds
                // nothing on later pages.
                if(1 == pageIndex){
                    fsFace.setFansSuccess(new ArrayList<FollowBean>());
                }else{
                    fsFace.addFansSuccess(new ArrayList<FollowBean>());
                }
            }
        });
    }

    /**
     * A marker with no methods; the constructor narrows it to the sub-interfaces below.
     */
    public interface Face {

    }

    public interface GzFace extends Face {

        void setFollowSuccess(List<FollowBean> list);

        void addFollowSuccess(List<FollowBean> list);
    }

    public interface FsFace extends Face{
        void setFansSuccess(List<FollowBean> list);

        void addFansSuccess(List<FollowBean> list);
    }

    public interface OperateFace extends Face {
        void addFollowSuccess(String data);

        void cancelFollowSuccess(String data);
    }
}
