/*
 * Drives the message-centre screen against the server's settings record. It changes one field of
 * the record before launch and checks the two switches against it. It then reads the record back
 * through setting() to check what each tap did.
 */
package com.alsarex.faceschool.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.Switch;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.account.ScreenTest;
import com.alsarex.faceschool.activity.settings.MessageCenterActivity;

import org.junit.Test;

/** Message switches: read from the API stand-in, turned off after confirming, turned on at once. */
public class MessageCenterActivityTest extends ScreenTest {

    /**
     * Holds the pressed state around performClick, which toggles the switch, and then idles so
     * that the screen's reaction runs before the caller checks anything.
     */
    private static void tap(Switch s) {
        s.setPressed(true);
        s.performClick();
        s.setPressed(false);
        idle();
    }

    private String setting(String name) {
        return server.records("settings").get(0).getAsJsonObject().get(name).getAsString();
    }

    @Test
    public void switchesAreReadAndChanged() throws Exception {
        login();
        // Door messages start off, so the two switches begin in opposite states.
        server.records("settings").get(0).getAsJsonObject().addProperty("receiveDoorMessage", "0");
        MessageCenterActivity a = start(MessageCenterActivity.class, (Bundle) null);
        final Switch meal = (Switch) a.findViewById(R.id.mealSwitch);
        final Switch door = (Switch) a.findViewById(R.id.doorSwitch);
        waitFor("the settings", () -> meal.isChecked() && !door.isChecked());

        tap(meal);
        // Cancelling keeps the switch on and leaves the record at "1".
        click(dialog(a), R.id.negative);
        assertTrue(meal.isChecked());
        assertEquals("1", setting("receiveConsumeMessage"));

        tap(meal);
        click(dialog(a), R.id.positive);
        waitFor("meal messages off", () -> "0".equals(setting("receiveConsumeMessage")));

        tap(door);
        waitFor("door messages on", () -> "1".equals(setting("receiveDoorMessage")));
    }
}
