/*
 * Holds payment details for checkout: expiry, maximum amount, order ID and recurring token.
 */
package com.dorvano.subscription.ui.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionPaymentDetailInfoUIModel(
    var expireDate: String?,
    var maxAmount: Int?,
    var orderId: String?,
    var recurringToken: String?
) : UIModel
