package com.alsarex.faceschool.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.app.Application;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsarex.faceschool.RxWork;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.databinding.MineBinding;
import com.alsarex.faceschool.prefs.SharedPrefs;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.galdara.bus.RxBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import apistub.ApiServer;

/** Runs screens of this group against the API stand-in, logged in as the seeded parent. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class ScreenTest {

    protected ApiServer server;
    protected Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        RxWork.start();
        // The view model factory keeps the first test's application, and with it its preferences.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        server = ApiServer.start();
        app = RuntimeEnvironment.getApplication();
        SharedPrefs.putString(app, "token", server.tokenFor("13800000001"));
    }

    @After
    public void stopServer() throws Exception {
        RxWork.stop();
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        idle();
        RxBus.getInstance().removeStickyEvents();
        server.stop();
    }

    protected <A extends Activity> A open(Class<A> type, Bundle extras) {
        Intent intent = new Intent(app, type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    /** The main screen once it has loaded the pupils (posted to the other screens). */
    protected MainActivity main() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        final View home = main.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView();
        waitFor(() -> rows(find(home, RecyclerView.class).get(0)).contains("校园消费")
                && rows(find(home, RecyclerView.class).get(0)).contains("您有1笔订单待支付"));
        return main;
    }

    /** What the Mine tab hands on when the first pupil's card is tapped (it holds the pupil). */
    protected Bundle firstPupil() throws Exception {
        MainActivity main = main();
        tab(main, 7).performClick();
        idle();
        final MineBinding mine = binding(main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView());
        waitFor(() -> mine.memberPager.getAdapter() != null && mine.memberPager.getAdapter().getCount() > 0);
        mine.memberPager.findViewById(R.id.cash_layout).performClick();
        idle();
        return nextStarted().getExtras();
    }

    @SuppressWarnings("unchecked")
    protected <A extends Activity> ActivityController<A> controller(A activity) {
        for (ActivityController<?> c : opened) {
            if (c.get() == activity) {
                return (ActivityController<A>) c;
            }
        }
        throw new AssertionError();
    }

    /** Runs the main looper until the condition holds (requests run on real threads). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static void idle() {
        SystemClock.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The binding made for a layout's root view. */
    @SuppressWarnings("unchecked")
    protected static <B extends ViewDataBinding> B binding(View root) throws Exception {
        Method get = ViewDataBinding.class.getDeclaredMethod("getBinding", View.class);
        get.setAccessible(true);
        return (B) get.invoke(null, root);
    }

    /** The binding of the layout that holds the view. */
    protected static <B extends ViewDataBinding> B bindingAround(View v) throws Exception {
        B b = binding(v);
        return b != null ? b : bindingAround((View) v.getParent());
    }

    /** Clicks the view and returns the screen it started. */
    protected String clickStarts(View v) throws Exception {
        v.performClick();
        idle();
        return nextStarted().getComponent().getShortClassName();
    }

    /** The next activity started, once started. */
    protected Intent nextStarted() throws Exception {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** No request, load timer or click throttle of RxJava is left, and the main looper has handled what they posted. */
    protected static boolean settled() {
        return RxWork.settled(ScreenTest::idle);
    }

    /** All texts shown under a view, to check what a screen shows. */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Clicks the nearest view that listens for clicks around the text shown. */
    protected static void click(View root, String text) {
        for (RecyclerView rv : find(root, RecyclerView.class)) {
            if (rv.getVisibility() == View.VISIBLE) {
                rows(rv);
            }
        }
        for (TextView t : find(root, TextView.class)) {
            if (t.getText().toString().equals(text)) {
                View v = t;
                while (!v.hasOnClickListeners()) {
                    v = (View) v.getParent();
                }
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Taps the word as a finger would: scrolled into view, a touch at its middle goes to whatever view takes it there. */
    protected static void tap(View root, String word) {
        for (TextView t : find(root, TextView.class)) {
            if (t.isShown() && word.contentEquals(t.getText())) {
                assertTrue(word + " has no size", t.getWidth() > 0 && t.getHeight() > 0);
                t.requestRectangleOnScreen(new Rect(0, 0, t.getWidth(), t.getHeight()), true);
                idle();
                int[] at = new int[2];
                t.getLocationInWindow(at);
                float x = at[0] + t.getWidth() / 2f, y = at[1] + t.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                t.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                t.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
                idle();
                return;
            }
        }
        throw new AssertionError("no " + word + " in " + texts(root));
    }

    protected static <T extends View> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) v).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The tab bar's views in order: image and text of each of the four tabs. */
    protected static View tab(MainActivity main, int index) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.frameLayout).getParent()).getChildAt(1);
        return ((ViewGroup) bar.getChildAt((index - 1) / 2)).getChildAt((index - 1) % 2);
    }

    /** Lays a list out at full height, so rows below the screen count too, and returns their texts. */
    protected static String rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return texts(rv);
    }
}
