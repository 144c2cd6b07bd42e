/*
 * Outcomes of the Bkm link request: loading ended, Bkm added, or a failure whose prompt and error
 * code both default to null.
 */
package com.dorvano.water.temp.domain.model.responseevents.payment

import com.dorvano.commonfeatures.model.PromptModel

interface WaterLinkBkmEvent {
    object HideLoading : WaterLinkBkmEvent
    object BkmAdded : WaterLinkBkmEvent
    data class FailureWithErrorCode(val promptModel: PromptModel? = null, val errorCode: Int? = null) : WaterLinkBkmEvent
}
