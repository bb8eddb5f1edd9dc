package com.alsarex.faceschool.pupil;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsarex.faceschool.RxWork;
import com.alsarex.faceschool.ViewHelpers;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.request.MemberListRequest;
import com.alsarex.faceschool.response.MemberListResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.galdara.bus.RxBus;
import org.galdara.http.ResponseListener;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import apistub.ApiServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Runs the group's screens against the API stand-in, logged in as the seeded parent. */
public abstract class ScreenTest extends ViewHelpers {

    protected ApiServer server;
    protected Application app;

    @Before
    public void startApi() throws Exception {
        RxWork.start();
        server = ApiServer.start();
        app = RuntimeEnvironment.getApplication();
        // The view model factory keeps the first test's Application; each test has its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        SharedPrefs.putString(app, "token", server.tokenFor("13800000001"));
    }

    @After
    public void stopApi() throws Exception {
        RxWork.stop();
        RxBus.getInstance().removeStickyEvents();
        server.stop();
    }

    /** The seeded record of one collection whose field has the value, e.g. record("members", "memberId", "m1"). */
    protected JsonObject record(String name, String field, String value) {
        for (int i = 0; i < server.records(name).size(); i++) {
            JsonObject o = server.records(name).get(i).getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    protected Member member(String id) {
        return new Gson().fromJson(record("members", "memberId", id), Member.class);
    }

    protected static Bundle memberBundle(Member m) {
        Bundle b = new Bundle();
        b.putParcelable("member", m);
        return b;
    }

    protected <A extends Activity> ActivityController<A> open(Class<A> type, Bundle extras) {
        Intent intent = new Intent(app, type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        idle();
        return c;
    }

    /** Loads the parent's pupils as MainActivity does: the answer is posted sticky on the bus. */
    protected void postMembers() throws Exception {
        final Object[] out = new Object[1];
        new MemberListRequest(app).call(new ResponseListener<MemberListRequest, MemberListResponse>() {
            @Override
            public void onSuccess(MemberListRequest r, MemberListResponse t) {
                RxBus.getInstance().postSticky(t);
                out[0] = t;
            }

            @Override
            public void onFailed(MemberListRequest r, MemberListResponse t) {
            }

            @Override
            public void onFinish(MemberListRequest r, MemberListResponse t) {
            }
        });
        waitFor(() -> out[0] != null);
    }

    /** Reads the image code off the picture at the url, as a user would (after the screen's own load of it). */
    protected String imageCode(String url) throws Exception {
        String id = Uri.parse(url).getQueryParameter("identifier");
        waitFor(() -> server.imageCode(id) != null);
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().close();
        return server.imageCode(id);
    }

    /** What the given screen starts next, once it has started it. */
    protected static Intent started(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen the given one starts next, once started, as the system would. */
    protected <A extends Activity> A follow(Activity from, Class<A> type) throws Exception {
        Intent next = started(from);
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + " to open, got " + next);
        }
        A a = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return a;
    }



    /** Every text the activity's shown views hold, joined by "|". */
    protected static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    protected static String texts(Dialog d) {
        return texts(d.getWindow().getDecorView());
    }

    protected static String texts(View root) {
        StringBuilder out = new StringBuilder();
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (v instanceof TextView) {
                out.append(((TextView) v).getText()).append('|');
            }
            if (v instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) {
                    views.add(((ViewGroup) v).getChildAt(j));
                }
            }
        }
        return out.toString();
    }

    /** Clicks the shown view holding the text, or its nearest ancestor that takes clicks. */
    protected static void clickText(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.hasOnClickListeners()) {
                    c.performClick();
                    idle();
                    return;
                }
            }
        }
        fail("nothing to click showing " + text);
    }

    /** The dialog shown last, once it is up. */
    protected static Dialog dialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the view of the dialog shown last, once that dialog is the one holding it. */
    protected static void clickInDialog(int id) throws Exception {
        waitFor(() -> dialog().findViewById(id) != null);
        dialog().findViewById(id).performClick();
        idle();
    }

    /** Runs the main looper's due work and one frame (layout of changed views needs a frame). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    /** No request, load timer or click throttle of RxJava is left, and the main looper has handled what they posted. */
    protected static boolean settled() {
        return RxWork.settled(ScreenTest::idle);
    }

    /** Lets the main looper and the request threads run until the condition holds (10 s at most). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            Thread.sleep(20);
        }
    }
}
