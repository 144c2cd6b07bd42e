/*
 * Applies a newly chosen payment option only when its type differs from the current type, then
 * picks one path based on the option's card state.
 */
package com.dorvano.food.feature.paymentoptions

import com.dorvano.core.domain.model.business.PaymentOptionBO

internal suspend fun FoodPaymentOptionsViewModel.setSelectedPaymentOption(
    option: PaymentOptionBO?,
    refreshOptions: Boolean
) {
    // A null option or an unchanged type gives false here, so nothing happens.
    if (option?.let { isPaymentOptionTypeChanged(it.type) } == true) {
        // The first matching check wins. An option that matches none of the three is ignored.
        when {
            paymentOptionListHelper.isSelectableCardWithinOrder(option) -> {
                selectPaymentOption(option, refreshOptions)
            }
            paymentOptionListHelper.isSelectableCardWithoutOrder(option) -> {
                showLastCardWarning()
            }
            paymentOptionListHelper.isPendingPaymentOption(option) -> {
                // The pending type is stored before decideNextFlow is called.
                pendingPaymentType = option.type
                decideNextFlow()
            }
        }
    }
}
