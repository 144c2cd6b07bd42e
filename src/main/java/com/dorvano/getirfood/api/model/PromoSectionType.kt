/*
 * Maps integer section codes from the API to promo section kinds.
 */
package com.dorvano.getirfood.api.model

enum class PromoSectionType(val value: Int) {
    APPLICABLE(1), CONDITIONAL(2);

    companion object {
        /**
         * Returns null for a null or unmatched code, such as 3.
         */
        fun from(value: Int?): PromoSectionType? = entries.firstOrNull { it.value == value }
    }
}
