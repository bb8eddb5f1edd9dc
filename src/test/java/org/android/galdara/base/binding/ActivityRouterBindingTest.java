/*
 * Checks that the activity_router layout, once bound to a RouterViewModel, shows a fragment posted
 * through the view model's fragment LiveData. After the main looper runs, the frame is tagged with
 * the fragment's simple class name, the fragment is added, and its view is the frame's first
 * child.
 */
package org.android.galdara.base.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.android.galdara.base.BindingVariables;
import org.android.galdara.base.ResourceIds;
import org.galdara.viewmodel.RouterViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ActivityRouterBindingTest {

    @Test
    public void fragmentLiveDataChangeReachesTheFrame() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityRouterBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                ResourceIds.LayoutIds.activity_router, null, false);
        activity.setContentView(binding.getRoot());
        assertSame(binding.constraintLayout, binding.getRoot());

        RouterViewModel viewModel = new RouterViewModel(activity.getApplication());
        // Without a lifecycle owner the binding does not observe LiveData, so setting the fragment
        // below would never cause a rebind.
        binding.setLifecycleOwner(activity);
        // setVariable returns true only when the layout declares a variable with this id.
        assertTrue(binding.setVariable(BindingVariables.viewModel, viewModel));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(binding.frameLayout.getTag());

        Fragment fragment = new ShownFragment();
        viewModel.getFragmentEvent().setValue(fragment);
        // setValue only marks the binding dirty. The rebind is queued on the main looper, which
        // the idle call below runs.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ShownFragment", binding.frameLayout.getTag());
        assertTrue(fragment.isAdded());
        assertSame(fragment.getView(), binding.frameLayout.getChildAt(0));
    }

    /**
     * The class is public and static with the default constructor, as the fragment manager
     * requires in order to recreate a fragment.
     */
    public static class ShownFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }
}
