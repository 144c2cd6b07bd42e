/*
 * Describes a whole basket: brand details, cart items, total price, id, status and vendor id, all
 * nullable.
 */
package com.dorvano.getirwater.data.model.basket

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
