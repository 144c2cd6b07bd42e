/*
 * Carries optional overlay data: clientGSM and a list of inactive product strings, both null by
 * default.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OverlayData(
    val clientGSM: String? = null,

    val inactiveProducts: List<String>? = null
) : Parcelable
