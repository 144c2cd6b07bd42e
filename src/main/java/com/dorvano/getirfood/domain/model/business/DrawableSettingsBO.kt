/*
 * Mutable Parcelable drawing settings: progress 1.0 of maxProgress 1 by default, with colors and
 * icon null and size and space zero.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrawableSettingsBO(
    var progress: Float = 1.0f,
    var maxProgress: Int = 1,
    var fillColor: Int? = null,
    var emptyColor: Int? = null,
    var separatorColor: Int? = null,
    var maskColor: Int? = null,
    var icon: Int? = null,
    var size: Float = 0.0f,
    var space: Float = 0.0f
) : Parcelable
