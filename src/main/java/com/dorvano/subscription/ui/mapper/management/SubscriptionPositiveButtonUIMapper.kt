/*
 * Converts a positive button domain model into its UI model by copying only its text. The
 * unsubscribe warning popup mapper uses it for that popup's positive button, and a null input
 * yields null.
 */
package com.dorvano.subscription.ui.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.management.SubscriptionPositiveButtonDomainModel
import com.dorvano.subscription.ui.model.management.SubscriptionPositiveButtonUIModel
import javax.inject.Inject

class SubscriptionPositiveButtonUIMapper @Inject constructor() :
    DomainToUIMapper<SubscriptionPositiveButtonDomainModel, SubscriptionPositiveButtonUIModel> {
    override fun mapToUIModel(domainModel: SubscriptionPositiveButtonDomainModel?): SubscriptionPositiveButtonUIModel? {

        return domainModel?.let {
            SubscriptionPositiveButtonUIModel(text = it.text)
        }
    }
}
