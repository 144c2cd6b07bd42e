/*
 * Turns the outcome of adding a promo code into view model calls, used as a flow collector so each
 * event goes to handleEvent. Success updates promos, amounts and the promo UI state, Loading shows
 * the spinner, and both failure kinds are passed on. Each branch except Loading reports the result
 * for promoCode and hides the loading indicator.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.promotion.bottomsheet.BottomSheetType
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AddPromoCodeCollector(
    private val model: FoodCheckoutViewModel,
    private val shouldCalculate: Boolean,
    private val isDeliveryRecalculation: Boolean,
    private val promoCode: String,
) : FlowCollector<ResponsePromoAddCodeEvent> {

    override suspend fun emit(value: ResponsePromoAddCodeEvent) = handleEvent(value)

    suspend fun handleEvent(event: ResponsePromoAddCodeEvent) {
        when (event) {
            is ResponsePromoAddCodeEvent.Success -> {
                model.setPromoBottomSheetType(BottomSheetType.None)
                // Promos are reloaded with the server's promo code response only when a delivery
                // option exists; if none is set, this step is skipped.
                model.deliveryOption?.let { deliveryOption ->
                    model.getPromos(
                        deliveryOption = deliveryOption.type,
                        promotionInputCode = event.promoCodeResponse
                    )
                }
                if (shouldCalculate) {
                    // Runs only when the caller asked for a recalculation; the selected campaign
                    // is cleared first, and the campaign id is then read from campaignFlow.
                    model.setSelectedCampaign(null)
                    model.calculateCheckoutAmounts(
                        useScheduledOrder = model.isScheduledOrderEnabled,
                        campaignId = model.campaignFlow.value?.id,
                        isDeliveryRecalculation = isDeliveryRecalculation
                    )
                }
                // Copies the current promoCodeState value into the UI state together with
                // isLoading = false, after the steps above have run.
                model.promoUiState
                    .update { state -> state.copy(isLoading = false, promoResponse = model.promoCodeState.value) }
                model.sendPromoAppliedEvent(true, promoCode)
                model.hideLoading()
            }
            is ResponsePromoAddCodeEvent.Loading -> {
                model.showLoading()
            }
            is ResponsePromoAddCodeEvent.Failure, is ResponsePromoAddCodeEvent.FailureByErrorCode -> {
                // Both failure kinds are emitted unchanged so one observer of
                // promoCodeFailureEvents can tell them apart.
                model.promoCodeFailureEvents.emit(event)
                model.sendPromoAppliedEvent(false, promoCode)
                model.hideLoading()
            }
        }
    }
}
