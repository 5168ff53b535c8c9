// Stand-in for the chat module's ChatActivity (not part of this app): shows its route and the extras it received.
package com.yy.chat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.stub.RouteStandInActivity;

@Route(path = "/chat/chat")
public class ChatActivity extends RouteStandInActivity {
    public ChatActivity() {
        super("/chat/chat");
    }
}
