/*
 * Copies the subscribe response into its domain model, carrying over the getir id, package id,
 * period, status, type code, start time and next renewal date without conversion.
 */
package com.dorvano.subscription.data.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.checkout.SubscriptionSubscribeResponse
import com.dorvano.subscription.domain.model.checkout.SubscriptionSubscribeDomainModel
import javax.inject.Inject

class SubscriptionSubscribeMapper @Inject constructor() :
    DomainMapper<SubscriptionSubscribeResponse, SubscriptionSubscribeDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionSubscribeResponse?): SubscriptionSubscribeDomainModel? {
        return responseModel?.let {
            // Unlike the payment page mapper, dates here pass through in whatever type the
            // response holds; a null response returns null.
            SubscriptionSubscribeDomainModel(
                getirId = responseModel.getirId,
                nextRenewalDate = responseModel.nextRenewalDate,
                packageId = responseModel.packageId,
                period = responseModel.period,
                startedAt = responseModel.startedAt,
                status = responseModel.status,
                typeCode = responseModel.typeCode
            )
        }
    }
}
