/*
 * Builds the cancellation-survey UI model by passing its reasons, success and confirmation
 * sections to the matching injected mapper and copying the title. Null input yields null, and each
 * section mapper returns null for its own missing part, so some sections can be null while others
 * are set.
 */
package com.dorvano.subscription.ui.mapper.cancellation

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.management.SubscriptionCancellationSurveyDomainModel
import com.dorvano.subscription.ui.model.cancellation.SubscriptionCancellationSurveyUIModel
import javax.inject.Inject

class SubscriptionCancellationSurveyUIMapper @Inject constructor(
    private val cancelReasonUiMapper: SubscriptionCancelReasonUIMapper,
    private val cancelSuccessUiMapper: SubscriptionCancelSuccessUIMapper,
    private val cancelConfirmationUIMapper: SubscriptionCancelConfirmationUIMapper
): DomainToUIMapper<SubscriptionCancellationSurveyDomainModel, SubscriptionCancellationSurveyUIModel> {
    override fun mapToUIModel(domainModel: SubscriptionCancellationSurveyDomainModel?): SubscriptionCancellationSurveyUIModel? {
        return domainModel?.run {
            // The three sections map independently, and their order doesn't matter since the
            // injected mappers hold no state.
            SubscriptionCancellationSurveyUIModel(
                cancellationReasonsInfo = cancelReasonUiMapper.mapToUIModel(cancellationReasonsInfo),
                cancellationSuccessInfo = cancelSuccessUiMapper.mapToUIModel(cancellationSuccessInfo),
                cancellationConfirmationInfo = cancelConfirmationUIMapper.mapToUIModel(cancellationConfirmationInfo),
                title = title
            )
        }
    }
}
