/*
 * Builds the cancellation confirmation domain model from its response. Each benefit entry becomes
 * a landing info item, and the image, texts and button fields are copied unchanged. A null
 * response gives null.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.CancellationConfirmationResponse
import com.dorvano.subscription.domain.model.core.SubscriptionLandingInfoItemDomainModel
import com.dorvano.subscription.domain.model.management.CancellationConfirmationDomainModel
import javax.inject.Inject

class SubscriptionCancelConfirmationMapper @Inject constructor() : DomainMapper<CancellationConfirmationResponse,
        CancellationConfirmationDomainModel> {
    
    override fun mapToDomainModel(responseModel: CancellationConfirmationResponse?): CancellationConfirmationDomainModel? {
        return responseModel?.let {
            // Benefits keep their order. Each item's description, imageURL and title become a
            // landing info item, so an empty list stays empty.
            val mappedBenefits = it.benefits.map { benefitItem ->
                SubscriptionLandingInfoItemDomainModel(benefitItem.description, benefitItem.imageURL, benefitItem.title)
            }
            CancellationConfirmationDomainModel(mappedBenefits, it.imageUrl, it.mainText, it.negativeButton,
                    it.positiveButton, it.subText)
        }
    }
}
