/*
 * Pairs nullable price info with a nullable image URL for one page.
 */
package com.dorvano.subscription.domain.model.core

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionPageInfoDomainModel (
        var priceInfo: SubscriptionPriceInfoDomainModel?,
        var imageURL: String?
) : DomainModel
