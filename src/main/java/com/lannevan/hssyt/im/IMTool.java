/*
 * Connects the app to the Tencent IM SDK for live-room chat and turns SDK events into EventBus
 * posts. The first getIntent call creates the singleton and registers the message and group
 * listeners. login fetches a user signature from the app server, logs into TUIKit, then pushes the
 * user's name and avatar to the profile. Group text, member enter and leave, and group custom
 * messages are posted as IMBus events told apart by imType (0, -1, -2, 1/2/3). sendGroupMes posts
 * matching events after its own successful sends, except for imType 3.
 */
package com.lannevan.hssyt.im;

import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.bean.live.IMBus;
import com.lannevan.hssyt.bean.live.LiveBusType;
import com.lannevan.hssyt.bean.live.WatchLiveBean;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;
import com.lannevan.hssyt.utils.ToastUtil;
import com.yuyh.library.imgsel.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IMTool {
    /**
     * Shared instance; it stays null until the first getIntent call, which is also when the
     * listeners are registered.
     */
    private static IMTool mIMTool;

    private String TAG = IMTool.class.getSimpleName();

    private IMTool() {
    }

    /**
     * Creates the instance lazily; ListenerC2CMsg runs only on the call that creates it, not on
     * every later access.
     */
    public static IMTool getIntent() {
        if (mIMTool == null) {
            mIMTool = new IMTool();
            ListenerC2CMsg();
        }

        return mIMTool;
    }


    /**
     * Runs three chained async steps: fetch the user signature for the stored user id, log into
     * TUIKit with it, then set the SDK self profile from the stored name and icon. Each step
     * starts only from the previous step's success callback. Failures of the first step are
     * ignored silently, and later failures are only logged.
     */
    public void login() {
        Map<String, String> map = new HashMap<>();

        // Only the single-String onSuccess overload acts; the list overloads and both failure
        // callbacks are empty.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getUsersig(ToolData.getIntent().getUserBean().getId() + "", new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> mStrings) {

            }

            @Override
            public void onSuccess(ArrayList<String> mStrings, int pageindex) {

            }

            @Override
            public void onSuccess(String strBack) {
                Log.e(TAG, "onSuccess: " + strBack);
                // strBack is used as the user signature, paired with the same user id that was
                // sent to the server.
                TUIKit.login(ToolData.getIntent().getUserBean().getId() + "", strBack, new IUIKitCallBack() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        LogUtils.e(TAG, "登录失败---imLogin errorCode = " + errCode + ", errorInfo = " + errMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        LogUtils.e(TAG, "登录成功");
                        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                        v2TIMUserFullInfo.setNickname(ToolData.getIntent().getUserBean().getName());
                        v2TIMUserFullInfo.setFaceUrl(ToolData.getIntent().getUserBean().getIcon());
                        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                            @Override
                            public void onError(int i, String s) {
                                Log.v("IM修改用户", "用户信息修改失败");
                            }

                            @Override
                            public void onSuccess() {
                                Log.v("IM修改用户", "用户信息修改成功");
                                // The TUIKit general config copies the name and icon only after
                                // setSelfInfo succeeds; on failure it keeps its previous values.
                                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(ToolData.getIntent().getUserBean().getIcon());
                                TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(ToolData.getIntent().getUserBean().getName());
                            }
                        });
                    }
                });

            }

            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    //监听单聊 消息
    public static V2TIMSimpleMsgListener mV2TIMSimpleMsgListener = new V2TIMSimpleMsgListener() {

        /**
         * 收到 C2C 文本消息
         *
         * @param msgID         消息 ID
         * @param sender        发送者信息
         * @param text          文本消息内容
         */
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            // One-to-one text messages go only to the base class; no event is posted for them.
            super.onRecvC2CTextMessage(msgID, sender, text);

        }

        /**
         * 收到 C2C 自定义（信令）消息
         * @param msgID
         * @param sender
         * @param customData
         */
        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            super.onRecvC2CCustomMessage(msgID, sender, customData);
            // Custom one-to-one payloads are only logged, decoded with the platform default
            // charset.
            LogUtils.e("收到 C2C 自定义（信令）消息");
            LogUtils.e("json数据" + new String(customData));
        }


        /**
         * 收到群文本消息
         *
         * @param msgID      消息 ID
         * @param groupID    群 ID
         * @param sender     成员信息
         * @param text       消息内容
         */
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            LogUtils.e("收到群文本消息---groupID" + groupID + "-----" + text + "--发送者id----" + sender.getUserID());
            String name = sender.getNickName();
            // Messages from user id "administrator" get the fixed display name "管理员：" in place of
            // their nickname; every other sender keeps the nickname.
            if (sender.getUserID().equals("administrator")) {
                name = "管理员：";
            }
            // The post uses imType 0, the same value sendGroupMes uses when it posts its own text
            // messages.
            sendEventBUs(text, sender.getUserID(), name, sender.getFaceUrl(), "", 0);
        }

        /**
         * 收到群自定义（信令）消息
         *
         */
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender,
                                             byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            LogUtils.e("收到群自定义（信令）消息--groupID" + groupID);
            String json = new String(customData);
            // The payload is parsed twice: once as IMBus only to read imType, then, for 1 or 2, as
            // WatchLiveBean.Goods to take the goods id. Example: imType 2 with goods id x posts an
            // IMBus with imType 2 and ID x. imType 3 posts an IMBus carrying only imType 3, and
            // any other imType posts nothing.
            IMBus imBus = new Gson().fromJson(json, IMBus.class);
            if (imBus.getImType() == 1 || imBus.getImType() == 2) {
                WatchLiveBean.Goods mGoods = new Gson().fromJson(json, WatchLiveBean.Goods.class);
                // A fresh IMBus is posted instead of the parsed one, so subscribers see only
                // imType and the goods id, not the other fields in the JSON.
                IMBus busEvent = new IMBus();
                busEvent.setImType(mGoods.getImType());
                busEvent.setID(mGoods.getGoodsId());
                EventBus.getDefault().post(busEvent);
            } else if (imBus.getImType() == 3) {
                IMBus busEvent = new IMBus();
                busEvent.setImType(3);
                EventBus.getDefault().post(busEvent);
            }
        }
    };


    //群号+身份验证信息
    public static void joinGroup(String groupID, String introduction) {
        // The result is only logged; callers get no callback, so a failed join is not reported to
        // them.
        V2TIMManager.getInstance().joinGroup(groupID, introduction, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.e("加入群组成功--groupID：" + groupID);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e("加入群组失败--code：" + code + "---mess--" + msg);
            }
        });
    }

    public void outGroup(String groupID) {
        // Both callbacks are empty, so quitting succeeds or fails with no log or event.
        V2TIMManager.getInstance().quitGroup(groupID, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }

        });
    }


    //群成员消息监听
    public static void ListenerC2CMsg() {
        // Registers both the simple message listener and the group event listener. It is public
        // and static, and getIntent calls it only when it creates the singleton.
        V2TIMManager.getInstance().addSimpleMsgListener(mV2TIMSimpleMsgListener);
        V2TIMManager.getInstance().setGroupListener(new V2TIMGroupListener() {


            /**
             * 有用户加入群
             *
             * @param groupID 群 ID
             * @param memberList 加入群的用户信息（SDK 只能获取用户的部分信息，如果想获取全部信息请通过 getUsersInfo 接口获取）
             */
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                // Every member of memberList is reported with its own enter event.
                for (V2TIMGroupMemberInfo member : memberList) {
                    LogUtils.e("有用户加入群" + groupID + "----" + member.getUserID());

                    // Enter events use imType -1 with the fixed text "进入直播间"; the type argument is
                    // empty here.
                    sendEventBUs("进入直播间", member.getUserID(),
                            member.getNickName(), member.getFaceUrl(), "", -1);
                }
            }


            /**
             * 有用户离开群（不包括被踢出群）
             *
             * @param groupID 群 ID
             * @param member 离开群的用户信息（SDK 只能获取用户的部分信息，如果想获取全部信息请通过 getUsersInfo 接口获取）
             */
            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                LogUtils.e("有用户离开群" + groupID + "----" + member.getUserID());

                // Leave events use imType -2 with the fixed text "退出直播间". onMemberKicked below is
                // empty, so kicked members produce no event.
                sendEventBUs("退出直播间", member.getUserID(),
                        member.getNickName(), member.getFaceUrl(), "", -2);

            }


            /**
             * 有群成员被踢出群
             *
             * @param groupID 群号
             * @param opUser 踢人者
             * @param memberList 被踢的群成员列表 （SDK 只能获取用户的部分信息，如果想获取全部信息请通过 getUsersInfo 接口获取）
             */
            @Override
            public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser,
                                       List<V2TIMGroupMemberInfo> memberList) {


            }

            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                LogUtils.e("群被解散了" + groupID);
                // A freshly constructed LiveBusType is posted without the groupID, so subscribers
                // cannot tell which group was dismissed.
                LiveBusType busType = new LiveBusType();
                EventBus.getDefault().post(busType);
            }



            /**
             * 收到 RESTAPI 下发的群自定义消息时，会收到该回调
             */
            @Override
            public void onReceiveRESTCustomData(String groupID, byte[] customData) {
                // REST-delivered custom data goes only to the base class; unlike
                // onRecvGroupCustomMessage, nothing is parsed or posted.
                super.onReceiveRESTCustomData(groupID, customData);
            }
        });
    }


    /**
     * Builds and posts one IMBus on the default EventBus; imType tells subscribers which source
     * produced it (0 text, -1 enter, -2 leave in this class). Every caller here passes an empty
     * type.
     */
    public static void sendEventBUs(String text, String id, String name, String url, String type, int imType) {
        IMBus imBus = new IMBus();
        imBus.setText(text);
        imBus.setImType(imType);
        imBus.setId(id);
        imBus.setName(name);
        imBus.setUrl(url);
        imBus.setType(type);
        EventBus.getDefault().post(imBus);
    }

    //0群文本 1群自定义
    public void sendGroupMes(int type, String message, String groupId) {
        // When LiveInformation reports the current user as the room's creator, messages go out at
        // high priority; otherwise at normal priority. A type other than 0 or 1 sends nothing.
        int pri = V2TIMMessage.V2TIM_PRIORITY_NORMAL;
        if (LiveInformation.getInstance().isCreater()) {
            pri = V2TIMMessage.V2TIM_PRIORITY_HIGH;
        }

        if (type == 0) {
            V2TIMManager.getInstance().sendGroupTextMessage(message, groupId, pri,
                    new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            //发送消息成功之后的处理
                            String nickName = v2TIMMessage.getNickName();
                            // Posts the same imType 0 event as onRecvGroupTextMessage, using the
                            // nickname from the sent message; the "administrator" name
                            // substitution is not applied here.
                            sendEventBUs(message, v2TIMMessage.getUserID(), nickName, v2TIMMessage.getFaceUrl(), "", 0);

                            LogUtils.e("消息发送成功--groupID-" + groupId + "----" + message + "--发送者ID--" + v2TIMMessage.getUserID());
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // Either of these two error codes shows a toast saying the user is
                            // muted; every error, including these, is logged.
                            if (errorCode == 20012 || errorCode == 10017) {
                                ToastUtil.showMessage(MApplication.getContext(), "你已被禁言");
                            }
                            LogUtils.e("发送失败---groupID" + groupId + "code " + errorCode + "----" + errorMsg);

                        }
                    });
        } else if (type == 1) {
            // message must be JSON carrying imType. It is encoded with the platform default
            // charset, and the receive path decodes it the same way.
            V2TIMManager.getInstance().sendGroupCustomMessage(message.getBytes(), groupId, pri, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    //发送消息成功之后的处理
                    LogUtils.e("自定义消息发送成功--groupID--" + groupId);

                    // message is parsed only after the send succeeds: first as IMBus for imType,
                    // then, for 1 or 2, as WatchLiveBean.Goods for the goods id. Gson throws on
                    // malformed JSON here, after the message has already been sent.
                    IMBus imBus = new Gson().fromJson(message, IMBus.class);

                    if (imBus.getImType() == 1 || imBus.getImType() == 2) {
                        WatchLiveBean.Goods mGoods = new Gson().fromJson(message, WatchLiveBean.Goods.class);
                        IMBus goodsBus = new IMBus();
                        goodsBus.setImType(mGoods.getImType());
                        goodsBus.setID(mGoods.getGoodsId());
                        // On send, an IMBus is posted the same way as on receive. Type 3 posts
                        // nothing on send.
                        EventBus.getDefault().post(goodsBus);
                    } else if (imBus.getImType() == 3) {

                    }

                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Custom-message failures show the muted toast for the same two codes but,
                    // unlike text sends, are not logged.
                    if (errorCode == 20012 || errorCode == 10017) {
                        ToastUtil.showMessage(MApplication.getContext(), "你已被禁言");
                    }
                }
            });
        }

    }
}
