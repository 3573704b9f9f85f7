/*
 * In-app browser for the URL in the intent's "url" extra. onCreate binds the layout with a header
 * model that shows a loading label, enables JavaScript, turns off the cache and loads the page.
 * The chrome client replaces the header text with each page title it receives. The system back key
 * walks back through the web history before it closes the screen.
 */
package com.sellero.recovery.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellero.recovery.R;
import com.sellero.recovery.databinding.WebBinding;

import app.model.MenuItem;

public class WebActivity extends AppCompatActivity {

    public WebBinding binding;
    public MenuItem headerItem;
    public TextView titleView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.web);
        headerItem = new MenuItem();
        headerItem.setLabel(getString(R.string.web_loading));
        headerItem.setOnClickListener(this::onBackClick);
        // Looked up by id rather than through the binding. The chrome client writes received page
        // titles into it, replacing the loading label.
        titleView = findViewById(R.id.labelView);
        binding.setViewModel(headerItem);
        String url = getIntent().getStringExtra("url");
        // Both clients are field initializers, so they already exist by the time onCreate runs.
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setWebViewClient(webViewClient);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE sends every load to the network instead of using cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.loadUrl(url);
    }

    private void onBackClick(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the activity teardown, so it must not be used after this
        // point.
        binding.webView.destroy();
    }

    @Override
    public void onBackPressed() {
        // Each back press steps one page back in the web history. Only on the first page does it
        // close the screen, with the same exit animation as the header button.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
            overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
        }
    }

    /**
     * Each override only calls the default implementation, so links and page events behave as in a
     * plain WebViewClient.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Overwrites the header label, so the loading text stays only until the first title
            // arrives.
            titleView.setText(title);
        }
    };
}
