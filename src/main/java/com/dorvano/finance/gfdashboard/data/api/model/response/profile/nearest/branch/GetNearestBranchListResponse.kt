/*
 * Moshi reads a "branchList" JSON array into nearest-branch items, and the list itself is
 * nullable.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.nearest.branch

import com.squareup.moshi.Json

data class GetNearestBranchListResponse(
    @Json(name = "branchList") val branchList: List<NearestBranchItemResponse>?,
)
