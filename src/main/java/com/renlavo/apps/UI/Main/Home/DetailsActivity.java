/*
 * Shows a web page passed in by the caller under a title bar, with a back button that finishes the
 * screen.
 */
package com.renlavo.apps.UI.Main.Home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicActivity;

/**
 * Opens the "url" extra in a web view under the "title" extra.
 */
public class DetailsActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // The root is padded by the status bar height because BasicActivity draws content under
        // the transparent bar. Passing false asks for light status-bar text.
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getIntentString("title"));

        WebView wv_content = findViewById(R.id.wv_content);
        // Pages that rely on scripts render properly only with JavaScript on.
        wv_content.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen rather than in a browser.
        wv_content.setWebViewClient(new WebViewClient());
        // getIntentString returns null when the caller put no "url" extra.
        wv_content.loadUrl(getIntentString("url"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
