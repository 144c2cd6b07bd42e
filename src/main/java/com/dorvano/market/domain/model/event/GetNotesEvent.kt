/*
 * Closed set of results for a notes request, and each payload may be null.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.core.domain.model.dto.GetNotesDTO

sealed class GetNotesEvent {
    data class Success(val noteDTO: GetNotesDTO?) : GetNotesEvent()
    /**
     * The two failure cases differ only in the prompt type they carry.
     */
    data class Failure(val prompt: PromptModel?) : GetNotesEvent()
    data class FailureByErrorCode(val prompt: GetirPrompt?) : GetNotesEvent()
    data object Loading : GetNotesEvent()
}
