/*
 * Carries vendor id, brand name and image URL, a payment Date, and the charged total as a String,
 * all nullable.
 */
package com.dorvano.water.core.data.model.rate

import com.dorvano.commonlibrary.data.response.ResponseModel
import java.util.Date

data class RateableOrder(
        val vendorId: String?,
        val brandName: String?,
        val brandImageURL: String?,
        val paymentDate: Date?,
        val totalChargedAmountText: String?
) : ResponseModel
