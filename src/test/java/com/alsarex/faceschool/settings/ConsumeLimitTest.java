/*
 * Tests the consume limit screens against the server's members records. The manage list of pupils
 * opens either the limit screen or a web page. The limit screen can save a limit, refuse one above
 * the school's, or close it. limitOfFirst builds the first pupil's Member from its record and
 * waits until the stored single limit shows, so every limit test starts from the same loaded form.
 * Results are checked by reading the same records back.
 */
package com.alsarex.faceschool.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.account.ScreenTest;
import com.alsarex.faceschool.activity.settings.ConsumeLimitActivity;
import com.alsarex.faceschool.activity.settings.ConsumeLimitManageActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.databinding.ConsumeLimitBinding;
import com.alsarex.faceschool.model.Member;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A pupil's consume limit: the list of pupils, a limit saved, refused or closed. */
public class ConsumeLimitTest extends ScreenTest {

    private JsonObject pupil(int i) {
        // Tests both edit this record before the screen loads it and read it back to see what was
        // saved.
        return server.records("members").get(i).getAsJsonObject();
    }

    /** The limit screen of the first pupil, as opening it from the list does. */
    private ConsumeLimitActivity limitOfFirst() throws Exception {
        login();
        // Gson maps the server record straight onto Member, which is passed as the same extra the
        // list screen sends.
        Member m1 = new com.google.gson.Gson().fromJson(pupil(0), Member.class);
        Bundle extras = new Bundle();
        extras.putParcelable("member", m1);
        ConsumeLimitActivity a = start(ConsumeLimitActivity.class, extras);
        // The record starts with a single limit of 20; seeing it in the field shows the limits
        // have loaded.
        waitFor("the limits", () -> "20".equals(this.<EditText>field(binding(a, ConsumeLimitBinding.class), "singleLimitInput").getText().toString()));
        return a;
    }

    private void save(ConsumeLimitActivity a, String single, String day) throws Exception {
        ConsumeLimitBinding b = binding(a, ConsumeLimitBinding.class);
        this.<EditText>field(b, "singleLimitInput").setText(single);
        this.<EditText>field(b, "dayLimitInput").setText(day);
        // Idling lets the text changes reach the screen before save is tapped.
        idle();
        this.<View>field(b, "saveButton").performClick();
    }

    @Test
    public void listShowsThePupilsAndOpensTheirLimits() throws Exception {
        login();
        // The second pupil gets limitStatus 3 before the members are posted; the test expects that
        // row to open a web page instead of the limit screen.
        pupil(1).addProperty("limitStatus", 3);
        postMembers();
        ConsumeLimitManageActivity a = start(ConsumeLimitManageActivity.class, (Bundle) null);
        final RecyclerView list = find(a, RecyclerView.class);
        // Both rows must be bound and at least one laid out before a row can be tapped.
        waitFor("the rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertTrue(text(a).contains("李小明") && text(a).contains("已开启"));
        row(list, 0).performClick();
        Intent limit = nextStarted();
        assertEquals(ConsumeLimitActivity.class.getName(), limit.getComponent().getClassName());
        assertEquals("m1", ((Member) limit.getParcelableExtra("member")).getMemberId());
        row(list, 1).performClick();
        assertEquals(WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void limitIsSaved() throws Exception {
        save(limitOfFirst(), "30", "80");
        waitFor("the save", () -> "消费限制设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The record now holds the typed single and daily limits.
        assertEquals("30", pupil(0).get("userSingleLimit").getAsString());
        assertEquals("80", pupil(0).get("userDayLimit").getAsString());
    }

    @Test
    public void limitAboveTheSchoolsIsRefused() throws Exception {
        ConsumeLimitActivity a = limitOfFirst();
        save(a, "60", "80");
        // A single limit of 60 is above the 50 named in the refusal dialog, and the record keeps
        // its earlier 20.
        assertTrue(text(dialog(a)).contains("单笔消费上限不得高于50元"));
        assertEquals("20", pupil(0).get("userSingleLimit").getAsString());
    }

    @Test
    public void limitIsClosed() throws Exception {
        ConsumeLimitActivity a = limitOfFirst();
        ConsumeLimitBinding b = binding(a, ConsumeLimitBinding.class);
        // Turning the switch off raises a dialog; tapping its positive button closes the limit.
        this.<CompoundButton>field(b, "limitSwitch").setChecked(false);
        click(dialog(a), R.id.positive);
        // A closed limit shows as limitStatus 0 in the record and leaves the single limit field
        // empty.
        waitFor("the close", () -> "0".equals(pupil(0).get("limitStatus").getAsString()));
        waitFor("cleared fields", () -> this.<EditText>field(b, "singleLimitInput").getText().length() == 0);
    }
}
