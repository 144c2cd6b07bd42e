/*
 * Holds one nullable landing-info value as its only content.
 */
package com.dorvano.subscription.domain.model.core

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionFAQsDomainModel (
        var info: SubscriptionLandingInfoDomainModel?
) : DomainModel
