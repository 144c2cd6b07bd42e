/*
 * Holds a required order id plus an optional title and description.
 */
package com.dorvano.food.domain.model

data class CheckoutSuccessPrompt(
    private val title: String?,
    private val description: String?,
    private val orderId: String,
) {
    val descriptionValue get() = description

    val orderIdValue get() = orderId

    val titleValue get() = title
}
