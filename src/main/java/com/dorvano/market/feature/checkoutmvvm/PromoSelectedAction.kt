/*
 * Handles a promo tap in two ways. If the event carries a promo, the selection is cleared and the
 * amounts are recalculated; if it carries none, the click is reported and the user is routed to
 * the promo page.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIEvent
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect

/**
 * Handles promo/campaign selection events.
 */
internal class PromoSelectedAction(
    private val event: CheckoutUIEvent,
    private val model: MarketCheckoutViewModel
) {
    suspend fun execute() {
        // This cast throws for any other event type, so this action must only wrap SelectPromo.
        val selectedPromo = (event as CheckoutUIEvent.SelectPromo).promoModel

        if (selectedPromo != null) {
            model.paymentManager.clearSelectedPromo()
            model.appliedPromo = null
            model.calculateCheckoutAmounts()
        } else {
            model.promoSelectionClickedEventUseCase.getExecutable(Unit)
            model.uiEffectChannel.send(
                CheckoutUiEffect.RoutePromoPage(
                    null,
                    0,
                    model.paymentManager.getSelectedPaymentOption()?.type ?: -1,
                    model.paymentManager.getActivePaymentType(),
                    model.paymentManager.getSelectedPaymentOption()?.cardId,
                    0.0,
                    model.campaignId
                )
            )
        }
    }
}
