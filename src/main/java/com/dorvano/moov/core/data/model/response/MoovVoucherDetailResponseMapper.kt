/*
 * Maps a nullable voucher detail response to its UI model, or null when the response is null.
 */
@file:JvmName("MoovVoucherDetailResponseKt")

package com.dorvano.moov.core.data.model.response

import com.dorvano.moov.core.domain.model.MoovVoucherDetailUIModel

internal fun MoovVoucherDetailResponse?.toVoucherDetailUIModel(): MoovVoucherDetailUIModel? = this?.let {
    // Title and icon text default to empty strings, while the icon URL and the code stay nullable.
    MoovVoucherDetailUIModel(
        title = this.titleText.orEmpty(),
        iconText = this.iconLabel.orEmpty(),
        iconUrl = this.iconSource,
        voucherCode = this.codeValue
    )
}
