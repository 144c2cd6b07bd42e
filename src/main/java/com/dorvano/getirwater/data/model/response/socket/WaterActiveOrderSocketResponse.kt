/*
 * Holds a socket message body made of an optional client id and an optional list of dashboard
 * items.
 */
package com.dorvano.getirwater.data.model.response.socket

import com.dorvano.getirwater.domain.model.home.WaterDashboardItemBO

class WaterActiveOrderSocketResponse {

    val clientId: String? = null

    val clientOrderList: ArrayList<WaterDashboardItemBO>? = null

}
