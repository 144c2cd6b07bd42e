/*
 * Parcelable value with a mix-and-match widget's image list and count text.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so callers must supply all three.
 */
@Parcelize
data class MixAndMatchWidgetBO(
    val promoMechanicFeature: Int,
    val previewProductImages: ArrayList<String>,
    val previewCountText: String
) : Parcelable
