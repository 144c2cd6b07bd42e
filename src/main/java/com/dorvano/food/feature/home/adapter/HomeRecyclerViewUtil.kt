/*
 * Picks restaurants from a full list by id, keeping the order of the requested ids.
 */
package com.dorvano.food.feature.home.adapter

import com.dorvano.getirfood.domain.model.business.DashboardItemBO

class HomeRecyclerViewUtil {
    companion object {
        fun filterRestaurantsByIds(restIds: ArrayList<String>, allRestaurants: ArrayList<DashboardItemBO>): ArrayList<DashboardItemBO> {
            val filteredRestaurants = arrayListOf<DashboardItemBO>()
            // Example: ids [b, x, a] over items a, b gives [b, a]. The unknown x is skipped, and a
            // repeated id yields a repeated entry.
            for (restId in restIds) {
                for (item in allRestaurants) {
                    if (item.id == restId) {
                        filteredRestaurants.add(item)
                        break
                    }
                }
            }
            return filteredRestaurants
        }
    }
}
