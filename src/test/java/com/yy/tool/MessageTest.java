/*
 * Tests the message tab against IM messages injected through TIMManager. deliver builds the
 * custom-element JSON the app parses, rows lays out the list and reads each row's texts, and
 * tapRow clicks a row and returns the chat intent it starts. The first test checks order,
 * placeholder texts, unread count, red dot and chat extras. The second checks that an update
 * command for a frozen user shows the freeze dialog and adds no conversation.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.tool.activity.MainActivity;
import com.yy.tool.fragment.MsgFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import lib.base.core.constant.ContentType;
import lib.base.core.constant.MessageType;

public class MessageTest extends AppTest {

    /** Delivers a MyMessage from (or, when self, to) the given user; ASCII text keeps it apart from the JVM charset. */
    private static void deliver(boolean self, int messageType, int contentType, String content, long userId, String nick) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("nick", nick);
        JsonObject message = new JsonObject();
        message.addProperty("messageType", messageType);
        message.addProperty("contentType", contentType);
        message.addProperty("content", content);
        // Own messages name the other side as toUser and incoming ones as chatUser, so each row
        // shows the peer.
        message.add(self ? "toUser" : "chatUser", user);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(message.toString().getBytes());
        TIMMessage msg = new TIMMessage();
        msg.self = self;
        // A fixed local noon timestamp, stored in seconds, so every row's time column shows the
        // same month-day.
        Calendar noon = Calendar.getInstance();
        noon.set(2023, Calendar.NOVEMBER, 15, 12, 0);
        msg.timestamp = noon.getTimeInMillis() / 1000;
        msg.addElement(elem);
        // The conversation id is "im" plus the user id, and the chat intent later carries it as
        // toUserImId.
        TIMManager.getInstance().deliver("im" + userId, msg);
    }

    /** Each row as "nick content time [count]", the count only while shown. */
    private static List<String> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // A 480×4000 layout leaves room for every row, so getChildCount covers the whole list.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView count = row.findViewById(R.id.count);
            rows.add(text(row, R.id.nick) + " " + text(row, R.id.content) + " " + text(row, R.id.time)
                    + (count.getVisibility() == View.VISIBLE ? " " + count.getText() : ""));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Intent tapRow(RecyclerView list, int position) throws Exception {
        list.getChildAt(position).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        assertEquals("com.yy.chat.ChatActivity", started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void deliveredMessagesShowAsRowsAndATapOpensTheChat() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.tab_message).performClick();
        RecyclerView list = ((MsgFragment) main.fragments[1]).recyclerView;
        // These five own messages cover content types 5, 2, 3, 6 and the unknown 42; none counts
        // as unread, so the red dot stays hidden.
        deliver(true, 1, 5, "sent", 10003, "Jie");
        deliver(true, 1, 2, "", 7, "Seven");
        deliver(true, 1, 3, "", 8, "Eight");
        deliver(true, 1, 6, "{\"content\":\"tip\"}", 9, "Nine");
        deliver(true, 1, 42, "", 11, "Eleven");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.redDot.getVisibility());
        // Only this incoming message raises an unread count, to 1, and shows the red dot.
        deliver(false, 1, 0, "hello", 10002, "Hong");
        // Rows run in reverse delivery order. Types 0 and 5 show their content, 2 and 3 show
        // bracketed placeholders, 6 shows the content JSON's content field, and 42 falls back to
        // the upgrade prompt.
        assertEquals(Arrays.asList("Hong hello 11-15 1", "Eleven 请升级新版本查看 11-15", "Nine tip 11-15",
                "Eight [语音] 11-15", "Seven [图片] 11-15", "Jie sent 11-15"), rows(list));
        assertEquals(View.VISIBLE, main.redDot.getVisibility());

        Intent chat = tapRow(list, 0);
        assertEquals(10002L, chat.getLongExtra("toUserId", 0));
        // The name passed on differs from the message's nick, so it does not come from the
        // message.
        assertEquals("小红", chat.getStringExtra("toUserName"));
        assertEquals("im10002", chat.getStringExtra("toUserImId"));
        // Opening the chat clears its unread count, which drops the count from the row and hides
        // the red dot.
        assertEquals("Hong hello 11-15", rows(list).get(0));
        assertEquals(View.GONE, main.redDot.getVisibility());
        assertEquals(10003L, tapRow(list, 5).getLongExtra("toUserId", 0));
    }

    @Test
    public void updateCommandForAFrozenUserShowsTheFreezeDialog() throws Exception {
        // Set before startApp, so the server reports this user as frozen when the command arrives.
        server.users.get(0).freeze = true;
        MainActivity main = startApp();
        deliver(false, MessageType.COMMAND.getValue(), ContentType.NEED_UPDATE_USER_INFO.getValue(), "", 1, "system");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog's hint text comes from the server's config.
        assertEquals(server.config.freezeHint, text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.freeze_hint));
        // A command is handled rather than listed: it adds no conversation row and no red dot.
        assertTrue(((MsgFragment) main.fragments[1]).conversations.isEmpty());
        assertEquals(View.GONE, main.redDot.getVisibility());
    }
}
