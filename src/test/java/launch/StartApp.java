/*
 * The walk builds SplashActivity, then loops over at most ten screens. For each screen it runs the
 * main looper, prints the visible texts and writes a PNG, then takes the activity the screen
 * started. It resolves that intent through the package manager and builds the next activity from
 * it. The walk ends when a screen starts nothing or the resolved class cannot be loaded.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellero.recovery.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import testutil.StubServerRule;

/**
 * The start command (README): the host's part only. Starts the server stand-in, runs the app from
 * SplashActivity under Robolectric, follows each activity it starts that the build holds, and for
 * each screen prints its texts and saves a screenshot under target/screens. Left out of the test
 * run; run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void start() throws IOException {
        System.out.println("server stand-in at " + stub.server.baseUrl());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The cap of ten keeps the walk finite if screens keep starting each other.
        for (int screens = 0; activity != null && screens < 10; screens++) {
            // An always-true condition makes waitUntil idle the main looper exactly once, so
            // pending posted work lands before the screen is captured.
            StubServerRule.waitUntil(() -> true);
            show(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Cleared first, so the loop ends unless the next activity is built successfully.
            activity = null;
            if (next != null) {
                System.out.println("started: " + next);
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
                try {
                    Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
                    activity = Robolectric.buildActivity(type, next).setup().get();
                } catch (ClassNotFoundException | NullPointerException e) {
                    System.out.println("not in this build: " + (info == null ? next.getAction() : info.activityInfo.name));
                }
            }
        }
    }

    private static void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        printTexts(root);
        // A view that was never laid out reports 0, and createBitmap rejects zero sizes, so 480 by
        // 800 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named by simple class name, so visiting the same activity twice overwrites its
        // screenshot.
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }

    private static void printTexts(View view) {
        // Anything not VISIBLE, invisible or gone, is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only the text is printed, never a hint; empty TextViews, including empty EditTexts,
        // print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
