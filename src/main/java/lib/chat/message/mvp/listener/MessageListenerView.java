/*
 * Receives new IM messages from MessageListenerPresenter, one call per message.
 */
package lib.chat.message.mvp.listener;

import com.tencent.imsdk.TIMMessage;

public interface MessageListenerView {
    void onNewMessage(TIMMessage message);
}
