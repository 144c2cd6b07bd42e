/*
 * Builds a Flow of wrapped view data for the newer tracking dashboard by copying four Params
 * fields into a TrackingDashboardNewRequest and passing it to TrackingRepository.getDashboardNew.
 * The IO-qualified dispatcher goes to BaseRequestUseCase. Beyond the order ID and registration
 * attempt UUID, it also sends a redirect flag and a bank customer ID.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.tracking.dashboardnew

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.tracking.dashboardnew.TrackingDashboardNewRequest
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingDashboardNewViewData
import com.dorvano.finance.gfdashboard.domain.repository.tracking.TrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TrackingDashboardNewUseCase @Inject constructor (
    @IO dispatcher: CoroutineDispatcher,
    val repository: TrackingRepository
): BaseRequestUseCase<TrackingDashboardNewUseCase.Params, TrackingDashboardNewViewData>(dispatcher){

    override fun build(req: Params): Flow<GFData<TrackingDashboardNewViewData>> {
        // Inside with(req), this is the Params instance, so each this.x reads a request parameter.
        return with(req){
            repository.getDashboardNew(
                req = TrackingDashboardNewRequest(
                    isRedirectTrackingFlag = this.isRedirectTrackingFlag,
                    orderId = this.orderId,
                    registrationAttemptUuid = this.registrationAttemptUuid,
                    bankCustomerId = this.bankCustomerId
                )

            )
        }
    }

    /**
     * Every field has a default, so Params() gives a false flag and three null IDs; the flag is
     * nullable, so an explicit null still reaches the request.
     */
    data class Params(
        val isRedirectTrackingFlag: Boolean? = false,
        val orderId: String? = null,
        val registrationAttemptUuid: String? = null,
        val bankCustomerId: String? = null
    )
}
