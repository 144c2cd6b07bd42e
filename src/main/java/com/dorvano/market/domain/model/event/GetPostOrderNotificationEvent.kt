/*
 * Closed set of post-order notification states: Loading is one shared object, and the Success and
 * Failure payloads may be null.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.RouteOtherDomain

sealed interface GetPostOrderNotificationEvent {
    data object Loading : GetPostOrderNotificationEvent

    data class Success(
        val data: RouteOtherDomain?
    ) : GetPostOrderNotificationEvent

    data class Failure(
        val prompt: PromptModel?
    ) : GetPostOrderNotificationEvent

    /**
     * Only this payload is non-null, so a code must be given.
     */
    data class FailureByErrorCode(
        val errorCode: Int
    ) : GetPostOrderNotificationEvent
}
