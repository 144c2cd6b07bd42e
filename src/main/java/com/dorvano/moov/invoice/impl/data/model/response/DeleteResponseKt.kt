/*
 * Maps a delete reply to its toast UI model.
 */
@file:JvmName("DeleteResponseKt")

package com.dorvano.moov.invoice.impl.data.model.response

import com.dorvano.moov.invoice.impl.domain.model.ToastUiModel
import com.dorvano.moov.invoice.impl.presentation.NoDelete

internal fun DeleteResponse?.toToastUiModel(): ToastUiModel {
    // A null reply, data or toastMessage throws NoDelete; missing message or iconUrl become empty
    // strings.
    return this?.data?.toastMessage?.let { toastResponse ->
        ToastUiModel(
            message = toastResponse.message.orEmpty(),
            iconUrl = toastResponse.iconUrl.orEmpty()
        )
    } ?: throw NoDelete()
}
