/*
 * Converts a nullable promotion ActionButton into its UI model, keeping null as null.
 */
@file:JvmName("ActionButtonUIModelKt")

package com.dorvano.promotion.model

import com.dorvano.commonfeatures.model.promotion.ActionButton

fun ActionButton?.toActionButtonUIModel(): ActionButtonUIModel? {
    if (this == null) return null
    // A missing text becomes an empty string, so the label is never null.
    return ActionButtonUIModel(
        action = this.action,
        text = this.text ?: ""
    )
}
