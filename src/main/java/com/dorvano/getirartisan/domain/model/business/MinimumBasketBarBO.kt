/*
 * Groups nullable level counts and a percentage with default and success variants of message,
 * color and icon, as a Parcelable whose nested message and color types are Parcelable too.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MinimumBasketBarBO(
    val currentLevel: Int?,
    val totalLevels: Int?,
    val percentage: Int?,
    val message: MinBasketMessages?,
    val color: MinBasketColors?,
    val defaultIcon: String?,
    val successIcon: String?
) : Parcelable
