/*
 * Models the outcomes of a search-dashboard request: loading start and stop markers, a success
 * with possibly null SearchDashboardDTO, a prompt-only failure and a failure given by an integer
 * code.
 */
package com.dorvano.getirfood.domain.model.responseevents.search

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.SearchDashboardDTO

sealed class ResponseEventGetSearchDashboard {

    object StartLoading : ResponseEventGetSearchDashboard()

    object StopLoading : ResponseEventGetSearchDashboard()

    data class Success(
        val data: SearchDashboardDTO?,
        val prompt: PromptModel,
    ) : ResponseEventGetSearchDashboard()

    data class Failure(
        val prompt: PromptModel,
    ) : ResponseEventGetSearchDashboard()

    /**
     * Holds only the numeric code, with no prompt.
     */
    data class FailureByErrorCode(
        val errorCode: Int,
    ) : ResponseEventGetSearchDashboard()

}
