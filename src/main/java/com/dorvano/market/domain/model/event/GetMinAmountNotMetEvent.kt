/*
 * Closed set of results for one minimum-amount check, so a when over it needs no else branch.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.basket.response.GetMinAmountNotMetCheckResponse

sealed interface GetMinAmountNotMetEvent {
    data class Success(
        val minAmountResponse: GetMinAmountNotMetCheckResponse?, val promptModel: PromptModel?,
    ) : GetMinAmountNotMetEvent

    /**
     * Failure and Error each hold only a nullable Int, and that Int may be null.
     */
    data class Failure(val code: Int?) : GetMinAmountNotMetEvent

    data class Error(val errorCode: Int?) : GetMinAmountNotMetEvent

    data class PromptError(val promptModel: PromptModel?) : GetMinAmountNotMetEvent

    object Loading : GetMinAmountNotMetEvent
}
