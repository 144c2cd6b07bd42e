/*
 * Pairs nullable fee and amount texts with a text color and a dimension resource id for the text
 * size.
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail

import androidx.annotation.DimenRes

data class PaymentAmountsItem(
        val feeDescription: String?,
        val totalAmountText: String?,
        val textColor: Int,
        @DimenRes val textSize: Int
)
