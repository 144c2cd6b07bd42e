/*
 * Holds the parts of a delivery address, each nullable, plus a name and an emoji URL.
 */
package com.dorvano.getirwater.data.model.order

class DeliveryAddress(
    val address: String?,
    val aptNo: String?,
    val doorNo: String?,
    val emojiURL: String?,
    val name: String?
)
