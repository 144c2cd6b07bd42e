/*
 * Restricts annotated Int values to three lens constants; lint checks this only at build time,
 * because source retention drops it after compilation.
 */
package com.dorvano.getirmoov.domain.model.completeregistration

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(
    MoovCameraLensFacingType.LENS_FACING_FRONT,
    MoovCameraLensFacingType.LENS_FACING_BACK,
    MoovCameraLensFacingType.LENS_UNAVAILABLE
)
@Retention(AnnotationRetention.SOURCE)
annotation class MoovCameraLensFacingType {
    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
        /**
         * Negative, so it never clashes with either facing value.
         */
        const val LENS_UNAVAILABLE = -1
    }
}
