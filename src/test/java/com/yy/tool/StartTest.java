/*
 * Checks what the launcher screen builds from the server's config and user data. The first test
 * expects three tab fragments with only the first shown, and the profile tab filled from the
 * default user. The second edits the test server's user and config before startApp, so the screen
 * reads the changed values. The last stops the server first and expects a toast, no fragments and
 * a hidden tab bar.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.yy.tool.activity.MainActivity;
import com.yy.tool.fragment.ImageFragment;
import com.yy.tool.fragment.MsgFragment;
import com.yy.tool.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    @Test
    public void launcherLoadsConfigAndShowsThreeTabs() throws Exception {
        MainActivity main = startApp();
        // Only the first tab must be added and shown at launch; the other two must exist but be
        // hidden.
        assertTrue(main.fragments[0] instanceof ImageFragment && main.fragments[0].isAdded() && !main.fragments[0].isHidden());
        assertTrue(main.fragments[1] instanceof MsgFragment && main.fragments[1].isHidden());
        assertTrue(main.fragments[2] instanceof MyFragment && main.fragments[2].isHidden());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_bar).getVisibility());

        main.findViewById(R.id.tab_mine).performClick();
        waitFor(() -> !main.fragments[2].isHidden());
        View me = main.fragments[2].getView();
        assertEquals("小明", ((TextView) me.findViewById(R.id.name)).getText().toString());
        // With the default data the user has no VIP, so the VIP text shows the not-opened label
        // and the entrance stays visible.
        assertEquals("未开通", ((TextView) me.findViewById(R.id.vit_text)).getText().toString());
        assertEquals(View.VISIBLE, me.findViewById(R.id.vip_center).getVisibility());
    }

    @Test
    public void vipStateAndEntranceFollowTheConfig() throws Exception {
        // These edits must come before startApp so that the first requests already see them.
        server.users.get(0).vip = 1;
        // The expiry is midnight of that day in the JVM's default time zone, in milliseconds; the
        // profile must show that same day as its expiry text.
        server.users.get(0).vipEndTime = new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2030-01-02").getTime();
        // With the entrance switched off in the config, the VIP centre row must be GONE, not
        // merely invisible.
        server.config.hasVipEntrance = false;
        MainActivity main = startApp();
        main.findViewById(R.id.tab_mine).performClick();
        waitFor(() -> !main.fragments[2].isHidden());
        View me = main.fragments[2].getView();
        assertEquals("2030-01-02到期", ((TextView) me.findViewById(R.id.vit_text)).getText().toString());
        assertEquals(View.GONE, me.findViewById(R.id.vip_center).getVisibility());
    }

    @Test
    public void serverDownShowsTheMessageAndNoTab() throws Exception {
        server.stop();
        // Built directly, since the server is already down when the screen starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Only a non-empty toast is required here, not its exact wording.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        assertNull(main.fragments);
        assertEquals(View.GONE, main.findViewById(R.id.tab_bar).getVisibility());
    }
}
