/*
 * Before each test it starts the in-process server, makes a new AppHost and points the network
 * helpers at the current application; after each it stops the server. login runs the SMS-code
 * login through the app's own network classes, taking the code straight from the store, and saves
 * the user as the current account, so screens opened later start logged in. tap, start and mineTab
 * drive screens through the host, and toast reads the latest toast.
 */
package com.lannevan.hssyt.mine;

import android.app.Activity;
import android.content.Intent;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.enumer.SmsEnum;
import com.lannevan.hssyt.network.HttpBack;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.utils.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Shared steps of the mine tests: the backend, the host, and a login as LoginUI does it. */
public abstract class MineTestBase {

    protected AppHost host;

    @Before
    public void setUpHost() {
        AppHost.startServer();
        host = new AppHost();
        // The network singletons outlive a test's application: point them at this one.
        NetworkUtils utils = NetworkUtils.getNetworkUtils();
        try {
            java.lang.reflect.Field app = com.lannevan.hssyt.network.NetworkBaseUtils.class.getDeclaredField("application");
            app.setAccessible(true);
            // Every declared field, static or not, is checked, since the helpers may be held
            // either way; static ones are read with a null receiver.
            for (java.lang.reflect.Field f : NetworkUtils.class.getDeclaredFields()) {
                f.setAccessible(true);
                Object part = f.get(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : utils);
                if (part instanceof com.lannevan.hssyt.network.NetworkBaseUtils) {
                    // Each NetworkBaseUtils helper gets the application that NetworkUtils itself
                    // holds.
                    app.set(part, utils.getApplication());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopHost() {
        AppHost.stopServer();
    }

    /** Logs the mobile in through the server API (SMS code login) and keeps the user as LoginUI does. */
    protected UserBean login(String mobile) {
        // One slot that the callbacks write into and waitFor polls.
        final Object[] result = new Object[1];
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putSendSmsData(mobile, SmsEnum.手机号登录, new Back<String>(result));
        waitFor(result);
        String code = AppHost.server().getStore().smsCode(mobile, SmsEnum.手机号登录.value());
        // Cleared so waitFor waits for the login answer instead of returning on the SMS call's
        // result.
        result[0] = null;
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putSmsLoginData(mobile, code, new Back<UserBean>(result));
        waitFor(result);
        UserBean bean = (UserBean) result[0];
        AccountManager.getInstance().saveUser(bean);
        return bean;
    }

    private void waitFor(Object[] result) {
        // At most 100 rounds of 50 ms, so a call gets 5 seconds of host time.
        for (int i = 0; i < 100 && result[0] == null; i++) {
            host.run(50);
        }
        // An Exception in the slot comes from onError or onFailure, so both count as failure.
        if (result[0] == null || result[0] instanceof Exception) {
            throw new AssertionError("server call failed: " + result[0]);
        }
    }

    /** A later launch of the logged-in user (terms accepted, guide seen): splash → MainUI, then its mine tab. */
    protected Activity mineTab() {
        return host.tab(R.id.btn_main_mine);
    }

    /** Taps the view of the screen and returns the screen then on top. */
    protected Activity tap(Activity screen, int id) {
        host.click(screen.findViewById(id));
        return host.run(1500);
    }

    protected Activity start(Class<? extends Activity> cls, Intent intent) {
        // setClass binds the given intent to the screen class, keeping its extras.
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return host.start(intent);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Each success variant stores what it got in the slot; list variants store the list and drop
     * the page count, and errors store an Exception with the message.
     */
    private static class Back<T> implements HttpBack<T> {
        private final Object[] result;

        Back(Object[] result) {
            this.result = result;
        }

        public void onSuccess(T data) {
            result[0] = data;
        }

        public void onSuccess(ArrayList<T> data) {
            result[0] = data;
        }

        public void onSuccess(String data) {
            result[0] = data;
        }

        public void onSuccess(ArrayList<T> data, int totalPages) {
            result[0] = data;
        }

        public void onError(int statusCode, String error) {
            result[0] = new Exception(error);
        }

        public void onFailure(int statusCode, String error) {
            result[0] = new Exception(error);
        }
    }
}
