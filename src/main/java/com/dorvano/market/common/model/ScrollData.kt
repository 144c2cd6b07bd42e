/*
 * Pairs the first and last visible item positions as one value-compared data class.
 */
package com.dorvano.market.common.model

data class ScrollData(
    val firstVisibleItemPosition: Int,
    val lastVisibleItemPosition: Int
)
