/*
 * Maps the payment detail info response to its domain model by copying expiry date, maximum
 * amount, order id and recurring token without conversion.
 */
package com.dorvano.subscription.data.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.checkout.SubscriptionPaymentDetailInfoResponse
import com.dorvano.subscription.domain.model.checkout.SubscriptionPaymentDetailInfoDomainModel
import javax.inject.Inject

class SubscriptionPaymentDetailInfoMapper @Inject constructor() :
    DomainMapper<SubscriptionPaymentDetailInfoResponse, SubscriptionPaymentDetailInfoDomainModel> {
    override fun mapToDomainModel(responseModel: SubscriptionPaymentDetailInfoResponse?): SubscriptionPaymentDetailInfoDomainModel? {
        // A null response maps to null, leaving paymentDetailInfo null in the checkout model.
        return responseModel?.let {
            SubscriptionPaymentDetailInfoDomainModel(
                expireDate = responseModel.expireDate,
                maxAmount = responseModel.maxAmount,
                orderId = responseModel.orderId,
                recurringToken = responseModel.recurringToken
            )
        }
    }
}
