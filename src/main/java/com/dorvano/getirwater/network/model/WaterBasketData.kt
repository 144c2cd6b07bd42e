/*
 * Basket snapshot with brand, items, total, id, status and vendor, where every field is nullable.
 */
package com.dorvano.getirwater.network.model

data class WaterBasketData(
    val brandId: String?,
    val brandImageUrl: String?,
    val brandName: String?,
    val cartItemList: List<CartItem>?,
    val cartTotalPrice: CartTotalPrice?,
    val id: String?,
    val status: String?,
    val vendorId: String?
)
