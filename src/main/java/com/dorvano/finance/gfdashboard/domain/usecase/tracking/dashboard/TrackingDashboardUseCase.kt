/*
 * Builds a Flow of wrapped tracking dashboard view data by copying the caller's order ID and
 * registration attempt UUID into a TrackingDashboardRequest and passing it to
 * TrackingRepository.getDashboard. The IO-qualified dispatcher goes to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.tracking.dashboard

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.tracking.dashboard.TrackingDashboardRequest
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingDashboardViewData
import com.dorvano.finance.gfdashboard.domain.repository.tracking.TrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TrackingDashboardUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: TrackingRepository
) : BaseRequestUseCase<TrackingDashboardUseCase.Params, TrackingDashboardViewData>(dispatcher) {

    /**
     * Maps Params field by field onto the request; either value may be null and is passed through
     * unchanged.
     */
    override fun build(req: Params): Flow<GFData<TrackingDashboardViewData>> {
        return repository.getDashboard(
            TrackingDashboardRequest(
                orderId = req.orderId,
                registrationAttemptUuid = req.registrationAttemptUuid
            )
        )
    }

    /**
     * Params has no defaults, so callers must name both fields, even when null.
     */
    data class Params (
        val orderId: String?,
        val registrationAttemptUuid: String?
    )
}
