/*
 * Wraps an optional, mutable landing-info model describing subscription benefits.
 */
package com.dorvano.subscription.domain.model.core

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionBenefitsDomainModel(
    var info: SubscriptionLandingInfoDomainModel?
) : DomainModel
