/*
 * Bundles two card rectangles, a progress fraction that defaults to 1 and the status bar height
 * into one Parcelable value.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnimationProperties(
    val drawRect: CardRect,
    val itemRect: CardRect,
    val progress: Float = 1f,
    val statusBarHeight: Float
) : Parcelable
