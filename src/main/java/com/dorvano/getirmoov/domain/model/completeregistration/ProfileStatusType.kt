/*
 * Defines three Int status constants plus an IntDef annotation so lint flags other Int values;
 * with SOURCE retention nothing remains at runtime, where plain Ints are passed.
 */
package com.dorvano.getirmoov.domain.model.completeregistration

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(
    ProfileStatusType.PERSONAL_INFO,
    ProfileStatusType.DRIVER_LICENCE,
    ProfileStatusType.VIDEO_VERIFICATION
)
@Retention(AnnotationRetention.SOURCE)
annotation class ProfileStatusType {
    companion object {
        const val DRIVER_LICENCE = 0
        const val PERSONAL_INFO = 1
        const val VIDEO_VERIFICATION = 2
    }
}
