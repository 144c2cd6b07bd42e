/*
 * A tooltip dismiss listener that takes no action when the tooltip is dismissed.
 */
package com.dorvano.market.feature.search

import com.dorvano.core.ui.customview.TooltipWithLottie

private class TooltipDismissListener : TooltipWithLottie.OnDismissListener {
    override fun onDismiss() {
    }
}
