/*
 * Fills the screen with a WebView that loads the address passed as a string extra of the starting
 * intent.
 */
package com.welvorix.cartoon;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class GotoWeb extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(ProManager.decodeXor("")));
    }
}
