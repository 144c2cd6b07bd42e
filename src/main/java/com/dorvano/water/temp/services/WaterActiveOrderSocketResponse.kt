/*
 * Gson target for order-status socket payloads, holding the client id and its dashboard items with
 * private setters.
 */
package com.dorvano.water.temp.services

import androidx.annotation.Keep
import com.dorvano.water.core.data.model.response.home.WaterHomeDashboardResponseModel

@Keep
class WaterActiveOrderSocketResponse {
    var clientId: String? = null
        private set
    var clientOrderList: ArrayList<WaterHomeDashboardResponseModel.DashboardItemBO>? = null
        private set
}
