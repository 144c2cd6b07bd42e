/*
 * Immutable Parcelable set of a button's deeplink action, icon, colours, text and animation
 * settings.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No parameter has a default, so callers must pass all nine, even when null.
 */
@Parcelize
data class ChevronButton(
    val action: DeeplinkActionBO?,
    val iconUrl: String?,
    val backgroundColor: String?,
    val text: String?,
    val textColor: String?,
    val animationIconUrl: String?,
    val animationRepeatCount: Int?,
    val elevation: Int?,
    val radius: Int?
) : Parcelable
