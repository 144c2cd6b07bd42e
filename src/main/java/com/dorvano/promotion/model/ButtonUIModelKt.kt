/*
 * Converts a nullable ButtonModel into ButtonUIModel; null input yields null.
 */
@file:JvmName("ButtonUIModelKt")

package com.dorvano.promotion.model

import com.dorvano.commonfeatures.model.promotion.ButtonModel

fun ButtonModel?.toButtonUIModel(): ButtonUIModel? {
    if (this == null) return null
    // The nested action is mapped by toActionUIModel, and a null text becomes an empty string.
    return ButtonUIModel(
        action = this.action.toActionUIModel(),
        text = this.text ?: ""
    )
}
