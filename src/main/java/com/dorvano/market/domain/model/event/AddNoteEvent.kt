/*
 * Models the outcomes of adding a note as a closed set of states that callers match with when.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class AddNoteEvent {
    data object Loading : AddNoteEvent()
    /**
     * Every field is nullable, so a success may lack button text, id or prompt.
     */
    data class Success(
        val savedNotesButtonText: String?,
        val savedNotId: String?,
        val promptModel: PromptModel?
    ) : AddNoteEvent()

    data class Failure(val prompt: PromptModel?) : AddNoteEvent()
    /**
     * Unlike Failure, this case holds a different prompt type, not an integer code.
     */
    data class FailureByErrorCode(val prompt: GetirPrompt?) : AddNoteEvent()
}
