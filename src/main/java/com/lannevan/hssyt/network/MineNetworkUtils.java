/*
 * Wraps account-related server endpoints in one method each. Every method takes the same path.
 * getServerUrl turns a string resource into the address, and getReqParams supplies the starting
 * parameter map for that address. The method then adds its own keys and enqueues the request
 * through get(), post() or delete() with a RawResponseHandler. On success the raw text is parsed
 * into a BaseBean envelope and handed, with the HttpBack and a target class, to
 * JsonFormatUtil.format. On failure the code and getErrorMsg's message go straight to
 * httpBack.onFailure. No method returns a value and the class holds no fields, so results reach
 * callers only through the callback.
 */
package com.lannevan.hssyt.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.m;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseBean;
import com.lannevan.hssyt.bean.main.CouponListBean;
import com.lannevan.hssyt.bean.main.DynamicDetailBean;
import com.lannevan.hssyt.bean.main.DynamicListBean;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.bean.mine.AddressBean;
import com.lannevan.hssyt.bean.mine.BankListBean;
import com.lannevan.hssyt.bean.mine.BillTopBean;
import com.lannevan.hssyt.bean.mine.CaregoryBean;
import com.lannevan.hssyt.bean.mine.FollowBean;
import com.lannevan.hssyt.bean.mine.IdentityBean;
import com.lannevan.hssyt.bean.mine.LikeListBean;
import com.lannevan.hssyt.bean.mine.ServiceBean;
import com.lannevan.hssyt.bean.mine.ShopInfoBean;
import com.lannevan.hssyt.bean.mine.SrfxtjBean;
import com.lannevan.hssyt.bean.mine.SrfxtjListBean;
import com.lannevan.hssyt.bean.mine.SuperWebBean;
import com.lannevan.hssyt.bean.mine.TxzhListBean;
import com.lannevan.hssyt.bean.mine.UserInfoBean;
import com.lannevan.hssyt.bean.mine.VideoListBean;

import java.util.HashMap;

/**
 * 我的请求接口
 */

public class MineNetworkUtils extends NetworkBaseUtils {


