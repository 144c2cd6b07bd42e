/*
 * Groups one basket's brand, vendor, status, items and total price, with every field nullable.
 */
package com.dorvano.water.core.data.model.basket

data class WaterBasketData(
    val isKuzeyden: Boolean?,
    val brandId: String?,
    val brandImageUrl: String?,
    val brandName: String?,
    val cartItemList: List<CartItem>?,
    val cartTotalPrice: CartTotalPrice?,
    val id: String?,
    val status: String?,
    val vendorId: String?
)
