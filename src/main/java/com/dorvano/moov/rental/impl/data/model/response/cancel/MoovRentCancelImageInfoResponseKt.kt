/*
 * Maps the image-info response to its UI model and fixes the JVM class name for this top-level
 * function.
 */
@file:JvmName("MoovRentCancelImageInfoResponseKt")

package com.dorvano.moov.rental.impl.data.model.response.cancel

import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelImageInfoUiModel

/**
 * A null receiver gives null; otherwise each null field becomes "", so label null and key "k" map
 * to label "" and key "k".
 */
internal fun MoovRentCancelImageInfoResponse?.toUiModel(): MoovRentCancelImageInfoUiModel? {
    return if (this == null) null else MoovRentCancelImageInfoUiModel(
        key ?: "",
        label ?: "",
        text ?: "",
        icon ?: ""
    )
}
