/*
 * Product data for a basket event, where every field is nullable except source, which has no
 * default.
 */
package com.dorvano.water.temp.analytics.model

data class WaterProductBasketEventModel(
    val id: String?,
    val name: String?,
    val price: Double?,
    val categoryId: String?,
    val brandName: String?,
    val vendorId: String?,
    val carboyDepositStatus: Int?,
    val source: String
)
