/*
 * Gives every test a live server and main-looper helpers. waitFor polls a condition, startApp
 * launches MainActivity and returns once its fragments exist, and nextStarted returns the next
 * launched intent.
 */
package com.yy.tool;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.lib.util.UserManager;
import com.bumptech.glide.Glide;
import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;
import com.tencent.imsdk.TIMManager;
import com.yy.tool.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import server.Server;

/** Runs each test against a fresh server stand-in on a free port, and resets the app's singletons after it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Server server;

    @Before
    public void startServer() throws Exception {
        server = Server.start(0, "stubs/server/data.json");
        // Runs before any activity starts, so every request in the test goes to this test's
        // server.
        NetWorkRequest.setServerUrl(server.url());
    }

    @After
    public void reset() {
        server.stop();
        // Static singletons survive between tests in one JVM; nulling them makes the next test
        // build fresh instances.
        UserManager.instance = null;
        UserManager.config = null;
        TIMManager.instance = null;
        // openDebug comes first because ARouter only performs destroy in debug mode.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        Glide.tearDown();
    }

    /** Runs the main looper until the condition holds (background work posts back to it), for up to 5 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // 250 rounds of 20 ms make 5000 ms. The condition is checked after each idle, so a
        // condition that is already true passes in the first round without sleeping.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Starts the launcher and waits until the config has come back. */
    protected static MainActivity startApp() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.fragments != null);
        // One more idle lets work posted by that config handler run before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    protected static Intent nextStarted() {
        // Idles first, so a startActivity posted to the looper is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
