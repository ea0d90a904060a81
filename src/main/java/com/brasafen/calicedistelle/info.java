/*
 * Activity that inflates its layout, then points the layout's WebView at a page bundled in the APK
 * assets.
 */
package com.brasafen.calicedistelle;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the info page about the app, assets/info.html.
 */
public class info extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede findViewById, or the lookup returns null and loadUrl fails.
		setContentView(R.layout.info);
		WebView pagina = (WebView) findViewById(R.id.webView1);
		pagina.loadUrl("file:///android_asset/info.html");
	}
}
