/*
 * WebViewClient that forwards each page-finished event to a single listener given at construction,
 * ignoring the URL; a null listener turns the callback into a no-op.
 */
package com.dorvano.common.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PageLoadedWebViewClient extends WebViewClient {

	private PageFinishListener mPageFinishListener;

	public PageLoadedWebViewClient(PageFinishListener pageFinishListener) {
		mPageFinishListener = pageFinishListener;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (mPageFinishListener != null) mPageFinishListener.onPageFinished();
	}

	public interface PageFinishListener {
		void onPageFinished();
	}

}
