/*
 * One ordered product's display fields; every field is mutable, nullable text.
 */
package com.dorvano.water.temp.domain.model.orderdetail

data class OrderListItem(
    var id: String?,
    var imageUrl: String?,
    var oldPriceText: String?,
    var productName: String?,
    var priceText: String?,
    var orderCount: String?
)
