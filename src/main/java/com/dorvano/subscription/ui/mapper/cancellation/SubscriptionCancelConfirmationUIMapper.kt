/*
 * Turns a cancellation-confirmation domain model into its page info, copying texts, buttons and
 * image URL and rebuilding each benefit as a UI benefit; null input gives null.
 */
package com.dorvano.subscription.ui.mapper.cancellation

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.management.CancellationConfirmationDomainModel
import com.dorvano.subscription.ui.model.cancellation.CancellationConfirmationPageInfo
import com.dorvano.subscription.ui.model.landing.SubscriptionBenefitUIModel
import javax.inject.Inject

class SubscriptionCancelConfirmationUIMapper @Inject constructor(): DomainToUIMapper<CancellationConfirmationDomainModel, CancellationConfirmationPageInfo> {
    override fun mapToUIModel(domainModel: CancellationConfirmationDomainModel?): CancellationConfirmationPageInfo? {
        return if (domainModel != null) {
            CancellationConfirmationPageInfo(
                benefits = domainModel.benefits.map {
                    SubscriptionBenefitUIModel(
                        title = it.title,
                        description = it.description,
                        imageURL = it.imageURL
                    )},
                imageUrl = domainModel.imageUrl,
                mainText = domainModel.mainText,
                negativeButton = domainModel.negativeButton,
                positiveButton = domainModel.positiveButton,
                subText = domainModel.subText
            )
        } else {
            // A missing domain model yields no page info rather than an empty one.
            null
        }
    }
}
