/*
 * Robolectric tests of the splash screen against a stub server: signed out or in, the splash
 * starts UpdateUserInfoService and opens the login or main screen by action. Robolectric only
 * records started activities and services, so the tests read them back from the shadow and build
 * the service themselves.
 */
package com.sellero.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sellero.recovery.service.UpdateUserInfoService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.base.AppContextHolder;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void signedOutStartOpensLogin() {
        assertTrue("FeiApplication set up the main process", AppContextHolder.getContext() != null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent service = shadowOf(splash).getNextStartedService();
        // The service is started even when no one is signed in.
        assertEquals(UpdateUserInfoService.class.getName(), service.getComponent().getClassName());
        assertEquals("com.sellero.recovery.LOGIN", shadowOf(splash).getNextStartedActivity().getAction());
        // The splash closes itself once it has handed over.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signedInStartOpensMainAndRefreshesTheUser() {
        stub.signIn("13800000001", "123456");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("com.sellero.recovery.MAIN", shadowOf(splash).getNextStartedActivity().getAction());

        // The recorded intent is given to a service built by hand; create alone must be enough to
        // start the user refresh.
        Robolectric.buildService(UpdateUserInfoService.class, shadowOf(splash).getNextStartedService()).create();
        // The test polls the stub's log of served requests until the account fetch for the
        // signed-in user appears, rather than checking once.
        StubServerRule.waitUntil(() -> stub.server.served().contains("/account/index 10001"));
    }
}
