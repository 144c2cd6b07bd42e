/*
 * Reports a push notification as read by its trace id. The use case is started with fireAndForget
 * and its outcome is not observed here, so the activity can finish right after the call.
 */
package com.dorvano.finance.gfnotification.impl.ui

import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfnotification.impl.data.api.request.PNStatus
import com.dorvano.finance.gfnotification.impl.domain.usecase.PNStatusUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class GFRouteDecisionViewModel @Inject constructor(
    private val remoteMessageUpdateStatusUseCase: PNStatusUpdateUseCase,
) : GFBaseViewModel() {
    /**
     * Accepts a null trace id, although the activity only calls this with a non-null one.
     */
    fun markAsRead(traceId: String?) {
        remoteMessageUpdateStatusUseCase.fireAndForget(PNStatusUpdateUseCase.Request(traceId, PNStatus.READ))
    }
}
