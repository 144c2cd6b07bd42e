/*
 * A source-only IntDef that limits annotated Int values to the birth-date and issue-date
 * constants, so lint flags any other number.
 */
package com.dorvano.getirmoov.domain.model.completeregistration

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(value = [MoovDrivingLicenceDateType.BIRTH_DATE, MoovDrivingLicenceDateType.ISSUE_DATE])
@Retention(AnnotationRetention.SOURCE)
annotation class MoovDrivingLicenceDateType {
    companion object {
        const val BIRTH_DATE = 0
        const val ISSUE_DATE = 1
    }
}
