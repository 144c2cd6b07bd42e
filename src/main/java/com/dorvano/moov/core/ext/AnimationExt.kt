/*
 * Adapts an Android view interpolator to a Compose Easing by passing each fraction to
 * getInterpolation.
 */
package com.dorvano.moov.core.ext

import android.view.animation.DecelerateInterpolator
import androidx.compose.animation.core.Easing

fun DecelerateInterpolator.asEasing(): Easing {
    return Easing {
        getInterpolation(it)
    }
}
