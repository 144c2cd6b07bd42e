/*
 * Carries one restaurant promotion as immutable data, with summary-card fields at the top level
 * and an optional nested Detail for the expanded content.
 */
package com.dorvano.food.restaurantdetail.common.model

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ChevronButton

data class RestaurantDetailPromotion(
    val id: String?,
    val imageUrl: String?,
    val title: String?,
    val shortDescription: String?,
    val chevronButton: ChevronButton?,
    val backgroundColor: String?,
    val detail: Detail?
) {

    /**
     * Every field may be null except deliveryTypes, which is a non-null list of integers that can
     * still be empty.
     */
    data class Detail(
        val title: String?,
        val titleTextColor: String?,
        val content: String?,
        val buttonText: String?,
        val info: Information?,
        val description: String?,
        val descriptionTextColor: String?,
        val loyalty: CampaignBO?,
        val deliveryTypes: List<Int>
    ) {
        data class Information(
            val text: String?,
            val textColor: String?,
            val backgroundColor: String?,
            val iconUrl: String?
        )
    }
}
