/*
 * Models the states of loading active orders as a closed set, so a when over them can be
 * exhaustive.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.GetActiveOrdersDTO

sealed class ActiveOrdersEvent {
    data object Loading : ActiveOrdersEvent()
    /**
     * Success may still carry a null orders payload.
     */
    data class Success(val getActiveOrdersDTO: GetActiveOrdersDTO?) : ActiveOrdersEvent()
    data class Failure(val prompt: PromptModel?) : ActiveOrdersEvent()
    data class FailureByErrorCode(val errorCode: Int) : ActiveOrdersEvent()
}
