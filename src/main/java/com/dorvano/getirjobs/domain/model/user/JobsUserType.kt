/*
 * Lets Int user-type values be limited to EMPLOYER or EMPLOYEE; lint flags other values at compile
 * time.
 */
package com.dorvano.getirjobs.domain.model.user

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(
        JobsUserType.EMPLOYER,
        JobsUserType.EMPLOYEE)
@Retention(AnnotationRetention.SOURCE)
annotation class JobsUserType {
    companion object {
        const val EMPLOYER = 1
        const val EMPLOYEE = 2
    }
}
