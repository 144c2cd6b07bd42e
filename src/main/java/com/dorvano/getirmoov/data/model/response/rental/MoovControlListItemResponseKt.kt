/*
 * Converts control-list item responses into UI models, with the JVM class name fixed for Java
 * callers.
 */
@file:JvmName("MoovControlListItemResponseKt")

package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.getirmoov.domain.model.rental.MoovControlListItemUiModel
import com.dorvano.moov.core.data.model.response.toAlertUIModel

/**
 * A null receiver yields null; otherwise popup goes through toAlertUIModel and a null text becomes
 * an empty string.
 */
fun MoovControlListItemResponse?.toUiModel(): MoovControlListItemUiModel? = this?.let {
    MoovControlListItemUiModel(
        imageUrl = it.imageUrl,
        popup = it.popup.toAlertUIModel(),
        text = it.text.orEmpty()
    )
}
