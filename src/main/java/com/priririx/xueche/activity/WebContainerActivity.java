/*
 * Builds a title bar and a WebView in code and loads the "url" extra into the WebView. The bar
 * keeps the page's title whenever no "title" extra was given. The webView field is shared by back
 * handling, which walks the page history before leaving, and by onDestroy, which releases the
 * WebView.
 */
package com.priririx.xueche.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the web page from the "url" extra under a title bar with the "title" extra
 * (or the page's own title when that extra is empty).
 */
public class WebContainerActivity extends Activity {

    private WebView webView;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Converts 12dp to pixels for the screen's density; at density 2.0 this gives 24 pixels.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        titleView.setPadding(pad, pad, pad, pad);
        titleView.setText(title);
        layout.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        webView = new WebView(this);
        // JavaScript is enabled for every page this WebView loads.
        webView.getSettings().setJavaScriptEnabled(true);
        // keep link clicks inside this WebView
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is fixed when the screen is created, so either every received page title
                // replaces the bar's text or none does; a null extra counts as empty.
                if (TextUtils.isEmpty(title)) {
                    titleView.setText(pageTitle);
                }
            }
        });
        layout.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);

        // With no url extra the WebView stays blank instead of being given a null address.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history; only on the first page does it close
        // the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity goes; the view must not be used after this.
        webView.destroy();
        super.onDestroy();
    }
}
