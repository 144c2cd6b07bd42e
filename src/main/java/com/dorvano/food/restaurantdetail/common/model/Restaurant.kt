/*
 * Bundles one restaurant's identity, image, share link, tags, category pickers, about and rating
 * details, with an optional basket bar, extra info and suggested-restaurants sheet.
 */
package com.dorvano.food.restaurantdetail.common.model

import com.dorvano.food.domain.model.ReorderBottomSheetBO

/**
 * Only isFavourite, sectionList and closedText are var, so they can be reassigned after
 * construction.
 */
data class Restaurant(
    val id:String,
    val image:String,
    val name:String,
    val shareLink: String,
    val tag:List<Tags>,
    val categoryPicker:List<CategoryPicker>,
    val isReviewAvailable : Boolean,
    val about: About,
    val ratingDetails : RatingDetail,
    val eventFields: Any? = null,
    val clickEventFields: Any? = null,
    var isFavourite:Boolean,
    var sectionList : List<MainRecyclerViewItem> = emptyList(),
    var closedText : String,
    val minBasketBarData: MinBasketBarData?,
    val additionalInfo: AdditionalInfo?,
    val suggestedRestaurantsBottomSheet: ReorderBottomSheetBO? = null
)
