/*
 * Maps one landing info item response into its domain model, copying the description, image URL
 * and title unchanged.
 */
package com.dorvano.subscription.data.mapper.core

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.core.SubscriptionLandingInfoItemResponse
import com.dorvano.subscription.domain.model.core.SubscriptionLandingInfoItemDomainModel

import javax.inject.Inject

class SubscriptionLandingInfoItemMapper @Inject constructor() :
    DomainMapper<SubscriptionLandingInfoItemResponse, SubscriptionLandingInfoItemDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionLandingInfoItemResponse?): SubscriptionLandingInfoItemDomainModel? {
        // Arguments are positional: description, imageURL, title. A reorder in the domain
        // constructor would silently swap same-typed fields. A null response returns null.
        return responseModel?.run {
            SubscriptionLandingInfoItemDomainModel(description, imageURL, title)
        }
    }
}
