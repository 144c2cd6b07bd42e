/*
 * Parcelable voucher display data; the icon URL and voucher code may be null.
 */
package com.dorvano.moov.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoovVoucherDetailUIModel (
    val title: String,
    val iconText: String,
    val iconUrl: String?,
    val voucherCode: String?
) : Parcelable
