/*
 * Sealed set of note-update states, so a `when` over them covers every case without an else
 * branch.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class UpdateNoteEvent {
    data object Loading : UpdateNoteEvent()
    data class Success(val promptModel: PromptModel?) : UpdateNoteEvent()
    /**
     * Unlike Failure, this case carries a GetirPrompt rather than a PromptModel; both may be null.
     */
    data class FailureByErrorCode(val prompt: GetirPrompt?) : UpdateNoteEvent()
    data class Failure(val prompt: PromptModel?) : UpdateNoteEvent()
}
