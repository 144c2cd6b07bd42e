/*
 * Holds two nullable style strings, so callers must handle either being absent.
 */
package com.dorvano.market.feature.promoverse.model

data class PromoStyle(
    val primaryColor: String?,
    val componentType: String?
)
