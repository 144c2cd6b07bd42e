@file:JvmName("ToastHelperKt")

package com.dorvano.moov.core.api

import com.dorvano.moov.core.api.base.ToastResponse

/**
 * Missing title, message or icon URL become empty strings; iconId is always 0.
 */
fun ToastResponse.toToastUI(): ToastUI {
    return ToastUI(
        title = this.getTitleValue().orEmpty(),
        message = this.getMessageValue().orEmpty(),
        iconUrl = this.getIconUrlValue().orEmpty(),
        iconId = 0
    )
}
