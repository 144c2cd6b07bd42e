/*
 * Carries the inputs for one shop item badge: an image as a drawable or URL, optional colors, a
 * title, and optional clickable info that turns on the info icon.
 */
package com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO

@Keep
data class ShopItemBadgeModel(
    var imageDrawable: Drawable? = null,
    var imageUrl: String? = null,
    var backgroundColor: Int? = null,
    var strokeColor: Int? = null,
    var titleColor: Int? = null,
    var title: String? = null,
    val isDiscountedProductLabel: Boolean? = null,
    val clickableBadgeInfo: ArtisanDashboardItemBO.ClickableBadgeInfo? = null
)