    /**
     * --------------------------------------  登录相关   --------------------------------------
     */
    //    密码登录
    public void putPwdLoginData(final String phone, final String password, final HttpBack<UserBean> httpBack) {
        // The address comes from a string resource looked up by the inherited getServerUrl, so
        // moving the endpoint means editing that resource rather than this method.
        String url = getServerUrl(R.string.putPwdLoginData);
        // getReqParams is given the finished address, and this method's own keys are layered on
        // top of the map it returns; because HashMap keeps one value per key, a key put here under
        // an existing name replaces the earlier value.
        HashMap<String, String> params = getReqParams(url);
        // Both credentials are put unconditionally, unlike the optional keys in later methods, so
        // a null phone or password is still stored in the map as a null value.
        params.put("phone", phone);
        params.put("password", password);

        // The request is handed off through enqueue with the handler below, so this method returns
        // nothing and the caller learns the outcome only through httpBack.
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                // The body is first read as the generic BaseBean envelope; if the text is not
                // valid JSON, fastjson's parseObject throws, and nothing in this handler catches
                // it.
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // Converting the envelope into a UserBean and calling httpBack are both left to
                // JsonFormatUtil.format; a new JsonFormatUtil is built per response, so no
                // formatting state carries over between calls.
                new JsonFormatUtil().format(baseBean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                // The code the handler received is passed on unchanged, while the message comes
                // from getErrorMsg, which sees both the code and the error body.
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 短信登录
    public void putSmsLoginData(final String phone, final String smsCode, final HttpBack<UserBean> httpBack) {
        // Same flow as password login, but it posts to a different resource address and sends the
        // one-time code under the key smsCode instead of a password.
        String url = getServerUrl(R.string.putSmsLoginData);
        HashMap<String, String> params = getReqParams(url);
        params.put("phone", phone);
        params.put("smsCode", smsCode);

        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // The result is formatted into the same UserBean type as the other login calls, so
                // one success handler can serve every login method.
                new JsonFormatUtil().format(baseBean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 微信登录
    public void putThirdLoginData(final String wechatOpenid, final HttpBack<UserBean> httpBack) {
        // Third-party login sends only the open id; no phone, password or code keys are added.
        String url = getServerUrl(R.string.putThirdLoginData);
        HashMap<String, String> params = getReqParams(url);
        params.put("wechatOpenid", wechatOpenid);

        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // UserBean again, matching the password and SMS login responses.
                new JsonFormatUtil().format(baseBean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });

    }

    // 绑定微信号
    public void putBindinWeChatData(final String phone, final String wechatOpenid, final String smsCode, final HttpBack<String> httpBack) {
        // Binding sends phone, code and open id together, all put unconditionally, so none of them
        // is dropped when null.
        String url = getServerUrl(R.string.putBindinWeChatData);
        HashMap<String, String> params = getReqParams(url);
        params.put("phone", phone);
        params.put("smsCode", smsCode);
        params.put("wechatOpenid", wechatOpenid);
        // Unlike the login calls, this request is issued with get() rather than post().
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // With String.class as the target, the caller receives whatever string payload
                // format extracts rather than a bean.
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 注册
    public void putRegisterData(final String mobile, final String smsCode, final String passWord, final HttpBack<UserBean> httpBack) {
        // Registration uses the keys mobile and passWord, while password login uses phone and
        // password; the keys are sent literally, so renaming either changes what the server
        // receives.
        String url = getServerUrl(R.string.putRegisterData);
        HashMap<String, String> params = getReqParams(url);
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        params.put("passWord", passWord);
        // Sent with post(), like the other login calls.
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // Registration is formatted into UserBean, like login, so a successful
                // registration yields the same kind of user object.
                new JsonFormatUtil().format(baseBean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    /**
     * --------------------------------------  我的   --------------------------------------
     */

    //    退出登录
    public void putLogoutData(final HttpBack<String> httpBack) {
        // Logout adds no keys of its own; the request carries only what getReqParams returned for
        // this address.
        String url = getServerUrl(R.string.putLogoutData);
        HashMap<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // Only a String payload is expected back, so callers check success through the
                // callback rather than through any returned data.
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    //    获取用户信息
    public void getUserInfoData(final HttpBack<UserInfoBean> httpBack) {
        // Same shape as logout: no extra keys and a POST, but the payload is formatted as
        // UserInfoBean.
        String url = getServerUrl(R.string.getUserInfoData);
        HashMap<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // UserInfoBean is a different type from the UserBean returned by the login calls,
                // so profile screens and login handling receive different objects.
                new JsonFormatUtil().format(baseBean, httpBack, UserInfoBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    //    账户管理-登录用户身份
    public void accountUserIdentity(final HttpBack<IdentityBean> httpBack) {
        // The resource is acount_user_selectrolebyuserId and does not share the method's name, so
        // trace this endpoint by the resource id.
        String url = getServerUrl(R.string.acount_user_selectrolebyuserId);
        HashMap<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // The identity payload is formatted as IdentityBean; no keys beyond the base map
                // are sent to select a user.
                new JsonFormatUtil().format(baseBean, httpBack, IdentityBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    //    账户管理-更改密码
    public void updatePasswordBySMS(final String password, final String phone, final String smsCode, final HttpBack<String> httpBack) {
        // The new password, phone and code are all put unconditionally, so each appears in the map
        // even when the caller passes null.
        String url = getServerUrl(R.string.acount_user_updatepasswordbySMS);
        HashMap<String, String> params = getReqParams(url);
        params.put("password", password);
        params.put("phone", phone);
        params.put("smsCode", smsCode);
        // Sent with post(), like the other credential-changing calls.
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    //    我的（个人向）-动态
    public void getMyDynamicList(final HttpBack<DynamicListBean> httpBack) {
        // No paging keys are added, unlike getMyVideoList or getMyCouponList, so the request
        // always asks for the list in its bare form.
        String url = getServerUrl(R.string.getMyDynamicList);
        HashMap<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // The list arrives as a single DynamicListBean rather than a collection type.
                new JsonFormatUtil().format(baseBean, httpBack, DynamicListBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    //    我的（个人向）-赞
    public void getMyLikeList(final HttpBack<LikeListBean> httpBack) {
        // Same bare POST as the dynamic list, differing only in resource and in the LikeListBean
        // target.
        String url = getServerUrl(R.string.getMyLikeList);
        HashMap<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // LikeListBean is the target type, kept separate from DynamicListBean.
                new JsonFormatUtil().format(baseBean, httpBack, LikeListBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    /**
     * Fetches one dynamic's detail, with the id carried in the path rather than in the parameter
     * map.
     */
    public void getDynamicDetail(String id, final HttpBack<DynamicDetailBean> httpBack) {
        String url = getServerUrl(R.string.getDynamicDetail);
        // The map is built from the base address before the id is appended, so getReqParams sees
        // the address without the id.
        HashMap<String, String> params = getReqParams(url);
        // The id is appended as a path segment exactly as given, with no emptiness check, so
        // callers must supply it; for example, base address A and id 42 give A/42.
        url += "/" + id;
        // Issued with get() on the extended address, with the map from the base address attached.
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // Formatted as DynamicDetailBean, a type separate from the list beans.
                new JsonFormatUtil().format(baseBean, httpBack, DynamicDetailBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 申请成为签约艺人
    public void getSignWebData(final HttpBack<SuperWebBean> httpBack) {
        // GET with no extra keys; the reply is formatted as SuperWebBean.
        String url = getServerUrl(R.string.getSignWebData);
        HashMap<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // SuperWebBean is used as the target for this endpoint only.
                new JsonFormatUtil().format(baseBean, httpBack, SuperWebBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 申请商家、小店
    public void setShopInfo(String isShopInfo, final HttpBack<ShopInfoBean> httpBack) {
        // The resource is updateIsShopInfo while the method is named setShopInfo; trace it by the
        // resource id.
        String url = getServerUrl(R.string.updateIsShopInfo);
        HashMap<String, String> params = getReqParams(url);
        // isShopInfo is sent as the caller's string, unconditionally; this method does not
        // interpret or validate the value.
        params.put("isShopInfo", isShopInfo);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // The reply is formatted into ShopInfoBean rather than a bare String, so callers
                // get an object back from this update.
                new JsonFormatUtil().format(baseBean, httpBack, ShopInfoBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 我的视频列表
    public void getMyVideoList(String pNum, String pSize, final HttpBack<VideoListBean> httpBack) {
        // Paging here uses the keys pNum and pSize, not pageNum and pageSize as in the coupon,
        // follow and address lists, so the two naming styles are not interchangeable.
        String url = getServerUrl(R.string.getMyVideoList);
        HashMap<String, String> params = getReqParams(url);
        // Paging keys are optional: TextUtils.isEmpty treats both null and "" as absent, so with
        // pNum "2" and pSize "" only pNum=2 is added.
        if (!TextUtils.isEmpty(pNum)) {
            params.put("pNum", pNum);
        }
        if (!TextUtils.isEmpty(pSize)) {
            params.put("pSize", pSize);
        }
        // Issued with get(); the paging values travel in the same map as the base parameters.
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, VideoListBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 删除视频
    public void putdeleteMyVideoData(String id, final HttpBack<String> httpBack) {
        // The resource is putdeleteMyVideoData; it is the only endpoint in this class issued with
        // delete().
        String url = getServerUrl(R.string.putdeleteMyVideoData);
        HashMap<String, String> params = getReqParams(url);
        // Even for a delete the id is optional; with a null or empty id the request is sent
        // without any id key.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        // Uses the delete() builder, whereas putDynamicDeleteData and putDeleteTxzhData remove
        // items with post().
        m.getInstance().getNetUtils().delete().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 选择身份
    public void setUserRole(String roles, final HttpBack<String> httpBack) {
        // The resource is setRole while the method is setUserRole.
        String url = getServerUrl(R.string.setRole);
        HashMap<String, String> params = getReqParams(url);
        // roles is one string put unconditionally; any joining of several roles into that string
        // is up to the caller.
        params.put("roles", roles);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // Only a String payload comes back, so the chosen roles are not echoed as a bean.
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 我的兴趣
    public void getMyInterst(final HttpBack<CaregoryBean> httpBack) {
        // Reads the resource allInterest with get() and no extra keys.
        String url = getServerUrl(R.string.allInterest);
        HashMap<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // Formatted into CaregoryBean, the same type getMyClassList produces, so both
                // screens can parse their lists with one bean type.
                new JsonFormatUtil().format(baseBean, httpBack, CaregoryBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 修改用户信息
    public void putChangeUserInfo(String address, String area, String city, String province, String description, String icon
            , String manageCoordinate, String name, String phone, final HttpBack<String> httpBack) {
        // All nine profile fields are optional. A caller can pass null for any field it is not
        // changing, and that key is left out. An empty string is dropped the same way, so this
        // method cannot send a blank value.
        String url = getServerUrl(R.string.putChangeUserInfo);
        HashMap<String, String> params = getReqParams(url);
        // For example, passing only name and city, with everything else null, leaves just those
        // two keys plus the base parameters in the map.
        if (!TextUtils.isEmpty(address)) {
            params.put("address", address);
        }
        if (!TextUtils.isEmpty(area)) {
            params.put("area", area);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city", city);
        }
        if (!TextUtils.isEmpty(province)) {
            params.put("province", province);
        }
        if (!TextUtils.isEmpty(description)) {
            params.put("description", description);
        }
        if (!TextUtils.isEmpty(icon)) {
            params.put("icon", icon);
        }
        if (!TextUtils.isEmpty(manageCoordinate)) {
            params.put("manageCoordinate", manageCoordinate);
        }
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        // phone is optional here as well; it is checked the same way as the other fields and not
        // specially.
        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
        }
        // The update is posted and answered with a String payload.
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 获得我的课程分类
    public void getMyClassList(final HttpBack<CaregoryBean> httpBack) {
        // Returns the same CaregoryBean type as getMyInterst, but this endpoint is fetched with
        // post() rather than get().
        String url = getServerUrl(R.string.getMyClassList);
        HashMap<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // Sharing CaregoryBean with getMyInterst means a change to that bean affects both
                // endpoints.
                new JsonFormatUtil().format(baseBean, httpBack, CaregoryBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 添加我的课程分类
    public void addMyClassData(String Ids, final HttpBack<String> httpBack) {
        // Adding categories sends the key Ids with a capital I, exactly as written.
        String url = getServerUrl(R.string.addMyClassData);
        HashMap<String, String> params = getReqParams(url);
        // Ids is optional; a null or empty value sends the request with no Ids key at all.
        if (!TextUtils.isEmpty(Ids)) {
            params.put("Ids", Ids);
        }
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 修改我的课程分类
    public void editMyClassData(String Ids, final HttpBack<String> httpBack) {
        // Same key, verb and result type as addMyClassData; the two differ only in the resource
        // address.
        String url = getServerUrl(R.string.editMyClassData);
        HashMap<String, String> params = getReqParams(url);
        // As in addMyClassData, an empty Ids is left out rather than sent as a blank value.
        if (!TextUtils.isEmpty(Ids)) {
            params.put("Ids", Ids);
        }
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 修改头像
    public void putChangeIcoData(String icon, final HttpBack<String> httpBack) {
        // Changing the avatar alone goes through its own resource, separate from
        // putChangeUserInfo, which can also carry icon.
        String url = getServerUrl(R.string.putChangeIcoData);
        HashMap<String, String> params = getReqParams(url);
        // icon is optional here too, so a null or empty icon produces a request with only the base
        // parameters.
        if (!TextUtils.isEmpty(icon)) {
            params.put("icon", icon);
        }
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 收入分销统计
    public void getSrfxtjData(final HttpBack<SrfxtjBean> httpBack) {
        // Income statistics are read with get() and no extra keys.
        String url = getServerUrl(R.string.getSrfxtjData);
        HashMap<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // The reply is formatted as SrfxtjBean; the list view of the same data uses
                // SrfxtjListBean.
                new JsonFormatUtil().format(baseBean, httpBack, SrfxtjBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 收入分销统计—分销列表
    public void getSrfxtjList(String status, String fromDate, final HttpBack<SrfxtjListBean> httpBack) {
        // This list combines one required filter and one optional filter.
        String url = getServerUrl(R.string.getSrfxtjList);
        HashMap<String, String> params = getReqParams(url);
        // status is always put, even when null, whereas fromDate is only added when non-empty;
        // with status "1" and fromDate null, only status=1 joins the map.
        params.put("status", status);
        if (!TextUtils.isEmpty(fromDate)) {
            params.put("fromDate", fromDate);
        }
        // Both filters travel in the GET parameters alongside the base map.
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, SrfxtjListBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 我的优惠券列表
    public void getMyCouponList(String pageNum, String pageSize, String status, final HttpBack<CouponListBean> httpBack) {
        // Coupon paging uses pageNum and pageSize, the same names as the follow and address lists.
        String url = getServerUrl(R.string.getMyCouponList);
        HashMap<String, String> params = getReqParams(url);
        // All three keys are optional, so a request with no page, size or status carries only the
        // base parameters.
        if (!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum", pageNum);
        }
        if (!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize", pageSize);
        }
        // status is optional here, unlike getSrfxtjList, where it is always put.
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, CouponListBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 服务类型列表
    public void getServiceList(final HttpBack<ServiceBean> httpBack) {
        // Service types are read with get() and no extra keys.
        String url = getServerUrl(R.string.getServiceList);
        HashMap<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // Formatted as ServiceBean.
                new JsonFormatUtil().format(baseBean, httpBack, ServiceBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 银行卡列表请求
    public void getBankListData(final HttpBack<BankListBean> httpBack) {
        // The bank list is read with get() and no extra keys, and the reply is formatted as
        // BankListBean.
        String url = getServerUrl(R.string.getBankListData);
        HashMap<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, BankListBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 添加提现账户请求
    public void putAddTxzhData(String cardNo, String name, String type, String bankId, String isDefault, String mobile, String openId, String smsCode, final HttpBack<BankListBean> httpBack) {
        // Adding a withdrawal account takes eight inputs, and each is put only when non-empty.
        String url = getServerUrl(R.string.putAddTxzhData);
        HashMap<String, String> params = getReqParams(url);
        // Any subset may be omitted by passing null or "". For example, a card entry might pass
        // cardNo, name and bankId while openId stays null and is left out.
        if (!TextUtils.isEmpty(cardNo)) {
            params.put("cardNo", cardNo);
        }
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(bankId)) {
            params.put("bankId", bankId);
        }
        if (!TextUtils.isEmpty(isDefault)) {
            params.put("isDefault", isDefault);
        }
        if (!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(openId)) {
            params.put("openId", openId);
        }
        if (!TextUtils.isEmpty(smsCode)) {
            params.put("smsCode", smsCode);
        }
        // Posted, and the reply is formatted into BankListBean, the same type getBankListData
        // uses.
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, BankListBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 提现账户列表请求
    public void getTxzhListData(final HttpBack<TxzhListBean> httpBack) {
        // Withdrawal accounts are read with get() and no extra keys, and formatted as
        // TxzhListBean.
        String url = getServerUrl(R.string.getTxzhListData);
        HashMap<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, TxzhListBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 提现账户默认
    public void setTxzhIsDefault(String bankId, String isDefault, final HttpBack<String> httpBack) {
        // The default flag is set per account id.
        String url = getServerUrl(R.string.setTxzhIsDefault);
        HashMap<String, String> params = getReqParams(url);
        // bankId and isDefault are both put unconditionally, unlike putAddTxzhData, where
        // isDefault is optional.
        params.put("bankId", bankId);
        params.put("isDefault", isDefault);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 移除提现账户
    public void putDeleteTxzhData(String bankId, final HttpBack<String> httpBack) {
        // Removing a withdrawal account is posted, not sent through delete().
        String url = getServerUrl(R.string.putDeleteTxzhData);
        HashMap<String, String> params = getReqParams(url);
        // bankId is put unconditionally, so the key is present even when the value is null.
        params.put("bankId", bankId);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 账单顶部栏
    public void getBillTopData(final HttpBack<BillTopBean> httpBack) {
        // The bill header data is read with get() and no extra keys.
        String url = getServerUrl(R.string.getBillTopData);
        HashMap<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // Formatted as BillTopBean.
                new JsonFormatUtil().format(baseBean, httpBack, BillTopBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 老号码验证
    public void checkOldPhone(String phoneNumber, String smsCode, final HttpBack<String> httpBack) {
        // Checking the current number uses the key phoneNumber, not phone as in the login calls.
        String url = getServerUrl(R.string.checkOldPhone);
        HashMap<String, String> params = getReqParams(url);
        // phoneNumber and smsCode are both put unconditionally.
        params.put("phoneNumber", phoneNumber);
        params.put("smsCode", smsCode);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 改变新手机号
    public void changeNewPhone(String newPhoneNumber, String smsCode, final HttpBack<String> httpBack) {
        // The new number goes under newPhoneNumber, a different key from checkOldPhone's
        // phoneNumber, together with its own smsCode.
        String url = getServerUrl(R.string.changeNewPhone);
        HashMap<String, String> params = getReqParams(url);
        params.put("newPhoneNumber", newPhoneNumber);
        params.put("smsCode", smsCode);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // Only a String payload comes back, as with checkOldPhone.
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 我的关注
    public void getMyFollowData(String pageNum, String pageSize, String keywords, final HttpBack<FollowBean> httpBack) {
        // Follows and fans share keys, verb and result type and differ only in resource; keywords
        // is an optional search filter.
        String url = getServerUrl(R.string.getMyFollowData);
        HashMap<String, String> params = getReqParams(url);
        // pageNum, pageSize and keywords are each added only when non-empty, so a null keywords
        // value lists without filtering on this side.
        if (!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum", pageNum);
        }
        if (!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize", pageSize);
        }
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, FollowBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 我的粉丝
    public void getMyFansData(String pageNum, String pageSize, String keywords, final HttpBack<FollowBean> httpBack) {
        // Mirrors getMyFollowData key for key, but reads the getMyFansData resource.
        String url = getServerUrl(R.string.getMyFansData);
        HashMap<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum", pageNum);
        }
        if (!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize", pageSize);
        }
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // Fans are formatted into FollowBean as well, so one bean type serves both lists.
                new JsonFormatUtil().format(baseBean, httpBack, FollowBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    // 收货地址列表
    public void getUserAddressList(String pageNum, String pageSize, final HttpBack<AddressBean> httpBack) {
        // Address paging uses pageNum and pageSize, both optional.
        String url = getServerUrl(R.string.getUserAddressList);
        HashMap<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum", pageNum);
        }
        if (!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize", pageSize);
        }
        // Issued with get(), and the reply is formatted as AddressBean.
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, AddressBean.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }

    //删除动态
    public void putDynamicDeleteData(String id, final HttpBack<String> httpBack) {
        // Deleting a dynamic is posted with the id put unconditionally. This differs from
        // putdeleteMyVideoData, which uses delete() and leaves out an empty id.
        String url = getServerUrl(R.string.putDynamicDeleteData);
        HashMap<String, String> params = getReqParams(url);
        params.put("id", id);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // Success carries only a String payload, so callers update their lists themselves.
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String errorResult) {
                httpBack.onFailure(code, getErrorMsg(code, errorResult));
            }
        });
    }


}
