/*
 * Stores each savings figure twice, as display text and as a raw number, with the earnings
 * breakdown nested in a Savings instance.
 */
package com.dorvano.market.feature.promoverse.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class SavingData(
    val title: String? = null,
    val amountText: String? = null,
    val amount: Double? = null,
    val averageSavedAmountText: String? = null,
    val averageSavedAmount: Double? = null,
    val description: String? = "",
    val picURL: String? = "",
    val segments: List<Int> = listOf(),
    val earnings: Savings? = Savings()
) : BaseResponseModel()
