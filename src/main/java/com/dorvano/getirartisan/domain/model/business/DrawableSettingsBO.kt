/*
 * Parcelable settings for drawing a progress-style drawable, with a default for every field.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Fields are vars so callers can change settings after construction; progress starts at 1F with
 * maxProgress 1.
 */
@Parcelize
data class DrawableSettingsBO(
    var progress: Float = 1F,
    var maxProgress: Int = 1,
    var fillColor: Int? = null,
    var emptyColor: Int? = null,
    var separatorColor: Int? = null,
    var maskColor: Int? = null,
    var icon: Int? = null,
    var size: Float = 0F,
    var space: Float = 0F
) : Parcelable
