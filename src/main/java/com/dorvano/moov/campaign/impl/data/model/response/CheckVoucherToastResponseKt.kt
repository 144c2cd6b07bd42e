/*
 * Maps a nullable toast response to its UI model, returning null when the toast is absent and
 * empty strings for its missing fields.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.impl.domain.model.CheckVoucherToastUIModel

internal fun CheckVoucherToastResponse?.toCheckVoucherToastUIModel(): CheckVoucherToastUIModel? =
    this?.let {
        CheckVoucherToastUIModel(
            iconUrl = it.iconUrl ?: "",
            message = it.message ?: "",
            title = it.title ?: ""
        )
    }
