/*
 * Converts a nullable checkout page info response into the domain model for the payment detail
 * page, copying each field across one to one. The mapper is injectable and stateless, so one
 * instance can serve any number of calls. It changes only two things: the start timestamp becomes
 * a Date, and the sub header field is renamed.
 */
package com.dorvano.subscription.data.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.checkout.SubscriptionPaymentDetailPageInfoResponse
import com.dorvano.subscription.domain.model.checkout.SubscriptionPaymentDetailPageInfoDomainModel
import java.util.Date
import javax.inject.Inject

class SubscriptionPaymentDetailPageInfoMapper @Inject constructor() :
    DomainMapper<SubscriptionPaymentDetailPageInfoResponse, SubscriptionPaymentDetailPageInfoDomainModel> {
    override fun mapToDomainModel(responseModel: SubscriptionPaymentDetailPageInfoResponse?): SubscriptionPaymentDetailPageInfoDomainModel? {
        // A null response maps to null rather than to a model full of nulls, so callers must
        // handle a missing page.
        return responseModel?.let {
            // startsFrom is read as epoch milliseconds; when it is absent the date falls back to
            // 0, the epoch start, instead of staying null.
            SubscriptionPaymentDetailPageInfoDomainModel(
                checkoutButtonPriceText = responseModel.checkoutButtonPriceText,
                checkoutButtonText = responseModel.checkoutButtonText,
                header = responseModel.header,
                imageUrl = responseModel.imageUrl,
                priceText = responseModel.priceText,
                startsFrom = Date(responseModel.startsFrom ?: 0L),
                subHeaderText = responseModel.subHeader,
                basePrice = responseModel.basePrice,
                discountRate = responseModel.discountRate,
                finalPrice = responseModel.finalPrice,
                period = responseModel.period,
                currency = responseModel.currency,
                packageId = responseModel.packageId
            )
        }
    }

}
