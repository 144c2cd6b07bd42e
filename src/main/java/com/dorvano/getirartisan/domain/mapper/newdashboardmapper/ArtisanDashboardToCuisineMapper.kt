/*
 * Turns dashboard items into Cuisine objects by copying id, name, image URL and gifting flag
 * positionally.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.Cuisine

object ArtisanDashboardToCuisineMapper {

    fun toCuisine(artisanDashboardItem : ArtisanDashboardItemBO) : Cuisine{
        return Cuisine(
            artisanDashboardItem.id,
            artisanDashboardItem.name,
            artisanDashboardItem.imageURL,
            artisanDashboardItem.isGifting
        )
    }

    /**
     * Items with hideCategory set are dropped before mapping, and the original order is kept; five
     * items with two hidden yield three cuisines.
     */
    fun toCuisineList(artisanDashboardListItem : List<ArtisanDashboardItemBO>) : List<Cuisine>{
        return artisanDashboardListItem
            .filter{ !it.hideCategory }
            .map { toCuisine(it) }
    }

}
