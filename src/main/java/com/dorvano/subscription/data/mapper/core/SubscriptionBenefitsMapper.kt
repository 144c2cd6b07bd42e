/*
 * Maps a benefits response to its domain model. The nested info block is handed to the injected
 * landing info mapper, which builds the title and item list.
 */
package com.dorvano.subscription.data.mapper.core

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.core.SubscriptionBenefitsResponse
import com.dorvano.subscription.domain.model.core.SubscriptionBenefitsDomainModel

import javax.inject.Inject

class SubscriptionBenefitsMapper @Inject constructor(private val infoMapper: SubscriptionLandingInfoMapper) :
    DomainMapper<SubscriptionBenefitsResponse, SubscriptionBenefitsDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionBenefitsResponse?): SubscriptionBenefitsDomainModel? {
        // A null response returns null. A null info is still passed to the info mapper, and
        // whatever that returns becomes the wrapped value.
        return responseModel?.run {
            SubscriptionBenefitsDomainModel(infoMapper.mapToDomainModel(info))
        }
    }

}
