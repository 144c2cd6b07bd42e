/*
 * Converts an info panel response into its UI model. The JvmName sets the class name that Java
 * callers use.
 */
@file:JvmName("MoovInfoPanelResponseKt")

package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.moov.clean.shared.domain.model.MoovInfoPanelUiModel

fun MoovInfoPanelResponse?.toUiModel(): MoovInfoPanelUiModel? {
    // A null response gives null. Missing text and colours become empty strings, and iconUrl stays
    // nullable.
    return this?.let {
        MoovInfoPanelUiModel(
            message = it.message.orEmpty(),
            iconUrl = it.iconUrl,
            backgroundColor = it.backgroundColor.orEmpty(),
            textColor = it.textColor.orEmpty()
        )
    }
}
