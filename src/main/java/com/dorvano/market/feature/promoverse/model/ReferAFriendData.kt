/*
 * Every field defaults to null, so an instance built with no arguments is valid.
 */
package com.dorvano.market.feature.promoverse.model

data class ReferAFriendData(
    val title: String? = null,
    val description: String? = null,
    val amountText: String? = null,
    val picURL: String? = null,
)
