/*
 * Suspending extension that sends the walkthrough tooltip closed event through the activity's view
 * model.
 */
package com.dorvano.market.feature.basket

suspend fun BasketActivity.SendWalkthroughTooltipClosed() {
    basketViewModel.sendWalkthroughTooltipClosedEvent()
}
