/*
 * Carries four nullable, mutable payment values, with equals and copy coming from the data class.
 */
package com.dorvano.subscription.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionPaymentDetailInfoDomainModel(
    var expireDate: Long?,
    var maxAmount: Int?,
    var orderId: String?,
    var recurringToken: String?
) : DomainModel
