/*
 * Turns four coordinate values into a GetNearestAtmListRequest and returns the repository's flow
 * of NearestAtmMapViewData. The Params holder is the only input, and BaseRequestUseCase receives
 * the IO-qualified dispatcher.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.nearest.atm.GetNearestAtmListRequest
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmMapViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.NearestAtmRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetNearestAtmListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: NearestAtmRepository
) : BaseRequestUseCase<GetNearestAtmListUseCase.Params, NearestAtmMapViewData>(dispatcher) {
    /**
     * Params fields are copied positionally into the request as camera lat, camera long, current
     * lat, current long. Reordering the request constructor's parameters would silently swap
     * values, because all four share one type.
     */
    override fun build(req: Params): Flow<GFData<NearestAtmMapViewData>> {
        return repository.loadNearestAtms(
            GetNearestAtmListRequest(
                req.cameraPositionLat,
                req.cameraPositionLong,
                req.currentLat,
                req.currentLong
            )
        )
    }

    /**
     * All four values are nullable strings and pass through without parsing, validation or null
     * checks. For example, a null currentLat reaches the request as null.
     */
    data class Params(
        val cameraPositionLat: String?,
        val cameraPositionLong: String?,
        val currentLat: String?,
        val currentLong: String?
    )
}
