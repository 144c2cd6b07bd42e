/*
 * Maps a FAQs response to its domain model. The nested info block is delegated to the injected
 * landing info mapper, the same one the benefits mapper uses.
 */
package com.dorvano.subscription.data.mapper.core

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.core.SubscriptionFAQsResponse
import com.dorvano.subscription.domain.model.core.SubscriptionFAQsDomainModel

import javax.inject.Inject

class SubscriptionFAQsMapper @Inject constructor(private val infoMapper: SubscriptionLandingInfoMapper) :
    DomainMapper<SubscriptionFAQsResponse, SubscriptionFAQsDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionFAQsResponse?): SubscriptionFAQsDomainModel? {
        // A null response returns null. A null info is passed on to the info mapper, whose result
        // is wrapped as is.
        return responseModel?.run {
            SubscriptionFAQsDomainModel(infoMapper.mapToDomainModel(info))
        }
    }

}
