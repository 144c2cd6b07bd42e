/*
 * Source-retained annotation whose Int constants 0 to 7 identify which bottom view is shown.
 */
package com.dorvano.getirmoov.domain.model.home

@Retention(AnnotationRetention.SOURCE)
annotation class MoovHomeBottomViewType {
    companion object {
        const val VEHICLE_COLLECTION = 0
        const val VEHICLE_DETAIL_BOTTOM_SHEET = 1
        const val VEHICLE_FILTER = 2
        const val VEHICLE_PLACES = 3
        const val PLACE_DETAIL = 4
        const val PRE_RENT = 5
        const val ON_RENT = 6
        const val OPPORTUNITY_ZONE_DETAIL = 7
        /**
         * Uses -1, outside the 0 to 7 range, so it cannot clash with a real view.
         */
        const val EMPTY = -1
    }
}
