/*
 * Shows the basket's badge tooltips: scrolls to the target product when needed, then shows the
 * dialog, wiring skip and dismiss back into the view model and sending a tooltip-seen event.
 */
package com.dorvano.market.feature.basket

import androidx.lifecycle.lifecycleScope
import com.dorvano.market.feature.basket.highlight.TooltipType
import com.zaltario.view.tooltipfeature.TooltipDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun BasketActivity.scrollAndShowBadgeTooltip(
    groupIndex: Int,
    targetDialog: TooltipDialog,
    tooltipType: TooltipType,
    childIndex: Int
) {
    // Group 0 skips scrolling; for other groups, a missing child at childIndex also leaves the
    // view unscrolled.
    if (groupIndex != 0) {
        //it scrolls to specific item through nested scroll view
        val singleProductTooltip =
            binding.basketProductRecyclerView.getChildAt(childIndex)

        singleProductTooltip?.let {
            binding.nestedScrollView.setScrollable(true)
            binding.nestedScrollView.smoothScrollTo(
                0,
                it.y.toInt(),
                BASKET_TOOLTIP_TWO_SCROLL_ANIMATION_DURATION
            )
            // Suspends for the same 1500 ms as the scroll animation so the dialog appears only
            // after the scroll finishes.
            delay(BASKET_TOOLTIP_TWO_SCROLL_ANIMATION_DURATION.toLong())
        }
    }

    targetDialog.setOnSkipListener {
        onTooltipAction(
            tooltipType
        )
    }
    targetDialog.setOnDismissListener(
        TooltipDismissHandler(this, tooltipType)
    )
    targetDialog.show3(
        this,
        supportFragmentManager,
        null,
        buildBasketTooltips(groupIndex, tooltipType)
    )
    // Sent in its own lifecycleScope coroutine, so this function returns without waiting for the
    // event.
    lifecycleScope.launch {
        sendTooltipRevisitEvent(groupIndex, tooltipType)
    }
}

internal fun BasketActivity.onTooltipAction(
    tooltipType: TooltipType
) {
    basketViewModel.onTooltipDismissed(tooltipType)
    basketViewModel.setTooltipEnabled(true)
    lifecycleScope.launch {
        handleTooltipFollowUp()
    }
}
