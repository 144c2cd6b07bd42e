/*
 * Declares the missing-parts address-step lookups. Each lookup takes its own request type from the
 * data layer and returns its own view-data type, wrapped in GFData inside a Flow. The two methods
 * share no parameters or state, so neither depends on the other being called first.
 */
package com.dorvano.finance.gfdashboard.domain.repository.dashboard.missingparts

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderRequest
import com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderViewData

import kotlinx.coroutines.flow.Flow

interface MissingPartsRepository {
    /**
     * The result is the view data for the courier-and-TVS assignment step.
     */
    fun getMissingPartsAssignCourierAndTvs(req: MissingPartsAddAddressAssignCourierAndTvsRequest): Flow<GFData<MissingPartsAddAddressAssignCourierAndTvsViewData>>
    /**
     * The result is the view data for the third-party-order step.
     */
    fun getMissingPartsThirdPartyOrder(req: MissingPartsAddAddressPageThirdPartyOrderRequest): Flow<GFData<MissingPartsAddAddressPageThirdPartyOrderViewData>>
}
