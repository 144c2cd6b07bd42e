/*
 * Delivery address fields for an order, each of them a nullable string.
 */
package com.dorvano.getirwater.network.model.previousorders

class DeliveryAddress(
        val address: String?,
        val aptNo: String?,
        val doorNo: String?,
        val emojiURL: String?,
        val name: String?
)
