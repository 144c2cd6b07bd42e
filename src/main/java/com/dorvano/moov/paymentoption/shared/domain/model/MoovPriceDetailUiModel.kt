/*
 * Parcelable row of a price breakdown: text, price, highlight and bold flags, an optional alert
 * popup, icon, information and style.
 */
package com.dorvano.moov.paymentoption.shared.domain.model

import android.os.Parcelable
import com.dorvano.moov.core.domain.model.HighlightStyle
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so every field type must be parcelable.
 */
@Parcelize
data class MoovPriceDetailUiModel(
    val description: String,
    val price: String,
    val isHighlight: Boolean,
    val isBold: Boolean,
    val messagePopup: MoovAlertUIModel?,
    val type: String,
    val iconUrl: String,
    val information: String,
    val style: HighlightStyle,
) : Parcelable
