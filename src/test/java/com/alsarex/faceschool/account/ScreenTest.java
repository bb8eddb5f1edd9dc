package com.alsarex.faceschool.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.RxWork;
import com.alsarex.faceschool.ViewHelpers;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.request.MemberListRequest;
import com.alsarex.faceschool.response.MemberListResponse;

import org.galdara.bus.RxBus;
import org.galdara.http.BaseRequest;
import org.galdara.http.ResponseListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import apistub.ApiServer;

/** Shared set-up for the start, account and settings screen tests: API stand-in, start, wait, find. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest extends ViewHelpers {
    protected static final String PHONE = "13800000001";
    protected ApiServer server;
    protected Application app;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        RxWork.start();
        server = ApiServer.start();
        app = RuntimeEnvironment.getApplication();
        // The view-model factory keeps the first test's Application in a static field.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CAMERA);
    }

    /** Ends the activities the test started, so their bus subscriptions end with them. */
    @After
    public void stopServer() throws Exception {
        RxWork.stop();
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        server.stop();
    }

    protected void login() {
        SharedPrefs.putString(app, "token", server.tokenFor(PHONE));
        SharedPrefs.putString(app, "account", PHONE);
        SharedPrefs.putBoolean(app, "is_login", true);
    }

    /** Loads the pupils and posts them as the main screen does, for the screens that read them. */
    protected void postMembers() throws Exception {
        final MemberListResponse[] members = new MemberListResponse[1];
        new MemberListRequest(app).call(new ResponseListener<BaseRequest, MemberListResponse>() {
            public void onSuccess(BaseRequest r, MemberListResponse response) {
                members[0] = response;
            }

            public void onFailed(BaseRequest r, MemberListResponse response) {
            }

            public void onFinish(BaseRequest r, MemberListResponse response) {
            }
        });
        waitFor("the pupils", () -> members[0] != null);
        RxBus.getInstance().postSticky(members[0]);
    }

    protected <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(app, type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return start(type, intent);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        idle();
        return c.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock in step, until the condition holds (requests run on real threads). */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Boolean ok = condition.call();
            if (ok != null && ok) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out waiting for " + what);
    }

    /** Lets debounced input (500 ms) and short timers through: waits until none of them is left. */
    protected static void settle() throws Exception {
        long end = System.currentTimeMillis() + 700;
        waitFor("time to pass", () -> System.currentTimeMillis() > end && RxWork.timersSettled(ScreenTest::idle));
    }

    /** The next activity started, after waiting for it; null-checked. */
    protected Intent nextStarted() throws Exception {
        final Intent[] next = new Intent[1];
        waitFor("an activity to start", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static String text(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The first view of the given class, depth first. */
    protected static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The list's row at the position, scrolled to; again while a row above still grows and pushes it out
     * (a row's picture arrives at the screen's height: the layouts give pictures no size).
     */
    protected static View row(RecyclerView list, int position) throws Exception {
        waitFor("row " + position, () -> {
            if (list.findViewHolderForAdapterPosition(position) != null) {
                return true;
            }
            list.scrollToPosition(position);
            return false;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static <V extends View> V find(Activity a, Class<V> type) {
        return find(a.getWindow().getDecorView(), type);
    }



    protected static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    /** The view of the latest common dialog with buttons the activity shows (not the loading one), waiting for it. */
    protected static View dialog(final FragmentActivity a) throws Exception {
        final View[] found = new View[1];
        waitFor("a dialog", () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().findViewById(R.id.positive) != null) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        idle();
    }
}
