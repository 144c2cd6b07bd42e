/*
 * Pairs a promotion id with its position, both nullable, as a Parcelable.
 */
package com.dorvano.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PromotionModel(
        val promoId: String?,
        val position: Int?
) : Parcelable
