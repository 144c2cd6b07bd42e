/*
 * Bundles card info with its menu entries in one Parcelable value.
 */
package com.dorvano.finance.gfcommon.threedotcards.models

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so construction needs no arguments.
 */
@Stable
@Parcelize
data class ThreeDotCardsModel(
    val cardInfo: CardInfoModel? = null,
    val menuResponses: List<ThreeDotMenuModel>? = null
) : Parcelable
