/*
 * Builds the page info domain model. The nested price info is delegated to the injected price info
 * mapper, and the top image URL is copied unchanged.
 */
package com.dorvano.subscription.data.mapper.core

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.core.SubscriptionPageInfoResponse
import com.dorvano.subscription.domain.model.core.SubscriptionPageInfoDomainModel

import javax.inject.Inject

class SubscriptionPageInfoMapper @Inject constructor(private val priceInfoMapper: SubscriptionPriceInfoMapper) :
    DomainMapper<SubscriptionPageInfoResponse, SubscriptionPageInfoDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionPageInfoResponse?): SubscriptionPageInfoDomainModel? {
        return responseModel?.run {
            // Arguments are positional: price info first, then the top image URL. A null response
            // returns null, and a null priceInfo is passed to the price mapper, which returns
            // null.
            SubscriptionPageInfoDomainModel(
                priceInfoMapper.mapToDomainModel(priceInfo),
                topImageURL
            )
        }
    }
}
