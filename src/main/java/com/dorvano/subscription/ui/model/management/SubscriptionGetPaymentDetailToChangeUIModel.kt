/*
 * Holds a reference id, an expiry date, an integer maximum amount and a recurring token, all
 * nullable.
 */
package com.dorvano.subscription.ui.model.management

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionGetPaymentDetailToChangeUIModel(
    val referenceId: String?,
    val expireDate: String?,
    val maxAmount: Int?,
    val recurringToken: String?
) : UIModel
