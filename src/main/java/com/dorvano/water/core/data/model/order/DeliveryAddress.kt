/*
 * Holds an order's nullable delivery address fields; equality is by identity.
 */
package com.dorvano.water.core.data.model.order

class DeliveryAddress(
    val address: String?,
    val aptNo: String?,
    val doorNo: String?,
    val emojiURL: String?,
    val name: String?
)
