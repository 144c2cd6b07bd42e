/*
 * Sealed states for a courier tip detail request: loading, shown with a prompt and DTO, hidden, or
 * failed by prompt or numeric code.
 */
package com.dorvano.getirfood.domain.model.responseevents

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.CourierTipDetailsDTO

sealed class ResponseEventCourierTipDetail {
    object Loading : ResponseEventCourierTipDetail()
    data class ShowCourierTipDetail(val prompt: PromptModel, val data: CourierTipDetailsDTO) : ResponseEventCourierTipDetail()
    data class Failure(val prompt: PromptModel) : ResponseEventCourierTipDetail()
    data class HideCourierTipDetail(val prompt: PromptModel) : ResponseEventCourierTipDetail()
    /**
     * errorCode is a var, so equals and hashCode follow its current value.
     */
    data class FailureByErrorCode(var errorCode: Int) : ResponseEventCourierTipDetail()
}
