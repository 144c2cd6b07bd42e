/*
 * Holds a courier's name and image URL, neither of which may be null.
 */
package com.dorvano.water.temp.domain.model.orderdetail

data class CourierViewItem(val name: String, val imageUrl: String)
