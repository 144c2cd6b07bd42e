/*
 * Holds a promo's display text, image and page URLs, code, price, priority and two integer type
 * fields, all non-null.
 */
package com.dorvano.getirwater.data.model.previousorder

data class Promo(
    val description: String,
    val id: String,
    val picURL: String,
    val price: Double,
    val priority: Int,
    val promoCode: String,
    val promoContentSectionTitle: String,
    val promoPageTitle: String,
    val promoType: Int,
    val promoURL: String,
    val title: String,
    val type: Int
)
