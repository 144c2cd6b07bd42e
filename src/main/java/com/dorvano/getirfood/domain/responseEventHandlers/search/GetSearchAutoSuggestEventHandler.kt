/*
 * Translates an auto-suggest Resource into ResponseEventGetAutoSuggest events, using the same
 * Loading, result-code and error-code branching as the other search handlers.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.search

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.SearchAutoSuggestResponse
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.search.ResponseEventGetAutoSuggest

object GetSearchAutoSuggestEventHandler : FoodResponseEventHandler<Resource<out SearchAutoSuggestResponse>, ResponseEventGetAutoSuggest>() {
    override suspend fun invoke(data: Resource<out SearchAutoSuggestResponse>): ResponseEventGetAutoSuggest {
        return when (data) {
            is Resource.Loading -> ResponseEventGetAutoSuggest.StartLoading
            is Resource.Success -> {
                // No ResponseModelMapper step is applied here, unlike the dashboard and restaurant
                // handlers. On code 0 the inner data field of the response body goes straight into
                // Success, alongside the prompt model.
                data.data.result.toPromptModel().let { model ->
                    if (model.code == 0) ResponseEventGetAutoSuggest.Success(data.data.data, model)
                    else ResponseEventGetAutoSuggest.Failure(model)
                }
            }
            is Resource.Failure -> ResponseEventGetAutoSuggest.FailureByErrorCode(
                    data.error.code ?: -203
            )
        }
    }
}
