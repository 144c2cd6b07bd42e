/*
 * Parcelable lottery result whose type, QR image URL, discount code and message are all optional,
 * defaulting to null.
 */
package com.dorvano.core.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetirLotteryModel(
    val type: LotteryType? = null,
    val qrImageUrl: String? = null,
    val discountCode: String? = null,
    val message: String? = null
) : Parcelable
