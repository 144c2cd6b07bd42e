/*
 * Flattens a cancel-subscription response into one domain model. The top-level result fields are
 * copied, and the nested success popup is reduced to its title, message, icon URL and the text of
 * its two buttons. A null response yields null.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionCancelSubscribeResponseModel
import com.dorvano.subscription.domain.model.management.SubscriptionCancelSubscribeDomainModel
import javax.inject.Inject

class SubscriptionCancelSubscribeMapper @Inject constructor() : DomainMapper<SubscriptionCancelSubscribeResponseModel,
    SubscriptionCancelSubscribeDomainModel> {
    
    override fun mapToDomainModel(responseModel: SubscriptionCancelSubscribeResponseModel?): SubscriptionCancelSubscribeDomainModel? {
        return responseModel?.let {
            SubscriptionCancelSubscribeDomainModel(refunded = it.refunded,
                                                   status = it.status,
                                                   subscriptionId = it.subscriptionId,
                                                   positiveButton = it.successPopup?.positiveButton?.text,
                                                   negativeButton = it.successPopup?.negativeButton?.text,
                                                   title = it.successPopup?.title,
                                                   iconURL = it.successPopup?.iconUrl,
                                                   message = it.successPopup?.message)
        }
    }
}
