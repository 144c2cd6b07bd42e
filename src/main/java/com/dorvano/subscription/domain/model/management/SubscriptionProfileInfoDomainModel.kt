/*
 * Groups profile usage areas, information and a date into one DomainModel value.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel
import com.dorvano.subscription.domain.model.common.SubscriptionInformationDomainModel
import java.util.Date

/**
 * Only subscriptionDate is non-null; java.util.Date is mutable, so this data class is not deeply
 * immutable and equality follows the Date's current value.
 */
data class SubscriptionProfileInfoDomainModel(
        val managementArea: SubscriptionUsageBenefitDomainModel?,
        val campaignUsageArea: SubscriptionUsageDomainModel?,
        val orderUsageArea: SubscriptionUsageDomainModel?,
        val subscriptionDate: Date,
        val information: SubscriptionInformationDomainModel?
) : DomainModel
