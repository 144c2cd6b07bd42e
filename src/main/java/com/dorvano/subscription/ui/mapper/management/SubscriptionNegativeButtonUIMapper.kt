/*
 * Converts a negative button domain model into its UI model by copying only its text. The
 * unsubscribe warning popup mapper uses it for that popup's negative button, and a null input
 * yields null.
 */
package com.dorvano.subscription.ui.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.management.SubscriptionNegativeButtonDomainModel
import com.dorvano.subscription.ui.model.management.SubscriptionNegativeButtonUIModel
import javax.inject.Inject

class SubscriptionNegativeButtonUIMapper @Inject constructor() :
    DomainToUIMapper<SubscriptionNegativeButtonDomainModel, SubscriptionNegativeButtonUIModel> {
    override fun mapToUIModel(domainModel: SubscriptionNegativeButtonDomainModel?): SubscriptionNegativeButtonUIModel? {
        return domainModel?.let {
            SubscriptionNegativeButtonUIModel(
                text = it.text
            )
        }
    }

}
