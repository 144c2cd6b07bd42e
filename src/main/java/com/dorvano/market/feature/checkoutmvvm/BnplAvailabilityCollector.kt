/*
 * Applies a BNPL availability result once checkout amounts are known. It ends loading and closes
 * the page-flow trace for every result. On success it stores selectability and eligibility on the
 * view model, tracks a view event when eligible, and refreshes the bnplUiData and CalculateSuccess
 * checkout data built from the stored response. An error only resets both flags.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.market.api.model.CheckoutAmountsResponse
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIState
import com.dorvano.market.feature.checkoutmvvm.uidataclass.GetirBNPLUIData
import com.dorvano.market.feature.checkoutmvvm.uidataclass.MarketCheckoutUIDataMapper
import com.dorvano.payment.bnpl.model.BNPLAvailabilityResult
import com.dorvano.payment.bnpl.model.GetirBNPLResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects the BNPL availability result after the checkout amounts have been calculated.
 */
internal class BnplAvailabilityCollector(
    private val model: MarketCheckoutViewModel,
    private val response: CheckoutAmountsResponse,
) : FlowCollector<GetirBNPLResult<BNPLAvailabilityResult>> {
    override suspend fun emit(value: GetirBNPLResult<BNPLAvailabilityResult>) = onBnplAvailability(value)

    private suspend fun onBnplAvailability(result: GetirBNPLResult<BNPLAvailabilityResult>) {
        // These three calls run before the result is examined, so they also happen for Error. The
        // trace attribute records bnplSelected as it was before this result.
        model.onLoadingEnded()
        model.setTraceAttribute("is_bnpl_selected", model.bnplSelected.toString())
        model.finishTask("market-checkout-page-flow", true)
        when (result) {
            is GetirBNPLResult.Success -> {
                // isBnplSelected holds whether BNPL is selectable. For example, a result that is
                // eligible but not selectable goes to the else branch below.
                model.isBnplSelected = result.value.isSelectable
                model.bnplEligible = result.value.isEligible
                if (model.bnplEligible) {
                    model.bnplEventTracker.trackViewed(
                        basketId = model.orderRepository.getCurrentOrder()?.id ?: "",
                        bnplIsSelected = model.isBnplSelected,
                        serviceType = model.configurationRepository.getCurrentActiveService().toString(),
                        availableLimit = model.amountInput.toDouble()
                    )
                }
                // In both branches, isBnplEligible in the UI data also requires that the payment
                // manager reports BNPL as enabled. An eligible result is still shown as ineligible
                // when that check is false.
                if (model.bnplEligible && model.isBnplSelected) {
                    val isOpen = model.refreshBnplEligibility()
                    model.bnplUiData = GetirBNPLUIData(
                        isBnplSelected = model.isBnplSelected,
                        isBnplEligible = model.paymentManager.isBnplEnabled() && model.bnplEligible,
                        isBnplOpen = isOpen
                    )
                    model.uiState.update {
                        if (it is CheckoutUIState.CalculateSuccess) {
                            it.copy(
                                marketCheckoutUIData = MarketCheckoutUIDataMapper.mapCheckoutData(
                                    response,
                                    model.paymentManager.getSelectedPaymentMethod(),
                                    model.bnplUiData
                                )
                            )
                        } else {
                            it
                        }
                    }
                } else {
                    // This checks bnplSelected, not isBnplSelected. When it is set, it is cleared,
                    // and the promo is cleared and recalculated without being shown, before the UI
                    // data is rebuilt.
                    if (model.bnplSelected) {
                        model.setBnplSelected(data = false)
                        model.clearPromoAndRecalculate(showPromo = false)
                    }
                    val isOpen = model.refreshBnplEligibility()
                    model.bnplUiData = GetirBNPLUIData(
                        isBnplSelected = model.isBnplSelected,
                        isBnplEligible = model.paymentManager.isBnplEnabled() && model.bnplEligible,
                        isBnplOpen = isOpen
                    )
                    model.uiState.update {
                        if (it is CheckoutUIState.CalculateSuccess) {
                            it.copy(
                                marketCheckoutUIData = MarketCheckoutUIDataMapper.mapCheckoutData(
                                    response,
                                    model.paymentManager.getSelectedPaymentMethod(),
                                    model.bnplUiData
                                )
                            )
                        } else {
                            it
                        }
                    }
                }
            }

            is GetirBNPLResult.Error -> {
                // bnplUiData and the UI state are left as they were.
                model.isBnplSelected = false
                model.bnplEligible = false
            }
        }
    }
}
