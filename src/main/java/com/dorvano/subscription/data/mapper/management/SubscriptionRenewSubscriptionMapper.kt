/*
 * Turns a renew-subscription response into its domain model. The scalar fields are copied in
 * order, and the success popup is passed to an injected popup mapper.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.mapper.common.SubscriptionSuccessPopupMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionRenewSubscriptionResponseModel
import com.dorvano.subscription.domain.model.management.SubscriptionRenewSubscriptionDomainModel
import javax.inject.Inject

class SubscriptionRenewSubscriptionMapper @Inject constructor(
    private val subscriptionSuccessPopupMapper: SubscriptionSuccessPopupMapper
) :
    DomainMapper<SubscriptionRenewSubscriptionResponseModel, SubscriptionRenewSubscriptionDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionRenewSubscriptionResponseModel?): SubscriptionRenewSubscriptionDomainModel? {
        return responseModel?.let {
            // The arguments are positional, so their order must match the domain model's
            // constructor. A null response returns null before any field is read or the popup
            // mapper is called.
            SubscriptionRenewSubscriptionDomainModel(
                it.getirId,
                it.nextRenewalDate,
                it.packageId,
                it.period,
                it.startedAt,
                it.status,
                subscriptionSuccessPopupMapper.mapToDomainModel(it.successPopup)
            )
        }
    }
}
