/*
 * Holds optional display data for one merchant tag: icon, text, color strings and a
 * discounted-product flag.
 */
package com.dorvano.promotion.merchantList

data class MerchantTag(
    val icon: MerchantIcon? = null,
    val text: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val isDiscountedProductLabel: Boolean? = false
)
