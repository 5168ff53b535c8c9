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
     * Hands every new message to the view.
     */
    public void addMessageListener() {
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> messages) {
                for (TIMMessage message : messages) {
                    view.onNewMessage(message);
                }
                return false;
            }
        });
    }
}
