/*
 * Bundles subscription info with the layout list; both parts are nullable and can be reassigned.
 */
package com.dorvano.subscription.domain.model.core

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionInitDomainModel (
        var info: SubscriptionInfoDomainModel?,
        var layout: SubscriptionLayoutListDomainModel?
) : DomainModel
