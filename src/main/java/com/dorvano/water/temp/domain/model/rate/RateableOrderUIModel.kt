/*
 * Holds an order's vendor id, payment date, brand name and image URL, total charge and basket
 * icon, all as non-null strings.
 */
package com.dorvano.water.temp.domain.model.rate

import com.dorvano.commonlibrary.domain.model.UIModel

data class RateableOrderUIModel(
    val vendorId: String,
    val paymentDate: String,
    val brandName: String,
    val brandImageUrl: String,
    val totalChargeAmount: String,
    val basketIconUrl: String
): UIModel
