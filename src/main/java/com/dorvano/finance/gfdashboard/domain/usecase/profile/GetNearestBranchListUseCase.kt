/*
 * Builds a GetNearestBranchListRequest from four coordinate values and returns the flow of
 * NearestBranchMapViewData produced by NearestPlacesRepository. It mirrors the ATM use case except
 * for the request type and repository, and the IO-qualified dispatcher goes to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.nearest.branch.GetNearestBranchListRequest
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestBranchMapViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.NearestPlacesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetNearestBranchListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: NearestPlacesRepository
) : BaseRequestUseCase<GetNearestBranchListUseCase.Params, NearestBranchMapViewData>(dispatcher) {
    /**
     * The order matters here: camera position lat and long come first, then current lat and long.
     * All are String?, so a swapped argument would still compile and go unnoticed.
     */
    override fun build(req: Params): Flow<GFData<NearestBranchMapViewData>> {
        return repository.loadNearestBranches(
            GetNearestBranchListRequest(
                req.cameraPositionLat,
                req.cameraPositionLong,
                req.currentLat,
                req.currentLong
            )
        )
    }

    /**
     * Each field may be null and is handed on untouched. Any parsing or fallback for missing
     * coordinates happens outside this class, because build performs none.
     */
    data class Params(
        val cameraPositionLat: String?,
        val cameraPositionLong: String?,
        val currentLat: String?,
        val currentLong: String?
    )
}
