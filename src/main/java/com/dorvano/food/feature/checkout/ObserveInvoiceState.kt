/*
 * Forwards each non-null invoice payload's visibility flag and estimated invoice info to the
 * activity's invoice handler.
 */
package com.dorvano.food.feature.checkout

internal suspend fun observeInvoiceState(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.invoiceState.collect { invoicePayload ->
        invoicePayload?.run {
            activity.handleInvoice(shouldShowInvoice, estimatedInvoiceInfo)
        }
    }
}
