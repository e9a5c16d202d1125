/*
 * Stand-in for the Tencent IM SDK (v2 API) class com.tencent.imsdk.v2.V2TIMManager. There is no
 * IM server: login (made by the TUIKit stand-in), profile, group join/quit and group sends succeed
 * and keep their state, and callbacks run on the main thread. A sent message comes back to the
 * sender's callback with the logged-in user's profile; nobody else is here to receive it, so the
 * message and group listeners are kept but never called.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    private static final int V2TIM_STATUS_LOGOUT = 3;

    private static V2TIMManager instance;

    private final List<V2TIMSimpleMsgListener> msgListeners = new ArrayList<>();
    private final Set<String> joinedGroups = new HashSet<>();
    private V2TIMGroupListener groupListener;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String userID;
    private String nickname;
    private String faceUrl;

    private V2TIMManager() {
    }

    public static synchronized V2TIMManager getInstance() {
        if (instance == null) {
            instance = new V2TIMManager();
        }
        return instance;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    /**
     * Used by the TUIKit stand-in's login.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        this.userID = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        succeed(callback);
    }

    /**
     * Used by the TUIKit stand-in's logout.
     */
    public void logout(V2TIMCallback callback) {
        userID = null;
        nickname = null;
        faceUrl = null;
        joinedGroups.clear();
        loginStatus = V2TIM_STATUS_LOGOUT;
        succeed(callback);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        nickname = info.nickname;
        faceUrl = info.faceUrl;
        succeed(callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        joinedGroups.add(groupID);
        succeed(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        joinedGroups.remove(groupID);
        succeed(callback);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    public V2TIMMessage sendGroupTextMessage(String text, String groupID, int priority,
                                             V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage(userID, nickname, faceUrl, text, null);
        deliver(message, callback);
        return message;
    }

    public V2TIMMessage sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                               V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage(userID, nickname, faceUrl, null, new V2TIMCustomElem(customData));
        deliver(message, callback);
        return message;
    }

    private void succeed(final V2TIMCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    private void deliver(final V2TIMMessage message, final V2TIMValueCallback<V2TIMMessage> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(message);
            }
        });
    }
}
