/*
 * Applies a chosen payment option to the tip view model, skipping null and unchanged types, then
 * selects it, asks for an account link or handles its error.
 */
package com.dorvano.food.feature.tip

import com.dorvano.core.domain.model.business.PaymentOptionBO

internal suspend inline fun FoodTipPaymentViewModel.setSelectedPaymentOptionBody(bo: PaymentOptionBO?) {
    bo ?: return
    with(bo) {
        // Picking the same type again returns here, so none of the branches below run.
        if (!isPaymentOptionTypeChanged(type)) return
        // Checks run in order and the first match wins; an option matching none of them is
        // ignored.
        when {
            paymentOptionListHelper.isSelectable(bo) -> selectPaymentOption(bo)
            paymentOptionListHelper.needsAccountLink(bo) -> showAccountLinkDialog()
            paymentOptionListHelper.hasPaymentError(bo) -> {
                lastErrorAction = type
                handlePaymentErrorAction()
            }
        }
    }
}
