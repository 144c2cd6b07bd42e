/*
 * Models the outcomes of an auto-suggest request as a sealed hierarchy, so an exhaustive when over
 * it must handle each of the five cases.
 */
package com.dorvano.getirfood.domain.model.responseevents.search

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.api.model.AutoSuggestData

sealed class ResponseEventGetAutoSuggest {

    object StartLoading : ResponseEventGetAutoSuggest()

    object StopLoading : ResponseEventGetAutoSuggest()

    /**
     * Success may still carry null data alongside its prompt.
     */
    data class Success(
        val data: AutoSuggestData?,
        val prompt: PromptModel,
    ) : ResponseEventGetAutoSuggest()

    data class Failure(
        val prompt: PromptModel,
    ) : ResponseEventGetAutoSuggest()

    data class FailureByErrorCode(
        val errorCode: Int,
    ) : ResponseEventGetAutoSuggest()
}
