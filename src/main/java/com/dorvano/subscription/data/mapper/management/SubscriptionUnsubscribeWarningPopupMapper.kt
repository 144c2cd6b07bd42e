/*
 * Maps an unsubscribe warning popup response to its domain model. The two button sub-responses go
 * to their own injected mappers, while the icon URL, message and title are copied as they are.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionUnsubscribeWarningPopupResponse
import com.dorvano.subscription.domain.model.management.SubscriptionUnsubscribeWarningPopupDomainModel
import javax.inject.Inject

class SubscriptionUnsubscribeWarningPopupMapper @Inject constructor(
    private val subscriptionNegativeButtonMapper: SubscriptionNegativeButtonMapper,
    private val subscriptionPositiveButtonMapper: SubscriptionPositiveButtonMapper,
) : DomainMapper<SubscriptionUnsubscribeWarningPopupResponse, SubscriptionUnsubscribeWarningPopupDomainModel> {

    /**
     * Returns null only when the response itself is null; each button is passed to its mapper as
     * it is, null or not.
     */
    override fun mapToDomainModel(responseModel: SubscriptionUnsubscribeWarningPopupResponse?): SubscriptionUnsubscribeWarningPopupDomainModel? {
        return responseModel?.let {
            // The arguments are positional, with the negative button before the positive one, so
            // swapping the two mapper calls would swap the buttons.
            SubscriptionUnsubscribeWarningPopupDomainModel(
                it.iconUrl,
                it.message,
                subscriptionNegativeButtonMapper.mapToDomainModel(it.negativeButton),
                subscriptionPositiveButtonMapper.mapToDomainModel(it.positiveButton),
                it.title
            )
        }
    }

}
