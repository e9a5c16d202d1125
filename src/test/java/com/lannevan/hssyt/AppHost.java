package com.lannevan.hssyt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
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
    private final java.util.Map<ActivityController<? extends Activity>, Object[]> results = new java.util.HashMap<>();
    /** Tab activities by TabActivity and tag: Robolectric's TabHost only records the tabs and starts none. */
    private final java.util.Map<String, ActivityController<? extends Activity>> tabs = new java.util.HashMap<>();
    private final java.util.Map<Activity, String> shownTab = new java.util.HashMap<>();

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

    /**
     * Robolectric makes a new Application for each test, while the app's network singletons keep the
     * one they were first given (on a phone one process has one Application): they get this test's.
     */
    public AppHost() {
        try {
            // A tap whose debounce was never re-enabled in an earlier test would drop every later tap.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // The tap gate's last tap belongs to an earlier test, whose clock ran differently.
            java.lang.reflect.Field last = com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout.Utils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1000);
            // Screens of earlier tests were never destroyed, so their EventBus subscriptions would
            // still receive this test's events: a new process starts with a new bus.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // Fragments the app keeps in static fields belong to screens of earlier tests.
            for (String name : new String[]{"search.SearchSupplyFragment", "search.SearchPurschFragment", "search.SearchRecommendFragment", "HomeTypeOneFragment"}) {
                java.lang.reflect.Field kept = Class.forName("com.lannevan.hssyt.fragment.home." + name).getDeclaredField("mFragment");
                kept.setAccessible(true);
                kept.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // A phone's external storage is mounted.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Object app = RuntimeEnvironment.getApplication();
        for (java.lang.reflect.Field f : com.lannevan.hssyt.network.NetworkUtils.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                try {
                    Object utils = f.get(null);
                    if (utils instanceof com.lannevan.hssyt.network.NetworkBaseUtils) {
                        ((com.lannevan.hssyt.network.NetworkBaseUtils) utils).setApplication((com.lannevan.hssyt.api.MApplication) app);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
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
            // The user accepts the privacy terms.
            click(dialog.findViewById(com.lannevan.hssyt.R.id.btn_enter));
            shown = run(1500);
        }
        if (shown instanceof com.lannevan.hssyt.ui.main.GuideUI) {
            System.out.println("screen: GuideUI");
            // The user pages to the last guide page and taps its button.
            androidx.viewpager.widget.ViewPager pager = shown.findViewById(com.lannevan.hssyt.R.id.vp_guide);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            run(300);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View go = pager.getChildAt(i).findViewById(com.lannevan.hssyt.R.id.tv_go);
                if (go.getVisibility() == View.VISIBLE) click(go);
            }
            shown = run(2000);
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
        newProcess(app);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    /**
     * Robolectric keeps static fields from test to test, while a launch starts a new process: the
     * singletons holding the previous test's Application or user are dropped, and the network
     * utilities get this test's Application as MApplication.onCreate gives it.
     */
    private static void newProcess(Application app) {
        String[] singletons = {"com.lannevan.hssyt.network.NetworkUtils", "com.lannevan.hssyt.utils.AccountManager"};
        try {
            for (String name : singletons) {
                for (java.lang.reflect.Field f : Class.forName(name).getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (java.lang.reflect.Modifier.isStatic(mod) && !java.lang.reflect.Modifier.isFinal(mod)) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            }
            // The place chosen on the home screen lives in the process alone.
            com.lannevan.hssyt.api.MApplication.locateProvince = null;
            com.lannevan.hssyt.api.MApplication.locateCity = null;
            com.lannevan.hssyt.api.MApplication.Location = new com.lannevan.hssyt.api.MApplication.LocationInfo();
            // FileProvider's roots are read once per process.
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.lannevan.hssyt.network.NetworkUtils.getNetworkUtils().setApplication((com.lannevan.hssyt.api.MApplication) app);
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

    /** A later launch (terms accepted, guide seen): splash → MainUI with its home tab. */
    public Activity home() {
        com.lannevan.hssyt.utils.DataUtil.setBooleanData("isFirst", true);
        com.lannevan.hssyt.utils.DataUtil.setBooleanData("first_launch", false);
        launch();
        Activity home = run(6000);
        org.junit.Assert.assertTrue(String.valueOf(home), home instanceof com.lannevan.hssyt.ui.main.HomeOneUI);
        return home;
    }

    /** A later launch, then the button of MainUI's tab bar. */
    public Activity tab(int buttonId) {
        home();
        click(com.lannevan.hssyt.ui.main.MainUI.getTabUI().findViewById(buttonId));
        return run(1500);
    }

    /** The first TextView of the shown part of the tree (EditTexts aside) whose text is text, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && !(v instanceof android.widget.EditText) && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view as a finger would, and lets the app answer it. A user can tap only what is shown:
     * the view and its parents are visible, it has a size, and a part of it lies in its window (a
     * scrolling parent is scrolled to it first). Otherwise the test fails naming the view and screen.
     */
    public void click(android.view.View view) {
        android.graphics.Rect seen = reach(view);
        if (view.hasOnClickListeners()) {
            view.performClick();
        } else {
            // A view that answers touches itself (a switch, a list's row): the finger's touch goes to
            // its window, in the middle of the view's shown part.
            float x = seen.exactCenterX(), y = seen.exactCenterY();
            long now = android.os.SystemClock.uptimeMillis();
            for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                android.view.MotionEvent touch = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
                view.getRootView().dispatchTouchEvent(touch);
                touch.recycle();
            }
            // A list answers a tap after the pressed state's time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration() + android.view.ViewConfiguration.getTapTimeout()));
        }
        run(50);
    }

    /**
     * Types as a user does: taps the field, then the keyboard replaces what it holds with text. Only
     * a shown, enabled edit box takes typing; otherwise the test fails naming the field and screen.
     */
    public void type(View field, String text) {
        String where = where(field);
        org.junit.Assert.assertTrue(where + ": takes no typing", field instanceof android.widget.EditText && field.isEnabled());
        click(field);
        android.widget.EditText edit = (android.widget.EditText) field;
        if (!edit.isFocused()) edit.requestFocus();
        android.view.inputmethod.InputConnection keyboard = edit.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        org.junit.Assert.assertNotNull(where + ": takes no typing", keyboard);
        edit.selectAll();
        keyboard.commitText(text, 1);
        run(50);
    }

    /**
     * The shown part of a view that a finger can reach: the view and its parents are visible, it has
     * a size, and a part of it lies in its window (a scrolling parent is scrolled to it first).
     */
    private android.graphics.Rect reach(View view) {
        String where = where(view);
        org.junit.Assert.assertTrue(where + ": not shown", view.isShown());
        org.junit.Assert.assertTrue(where + ": no size (" + view.getWidth() + "x" + view.getHeight() + ")", view.getWidth() > 0 && view.getHeight() > 0);
        android.graphics.Rect seen = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(seen)) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            org.junit.Assert.assertTrue(where + ": outside its window", view.getGlobalVisibleRect(seen));
        }
        return seen;
    }

    /** The view's id and its screen, for a failing test's message. */
    private String where(View view) {
        return name(view) + " on " + (view.getContext() instanceof Activity ? view.getContext().getClass().getSimpleName() : String.valueOf(current()));
    }

    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return view.getClass().getSimpleName();
        }
    }

    /**
     * Lets the app run for the given time: main-thread tasks and delays run, replies of the server
     * arrive, and the activities the app starts come up.
     */
    public Activity run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Activity caller = current();
            startAll(caller != null ? caller : stack.isEmpty() ? null : stack.get(stack.size() - 1).get(), caller);
            for (ActivityController<? extends Activity> done : new ArrayList<>(results.keySet())) {
                if (!done.get().isFinishing()) continue;
                Object[] to = results.remove(done);
                shadowOf((Activity) to[0]).receiveResult((Intent) to[1], shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            }
            showTabs();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (System.currentTimeMillis() < end);
        return current();
    }

    /**
     * Brings up the activities the caller started; what one of them starts as it comes up, it
     * started. The queue of started activities is the process's; any activity's shadow reads it.
     */
    private void startAll(Activity any, Activity caller) {
        List<org.robolectric.shadows.ShadowActivity.IntentForResult> started = new ArrayList<>();
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        while (any != null && (next = shadowOf(any).getNextStartedActivityForResult()) != null) started.add(next);
        for (org.robolectric.shadows.ShadowActivity.IntentForResult one : started) {
            if (one.intent.getComponent() == null) continue;
            Activity up = start(one.intent);
            // A screen started for a result hands it back to its caller when it finishes.
            if (one.requestCode >= 0 && caller != null) results.put(stack.get(stack.size() - 1), new Object[]{caller, one.intent});
            startAll(up, up);
        }
    }

    /** Brings up the current tab's activity of each open TabActivity, as its TabHost would. */
    private void showTabs() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (!(c.get() instanceof TabActivity) || c.get().isFinishing()) continue;
            TabActivity group = (TabActivity) c.get();
            // A real TabHost shows its first tab once the first tab is added.
            if (group.getTabHost().getCurrentTab() < 0) group.getTabHost().setCurrentTab(0);
            TabHost.TabSpec spec = shadowOf(group.getTabHost()).getCurrentTabSpec();
            String tag = group.getTabHost().getCurrentTabTag();
            if (spec == null || tag.equals(shownTab.get(group))) continue;
            ActivityController<? extends Activity> old = tabs.get(group + shownTab.get(group));
            if (old != null) old.pause();
            shownTab.put(group, tag);
            ActivityController<? extends Activity> tab = tabs.get(group + tag);
            if (tab == null) {
                start(shadowOf(spec).getContentAsIntent());
                tabs.put(group + tag, stack.get(stack.size() - 1));
            } else {
                stack.remove(tab);
                stack.add(tab.resume());
            }
        }
    }

    /** Robolectric draws no frames: the pager's slide to a tapped tab runs as the next frame would run it. */
    public static void slide(android.app.Activity screen, int pager) {
        ((androidx.viewpager.widget.ViewPager) screen.findViewById(pager)).computeScroll();
    }

    /**
     * Pulls the list as a finger would: from the middle of its shown part a drag of dy pixels (down
     * when positive, up when negative) goes to its window, time running between the moves, then the
     * app answers. A user can pull only a list that a finger reaches; otherwise the test fails naming it.
     */
    public void pull(View list, int dy) {
        android.graphics.Rect seen = reach(list);
        float x = seen.exactCenterX(), y = seen.exactCenterY();
        long down = android.os.SystemClock.uptimeMillis();
        int steps = 10;
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i > steps ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent touch = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y + (float) dy * Math.min(i, steps) / steps, 0);
            list.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        run(50);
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
