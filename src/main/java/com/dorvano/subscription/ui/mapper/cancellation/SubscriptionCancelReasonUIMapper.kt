/*
 * Converts the cancellation-reasons domain model into page info, keeping each reason's id and text
 * and copying main, feedback and button texts; null input maps to null.
 */
package com.dorvano.subscription.ui.mapper.cancellation

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.management.CancellationReasonsDomainModel
import com.dorvano.subscription.ui.model.cancellation.CancellationReason
import com.dorvano.subscription.ui.model.cancellation.CancellationReasonsPageInfo
import javax.inject.Inject

class SubscriptionCancelReasonUIMapper @Inject constructor(): DomainToUIMapper<CancellationReasonsDomainModel, CancellationReasonsPageInfo> {
    override fun mapToUIModel(domainModel: CancellationReasonsDomainModel?): CancellationReasonsPageInfo? {
        return if (domainModel != null) {
            // Each domain reason becomes a CancellationReason built by position from its id and
            // text, keeping list order and length.
            CancellationReasonsPageInfo(
                cancellationReasons = domainModel.cancellationReasons.map { CancellationReason(it.id, it.text)}  ,
                mainText = domainModel.mainText,
                feedbackText = domainModel.feedbackText,
                negativeButton = domainModel.negativeButton,
                positiveButton = domainModel.positiveButton
            )
        } else {
            // No domain model means no page info.
            null
        }
    }
}
