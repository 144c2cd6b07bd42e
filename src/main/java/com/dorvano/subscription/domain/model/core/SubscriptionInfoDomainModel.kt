/*
 * Pairs a nullable subscribed flag with a nullable detail, and either may be null on its own.
 */
package com.dorvano.subscription.domain.model.core

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionInfoDomainModel (
        var subscribed: Boolean?,
        var detail: SubscriptionDetailDomainModel?
) : DomainModel
