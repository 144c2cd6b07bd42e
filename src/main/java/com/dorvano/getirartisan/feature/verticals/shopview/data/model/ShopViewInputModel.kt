/*
 * Describes the different inputs a shop view can be opened with. Each Parcelable variant maps its
 * own fields onto the shared id and showSearchView of the sealed base, so callers can read those
 * two without checking the variant.
 */
package com.dorvano.getirartisan.feature.verticals.shopview.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over its five subclasses can be exhaustive.
 */
sealed class ShopViewInputModel(open val id : String? , val showSearchView : Boolean) {
    @Parcelize
    data class ShopListModel(
        override val id : String?,
        val isChainFilter : Boolean? ,
        val seeAllId : String? ,
        val verticalId : String?,
        val tagId : String?,
        val shouldShowSearchView : Boolean
    ) : ShopViewInputModel(id, shouldShowSearchView) ,Parcelable

    @Parcelize
    data class CategoryModel(
        val categoryId:String,
        val verticalId:String?,
        val shouldShowSearchView : Boolean
    ) : ShopViewInputModel(categoryId,shouldShowSearchView),Parcelable

    /**
     * Selects shops by an explicit id list, so the base id is null and the search view is always
     * hidden.
     */
    @Parcelize
    data class ShopListIdsModel(
        val shopIds : ArrayList<String>,
    ) : ShopViewInputModel(null,false),Parcelable

    @Parcelize
    data class FeatureShopsModel(
        override val id: String,
        val shouldShowSearchView : Boolean
    ) : ShopViewInputModel(id,shouldShowSearchView),Parcelable

    @Parcelize
    data class VerticalModel(
        val verticalId:String,
        val verticalName:String,
        val shouldShowSearchView : Boolean
    ) : ShopViewInputModel(verticalId,shouldShowSearchView),Parcelable
}
