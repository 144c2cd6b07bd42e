/*
 * Immutable holder of four nullable payment values, with value equality and copy from the data
 * class.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionGetPaymentDetailToChangeDomainModel(
    val referenceId: String?,
    val expireDate: Long?,
    val maxAmount: Int?,
    val recurringToken: String?
) : DomainModel
