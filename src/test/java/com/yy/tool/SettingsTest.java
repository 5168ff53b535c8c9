/*
 * Walks the settings screen that the profile tab opens, checking where each row leads and what it
 * changes. openSettings starts the app, switches to the third tab and keeps that tab's view in
 * profile for later taps. It then builds SettingActivity from the Intent the setting row started,
 * since Robolectric only records started activities and does not launch them. The tests read their
 * results from started intents, toasts, the cache folder, the logged-in user and the test server's
 * user list.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.base.lib.util.UserManager;
import com.yy.tool.activity.FeedbackActivity;
import com.yy.tool.activity.MainActivity;
import com.yy.tool.activity.SettingActivity;
import com.yy.tool.activity.TermsActivity;
import com.yy.tool.dialog.CancellationDlg;
import com.yy.vip.VipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.util.Scanner;

public class SettingsTest extends AppTest {

    /**
     * Set by openSettings; null until it has run.
     */
    private View profile;

    /** Starts the app, shows the profile tab and opens settings from its `setting` row. */
    private SettingActivity openSettings() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.tab_mine).performClick();
        // The tab switch is awaited before reading the fragment's view, so profile holds the shown
        // tab.
        waitFor(() -> !main.fragments[2].isHidden());
        profile = main.fragments[2].getView();
        profile.findViewById(R.id.setting).performClick();
        Intent intent = nextStarted();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private static String startedClass() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void profileAndSettingsRowsDoTheirJobs() throws Exception {
        SettingActivity settings = openSettings();
        // The profile view kept from openSettings still takes taps after the settings screen has
        // been built.
        profile.findViewById(R.id.vip_center).performClick();
        assertEquals(VipActivity.class.getName(), startedClass());
        settings.findViewById(R.id.feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), startedClass());

        settings.findViewById(R.id.agreement).performClick();
        Intent terms = nextStarted();
        String url = terms.getStringExtra("url");
        // The agreement address is built from the test server's URL, so the page below is fetched
        // from that server.
        assertEquals(server.url() + "agreement.html", url);
        WebView web = Robolectric.buildActivity(TermsActivity.class, terms).setup().get().binding.webView;
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The \A delimiter matches only at the start of input, so next() returns the whole page as
        // one token, which must contain the agreement heading.
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("用户协议"));

        File nested = new File(settings.getCacheDir(), "dir/file");
        // With &&, createNewFile runs only once mkdirs has made the folder. The nested file means
        // clearing must remove folders, not just top-level files.
        assertTrue(nested.getParentFile().mkdirs() && nested.createNewFile());
        settings.findViewById(R.id.clear_cache).performClick();
        // list() returning an empty array (not null) shows the cache folder itself is kept while
        // its file and folder are gone.
        assertEquals(0, settings.getCacheDir().list().length);
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.logout).performClick();
        assertNull(UserManager.getInstance().getUserVo());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void cancellationRemovesTheUserOnlyAfterConfirming() throws Exception {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.cancellation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CancellationDlg);
        // Cancelling must only dismiss the dialog: the server's first user is still 10001.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(10001, server.users.get(0).userId);

        settings.findViewById(R.id.cancellation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming works in the background, so the test waits for the local user to clear and
        // then checks that the server's list lost the user too.
        waitFor(() -> UserManager.getInstance().getUserVo() == null);
        assertTrue(server.users.stream().noneMatch(user -> user.userId == 10001));
        assertTrue(settings.isFinishing());
    }
}
