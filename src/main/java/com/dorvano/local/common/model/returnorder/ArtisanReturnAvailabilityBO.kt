/*
 * Bundles return availability and visibility flags, texts, past returns and products into one
 * parcelable response model.
 */
package com.dorvano.local.common.model.returnorder

import android.os.Parcelable
import com.dorvano.commonlibrary.data.response.ResponseModel
import kotlinx.parcelize.Parcelize

/**
 * Only products is non-nullable; every other field may be null and must be checked before use.
 */
@Parcelize
data class ArtisanReturnAvailabilityBO(
        val availability: Boolean?,
        val visibility: Boolean?,
        val availabilityDescription: String?,
        val returns: List<ArtisanReturnBO>?,
        val products: List<ArtisanReturnProductBO>,
        val returnConditionText: String?
) : ResponseModel, Parcelable
