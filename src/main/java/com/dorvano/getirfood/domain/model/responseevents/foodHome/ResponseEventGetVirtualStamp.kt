/*
 * Sealed set of states for a virtual stamp request, where success either carries a stamp for a
 * dialog or reports none.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodHome

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.VirtualStamp

sealed class ResponseEventGetVirtualStamp {
    object Loading : ResponseEventGetVirtualStamp()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventGetVirtualStamp()

    data class ShowVirtualStampDialog(val virtualStamp: VirtualStamp) : ResponseEventGetVirtualStamp()

    /**
     * A singleton object, since this case carries no data.
     */
    object NoVirtualStamp : ResponseEventGetVirtualStamp()

    data class Failure(val prompt: PromptModel) : ResponseEventGetVirtualStamp()
}
