/*
 * Describes three outcomes: a list of non-editable fields, that list plus a prompt, or a failure.
 */
package com.dorvano.core.domain.model

import com.dorvano.commonfeatures.model.PromptModel

sealed interface PreAddressEditUiModel {
    data class Success(val nonEditableFields: List<String>) : PreAddressEditUiModel
    data class SuccessPrompt(
        val nonEditableFields: List<String>,
        val promptModel: PromptModel
    ) : PreAddressEditUiModel

    /**
     * Both properties may be null, so a failure can carry neither.
     */
    data class Failure(
        val promptModel: PromptModel? = null,
        val errorCode: Int? = null
    ) : PreAddressEditUiModel
}
