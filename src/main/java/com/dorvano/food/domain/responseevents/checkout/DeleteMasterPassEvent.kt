/*
 * Sealed set of outcomes for a MasterPass deletion, so an exhaustive when must handle loading,
 * both failure forms and success.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel

sealed class DeleteMasterPassEvent {
    object StartLoading : DeleteMasterPassEvent()

    object EndLoading : DeleteMasterPassEvent()

    data class Failure(val promptModel: PromptModel?) : DeleteMasterPassEvent()

    data class FailureByErrorCode(val errorCode: Int) : DeleteMasterPassEvent()

    object PaymentOptionDeleted : DeleteMasterPassEvent()
}
