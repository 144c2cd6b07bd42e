/*
 * Holds a client id and an order list whose setters are private, so outside code can only read
 * them.
 */
package com.dorvano.getirwater.network.model

import java.util.ArrayList

class WaterActiveOrderSocketResponse {
    var clientId: String? = null
        private set
    var clientOrderList: ArrayList<WaterDashboardItemBO>? = null
        private set
}
