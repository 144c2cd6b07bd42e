/*
 * Builds the unsubscribe warning popup UI model from its domain model. It copies the icon, message
 * and title, and hands each button to its own injected mapper. The negative mapper is used only
 * for negativeButton, and the positive mapper only for positiveButton.
 */
package com.dorvano.subscription.ui.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.management.SubscriptionUnsubscribeWarningPopupDomainModel
import com.dorvano.subscription.ui.model.management.SubscriptionUnsubscribeWarningPopupUIModel
import javax.inject.Inject

class SubscriptionUnsubscribeWarningPopupUIMapper @Inject constructor(
    private val subscriptionNegativeButtonUIMapper: SubscriptionNegativeButtonUIMapper,
    private val subscriptionPositiveButtonUIMapper: SubscriptionPositiveButtonUIMapper
) : DomainToUIMapper<SubscriptionUnsubscribeWarningPopupDomainModel, SubscriptionUnsubscribeWarningPopupUIModel> {

    override fun mapToUIModel(domainModel: SubscriptionUnsubscribeWarningPopupDomainModel?): SubscriptionUnsubscribeWarningPopupUIModel? {

        return domainModel?.let {
            // Each button goes to its own mapper and the result is stored directly. The popup is
            // built whenever domainModel is non-null, whatever its buttons hold.
            SubscriptionUnsubscribeWarningPopupUIModel(
                iconUrl = domainModel.iconUrl,
                message = domainModel.message,
                negativeButton = subscriptionNegativeButtonUIMapper.mapToUIModel(domainModel.negativeButton),
                positiveButton = subscriptionPositiveButtonUIMapper.mapToUIModel(domainModel.positiveButton),
                title = domainModel.title
            )
        }
    }
}
