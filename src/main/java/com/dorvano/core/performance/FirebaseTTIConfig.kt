/*
 * Describes a time-to-interactive performance task for the order tracking detail page, adding a
 * suffix to the task name that is chosen from the active service number.
 */
package com.dorvano.core.performance

import com.dorvano.performance.tti.FirebasePerformanceTaskHolder

sealed class FirebaseTTIConfig : FirebasePerformanceTaskHolder() {
    // 2 is the food service, 3 the GMore service; anything else counts as G10
    fun getSuffixForService(currentActiveService: Int): String {
        return when (currentActiveService) {
            2 -> "-Food"
            3 -> "-GMore"
            else -> "-G10"
        }
    }

    companion object

    /**
     * The service number is read each time taskName is built, so 2 gives
     * Track-Order-Detail-Time-To-Interactive-Food and 7 gives
     * Track-Order-Detail-Time-To-Interactive-G10.
     */
    class TrackOrderDetailPage(private val currentActiveService: Int) : FirebaseTTIConfig() {

        override val serviceNames: List<String> = listOf("track-order-detail-service")

        override val taskName: String get() {
            return "Track-Order-Detail-Time-To-Interactive${getSuffixForService(currentActiveService)}"
        }

        override fun loadTaskNames(): List<String> {
            return serviceNames
        }
    }
}
