/*
 * Moshi model of a tooltip's title, description, icon and cancel-icon flag, and also parcelable so
 * it can travel in a Bundle.
 */
package com.dorvano.finance.gfcards.data.api.model.updateCardLimit

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the constructor properties.
 */
@Parcelize
@StabilityInferred(parameters = 1)
data class TooltipAttributes(
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "toolTipIcon") val toolTipIcon: String?,
    @Json(name = "isCancelIconVisible") val isCancelIconVisible: Boolean?
) : Parcelable
