/*
 * Dismisses the tooltip's popup window, if it has one, when the observed view is detached from its
 * window.
 */
package com.dorvano.core.ui.customview

import android.view.View

class TooltipAttachListener(private val tooltip: LateTooltip) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        /*No use*/
    }

    override fun onViewDetachedFromWindow(v: View) {
        tooltip.popupWindow?.dismiss()
    }
}
