/*
 * Reacts to a tooltip dialog closing by updating the basket view model for the given tooltip type
 * and re-enabling tooltips.
 */
package com.dorvano.market.feature.basket

import androidx.lifecycle.lifecycleScope
import com.dorvano.market.feature.basket.highlight.TooltipType
import com.zaltario.view.tooltipfeature.TooltipDialog
import kotlinx.coroutines.launch

class BadgeDiscountsTooltipDismissListener(private val activity: BasketActivity, private val type: TooltipType) :
    TooltipDialog.OnTooltipDismissListener {
    override fun onTooltipDismissed() {
        activity.basketViewModel.onTooltipDismissed(type)
        activity.basketViewModel.setTooltipEnabled(true)
        // The closed event is sent last, after both view model updates above, in a coroutine tied
        // to the activity's lifecycle scope.
        activity.lifecycleScope.launch {
            activity.basketViewModel.sendWalkthroughTooltipClosedEvent()
        }
    }
}
