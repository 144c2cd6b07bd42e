package com.dorvano.local.features.promotion.util

enum class ShopDisplayActionType(val value: Int) {
    ShopsWithProducts(71),
    OnlyShops(61);

    companion object {
        fun fromValue(value: Int?): ShopDisplayActionType =
            entries.firstOrNull { it.value == value } ?: ShopsWithProducts
    }
}
