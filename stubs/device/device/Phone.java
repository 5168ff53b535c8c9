package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

import server.Server;

/**
 * Stand-in for a phone: Robolectric hosts the app. Starts the server stand-in, boots the launcher
 * activity that AndroidManifest.xml names, prints the screen (each shown view's id name and text),
 * then taps each view id given in -Dtaps (spaces or commas between them) and prints the screen again.
 * -Ddata names another data file for the server. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    private final Deque<Activity> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        Server server = Server.start(0, System.getProperty("data", "stubs/server/data.json"));
        try {
            NetWorkRequest.setServerUrl(server.url());
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
            open(launch.setClassName(app, info.activityInfo.name));
            print("start");
            for (String id : System.getProperty("taps", "").split("[\\s,]+")) {
                if (id.isEmpty()) {
                    continue;
                }
                View view = find(id);
                if (view == null) {
                    System.out.println("(no view " + id + " on this screen)");
                    continue;
                }
                view.performClick();
                settle();
                print("tap " + id);
            }
        } finally {
            server.stop();
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup().get());
        settle();
    }

    /** Runs the main looper while the app's background work comes back; follows started and finished screens. */
    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            open(next);
        }
        while (screens.size() > 1 && screens.peek().isFinishing()) {
            screens.pop();
        }
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return screens.peek().getWindow().getDecorView();
    }

    private View find(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        return id == 0 ? null : root().findViewById(id);
    }

    private void print(String step) {
        System.out.println("== " + step + ": " + screens.peek().getClass().getSimpleName()
                + (root() != screens.peek().getWindow().getDecorView() ? " + dialog" : ""));
        print(root());
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    private void print(View view) {
        if (!view.isShown()) {
            return;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + " " + text);
        } else if (!text.isEmpty()) {
            System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
