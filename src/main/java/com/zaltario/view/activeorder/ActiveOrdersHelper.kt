/*
 * Keeps one order list per service and serves the list of the currently selected service; changing
 * service switches what getOrders and hasOrders read, with no reload.
 */
package com.zaltario.view.activeorder

import com.dorvano.common.util.Constants

class ActiveOrdersHelper(
    activeService: Int
) {
    private val ordersByService: HashMap<Int, ArrayList<ActiveOrderUIModel>> = HashMap()
    var service = activeService
    var titleData: ActiveOrderTitleData? = null

    init {
        Constants.ActiveGetirServices.getServiceIdentifiers().forEach {
            ordersByService[it] = arrayListOf()
        }
    }

    fun getOrders(): ArrayList<ActiveOrderUIModel>? {
        return if (ordersByService.containsKey(service)) {
            ordersByService[service]
        } else null
    }

    /**
     * False both for an empty list and for a service with no entry in the map.
     */
    fun hasOrders(): Boolean {
        return ordersByService[service]?.isNotEmpty() == true
    }

    fun setOrders(getirService: Int, value: ArrayList<ActiveOrderUIModel>) {
        // Ids not seeded in init are ignored, so orders for any other service are dropped.
        if (ordersByService.containsKey(getirService)) {
            ordersByService[getirService] = value
        }
    }

    data class ActiveOrderTitleData(
        val dataTitle: String?,
        val dataIcon: String?
    )
}
