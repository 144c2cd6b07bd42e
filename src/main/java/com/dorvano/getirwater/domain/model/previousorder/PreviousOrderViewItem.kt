/*
 * Holds the values of one previous order, every one nullable except isRateable.
 */
package com.dorvano.getirwater.domain.model.previousorder

/**
 * isRateable is the only var, and equals and hashCode include it, so changing it changes how this
 * item compares.
 */
data class PreviousOrderViewItem(
    val brandName: String?,
    var isRateable: Boolean,
    val addressEmojiUrl: String?,
    val basketIconUrl: String?,
    val totalChargedAmountText: String?,
    val formattedPaymentDate: String?,
    val id: String?,
    val orderStatus: Int?
)
