/*
 * Shows a web page inside the app, either HTML handed over in the launching intent or a URL.
 * onCreate reads the intent extras. Inline HTML is loaded through ContentWebViewClient. A URL is
 * first routed: mailto, tel, marked and off-site links are handed to other apps and the activity
 * finishes, while the rest load in the WebView through GetirWebViewClient behind a progress
 * dialog. setPageTitle fills the toolbar title and dismisses that dialog. In BKM mode, onResume
 * starts BKMSocketService and registers a "bkmLink" receiver that closes the activity, and onPause
 * stops and unregisters them as a pair.
 */
package com.dorvano;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvano.helpers.Commons;
import com.dorvano.helpers.ContentWebViewClient;
import com.dorvano.helpers.GetirWebViewClient;
import com.dorvano.services.BKMSocketService;
import com.dorvano.views.GetirBaseActivity;

/**
 * Suppresses lint's API-level warnings; the one newer call, setLayerType, is only reached behind
 * the SDK_INT >= 11 check in onCreate.
 */
@SuppressLint("NewApi")
public class WebViewActivity extends GetirBaseActivity {
	private Toolbar toolbar;
	private TextView titleTextView;
	private WebView mainWebView;
        
        /**
         * Only created in the URL branch, so it stays null for inline HTML; every show and dismiss
         * is wrapped in try for that reason.
         */
        private Dialog progressDialog;
	
        private String url;
        private String htmlContent;
        
        /**
         * Read once in onCreate and checked again in onResume and onPause to decide whether the
         * BKM service and receiver are managed.
         */
        private boolean isBKM;
	
