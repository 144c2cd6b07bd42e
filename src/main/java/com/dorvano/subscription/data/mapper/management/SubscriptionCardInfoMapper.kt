/*
 * Copies card name, card number and card status from the card info response into its domain model
 * in that order. No formatting or masking is applied here, and a null response maps to null.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionCardInfoResponse
import com.dorvano.subscription.domain.model.management.SubscriptionCardInfoDomainModel
import javax.inject.Inject

class SubscriptionCardInfoMapper @Inject constructor() : DomainMapper<SubscriptionCardInfoResponse,
        SubscriptionCardInfoDomainModel> {
    
    override fun mapToDomainModel(responseModel: SubscriptionCardInfoResponse?): SubscriptionCardInfoDomainModel? {
        return responseModel?.let {
            SubscriptionCardInfoDomainModel(it.cardName, it.cardNo, it.cardStatus)
        }
    }
}
