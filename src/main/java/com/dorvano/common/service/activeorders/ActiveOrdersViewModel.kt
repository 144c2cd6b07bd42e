/*
 * Holds the active-order lists for several services keyed by service id, plus the service
 * currently shown and an optional title and icon. The map gets one empty list per id from
 * Constants.ActiveGetirServices at construction. putOrders only replaces lists for ids that are
 * already keys, so the key set never changes after init. A companion flag, shared by all
 * instances, records whether the feature is enabled.
 */
package com.dorvano.common.service.activeorders

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.util.Constants
import java.util.ArrayList
import java.util.HashMap

@StabilityInferred(parameters = 0)
data class ActiveOrdersViewModel(private var activeService: Int = 10) {

    companion object {
        /**
         * Companion state lives once per process, not per instance.
         */
        private var enabled: Boolean = true
        val isEnabled get() = enabled

        fun setEnabled(isEnabled: Boolean) {
            enabled = isEnabled
        }
    }

    /**
     * Values are untyped lists because each service carries a different item type.
     */
    private val ordersByService: HashMap<Int?, ArrayList<*>> = HashMap()
    private var titleData: ActiveOrderTitleData? = null

    @StabilityInferred(parameters = 1)
    data class ActiveOrderTitleData(val dataTitle: String?, val dataIcon: String?)

    init {
        Constants.ActiveGetirServices.getServiceIdentifiers().forEach {
            when (it) {
                2 -> ordersByService[2] = arrayListOf<Any>()
                6 -> ordersByService[6] = arrayListOf<Any>()
                else -> ordersByService[it] = arrayListOf<Any>()
            }
        }
    }

    fun getTitleData() = titleData

    // Falls back to service 10 when the active service has no order list.
    fun getActiveOrders() = when {
        // For example, if activeService is 7 and 7 was never seeded, the list for 10 is returned,
        // or null if 10 was not seeded either.
        ordersByService.containsKey(activeService) -> ordersByService[activeService]
        else -> ordersByService[10]
    }

    fun getActiveService() = activeService

    fun setTitleData(titleData: ActiveOrderTitleData?) {
        this.titleData = titleData
    }

    fun hasActiveOrders(): Boolean {
        // Unlike getActiveOrders there is no fallback to 10, so an unseeded active service reports
        // false.
        return ordersByService.containsKey(activeService) && ordersByService[activeService]?.isNotEmpty() ?: false
    }

    fun setActiveService(activeService: Int) {
        this.activeService = activeService
    }

    /**
     * An unknown id is dropped with no error, and the list is stored by reference.
     */
    fun putOrders(getirService: Int, orders: java.util.ArrayList<*>) {
        if (ordersByService.containsKey(getirService)) {
            ordersByService[getirService] = orders
        }
    }

    /**
     * Written by hand because the generated equals would compare only activeService, leaving out
     * the map and titleData.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveOrdersViewModel) return false
        return activeService == other.activeService &&
            ordersByService == other.ordersByService &&
            titleData == other.titleData
    }

    /**
     * Uses the same three fields as equals, so equal instances hash equally; the hash changes
     * after putOrders or setTitleData.
     */
    override fun hashCode(): Int = listOf(activeService, ordersByService, titleData).hashCode()
}
