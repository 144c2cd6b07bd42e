/*
 * Turns the cancellation reasons response into its domain model. Each reason becomes an id and
 * text pair, and the main text, feedback text and both button values are copied as they are. Null
 * input maps to null.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.CancellationReasonsResponse
import com.dorvano.subscription.domain.model.management.CancellationReasonDomainModel
import com.dorvano.subscription.domain.model.management.CancellationReasonsDomainModel
import javax.inject.Inject

class SubscriptionCancelReasonMapper @Inject constructor() : DomainMapper<CancellationReasonsResponse, CancellationReasonsDomainModel> {
    
    override fun mapToDomainModel(responseModel: CancellationReasonsResponse?): CancellationReasonsDomainModel? {
        return responseModel?.let {
            // map keeps the response's order of reasons, and that is the order they reach the
            // domain model.
            val mappedCancellationReasons = it.cancellationReasons.map { reasonItem ->
                CancellationReasonDomainModel(reasonItem.id, reasonItem.text)
            }
            CancellationReasonsDomainModel(mappedCancellationReasons, it.mainText, it.feedbackText, it.negativeButton,
                    it.positiveButton)
        }
    }
}
