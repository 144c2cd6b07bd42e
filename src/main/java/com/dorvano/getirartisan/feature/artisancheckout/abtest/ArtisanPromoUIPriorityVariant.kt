/*
 * Single-method contract that supplies an integer promotion order value.
 */
package com.dorvano.getirartisan.feature.artisancheckout.abtest

interface ArtisanPromoUIPriorityVariant {

    fun getPromotionOrder(): Int

}
