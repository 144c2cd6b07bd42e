/*
 * Sealed set of events a payment bottom sheet can emit: being viewed, dismissing with or without
 * the button, asking for another option, and clicking or selecting a payment option that may be
 * null.
 */
package com.dorvano.food.feature.checkout.customviews

import com.dorvano.core.domain.model.business.PaymentOptionBO

sealed class BottomSheetAction {
    data object SelectAnotherPaymentOption : BottomSheetAction()
    data object DismissWithButton : BottomSheetAction()
    data class SelectPaymentMethod(val paymentOption: PaymentOptionBO?) : BottomSheetAction()
    data object BottomSheetViewed : BottomSheetAction()
    data object Dismiss : BottomSheetAction()
    data class ClickPaymentMethod(val paymentOption: PaymentOptionBO?) : BottomSheetAction()
}
