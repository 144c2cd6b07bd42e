/*
 * Works out whether the soft keyboard is showing by watching global layouts of the activity's root
 * view. On each layout it measures how much of the root height lies below the visible window frame
 * and compares that with a threshold. Callers pair startListening with stopListening, and the
 * callback hears only changes, not every layout.
 */
package com.dorvano.moov.invoice.impl.presentation.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardStateListener(private val activity: Activity) {
    private var keyboardOpen = false
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Read once, on first use inside a layout callback, and then kept fixed even if the root view
     * later changes height.
     */
    private val keyboardThreshold by lazy { computeThreshold() }

    // The keyboard counts as open once it hides more than 15% of the root view height.
    private inline fun computeThreshold(): Int {
        return (activity.findViewById<View>(android.R.id.content).rootView.height * 0.15).toInt()
    }

    fun startListening(onStateChanged: (Boolean) -> Unit) {
        val rootView = activity.findViewById<View>(android.R.id.content).rootView
        // The listener is stored in a field so stopListening can remove this same instance from
        // the view tree observer.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            notifyStateChange(rootView, this, onStateChanged)
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun stopListening() {
        layoutListener?.let {
            activity.findViewById<View>(android.R.id.content).rootView
                .viewTreeObserver
                .removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
    }

    companion object {
        private fun notifyStateChange(
            view: View,
            listener: KeyboardStateListener,
            function: (Boolean) -> Unit
        ) {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            // Example: a root height of 2000 gives a threshold of 300; a visible frame ending at
            // 1200 hides 800 pixels, so the keyboard counts as open.
            val isOpen = (view.height - rect.bottom) > listener.keyboardThreshold
            // Only transitions are reported; keyboardOpen starts false, so layouts with the
            // keyboard closed call nothing until it first opens.
            if (isOpen != listener.keyboardOpen) {
                listener.keyboardOpen = isOpen
                function(isOpen)
            }
        }
    }
}
