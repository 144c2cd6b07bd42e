/*
 * Sealed set of unlink-account results, so an exhaustive when handles both success and failure.
 */
package com.dorvano.water.temp.domain.model.responseevents.payment

import com.dorvano.commonfeatures.model.PromptModel

sealed interface WaterUnlinkBkmAccountEvent {
    data class BkmAccountUnlinked(val promptModel: PromptModel?) : WaterUnlinkBkmAccountEvent
    /**
     * Either field may be absent.
     */
    data class FailureWithErrorCode(val promptModel: PromptModel? = null, val errorCode: Int? = null): WaterUnlinkBkmAccountEvent
}
