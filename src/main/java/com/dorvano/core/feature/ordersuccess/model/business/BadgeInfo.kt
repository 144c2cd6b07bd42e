/*
 * Holds the three basket badge strings that Gson reads from JSON, and turns them into a
 * DiscountBadgeInfoBO for the domain layer.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO
import com.google.gson.annotations.SerializedName

data class BadgeInfo(
    @SerializedName("basketBadgeNonApplied") val basketBadgeNonApplied: String? = null,
    @SerializedName("basketBadgeApplied") val basketBadgeApplied: String? = null,
    @SerializedName("basketSavingBadge") val basketSavingBadge: String? = null
) {

    /**
     * Arguments are positional, so the three badges fill the third to fifth constructor slots in
     * declaration order, and the other six slots are null.
     */
    fun toDiscountBadgeInfoBO(): DiscountBadgeInfoBO {
        return DiscountBadgeInfoBO(
            null,
            null,
            basketBadgeNonApplied,
            basketBadgeApplied,
            basketSavingBadge,
            null,
            null,
            null,
            null,
        )
    }
}
