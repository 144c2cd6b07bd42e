/*
 * Maps card info from the domain layer to the UI layer by copying card name, card number and card
 * status directly. The card number is passed on as received, with no masking or reformatting in
 * this mapper.
 */
package com.dorvano.subscription.ui.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.management.SubscriptionCardInfoDomainModel
import com.dorvano.subscription.ui.model.management.SubscriptionCardInfoUIModel
import javax.inject.Inject

class SubscriptionCardInfoUIMapper @Inject constructor() :
    DomainToUIMapper<SubscriptionCardInfoDomainModel, SubscriptionCardInfoUIModel> {

    override fun mapToUIModel(domainModel: SubscriptionCardInfoDomainModel?): SubscriptionCardInfoUIModel? {
        return domainModel?.let {
            SubscriptionCardInfoUIModel(
                cardName = it.cardName,
                cardNo = it.cardNo,
                cardStatus = it.cardStatus
            )
        }
    }
}
