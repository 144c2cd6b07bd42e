/*
 * States for a reorder request: loading, success, an error with a prompt model, or an error code.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.ReorderBO

sealed class ReorderEvent {
    object Loading : ReorderEvent()
    /**
     * Success may carry a null reorder.
     */
    data class Success(val reorder: ReorderBO?) : ReorderEvent()
    data class PromptError(val promptModel: PromptModel?) : ReorderEvent()
    data class Error(val errorCode: Int?) : ReorderEvent()
}
