// Stand-in for the phone that runs the app: under Robolectric it does only the host's part. It launches the
// manifest's launcher activity, follows every started activity intent, runs the main looper while network answers
// arrive, binds ComputerManagerService to its binder, and describes the screen on top. The start and the tests use it.
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.limelight.computers.ComputerManagerService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;

public class AppHost {
    private static BackendServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** The back-end stand-in, started once per JVM on a free port; the app's base address points at it. */
    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("youbox.baseUrl", server.baseUrl());
        }
        return server;
    }

    public AppHost() {
        server();
        ComputerManagerService service = Robolectric.setupService(ComputerManagerService.class);
        Intent bind = new Intent(app, ComputerManagerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ComputerManagerService.class), service.onBind(bind));
    }

    /** Starts the activity that the manifest marks as the launcher. */
    public Activity launchLauncher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
        return start(main.setClassName(launcher.packageName, launcher.name));
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Intent intent) {
        Activity top = top();
        if (top != null) {
            controllerOf(top).pause();
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // Every start pushes a new activity; launch modes and intent flags such as
        // FLAG_ACTIVITY_CLEAR_TOP are ignored, unlike Android, which honours them.
        stack.add(controller);
        controller.setup();
        if (top != null) {
            controllerOf(top).stop();
        }
        return (T) controller.get();
    }

    /** Starts what the app asked to start and closes what it finished, until nothing changes. */
    public void follow() {
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent with no component is dropped here, unlike Android, which resolves an
            // implicit intent to a matching activity.
            if (next != null && next.getComponent() != null) {
                start(next);
                changed = true;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing()) {
                    boolean wasTop = c.get() == top();
                    // The activity below gets no onActivityResult here, unlike Android, which
                    // hands it the finished activity's result.
                    stack.remove(c);
                    c.pause().stop().destroy();
                    Activity now = top();
                    if (wasTop && now != null) {
                        controllerOf(now).restart().resume();
                    }
                    changed = true;
                }
            }
        }
    }

    /** Runs the main looper and follows screens until the condition holds or the time is up. */
    public boolean waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Lets the app work for a while (network answers, timers), following screens. */
    public void settle(long millis) {
        waitUntil(() -> false, millis);
    }

    /** Moves the main looper's clock on, as if that much time passed on the phone. */
    public void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        follow();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public <T extends Activity> boolean onTop(Class<T> cls) {
        return cls.isInstance(top());
    }

    public <T extends Activity> boolean waitFor(Class<T> cls, long millis) {
        return waitUntil(() -> onTop(cls), millis);
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get() == activity) {
                return c;
            }
        }
        throw new IllegalStateException("not hosted: " + activity);
    }

    /** The text of the latest toast, whether plain or with its own layout. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join(" ", texts(toast.getView()));
    }

    /** The texts that the visible views (and the latest open dialog) show. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public String describe() {
        Activity top = top();
        if (top == null) {
            return "(no screen)";
        }
        StringBuilder sb = new StringBuilder(top.getClass().getSimpleName()).append(": ")
                .append(texts(top.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append("\n  dialog: ").append(texts(dialog.getWindow().getDecorView()));
        }
        return sb.toString();
    }
}
