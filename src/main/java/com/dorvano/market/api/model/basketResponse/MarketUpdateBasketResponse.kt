/*
 * Models every outcome a basket update can report, each subtype carrying only what that outcome
 * needs: an error code, an update payload, a prompt, or nothing. Because the class is sealed, a
 * `when` over it can be exhaustive without an else branch.
 */
package com.dorvano.market.api.model.basketResponse

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.UpdateBasketDTO

sealed class MarketUpdateBasketResponse {
    /**
     * Unlike Error below, the code here may be null.
     */
    data class Failure(val code: Int?, val errorName: String?) : MarketUpdateBasketResponse()
    data class Error(val code: Int, val errorName: String?) : MarketUpdateBasketResponse()
    data class ProductConfirmationNeeded(val promptModel: PromptModel?) : MarketUpdateBasketResponse()
    /**
     * This and the next two cases carry the update payload as well as the prompt.
     */
    data class AgeConfirmationNeeded(val changeItemOfOrderDTO: UpdateBasketDTO?, val promptModel: PromptModel?) : MarketUpdateBasketResponse()
    data class InSufficientProductCount(val changeItemOfOrderDTO: UpdateBasketDTO?, val promptModel: PromptModel?) : MarketUpdateBasketResponse()
    data class Success(val changeItemOfOrderDTO: UpdateBasketDTO?, val promptModel: PromptModel?) : MarketUpdateBasketResponse()
    data class InSufficientStock(val promptModel: PromptModel?) : MarketUpdateBasketResponse()
    /**
     * Singleton with no payload, like RestartRequired.
     */
    data object Loading : MarketUpdateBasketResponse()
    data class ErrorPrompt(val promptModel: PromptModel?) : MarketUpdateBasketResponse()
    data class AccountClosed(val promptModel: PromptModel?) : MarketUpdateBasketResponse()
    data class ExistingOrder(val promptModel: PromptModel?) : MarketUpdateBasketResponse()
    data object RestartRequired : MarketUpdateBasketResponse()
}
