package com.lannevan.hssyt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * The host's part under Robolectric: starts the backend stand-in, launches the manifest's launcher
 * activity as Android would, and brings up each activity the app starts. Run alone, it starts the app
 * and prints which screen shows and its texts (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    public static final int PORT = 18080;
    private static BackendServer server;
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public static synchronized void startServer() {
        if (server == null) {
            server = new BackendServer();
            // Another test run on this machine may hold the port: wait for it.
            for (int tries = 0; ; tries++) {
                try {
                    server.start(PORT);
                    break;
                } catch (java.io.IOException e) {
                    if (tries > 600) throw new IllegalStateException(e);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ie) {
                        throw new IllegalStateException(ie);
                    }
                }
            }
        }
    }

    public static BackendServer server() {
        return server;
    }

    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    @Test
    public void startApp() {
        startServer();
        Activity splash = launch();
        System.out.println("screen: " + splash.getClass().getSimpleName() + " " + texts(splash.getWindow().getDecorView()));
        Activity shown = run(6000);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        System.out.println("screen: " + shown.getClass().getSimpleName() + " " + texts(shown.getWindow().getDecorView()));
    }

    @AfterClass
    public static void stopAll() {
        stopServer();
    }

    /** Starts the launcher activity of the manifest. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    public Activity start(Intent intent) {
        ComponentName c = intent.getComponent();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(c.getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            stack.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity on top that has not finished. */
    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) return a;
        }
        return null;
    }

    /**
     * Lets the app run for the given time: main-thread tasks and delays run, replies of the server
     * arrive, and the activities the app starts come up.
     */
    public Activity run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) start(next);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (System.currentTimeMillis() < end);
        return current();
    }

    /** The texts a view tree shows, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
