/*
 * Tests the feedback form against the test server. fill logs in, posts the pupils, opens the form,
 * and types the text plus either the image code the server issued or a wrong one. The view model's
 * identifier links the form to the code the server holds. Sent feedback is checked in the server's
 * feedback records. The activity and binding stay in fields, so each test acts on the form that
 * fill opened.
 */
package com.alsarex.faceschool.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.alsarex.faceschool.account.ScreenTest;
import com.alsarex.faceschool.activity.settings.FeedbackActivity;
import com.alsarex.faceschool.databinding.FeedbackBindingImpl;
import com.alsarex.faceschool.viewmodel.settings.FeedbackViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Feedback: a pupil chosen, the text, the image code, sent; empty text and a wrong code refused. */
public class FeedbackActivityTest extends ScreenTest {
    private FeedbackActivity a;
    private FeedbackBindingImpl b;

    /** Opens the form with the pupils loaded (one pupil needs no choosing) and types the text and the image code shown. */
    private void fill(String content, boolean rightCode, boolean onePupil) throws Exception {
        login();
        if (onePupil) {
            // The onePupil case edits the second pupil's record before the pupils are posted; the
            // tests using it never open the chooser.
            server.records("members").get(1).getAsJsonObject().addProperty("bindPhone", "13900000000");
        }
        postMembers();
        a = start(FeedbackActivity.class, (Bundle) null);
        b = binding(a, FeedbackBindingImpl.class);
        final FeedbackViewModel vm = field(a, "viewModel");
        // The form is ready once the server holds an image code for the view model's identifier.
        waitFor("the image code", () -> server.imageCode(this.<String>field(vm, "identifier")) != null);
        b.contactEdit.setText(content);
        // The right code is read back from the server; otherwise a fixed wrong code is typed.
        b.nameEdit.setText(rightCode ? server.imageCode(this.<String>field(vm, "identifier")) : "zzzz");
        idle();
    }

    @Test
    public void feedbackForTheChosenPupilIsSent() throws Exception {
        fill("饭菜偏咸", true, false);
        this.<android.view.View>field(b, "memberNameView").performClick();
        final RecyclerView[] pupils = new RecyclerView[1];
        // The chooser is a fragment, so each fragment's view is searched for a list until one with
        // both pupils appears.
        waitFor("the pupil chooser", () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                pupils[0] = f.getView() != null ? find(f.getView(), RecyclerView.class) : pupils[0];
            }
            return pupils[0] != null && pupils[0].getAdapter() != null && pupils[0].getAdapter().getItemCount() == 2;
        });
        // Row 1 is the second pupil, whose id the sent feedback must carry.
        row(pupils[0], 1).performClick();
        idle();
        // With text, code and pupil filled in, the send control must be clickable.
        assertTrue(b.counterText.isClickable());
        b.counterText.performClick();
        waitFor("the feedback", () -> server.records("feedback").size() == 1);
        JsonObject sent = server.records("feedback").get(0).getAsJsonObject();
        assertEquals("饭菜偏咸", sent.get("content").getAsString());
        assertEquals("m2", sent.get("memberId").getAsString());
        waitFor("the page to close", () -> a.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        fill("", true, true);
        // With empty text the send control is not clickable, yet a forced click must only raise
        // the prompt toast and send nothing.
        assertFalse(b.counterText.isClickable());
        b.counterText.performClick();
        idle();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.records("feedback").size());
    }

    @Test
    public void wrongImageCodeIsRefused() throws Exception {
        fill("饭菜偏咸", false, true);
        String shown = field(field(a, "viewModel"), "identifier");
        b.counterText.performClick();
        waitFor("the refusal", () -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the identifier must differ from the one shown before, and no feedback
        // may be stored.
        assertFalse(shown.equals(field(field(a, "viewModel"), "identifier")));
        assertEquals(0, server.records("feedback").size());
    }
}
