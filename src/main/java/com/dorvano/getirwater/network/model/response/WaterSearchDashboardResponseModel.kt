/*
 * Gson-mapped response whose data holds a list of sections, each with keywords, a title, a limit
 * and a type.
 */
package com.dorvano.getirwater.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class WaterSearchDashboardResponseModel : BaseResponseModel() {
    var data: SearchDashboardData? = null
    inner class SearchDashboardData {
        /**
         * The JSON key dashboard fills this differently named property.
         */
        @SerializedName("dashboard")
        var dashboardSections: ArrayList<SearchDashboardSection>? = null
    }
    inner class SearchDashboardSection {
        var keywords: ArrayList<String>? = null
        /**
         * Stays 0 when the JSON omits the key, since it is not nullable.
         */
        var limit: Int = 0
        var title: String? = null
        var type: Int = 0
    }
}
