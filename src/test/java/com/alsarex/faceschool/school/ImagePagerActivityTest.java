/*
 * Checks that the image pager, given three image URLs on the test server and a start position,
 * pages all three images and opens on the given one.
 */
package com.alsarex.faceschool.school;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.alsarex.faceschool.activity.school.ImagePagerActivity;
import com.alsarex.faceschool.model.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest extends SchoolTestSupport {

    @Test
    public void pagesTheImagesFromThePositionGiven() throws Exception {
        ArrayList<Image> images = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            Image image = new Image();
            image.setUrl(server.url() + "files/" + name + ".jpg");
            images.add(image);
        }
        Bundle b = new Bundle();
        b.putParcelableArrayList("img_list", images);
        // Position 1 is the second of the three images, counting from zero.
        b.putInt("position", 1);
        ImagePagerActivity activity = open(ImagePagerActivity.class, b);
        ViewPager pager = view(activity, ViewPager.class);
        // The adapter can be set after setup, so the test waits for it and its count of 3 before
        // reading the current page.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(1, pager.getCurrentItem());
    }
}
