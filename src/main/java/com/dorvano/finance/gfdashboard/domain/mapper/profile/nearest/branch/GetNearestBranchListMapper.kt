/*
 * Builds the nearest-branch map view data from a branch list response. Each branch's latitude,
 * longitude, distance, title, company and address becomes a NearestBranchItem, and the items keep
 * the response's order.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile.nearest.branch

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.nearest.branch.GetNearestBranchListResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestBranchItem
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestBranchMapViewData

@StabilityInferred(parameters = 1)
object GetNearestBranchListMapper :
    GFMapper<GetNearestBranchListResponse, NearestBranchMapViewData> {
    override fun map(response: GetNearestBranchListResponse): NearestBranchMapViewData {
        // A null branchList becomes an empty list rather than null. Fields are passed by position,
        // so their order must match NearestBranchItem's constructor parameters.
        return NearestBranchMapViewData(
            response.branchList.orEmpty().map {
                NearestBranchItem(
                    it.latitude,
                    it.longitude,
                    it.distance,
                    it.title,
                    it.company,
                    it.address,
                )
            }
        )
    }
}
