/*
 * Data class holding an order's address section as four nullable strings.
 */
package com.dorvano.getirwater.domain.model.orderdetail

data class AddressViewItem(
    val addressIconUrl: String?,
    val date: String?,
    val addressName: String?,
    val address: String?
)
