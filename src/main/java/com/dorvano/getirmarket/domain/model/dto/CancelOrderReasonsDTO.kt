/*
 * Groups a list of CancelOrderReason with an optional title, button titles and text-field
 * placeholder; only cancelReasons is non-null.
 */
package com.dorvano.getirmarket.domain.model.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelOrderReasonsDTO(
    val title: String?,
    val cancelReasons: List<CancelOrderReason>,
    val positiveButtonTitle: String?,
    val negativeButtonTitle: String?,
    val cancelTextFieldPlaceholder: String?
) : Parcelable
