/*
 * Checks that the web screen loads the URL passed in its intent, shows a loading header until the
 * page reports its title, and handles back presses against the web view's history. The Robolectric
 * shadow of the WebView has to be driven by hand: the title callback is invoked directly and
 * history entries are pushed before back is pressed.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.sellero.recovery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Test
    public void loadsItsUrlShowsThePageTitleAndBackWalksTheHistoryThenCloses() {
        Intent intent = new Intent("com.sellero.recovery.WEB");
        intent.putExtra("url", "https://service.example/agreement");
        WebActivity activity = StubServerRule.open(intent);
        TextView header = activity.findViewById(R.id.labelView);
        // Before any title callback arrives, the header holds the loading text.
        assertEquals("加载中…", header.getText().toString());

        ShadowWebView web = shadowOf(activity.binding.webView);
        assertEquals("https://service.example/agreement", web.getLastLoadedUrl());
        // Calling the chrome client's onReceivedTitle directly stands in for the page reporting
        // its title, and the header must then show that title.
        web.getWebChromeClient().onReceivedTitle(activity.binding.webView, "用户服务协议");
        assertEquals("用户服务协议", header.getText().toString());

        // Robolectric's WebView keeps no history: record the page and a second one its link opened
        web.pushEntryToHistory("https://service.example/agreement");
        web.pushEntryToHistory("https://service.example/privacy");
        // With two entries, canGoBack is true, so the first press goes back once and keeps the
        // activity open. That leaves one entry, so the second press finds nothing to return to and
        // finishes.
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
