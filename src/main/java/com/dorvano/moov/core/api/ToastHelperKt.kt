/*
 * Converts a ToastResponse into ToastUI, replacing any null title, message or icon URL with empty
 * strings and always setting iconId to zero.
 */
@file:JvmName("ToastHelperKt")

package com.dorvano.moov.core.api

import com.dorvano.moov.core.api.base.ToastResponse

fun ToastResponse.toToastUI(): ToastUI {
    return ToastUI(
        title = this.title.orEmpty(),
        message = this.message.orEmpty(),
        iconUrl = this.iconUrl.orEmpty(),
        iconId = 0
    )
}
