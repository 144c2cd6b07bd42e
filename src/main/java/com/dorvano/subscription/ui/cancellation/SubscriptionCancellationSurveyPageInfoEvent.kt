/*
 * Models the states of loading survey page info: Loading, Failure with an optional prompt, and
 * DataLoaded with an optional UI model. The payloads are private and read only through getters.
 */
package com.dorvano.subscription.ui.cancellation

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.subscription.ui.model.cancellation.SubscriptionCancellationSurveyUIModel

sealed class SubscriptionCancellationSurveyPageInfoEvent {
    object Loading : SubscriptionCancellationSurveyPageInfoEvent()
    /**
     * The prompt may be null, so callers must handle a failure with nothing to show.
     */
    data class Failure(private val promptModel: GetirPrompt?) : SubscriptionCancellationSurveyPageInfoEvent() {
        fun getPrompt(): GetirPrompt? = promptModel
    }

    data class DataLoaded(private val uiModel: SubscriptionCancellationSurveyUIModel?) : SubscriptionCancellationSurveyPageInfoEvent() {
        fun getModel(): SubscriptionCancellationSurveyUIModel? = uiModel
    }
}
