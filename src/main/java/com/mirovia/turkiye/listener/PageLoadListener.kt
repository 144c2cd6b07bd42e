package com.mirovia.turkiye.listener

/**
 * Told by MPWebView when a page starts and when it finishes loading.
 */
interface PageLoadListener {
    fun onPageStartLoad()
    fun onPageFinishLoad()
}
