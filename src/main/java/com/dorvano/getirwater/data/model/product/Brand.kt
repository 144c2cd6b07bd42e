/*
 * Holds one brand's logo, name, timing texts, identifier and open status as plain values.
 */
package com.dorvano.getirwater.data.model.product

data class Brand(
    val brandLogoUrl: String,
    val brandName: String,
    val openClosedTimeText: String,
    val deliveryTimeText: String,
    val id: String,
    val status: String,
    val isOpen: Boolean,
    val statusText: String?,
)
