/*
 * One settings row (title, description, Boolean value, tooltip and copy icon), with Moshi @Json
 * keys matching the property names.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

import android.os.Parcelable
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.TooltipAttributes
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardApplicationSettingsItem(
    @Json(name = "title")
    val title: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "value")
    val value: Boolean?,

    @Json(name = "toolTipAttributes")
    val toolTipAttributes: TooltipAttributes?,

    @Json(name = "copyIcon")
    val copyIcon: String?
) : Parcelable
