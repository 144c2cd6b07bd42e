/*
 * Converts the payment-detail-to-change response into its domain model by copying reference id,
 * expiry date, maximum amount and recurring token positionally. No value is validated or converted
 * here, and a null response returns null.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionGetPaymentDetailToChangeResponse
import com.dorvano.subscription.domain.model.management.SubscriptionGetPaymentDetailToChangeDomainModel
import javax.inject.Inject

class SubscriptionGetPaymentDetailToChangeMapper @Inject constructor() :
        DomainMapper<SubscriptionGetPaymentDetailToChangeResponse, SubscriptionGetPaymentDetailToChangeDomainModel> {
    
    override fun mapToDomainModel(responseModel: SubscriptionGetPaymentDetailToChangeResponse?): SubscriptionGetPaymentDetailToChangeDomainModel? {
        return responseModel?.let {
            SubscriptionGetPaymentDetailToChangeDomainModel(it.referenceId, it.expireDate, it.maxAmount,
                    it.recurringToken)
        }
    }
}
