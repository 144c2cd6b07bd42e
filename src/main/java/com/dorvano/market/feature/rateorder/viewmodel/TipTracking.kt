/*
 * Tracks tip flags and buttons; @Parcelize generates its Parcelable implementation.
 */
package com.dorvano.market.feature.rateorder.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TipTracking(
    var tipShown: Boolean = false,
    var tipShownWithTags: Boolean = false,
    var tipButtons: List<String> = emptyList(),
    val tappedTipButtons: MutableList<String> = ArrayList()
) : Parcelable
