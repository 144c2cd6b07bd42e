/*
 * Holds a subscription's identifier, status, start date and next renewal date; only status is
 * non-null.
 */
package com.dorvano.subscription.domain.model.core

import com.dorvano.commonlibrary.domain.model.DomainModel
import java.util.Date

data class SubscriptionDetailDomainModel(
    var nextRenewalDate: Date?,
    var status: SubscriptionStatus,
    var subscriptionDate: Date?,
    var subscriptionId: String?
) : DomainModel
