/*
 * Outcome of a card deletion: a success with no data, or a failure whose prompt and error code may
 * each be null.
 */
package com.dorvano.water.temp.domain.model.responseevents.payment

import com.dorvano.commonfeatures.model.PromptModel

sealed interface WaterDeleteCardEvent {
    object CardDeleted : WaterDeleteCardEvent
    data class FailureWithErrorCode(val promptModel: PromptModel? = null, val errorCode: Int? = null) : WaterDeleteCardEvent
}
