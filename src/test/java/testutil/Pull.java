/*
 * Both pulls wait for the idle None state, trigger the layout's auto action, then step the looper
 * clock until the condition holds, all within waitUntil's five-second limit.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Pulls a SmartRefreshLayout as a finger would (its own auto refresh and load-more), letting its
 * animations run on the main looper's clock until the condition holds.
 */
public class Pull {
    public static void refresh(SmartRefreshLayout layout, BooleanSupplier until) {
        // Starts only from None, so the condition checked afterwards reflects this pull and not
        // one still in progress.
        settle(() -> layout.getState() == RefreshState.None);
        layout.autoRefresh();
        settle(until);
    }

    public static void loadMore(SmartRefreshLayout layout, BooleanSupplier until) {
        settle(() -> layout.getState() == RefreshState.None);
        layout.autoLoadMore();
        settle(until);
    }

    private static void settle(BooleanSupplier until) {
        StubServerRule.waitUntil(() -> {
            // Each check moves the looper clock 100 ms so time-based animations advance;
            // waitUntil's own idle only runs tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return until.getAsBoolean();
        });
    }
}
