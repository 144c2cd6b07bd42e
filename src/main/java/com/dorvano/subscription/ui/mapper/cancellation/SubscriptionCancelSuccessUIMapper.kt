/*
 * Maps the cancellation-success domain model to its page info by copying image URL, main text,
 * positive button and sub text unchanged.
 */
package com.dorvano.subscription.ui.mapper.cancellation

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.management.CancellationSuccessDomainModel
import com.dorvano.subscription.ui.model.cancellation.CancellationSuccessPageInfo
import javax.inject.Inject

class SubscriptionCancelSuccessUIMapper @Inject constructor(): DomainToUIMapper<CancellationSuccessDomainModel, CancellationSuccessPageInfo> {
    override fun mapToUIModel(domainModel: CancellationSuccessDomainModel?): CancellationSuccessPageInfo? {
        // The ?. operator returns null for a null model, and run exposes the model's fields
        // unqualified inside the block.
        return domainModel?.run {
            CancellationSuccessPageInfo(
                imageUrl = imageUrl,
                mainText = mainText,
                positiveButton = positiveButton,
                subText = subText
            )
        }
    }
}
