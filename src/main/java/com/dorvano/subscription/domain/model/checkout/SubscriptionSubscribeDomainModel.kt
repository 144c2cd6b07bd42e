/*
 * Holds the fields of a subscribe result as one DomainModel whose fields are all nullable and
 * mutable.
 */
package com.dorvano.subscription.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.DomainModel

/**
 * nextRenewalDate and startedAt are raw Long values, not Date objects.
 */
data class SubscriptionSubscribeDomainModel(
    var getirId: String?,
    var nextRenewalDate: Long?,
    var packageId: String?,
    var period: String?,
    var startedAt: Long?,
    var status: String?,
    var typeCode: String?
) : DomainModel {

}
