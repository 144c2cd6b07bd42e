/*
 * Converts a nullable events response to its UI model; null input yields null, and a null
 * extraFeeDropZone becomes false.
 */
@file:JvmName("MoovCheckCanRentFinishedResponseKt")

package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.getirmoov.domain.model.rental.MoovEventsUiModel

fun MoovEventsResponse?.toUiModel(): MoovEventsUiModel? {
    return if (this != null)
        MoovEventsUiModel(
            this.extraFeeDropZone == true,
        )
    else
        null
}
