/*
 * Merges a dashboard list with a full list of restaurants by id, keeping the dashboard order and
 * length. Each entry is replaced by its full record when one exists, and otherwise stays as it
 * came. Every entry must be a DashboardItemBO or the casts throw.
 */
package com.dorvano.getirfood.api.util

import com.dorvano.getirfood.domain.model.business.DashboardItemBO

class ResponseModelMapperUtil {

    companion object {
        /**
         * Example: data ids [3, 7] and restaurant ids [7, 9] give [original 3, full record 7]; the
         * matched record is added as is, and on duplicate ids the first one wins.
         */
        @JvmStatic
        fun mergeRestaurants(data: ArrayList<IDashboardItemBO>, allRestaurants: ArrayList<DashboardItemBO>?): ArrayList<IDashboardItemBO> {
            val dashboardItems: ArrayList<IDashboardItemBO> = ArrayList()
            for (it in data) {
                if (allRestaurants != null) {
                    val dashboardItemBO = allRestaurants.firstOrNull { item -> item.id == (it as DashboardItemBO).id }
                    if (dashboardItemBO != null) {
                        dashboardItems.add(dashboardItemBO)
                        continue
                    }
                }
                // Also reached when allRestaurants is null, so the result then holds data's own
                // items.
                dashboardItems.add(it as DashboardItemBO)
            }
            return dashboardItems
        }

        /**
         * Same id matching as mergeRestaurants, but the match is not added directly.
         */
        @JvmStatic
        fun mergeSponsoredRestaurants(data: ArrayList<IDashboardItemBO>, allRestaurants: ArrayList<DashboardItemBO>?): ArrayList<IDashboardItemBO> {
            val dashboardItems: ArrayList<IDashboardItemBO> = ArrayList()
            for (it in data) {
                if (allRestaurants != null) {
                    val dashboardItemBO = allRestaurants.firstOrNull { item -> item.id == (it as DashboardItemBO).id }
                    if (dashboardItemBO != null) {
                        // The sponsor fields are written onto the object returned by clone()
                        // instead of the shared record, so that record's own values are left
                        // unchanged and repeats of one id across lists do not overwrite each
                        // other.
                        dashboardItems.add(dashboardItemBO.clone().apply {
                            isSponsored = (it as DashboardItemBO).isSponsored
                            sponsoredText = it.sponsoredText
                            adTrackingId = it.adTrackingId
                        })
                        continue
                    }
                }
                dashboardItems.add(it as DashboardItemBO)
            }
            return dashboardItems
        }
    }
}
