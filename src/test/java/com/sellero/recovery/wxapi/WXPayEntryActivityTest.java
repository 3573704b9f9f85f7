/*
 * Checks that the WeChat pay callback activity turns each pay response into an EventBus message
 * and then closes. payResult builds the exact intent the SDK would deliver by sending through the
 * SDK's channel and taking the activity start that Robolectric records. The test registers an
 * Events subscriber on the default bus, builds the activity once per response code and compares
 * the codes it collected.
 */
package com.sellero.recovery.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.common.data.event.EventMessage;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Records the code of every EventMessage posted while registered, appended in delivery order.
     */
    public static class Events {
        public final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(EventMessage event) {
            codes.add(event.code);
        }
    }

    /** The intent WeChat sends back with a pay response, made with the SDK's own channel. */
    private static Intent payResult(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // Robolectric records this activity start instead of launching it, so the next started
        // activity is the intent built here.
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void payResponsesPostTheirEventAndClose() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        // Three pay results in order; the collected codes must come out as 801, 802 and 803
        // respectively.
        int[] codes = {0, -2, -1};
        for (int code : codes) {
            WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(code)).setup().get();
            // The response is handled during setup, and the activity must already be finishing
            // when setup returns.
            assertTrue(activity.isFinishing());
        }
        // Unregisters before asserting, so the default bus does not keep this subscriber for later
        // tests.
        EventBus.getDefault().unregister(events);
        assertEquals(List.of(801, 802, 803), events.codes);
    }
}
