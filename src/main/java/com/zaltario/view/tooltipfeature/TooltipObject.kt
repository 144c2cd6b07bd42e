/*
 * Describes one tutorial step: the target view, texts, placement, styling and an optional scroll
 * container that showStep scrolls before showing it.
 */
package com.zaltario.view.tooltipfeature

import android.view.View
import android.view.ViewGroup

class TooltipObject(
    val view: View?,
    val title: String?,
    val text: String?,
    val tooltipContentPosition: TooltipContentPosition = TooltipContentPosition.UNDEFINED,
    val tintBackgroundColor: Int = 0,
    val scrollView: ViewGroup? =null,
    val imageUrl: String? =null,
    val cornerRadius: Int = 0,
    val subViewArrowPosition: View? =null,
    val extraSpace: TooTipExtraSpace = TooTipExtraSpace(0, 0, 0, 0)
)
{
    /**
     * Empty by default and changed only through the two methods below, which modify this object
     * and return it for chaining.
     */
    var targetLocation: IntArray? = intArrayOf()
        private set
    var radius: Int = 0
        private set

    /**
     * Only a 4-element array is accepted; any other size leaves the object unchanged.
     */
    fun withLocation(location: IntArray): TooltipObject {
        if (location.size != 4) return this
        this.targetLocation = location
        return this
    }

    /**
     * Needs a 2-element array; with any other size, neither the location nor the radius is set.
     */
    fun withLocationAndRadius(location: IntArray, radius: Int): TooltipObject {
        if (location.size != 2) return this
        this.targetLocation = location
        this.radius = radius
        return this
    }
}
