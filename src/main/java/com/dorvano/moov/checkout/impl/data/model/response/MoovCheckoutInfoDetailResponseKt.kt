/*
 * Converts a nullable info detail into PriceDetailItem.Info, or null when the receiver is null;
 * each call draws a fresh random stableId, so mapping the same response twice gives different ids.
 */
@file:JvmName("MoovCheckoutInfoDetailResponseKt")

package com.dorvano.moov.checkout.impl.data.model.response

import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem
import java.util.UUID

fun MoovCheckoutInfoDetailResponse?.toPriceDetailInfo() = this?.run {
    PriceDetailItem.Info(
        stableId = UUID.randomUUID().toString(),
        description = description.orEmpty(),
        message = message?.toAlertUIModel()
    )
}
