/*
 * Data class for one promo: its text, image and page URLs, code, price, and integer priority and
 * type fields, all declared non-null and compared by value.
 */
package com.dorvano.water.core.data.model.previousorder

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
