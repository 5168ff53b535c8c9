// Stand-in for Tencent IM SDK 4.x's com.tencent.imsdk.TIMConversation: one peer's messages and unread count, in memory.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    public final String peer;
    public final List<TIMMessage> messages = new ArrayList<>();
    public long unread;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    public void setReadMessage(TIMMessage lastRead, TIMCallBack callBack) {
        // Marks all read whatever lastRead is, answering at once without the server.
        unread = 0;
        callBack.onSuccess();
    }
}
