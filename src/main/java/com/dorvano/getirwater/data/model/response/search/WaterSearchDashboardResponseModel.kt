/*
 * Models the search dashboard response as nullable data holding a list of sections, read from the
 * JSON key dashboard, where each section has a title, limit, type and keywords.
 */
package com.dorvano.getirwater.data.model.response.search

import com.dorvano.common.api.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class WaterSearchDashboardResponseModel(var data: SearchDashboardData? = null) : BaseResponseModel() {
    data class SearchDashboardData(@SerializedName("dashboard") var dashboardSections: ArrayList<SearchDashboardSection>? = null)
    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor; limit and
     * type are 0 unless set.
     */
    data class SearchDashboardSection(
        var title: String? = null,
        var limit: Int = 0,
        var type: Int = 0,
        var keywords: ArrayList<String>? = null
    )
}
