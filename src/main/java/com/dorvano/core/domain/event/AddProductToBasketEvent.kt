/*
 * Closed set of outcomes for adding a product to the basket. Loading carries no data, Success
 * carries a nullable order and prompt, Error a nullable code, and the two remaining cases carry
 * only a nullable prompt.
 */
package com.dorvano.core.domain.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.GetirMergeOrderBO

sealed class AddProductToBasketEvent {
    object Loading : AddProductToBasketEvent()
    data class Success(val order: GetirMergeOrderBO?, val promptModel: PromptModel?) : AddProductToBasketEvent()
    data class Error(val errorCode: Int?) : AddProductToBasketEvent()
    data class NoProductAdded(val promptModel: PromptModel?) : AddProductToBasketEvent()
    data class PromptError(val promptModel: PromptModel?) : AddProductToBasketEvent()
}
