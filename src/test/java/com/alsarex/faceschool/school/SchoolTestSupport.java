package com.alsarex.faceschool.school;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.request.MemberListRequest;
import com.alsarex.faceschool.response.MemberListResponse;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import org.galdara.bus.RxBus;
import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import apistub.ApiServer;

/** Base of the school, exam and leave screen tests: the API stand-in, a signed-in parent and the pupils MainActivity posts. */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class SchoolTestSupport {

    protected ApiServer server;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // The view model factory keeps the first test's Application in a static field.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        server = ApiServer.start();
        RxBus.getInstance().removeStickyEvents();
        SharedPrefs.putString(RuntimeEnvironment.getApplication(), "token", server.tokenFor("13800000001"));
        final MemberListResponse[] members = new MemberListResponse[1];
        new MemberListRequest(RuntimeEnvironment.getApplication()).call(new ResponseListener<BaseRequest, BaseResponse>() {
            public void onSuccess(BaseRequest r, BaseResponse t) { members[0] = (MemberListResponse) t; }
            public void onFailed(BaseRequest r, BaseResponse t) { }
            public void onFinish(BaseRequest r, BaseResponse t) { }
        });
        waitFor(() -> members[0] != null);
        RxBus.getInstance().postSticky(members[0]);
    }

    @After
    public void stopServer() throws Exception {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        opened.clear();
        server.stop();
    }

    protected static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return launch(type, intent);
    }

    /** Starts the activity with the intent the app made for it. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds (requests run on real io threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", false);
    }

    /** What the activity starts next, once it has started it. */
    protected static Intent started(Activity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits until the activity's window shows the text. */
    protected static void waitForText(Activity activity, String text) throws Exception {
        try {
            waitFor(() -> text(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in\n" + text(activity));
        }
    }

    /** Taps the shown text, once shown: the nearest clickable view holding it. */
    protected static void click(Activity activity, String text) throws Exception {
        try {
            waitFor(() -> shows(activity, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no view shows " + text);
        }
        View v = shows(activity, text);
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
        } else {
            v.performClick();
        }
        idle();
    }

    /** The values of the first line drawn in the first chart shown. */
    protected static List<Float> chartLine(Activity activity, int line) {
        LineData data = view(activity, LineChart.class).getData();
        List<Float> values = new ArrayList<>();
        for (int i = 0; data != null && i < data.getDataSets().get(line).getEntryCount(); i++) {
            values.add(data.getDataSets().get(line).getEntryForIndex(i).getY());
        }
        return values;
    }

    /** The first view of the type on the screen. */
    protected static <V extends View> V view(Activity activity, Class<V> type) {
        List<View> found = new ArrayList<>();
        for (View root : windows(activity)) {
            all(root, type, found);
        }
        return type.cast(found.get(0));
    }

    /** The view showing the text (or hint, or description), or null. */
    protected static View shows(Activity activity, String text) {
        for (View root : windows(activity)) {
            if (find(root, text) != null) {
                return find(root, text);
            }
        }
        return null;
    }

    private static void all(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (text.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                || view instanceof TextView && (text.contentEquals(((TextView) view).getText()) || text.contentEquals(((TextView) view).getHint() == null ? "" : ((TextView) view).getHint()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types into the field showing the hint. */
    protected static void type(Activity activity, String hint, String text) {
        ((TextView) shows(activity, hint)).setText(text);
        idle();
    }

    /** What the screen shows: the activity and every dialog or popup window open above it. */
    protected static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        for (View root : windows(activity)) {
            collect(root, out);
        }
        return out.toString();
    }

    /** The window roots, topmost first, each list in them laid out whole (see {@link #unfold}). */
    @SuppressWarnings("unchecked")
    protected static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            roots.addAll((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Collections.reverse(roots);
        if (!roots.contains(activity.getWindow().getDecorView())) {
            roots.add(activity.getWindow().getDecorView());
        }
        for (View root : roots) {
            unfold(root);
        }
        return roots;
    }

    /**
     * Lays each shown list out at the height of all its rows, as the home screens' tests do: a row's picture
     * arrives at the screen's height (the layouts give pictures no size), and would push the rows after it
     * out of the window, depending on when it arrives.
     */
    private static void unfold(View root) {
        List<View> lists = new ArrayList<>();
        all(root, RecyclerView.class, lists);
        for (View list : lists) {
            if (list.isShown() && list.getWidth() > 0) {
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
            }
        }
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
