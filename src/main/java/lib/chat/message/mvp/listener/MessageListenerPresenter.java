/*
 * Bridges the IM SDK's incoming-message callback to a MessageListenerView. addMessageListener
 * registers one listener with TIMManager, which forwards each message of a batch to the view in
 * list order. removeMessageListener unregisters the instance that was stored.
 */
package lib.chat.message.mvp.listener;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

public class MessageListenerPresenter {
    public MessageListenerView view;

    public MessageListenerPresenter(MessageListenerView view) {
        this.view = view;
    }

    /**
     * Kept so removeMessageListener can pass the exact instance that was registered; calling
     * remove before add passes null.
     */
    public TIMMessageListener listener;

    /**
     * Hands every new message to the view until removeMessageListener.
     */
    public void addMessageListener() {
        listener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> messages) {
                for (TIMMessage message : messages) {
                    view.onNewMessage(message);
                }
                return false;
            }
        };
        TIMManager.getInstance().addMessageListener(listener);
    }

    public void removeMessageListener() {
        TIMManager.getInstance().removeMessageListener(listener);
    }
}
