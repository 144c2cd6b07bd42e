/*
 * Turns integer deposit badge codes into carboy badge kinds and maps each kind to a colour
 * resource.
 */
package com.dorvano.water.temp.domain.model.product

import androidx.annotation.ColorRes
import com.dorvano.water.temp.R

enum class DepositCarboyBadgeType(val type: Int) {

    SAME_BRAND(1),
    OTHER_BRAND(2),
    NO_RETURN(3);

    companion object {

        /**
         * Code 4 has no enum entry, so getTypeIfExist returns null for it.
         */
        const val NO_REQUIRED_DEPOSIT = 4

        /**
         * Scans the entries one by one; null or unmatched input, such as 4 or 0, returns null.
         */
        fun getTypeIfExist(type: Int?): DepositCarboyBadgeType? {
            for (depositBadge in values()) {
                if (type != null) {
                    if (depositBadge.type == type) {
                        return depositBadge
                    }
                }
            }

            return null
        }

        /**
         * The when covers all three entries, so a new entry needs its own colour here.
         */
        @ColorRes
        fun DepositCarboyBadgeType.getColorResourceId() =
            when (this) {
                SAME_BRAND -> R.color.color_green_60
                OTHER_BRAND -> R.color.color_blue_60
                NO_RETURN -> R.color.color_neutral_60
            }

    }

}
