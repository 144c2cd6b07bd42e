/*
 * Gson-mapped model for a search dashboard reply, where data wraps a list of sections and each
 * section holds a title, limit, type and keyword list.
 */
package com.dorvano.water.core.data.model.response.search

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class WaterSearchDashboardResponseModel(var data: SearchDashboardData? = null) : BaseResponseModel() {

    /**
     * Gson fills dashboardSections from the JSON key "dashboard", not from the property name.
     */
    data class SearchDashboardData(
            @SerializedName("dashboard") var dashboardSections: ArrayList<SearchDashboardSection>? = null
    ) : ResponseModel

    data class SearchDashboardSection(
            var title: String? = null,
            var limit: Int = 0,
            var type: Int = 0,
            var keywords: ArrayList<String>? = null
    )
}
