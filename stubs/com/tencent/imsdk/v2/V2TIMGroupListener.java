/*
 * Stand-in for the Tencent IM SDK (v2 API) class com.tencent.imsdk.v2.V2TIMGroupListener. No
 * other member joins or leaves here, so the stand-in manager only keeps the listener.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {

    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
    }

    public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }

    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
    }
}
