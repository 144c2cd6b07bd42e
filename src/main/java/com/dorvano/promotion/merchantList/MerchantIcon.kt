/*
 * Holds an optional image URL and width for a merchant icon.
 */
package com.dorvano.promotion.merchantList

data class MerchantIcon (
    val url: String? = null,
    val width: Int? = null
)
