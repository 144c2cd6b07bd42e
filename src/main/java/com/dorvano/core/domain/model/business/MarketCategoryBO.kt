/*
 * Holds one market category read from JSON through Gson, with keys bound by the SerializedName
 * annotations, and can be passed between Android components as a Parcelable. Fields without an
 * annotation start at fixed defaults, such as type at 1 and isDeeplinkCategory at false.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.common.util.Enums
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class MarketCategoryBO : Parcelable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("order")
    var order = 0

    @SerializedName("picURL")
    var picURL: String? = null

    @SerializedName("productCount")
    var productCount = 0

    @SerializedName("subCategories")
    var subCategories: ArrayList<MarketSubCategoryBO>? = null

    @SerializedName("action")
    var action: DeeplinkActionBO? = null

    /**
     * The JSON key popover fills tooltipMessage, so the names differ on purpose.
     */
    @SerializedName("popover")
    var tooltipMessage: String? = null

    @SerializedName("badgeInfo")
    var badgeInfo: BadgeInfoBO? = null

    @SerializedName("isCustomCategory")
    var isCustomCategory: Boolean? = false

    var type = 1

    var tooltipData: CategoryTooltipData? = null

    var slug: String? = null

    var isDeeplinkCategory: Boolean = false

    /**
     * Pairs a tooltip text with the side its pointer sits on.
     */
    class CategoryTooltipData(
            val message: String,
            val pointerGravity: Enums.TooltipPointerHorizontalGravity
    )
}
