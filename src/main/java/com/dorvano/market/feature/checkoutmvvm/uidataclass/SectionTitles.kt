/*
 * Groups five optional section title strings, any of which may be null.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

data class SectionTitles(
    val note: String?,
    val deliveryTimeOptions: String?,
    val paymentMethod: String?,
    val promos: String?,
    val paymentSummary: String?
)
