package com.dorvano.promotion.data

/**
 * How a promo category's items are laid out; value is the list type the API sends. A missing or
 * unknown type is shown as a plain LIST.
 */
enum class PromoListType(val value: String) {
    LIST("list"),
    CAROUSEL("carousel"),
    LOYALTY("loyalty");

    companion object {
        fun fromValue(value: String?): PromoListType =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: LIST

        fun fromString(type: String?): PromoListType = fromValue(type)
    }
}
