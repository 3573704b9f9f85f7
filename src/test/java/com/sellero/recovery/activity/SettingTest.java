/*
 * Tests the settings screen with a signed-in session: its header and version text, the logout
 * confirmation, the service call button and the agreement link. The test instance registers on the
 * default EventBus before the activity opens and records every EventMessage code in events, so a
 * test can assert exactly which codes the screen posts. unregister runs after each test so the bus
 * stops calling this instance.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sellero.recovery.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.common.data.event.EventMessage;
import app.util.UserSession;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private final List<Integer> events = new ArrayList<>();
    private SettingActivity activity;

    /**
     * Uses the default thread mode, so the code is added during the post call itself and is
     * already there when the assertions run.
     */
    @Subscribe
    public void onEvent(EventMessage<?> event) {
        events.add(event.code);
    }

    @Before
    public void openSettings() {
        stub.signIn("13800000001", "123456");
        // Registered before the activity opens, so codes posted while it starts are caught too.
        EventBus.getDefault().register(this);
        activity = StubServerRule.open(new Intent("com.sellero.recovery.SETTING"));
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void showsTheVersionAndLogoutAsksThenClearsTheSessionClosesAndPosts831() {
        assertEquals("设置", ((TextView) activity.findViewById(R.id.labelView)).getText().toString());
        assertEquals("V 1.0.0", activity.binding.descriptionView.getText().toString());

        activity.findViewById(R.id.rightActionView).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only showing the dialog does not end the session.
        assertTrue(UserSession.isLoggedIn());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the button before checking the session and the activity.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UserSession.isLoggedIn());
        assertNull(UserSession.getCachedUser());
        assertTrue(activity.isFinishing());
        // Exactly one code, 831, and no others.
        assertEquals(List.of(831), events);
    }

    @Test
    public void cancellingLogoutKeepsTheSession() {
        activity.findViewById(R.id.rightActionView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(UserSession.isLoggedIn());
        assertFalse(activity.isFinishing());
        // Neither opening the screen nor cancelling posted any code.
        assertTrue(events.isEmpty());
    }

    @Test
    public void theCallButtonDialsTheServiceLineAndTheAgreementOpensTheWebPage() {
        activity.findViewById(R.id.callButton).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call gets the
        // agreement page intent.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        activity.findViewById(R.id.protocolText).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sellero.recovery.WEB", web.getAction());
        assertEquals("https://service.example/agreement", web.getStringExtra("url"));
    }
}
