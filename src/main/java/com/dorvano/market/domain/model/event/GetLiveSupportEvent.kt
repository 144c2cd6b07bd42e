/*
 * Sealed set of states for fetching live support, so a when over them can be exhaustive.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.LiveSupport

sealed class GetLiveSupportEvent {
    data object Loading : GetLiveSupportEvent()
    data class FailureByErrorCode(val errorCode: Int) : GetLiveSupportEvent()
    data class Failure(val prompt: PromptModel?) : GetLiveSupportEvent()
    /**
     * Success may still carry a null LiveSupport.
     */
    data class Success(val liveSupport: LiveSupport?) : GetLiveSupportEvent()
}
