/*
 * Drives the push receiver under Robolectric against the stub server. It covers saving the
 * registration id with and without a signed-in user, the order alert sound on incoming
 * notifications, and opening an order from a tapped notification. Each test enters through JPush's
 * own service entry points, then runs the main looper so posted work finishes before asserting.
 * The rule starts a fresh stub server per test, and tests search its log of served requests to
 * prove a call did or did not happen.
 */
package com.sellero.recovery.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JCommonService;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class RecoveryReceiverTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * The same application instance the receiver runs in, so its preferences and started
     * activities can be inspected directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the id the app keeps under "pushId" in that preferences file (mode 0 is private); null
     * until something saves it.
     */
    private String savedPushId() {
        return app.getSharedPreferences("fei_recovery_push", 0).getString("pushId", null);
    }

    @Test
    public void registrationSignedOutIsOnlySaved() {
        // Runs the main looper so the registration work the SDK posts has reached the receiver
        // before the id is read.
        idle();
        String id = JPushInterface.getRegistrationID(app);
        assertFalse(id.isEmpty());
        assertEquals(id, savedPushId());
        // With no session, the id stays local: no served path may start with /push/write.
        assertTrue(stub.server.served().stream().noneMatch(s -> s.startsWith("/push/write")));
    }

    @Test
    public void registrationSignedInReachesPushWrite() {
        stub.signIn("13800000001", "123456");
        // Runs application start-up again, now with a signed-in session, so registration happens
        // while signed in.
        app.onCreate();
        String id = JPushInterface.getRegistrationID(app);
        // Served entries pair a path with a number; this waits for the write recorded against
        // 10001.
        StubServerRule.waitUntil(() -> stub.server.served().contains("/push/write 10001"));
        assertEquals(id, stub.server.account("13800000001").get("pushId").getAsString());
        assertEquals(id, savedPushId());
    }

    @Test
    public void orderAlertPlaysAndRestarts() {
        // From here on, every MediaPlayer created is collected, and each reports 300 ms of media.
        List<MediaPlayer> players = playersCreated();
        JCommonService.showNotification(app, 0, "{\"type\":1}");
        idle();
        assertEquals(1, players.size());
        MediaPlayer player = players.get(0);
        assertTrue(player.isPlaying());
        // Moving the looper clock 200 ms moves the shadow player's position to 200, which shows it
        // is really running and not just started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(200, player.getCurrentPosition());

        // A second alert while the first still plays must reuse the same player: the count stays 1
        // and the position goes back to 0 while it keeps playing.
        JCommonService.showNotification(app, 0, "{\"type\":1}");
        idle();
        assertEquals(1, players.size());
        assertTrue(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());
    }

    @Test
    public void otherTypesAndNonJsonPlayNothing() {
        List<MediaPlayer> players = playersCreated();
        JCommonService.showNotification(app, 0, "{\"type\":2}");
        // Plain text that is not JSON must be ignored without throwing, just like a JSON message
        // of another type.
        JCommonService.showNotification(app, 0, "订单");
        idle();
        assertTrue(players.isEmpty());
    }

    @Test
    public void openingAnOrderNotificationOpensThatOrder() {
        stub.signIn("13800000001", "123456");
        JCommonService.openNotification(app, 0, "{\"type\":1,\"orderId\":\"O1101\"}");
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.sellero.recovery.ORDER_DETAIL", started.getAction());
        assertEquals("O1101", started.getStringExtra("orderId"));
        // started from the receiver's context, outside any activity
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Resolving the intent through the manifest and starting it shows the order detail screen
        // really asks the stub for that order.
        StubServerRule.open(started);
        StubServerRule.waitUntil(() -> stub.server.served().contains("/hall/order-detail 10001"));
    }

    @Test
    public void openingWithoutOrderIdStartsNothing() {
        // Without an orderId nothing is started, so the next started activity is null.
        JCommonService.openNotification(app, 0, "{\"type\":1}");
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<MediaPlayer> playersCreated() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every data source gets a 300 ms duration and a preparation delay of 0, so players are
        // ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // The create listener appends each new player to the list the test holds.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }
}
