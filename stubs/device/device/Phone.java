// Stand-in for a phone: Robolectric hosts the app. Starts the server stand-in, boots the launcher activity that
// AndroidManifest.xml names, hands the data file's messages to the IM stand-in, prints the screen (each shown
// view's id name and text), then runs each step given in -Dtaps (spaces or commas between them) as the phone's
// user would and prints the screen again, or "app closed" once every screen is finishing. -Ddata names another
// data file for the server. See README.md.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import server.Server;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Phone.AffinityShadow.class)
public class Phone {
    /** Set when a screen calls finishAffinity(): on a phone every screen of the app's task then closes. */
    private static boolean affinityFinished;
    private final Deque<Activity> screens = new ArrayDeque<>();
    /** The last ACTION_GET_CONTENT that the app started, and the screen that asked for it. */
    private Intent picker;
    private Activity pickerAsker;

    @Test
    public void run() throws Exception {
        String dataFile = System.getProperty("data", "stubs/server/data.json");
        Server server = Server.start(0, dataFile);
        try {
            NetWorkRequest.setServerUrl(server.url());
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
            open(launch.setClassName(app, info.activityInfo.name));
            deliverMessages(dataFile);
            print("start");
            for (String step : steps(System.getProperty("taps", ""))) {
                if (closed()) {
                    System.out.println("(the app is closed)");
                } else if (step(step)) {
                    settle();
                    print(step);
                }
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Answers the screen's open permission request as its user would, everything allowed or everything refused, and
     * hands the answer back through the system's result; false when no request is open.
     */
    public static boolean answerPermissions(Activity screen, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        if (request == null) {
            return false;
        }
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        shadowOf(screen).receiveResult(screen.getPackageManager().buildRequestPermissionsIntent(request.requestedPermissions),
                Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        return true;
    }

    /** Whitespace separates steps; so do commas, but inside a pick= step they separate its files. */
    private static List<String> steps(String taps) {
        List<String> steps = new ArrayList<>();
        for (String word : taps.trim().split("\\s+")) {
            for (String step : word.startsWith("pick=") ? new String[] {word} : word.split(",")) {
                if (!step.isEmpty()) {
                    steps.add(step);
                }
            }
        }
        return steps;
    }

    /** Runs one step; false (with a line that says why) when there was nothing to run it on. */
    private boolean step(String step) {
        if (step.equals("allow") || step.equals("deny")) {
            return answerPermissions(screens.peek(), step.equals("allow")) || missing("(no permission request to answer)");
        }
        if (step.startsWith("pick=")) {
            if (picker == null) {
                return missing("(no picker is open)");
            }
            String[] files = step.substring(5).split(",");
            Intent result = new Intent();
            Uri first = Uri.fromFile(new File(files[0]).getAbsoluteFile());
            if (files.length == 1) {
                result.setData(first);
            } else {
                ClipData clip = ClipData.newRawUri("", first);
                for (int i = 1; i < files.length; i++) {
                    clip.addItem(new ClipData.Item(Uri.fromFile(new File(files[i]).getAbsoluteFile())));
                }
                result.setClipData(clip);
            }
            shadowOf(pickerAsker).receiveResult(picker, Activity.RESULT_OK, result);
            picker = null;
            return true;
        }
        boolean draw = step.startsWith("draw=");
        String[] idAndText = (draw ? step.substring(5) : step).split("=", 2);
        String[] idAndIndex = idAndText[0].split("#", 2);
        View view = find(idAndIndex[0], idAndIndex.length > 1 ? Integer.parseInt(idAndIndex[1]) : 1);
        if (view == null) {
            return missing("(no view " + idAndText[0] + " on this screen)");
        }
        if (draw) {
            drag(view);
        } else if (idAndText.length > 1) {
            if (!(view instanceof EditText)) {
                return missing("(" + idAndText[0] + " takes no text)");
            }
            ((EditText) view).setText(idAndText[1]);
        } else {
            // A real tap is routed by touch position through dispatchTouchEvent. Here the nearest
            // clickable ancestor is found by walking up the tree, and performClick calls only its
            // click handling, so no touch listener sees the tap.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        return true;
    }

    private static boolean missing(String why) {
        System.out.println(why);
        return false;
    }

    /** A finger across the middle of the view, from a quarter of its width to three quarters. */
    private static void drag(View view) {
        float y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = view.getWidth() * (0.25f + 0.5f * Math.min(i, 5) / 5);
            // The event times are 16 ms apart, but all seven single-pointer events are dispatched
            // at once with no looper time between them, unlike a real finger.
            MotionEvent event = MotionEvent.obtain(down, down + i * 16, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Plays the IM server after login: each of the data file's messages, in order. */
    private void deliverMessages(String dataFile) throws Exception {
        JsonElement messages = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)),
                StandardCharsets.UTF_8)).getAsJsonObject().get("messages");
        if (messages == null) {
            return;
        }
        for (JsonElement element : messages.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            TIMCustomElem elem = new TIMCustomElem();
            elem.setData(item.get("message").toString().getBytes(StandardCharsets.UTF_8));
            TIMMessage msg = new TIMMessage();
            msg.self = item.get("self").getAsBoolean();
            msg.timestamp = item.get("timestamp").getAsLong();
            msg.addElement(elem);
            TIMManager.getInstance().deliver(item.get("peer").getAsString(), msg);
        }
        settle();
    }

    /** Shows a screen as a phone does: created, resumed and given window focus. */
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get());
        settle();
    }

    /** Runs the main looper while the app's background work comes back; follows started and finished screens. */
    private void settle() throws Exception {
        // A phone keeps running; here the main looper is idled only about one second (40 rounds,
        // 25 ms apart). Work that comes back later shows up only at a later step's settle.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && Intent.ACTION_GET_CONTENT.equals(next.getAction())) {
            picker = next;
            pickerAsker = screens.peek();
        } else if (next != null && next.getComponent() != null) {
            open(next);
        }
        if (affinityFinished) {
            for (Activity screen : screens) {
                screen.finish();
            }
        }
        while (screens.size() > 1 && screens.peek().isFinishing()) {
            screens.pop();
        }
    }

    private boolean closed() {
        return screens.peek().isFinishing();
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return screens.peek().getWindow().getDecorView();
    }

    /** The n-th shown view (from 1, in the screen's tree order) with that id name, or null. */
    private View find(String idName, int n) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> found = new ArrayList<>();
        if (id != 0) {
            collect(root(), id, found);
        }
        return n >= 1 && n <= found.size() ? found.get(n - 1) : null;
    }

    private static void collect(View view, int id, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private void print(String step) {
        if (closed()) {
            System.out.println("== " + step + ": app closed");
        } else {
            System.out.println("== " + step + ": " + screens.peek().getClass().getSimpleName()
                    + (root() != screens.peek().getWindow().getDecorView() ? " + dialog" : ""));
            print(root());
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        if (picker != null) {
            System.out.println("picker open: " + picker.getType());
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

    /** Robolectric's finishAffinity() finishes only the calling screen; this one tells the phone to close the rest. */
    @Implements(Activity.class)
    public static class AffinityShadow extends ShadowActivity {
        @Implementation
        @Override
        protected void finishAffinity() {
            super.finishAffinity();
            affinityFinished = true;
        }
    }
}
