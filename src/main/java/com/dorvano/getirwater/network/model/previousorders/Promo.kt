/*
 * Describes a promotion with its code, texts, picture and links, with every field non-null; type
 * and promoType are separate Int fields.
 */
package com.dorvano.getirwater.network.model.previousorders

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