	@Override
	public void onCreate(Bundle savedInstanceState)  {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		
		toolbar = (Toolbar)findViewById(R.id.webview_toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
		
		titleTextView = (TextView)findViewById(R.id.webview_titleTextView);
		mainWebView = (WebView)findViewById(R.id.webview_mainWebView);
                
                // if set, process htmlContent
                try { htmlContent = getIntent().getStringExtra("htmlContent"); } catch(Exception e) { }
                try { isBKM = getIntent().getBooleanExtra("isBKM", false); } catch(Exception e) { }
                // Inline HTML wins over any "url" extra; the URL branch and its routing are
                // skipped completely.
                if (htmlContent != null) {
                        String pageTitle = null;
                        if (isBKM) {
                                pageTitle = getString(R.string.bkm_express);
                                Commons.sendScreenView("BKM");
                        }
                        // pageTitle stays null unless isBKM is set.
                        mainWebView.setWebViewClient(new ContentWebViewClient(this, pageTitle));
                        mainWebView.getSettings().setJavaScriptEnabled(true);
                        mainWebView.getSettings().setDomStorageEnabled(true);
                        mainWebView.loadData(htmlContent, "text/html; charset=utf-8", "UTF-8");
                } else {
                        // Shown before loading; setPageTitle or onPause dismisses it.
                        if (progressDialog == null) progressDialog = Commons.getProgressDialog(this);
                        try { progressDialog.show(); } catch (Exception e) { }
                        mainWebView.setWebViewClient(new GetirWebViewClient(this));
                        mainWebView.getSettings().setJavaScriptEnabled(true);
                        mainWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        mainWebView.getSettings().setSupportMultipleWindows(true);

                        try { url = getIntent().getExtras().getString("url"); } catch (Exception e) {}
                        // finish() only schedules closing, so onCreate keeps running past this
                        // line.
                        if (url == null) finish();

                        // mailto:?
                        try {
                                // The whole routing chain sits in one try; any exception, such as
                                // a null url, skips the remaining checks and falls through to
                                // loadUrl below.
                                if (url.startsWith("mailto:")) {
                                        MailTo mt = MailTo.parse(url);
                                        Intent i = new Intent(android.content.Intent.ACTION_SEND);      
                                        i.setType("text/plain");
                                        // EXTRA_EMAIL takes a String array, hence the
                                        // single-element wrapper.
                                        i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
                                        i.putExtra(android.content.Intent.EXTRA_SUBJECT, mt.getSubject());
                                        i.putExtra(android.content.Intent.EXTRA_CC, mt.getCc());
                                        i.putExtra(android.content.Intent.EXTRA_TEXT, mt.getBody());
                                        startActivity(i);
                                        finish();
                                } else if (url.startsWith("tel:")) { // tel:?
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                        startActivity(intent);
                                        finish();
                                } else if (url.contains("getirOpenBrowser=1")) { // getirOpenBrowser=1
                                        url = url.replace("&getirOpenBrowser=1", "").replace("?getirOpenBrowser=1&", "?").replace("?getirOpenBrowser=1", "");
                                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        startActivity(launchBrowser);
                                        finish();
                                } else if (url.contains("getirOpenBrowser=0")) { // getirOpenBrowser=0
                                        // Stripped the same way, and because this branch ends the
                                        // else-if chain, the URL stays in the WebView even when it
                                        // fails the host check below.
                                        url = url.replace("&getirOpenBrowser=0", "").replace("?getirOpenBrowser=0&", "?").replace("?getirOpenBrowser=0", "");
                                        // no code, let it continue
                                } else if (!url.contains("dorvano.com") && !url.contains("s3.amazonaws.com/getir")) { // getir_com check
                                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        startActivity(launchBrowser);
                                        finish();
                                }
                        } catch (Exception e) { }

                        
                // Also reached after the branches that called finish(), since finish() does not
                // return from onCreate.
                Commons.sendEvent("WebViewShown", url);
                mainWebView.loadUrl(url);
                }        	
		// Applies to both branches, so the WebView shows a fully transparent background.
		mainWebView.setBackgroundColor(0x00000000);
		
		try {
			// setLayerType first appeared in API level 11.
			if (Build.VERSION.SDK_INT >= 11)   setSoftwareLayerType(mainWebView);
		} catch (Exception e) { }
		
        }
        
        /**
         * Closes the activity when a "bkmLink" local broadcast arrives; it is registered only
         * while resumed in BKM mode.
         */
        private BroadcastReceiver mBKMLinkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                        finish();
                }
        };

	@Override
	public void onResume() {
                super.onResume();
                if (isBKM) {
                        // start BKM Service
                        // on link mBKMSocketService sends broadcast (receiver above), we close
                        // on pause close service
                        startService(new Intent(getApplicationContext(), BKMSocketService.class));
                        try { LocalBroadcastManager.getInstance(this).registerReceiver(mBKMLinkReceiver, new IntentFilter("bkmLink")); } catch(Exception e) {}
                }
	}

	@Override
        public void onPause() {
                super.onPause();
                // Dismissing here keeps the dialog from outliving the paused screen; it may be
                // null, hence the try.
                try { progressDialog.dismiss(); } catch (Exception e) { }              
                if (isBKM) {
                        stopService(new Intent(getApplicationContext(), BKMSocketService.class));
                        // unregisterReceiver throws if the receiver was never registered; the try
                        // swallows that.
                        try {
                                // disable receiver if service stopped
                                LocalBroadcastManager.getInstance(this).unregisterReceiver(mBKMLinkReceiver); 
                        } catch(Exception e) {}
                }
        }
        
        public void setPageTitle(String title) {
                // Each step has its own try, so a missing progress dialog never prevents the title
                // from being set.
                try { titleTextView.setText(title);  } catch (Exception e) { }
                try { progressDialog.dismiss();  } catch (Exception e) { }
        }

	private void setSoftwareLayerType(View view) {
		view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}
	
	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
		boolean    handled = false;
		
		switch(keycode) {
			// Consumes the menu key so no options menu opens.
			case KeyEvent.KEYCODE_MENU:
		        handled = true;
		        break;
		}
		
	    return handled ? true : super.onKeyDown(keycode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean    handled = false;
		
		switch(item.getItemId()) {
		// The toolbar's up arrow acts exactly like the back button.
		case android.R.id.home: {
			onBackPressed();
	        handled = true;
	        break;
		}
		}
		
	    return handled ? true : super.onOptionsItemSelected(item);
	}	
	
	@Override
    public void onBackPressed() {
        super.onBackPressed();
    } 

}
