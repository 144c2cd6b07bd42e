/*
 * Turns a location into a missing-parts request for courier and TVS assignment data. The caller
 * fills Params, and build copies it into a MissingPartsAddAddressAssignCourierAndTvsRequest and
 * returns the repository's flow unchanged. The IO dispatcher is only passed on to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.missingparts

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsRequest
import com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsViewData
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.missingparts.MissingPartsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MissingPartsAddAddressAssignCourierAndTvsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: MissingPartsRepository
) : BaseRequestUseCase<MissingPartsAddAddressAssignCourierAndTvsUseCase.Params, MissingPartsAddAddressAssignCourierAndTvsViewData>(dispatcher) {

    override fun build(req: Params): Flow<GFData<MissingPartsAddAddressAssignCourierAndTvsViewData>> {
        // Fields are renamed, lat to latitude and lon to longitude, but not checked, so a null
        // coordinate or province goes into the request as null.
        return repository.getMissingPartsAssignCourierAndTvs(MissingPartsAddAddressAssignCourierAndTvsRequest(
            latitude = req.lat,
            longitude = req.lon,
            province = req.province
        ))
    }

    data class Params(
        val lat: Double?,
        val lon: Double?,
        val province: String?
    )
}
