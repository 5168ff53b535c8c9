// Stand-in for Tencent IM SDK 4.x's com.tencent.imsdk.TIMManager, kept in memory. The IM server cannot be had here:
// deliver() plays its part and hands over a message in a peer's conversation.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMManager {
    public static TIMManager instance;

    /** Most recently active conversation first. */
    public final List<TIMConversation> conversations = new ArrayList<>();
    public final List<TIMMessageListener> listeners = new ArrayList<>();

    /**
     * No init or login is needed before the other calls, unlike the SDK.
     */
    public static synchronized TIMManager getInstance() {
        if (instance == null) {
            instance = new TIMManager();
        }
        return instance;
    }

    public List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * The server's part: adds msg to the conversation with peer (created on its first message), counts it
     * unread unless it is our own, then passes it to the listeners until one returns true.
     */
    public void deliver(String peer, TIMMessage msg) {
        TIMConversation conversation = null;
        for (TIMConversation c : conversations) {
            if (c.getPeer().equals(peer)) {
                conversation = c;
            }
        }
        if (conversation == null) {
            conversation = new TIMConversation(peer);
        } else {
            conversations.remove(conversation);
        }
        conversations.add(0, conversation);
        conversation.messages.add(msg);
        if (!msg.isSelf()) {
            conversation.unread++;
        }
        List<TIMMessage> messages = Collections.singletonList(msg);
        for (TIMMessageListener listener : new ArrayList<>(listeners)) {
            if (listener.onNewMessages(messages)) {
                break;
            }
        }
    }
}
