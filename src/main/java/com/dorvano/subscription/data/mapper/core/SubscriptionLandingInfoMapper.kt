/*
 * Converts the landing info section response into its domain model. Each entry in the section is
 * handed to the injected item mapper.
 */
package com.dorvano.subscription.data.mapper.core

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.core.SubscriptionLandingInfoResponse
import com.dorvano.subscription.domain.model.core.SubscriptionLandingInfoDomainModel

import javax.inject.Inject

class SubscriptionLandingInfoMapper @Inject constructor(private val itemMapper: SubscriptionLandingInfoItemMapper) :
    DomainMapper<SubscriptionLandingInfoResponse, SubscriptionLandingInfoDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionLandingInfoResponse?): SubscriptionLandingInfoDomainModel? {
        return responseModel?.run {
            // A null response gives null, and a null items list gives a null list, not an empty
            // one. Any entry the item mapper maps to null is dropped, so the domain list can be
            // shorter than the response's list.
            SubscriptionLandingInfoDomainModel(
                list = items?.mapNotNull { i -> itemMapper.mapToDomainModel(i) },
                sectionTitle = title
            )
        }
    }

}
