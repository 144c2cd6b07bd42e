/*
 * A clickable text span that carries a nullable URL and passes it to a registered listener on tap.
 * With no listener set, taps do nothing.
 */
package com.dorvano.market.util

import android.text.style.ClickableSpan
import android.view.View

class UrlTextClick(var url: String?) : ClickableSpan() {
    private var listener: UrlClickListener? = null

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun setUrlClickListener(urlClickListener: UrlClickListener) {
        listener = urlClickListener
    }

    override fun onClick(widget: View) {
        listener?.onUrlClick(url)
    }

    interface UrlClickListener {
        fun onUrlClick(url: String?)
    }
}
