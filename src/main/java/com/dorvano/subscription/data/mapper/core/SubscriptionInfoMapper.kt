/*
 * Builds the subscription info domain model from the response. The subscribed flag is copied as
 * is, and the nested detail block is delegated to the injected detail mapper for date and status
 * conversion.
 */
package com.dorvano.subscription.data.mapper.core

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.core.SubscriptionInfoResponse
import com.dorvano.subscription.domain.model.core.SubscriptionInfoDomainModel

import javax.inject.Inject

class SubscriptionInfoMapper @Inject constructor(private val detailMapper: SubscriptionDetailMapper) :
    DomainMapper<SubscriptionInfoResponse, SubscriptionInfoDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionInfoResponse?): SubscriptionInfoDomainModel? {
        // A null response returns null. A null detail still reaches the detail mapper, which
        // returns null for it, so the model can carry a subscribed flag with no detail.
        return responseModel?.run {
            SubscriptionInfoDomainModel(
                subscribed = subscribed,
                detail = detailMapper.mapToDomainModel(detail)
            )
        }
    }
}
