/*
 * Pairs an identifier with a promotion type string as a plain value.
 */
package com.dorvano.food.feature.promotion.vivewmodel

data class AnnouncementOrCampaign(
    val id: String,
    val promoType: String
)
