/*
 * Declares the integer codes for a post's approval state as an IntDef, so lint checks Int values
 * marked with this annotation against the four constants kept in its companion.
 */
package com.dorvano.getirjobs.domain.model.job.post

import androidx.annotation.IntDef
import androidx.annotation.Keep
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Keep
@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    JobsApproveStatus.PENDING,
    JobsApproveStatus.REJECTED,
    JobsApproveStatus.APPROVED,
    JobsApproveStatus.PENDING_LOGIN
)
annotation class JobsApproveStatus {
    companion object {
        const val PENDING = 0
        const val REJECTED = -1
        const val APPROVED = 1
        const val PENDING_LOGIN = -2
    }
}
