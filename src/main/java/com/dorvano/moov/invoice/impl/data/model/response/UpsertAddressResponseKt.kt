/*
 * Maps an upsert-address response to its UI model, throwing NoUpsertAddress when the response or
 * its data block is null; the result block is not read here.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.dorvano.moov.invoice.impl.domain.model.ToastUiModel
import com.dorvano.moov.invoice.impl.domain.model.UpsertAddressUiModel
import com.dorvano.moov.invoice.impl.presentation.NoUpsertAddress

/**
 * A null toast stays null; a missing message or icon URL becomes an empty string.
 */
fun ToastResponse?.toToastUiModel(): ToastUiModel? =
    this?.let {
        ToastUiModel(
            message = it.message ?: "",
            iconUrl = it.iconUrl ?: ""
        )
    }

fun UpsertAddressResponse?.toUpsertAddressUiModel(): UpsertAddressUiModel {
    val addressData = this?.getAddressData() ?: throw NoUpsertAddress()
    return UpsertAddressUiModel(
        address = addressData.address.toAddressUiModel(),
        toastMessage = addressData.toastMessage.toToastUiModel()
    )
}
