/*
 * Assembles the cancellation survey domain model by handing its three sections to the injected
 * reason, success and confirmation mappers and copying the title. Each of those mappers returns
 * null for null input, so a missing section becomes a null part without failing the whole result.
 * Only a null survey response gives null overall.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionCancellationSurveyInfoResponse
import com.dorvano.subscription.domain.model.management.SubscriptionCancellationSurveyDomainModel
import javax.inject.Inject

class SubscriptionCancelSurveyMapper @Inject constructor(
        private val cancelReasonMapper: SubscriptionCancelReasonMapper,
        private val cancelSuccessMapper: SubscriptionCancelSuccessMapper,
        private val cancelConfirmationMapper: SubscriptionCancelConfirmationMapper
) : DomainMapper<SubscriptionCancellationSurveyInfoResponse,
        SubscriptionCancellationSurveyDomainModel> {
    
    override fun mapToDomainModel(responseModel: SubscriptionCancellationSurveyInfoResponse?): SubscriptionCancellationSurveyDomainModel? {
        return responseModel?.let {
            // The three section mappings are independent, so the order of the calls does not
            // matter.
            SubscriptionCancellationSurveyDomainModel(
                    cancelReasonMapper.mapToDomainModel(it.cancellationReasonsInfo),
                    cancelSuccessMapper.mapToDomainModel(it.cancellationSuccessInfo),
                    cancelConfirmationMapper.mapToDomainModel(it.cancellationConfirmationInfo),
                    it.title)
        }
    }
}
