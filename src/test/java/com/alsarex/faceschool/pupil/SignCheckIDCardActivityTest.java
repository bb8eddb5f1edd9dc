/*
 * Drives the ID-card check screen through its branches against ApiServer. submit opens the screen,
 * picks a school through SearchMerchantActivity, types an ID card and presses submit, then returns
 * without waiting. Several tests first edit the seeded m3 record: left as seeded, the pupil goes
 * on to IncreaseNewUserActivity; with isSign set, an Alipay bind dialog leads to MainActivity or,
 * with no auth result queued, leaves the screen open; with isK12 set, SignOutsideActivity opens.
 * Another school and ID card give a username dialog only. One test checks a school search with no
 * match.
 */
package com.alsarex.faceschool.pupil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.AuthTask;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.IncreaseNewUserActivity;
import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.activity.SearchMerchantActivity;
import com.alsarex.faceschool.activity.SignCheckIDCardActivity;
import com.alsarex.faceschool.activity.SignOutsideActivity;
import com.alsarex.faceschool.databinding.SearchMerchantBinding;
import com.alsarex.faceschool.databinding.SearchMerchantBinding2;
import com.alsarex.faceschool.databinding.SignCheckIdCardBinding;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.SearchMerchantViewModel;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignCheckIDCardActivityTest extends ScreenTest {

    /** Picks the school through the merchant search, types the pupil's ID card and submits. */
    private SignCheckIDCardActivity submit(String school, String idCard) throws Exception {
        // Null extras: the screen starts blank and gets its school only through the search.
        SignCheckIDCardActivity a = open(SignCheckIDCardActivity.class, null).get();
        SignCheckIdCardBinding b = binding(a, SignCheckIdCardBinding.class);
        b.nameInput.performClick();
        idle();
        // follow fails the test unless the click started SearchMerchantActivity, then builds that
        // screen from the very intent.
        SearchMerchantActivity search = follow(a, SearchMerchantActivity.class);
        ((EditText) field(binding(search, SearchMerchantBinding2.class), "searchInput")).setText(school.substring(0, 2));
        // Only the first two characters are typed, e.g. "第二中学" becomes "第二", so the search has to
        // match on part of the name; the wait wants the full name as a whole view's text.
        waitFor(() -> texts(search).contains(school + "|"));
        // clickText climbs from the text view to the nearest ancestor with a click listener, which
        // is the list row here.
        clickText(search, school);
        // Waiting for the search to finish and for the name to come back into nameInput keeps the
        // returned school from landing after the ID card is typed.
        waitFor(() -> search.isFinishing() && school.equals(b.nameInput.getText().toString()));
        b.idCardInput.setText(idCard);
        idle();
        ((View) field(b, "submitButton")).performClick();
        // No wait here; each test waits for the outcome it expects.
        return a;
    }

    @Test
    public void anUnsignedPupilGoesOnToSigning() throws Exception {
        // m3's record is left as seeded, which is the unsigned case.
        SignCheckIDCardActivity a = submit("第二中学", "110101201201010033");
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(IncreaseNewUserActivity.class.getName(), next.getComponent().getClassName());
        // The next screen receives the looked-up pupil as a Parcelable, checked through its member
        // id.
        assertEquals("m3", ((Member) next.getParcelableExtra("member")).getMemberId());
    }

    @Test
    public void aPupilSignedElsewhereIsBoundThroughAlipay() throws Exception {
        // The record is edited before the lookup, so the server's answer marks m3 as signed.
        record("members", "memberId", "m3").addProperty("isSign", 1);
        Map<String, String> auth = new HashMap<>();
        auth.put("resultStatus", "9000");
        auth.put("result", "success=true&auth_code=AC1");
        // Queues the result the next AuthTask returns; its auth code AC1 is what must reach the
        // server below.
        AuthTask.setNextResult(auth);
        SignCheckIDCardActivity a = submit("第二中学", "110101201201010033");
        waitFor(() -> texts(dialog()).contains("请前往支付宝绑定"));
        assertTrue(texts(dialog()) , texts(dialog()).contains("请前往支付宝绑定"));
        // The positive button starts the auth, which uses the result queued above.
        clickInDialog(R.id.positive);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The first alipayAccounts record must pair the queued auth code with the looked-up pupil.
        JsonObject bound = server.records("alipayAccounts").get(0).getAsJsonObject();
        assertEquals("AC1", bound.get("authCode").getAsString());
        assertEquals("m3", bound.get("memberId").getAsString());
        // On success the ID check closes itself as well as starting MainActivity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aCancelledAlipayAuthLeavesNoLoadingUp() throws Exception {
        // Unlike the bound test, no AuthTask result is queued before submitting.
        record("members", "memberId", "m3").addProperty("isSign", 1);
        SignCheckIDCardActivity a = submit("第二中学", "110101201201010033");
        waitFor(() -> texts(dialog()).contains("请前往支付宝绑定"));
        // Kept so that the loading dialog shown after the click can be told apart from this one.
        Dialog bind = dialog();
        // The lookup's loading has closed (its one-second minimum over) while the parent reads the dialog.
        waitFor(ScreenTest::settled);
        clickInDialog(R.id.positive);
        // dialog() returns the latest dialog, so a change of identity means the loading dialog has
        // replaced the bind prompt.
        waitFor(() -> dialog() != bind);
        Dialog loading = dialog();
        waitFor(() -> !loading.isShowing());
        // The count of alipayAccounts records is checked at 1, and the screen must stay open
        // instead of moving on as the bound case does.
        assertEquals(1, server.records("alipayAccounts").size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aPupilBoundToAnotherAccountOnlyShowsThatAccount() throws Exception {
        // A different school and ID card from the other tests; the server's answer for them leads
        // to the username dialog.
        SignCheckIDCardActivity a = submit("实验小学", "110101201401010011");
        waitFor(() -> texts(dialog()).contains("用户名：13800000001"));
        assertTrue(texts(dialog()).contains("用户名：13800000001"));
        clickInDialog(R.id.positive);
        // clickInDialog idles once, so nothing has been started by the time this is checked.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aSearchFindingNoSchoolShowsNone() throws Exception {
        // Opened directly, with no ID check behind it, since only the search result is under test.
        SearchMerchantActivity search = open(SearchMerchantActivity.class, null).get();
        ((EditText) field(binding(search, SearchMerchantBinding2.class), "searchInput")).setText("外国语");
        // The view model is read off SearchMerchantBinding while the input came from
        // SearchMerchantBinding2; both are used for the same screen.
        SearchMerchantViewModel vm = field(binding(search, SearchMerchantBinding.class), "viewModel");
        // A non-null list means the search answer has arrived; only then does an empty list mean
        // no match rather than not loaded yet.
        waitFor(() -> vm.getItems().getValue() != null);
        assertTrue(vm.getItems().getValue().isEmpty());
        assertFalse(texts(search).contains("学校|") || texts(search).contains("中学|"));
    }

    @Test
    public void aK12PupilIsSentToTheOutsideSigningNotice() throws Exception {
        // isK12 is set as the string "1", while the other tests set isSign as the number 1.
        record("members", "memberId", "m3").addProperty("isK12", "1");
        SignCheckIDCardActivity a = submit("第二中学", "110101201201010033");
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // follow fails unless SignOutsideActivity is what opened, then its shown text is checked
        // for the notice.
        assertTrue(texts(follow(a, SignOutsideActivity.class)).contains("未签约支付宝代扣"));
    }
}
