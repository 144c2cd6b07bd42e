/*
 * Declares the allowed integer codes for a job application's status as an IntDef annotation, so
 * lint can flag an Int argument or field marked with it that is not one of these constants.
 */
package com.dorvano.getirjobs.domain.model.job.post

import androidx.annotation.IntDef
import androidx.annotation.Keep
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Keep
@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    JobsApplicationStatus.UNDONE_APPLICATION,
    JobsApplicationStatus.BLOCKED_ACCOUNT,
    JobsApplicationStatus.REJECTED,
    JobsApplicationStatus.PENDING,
    JobsApplicationStatus.ACCEPTED,
    JobsApplicationStatus.POST_CANCELLED,
    JobsApplicationStatus.OWNER_BANNED,
    JobsApplicationStatus.APPLICATION_BANNED
)
annotation class JobsApplicationStatus {
    companion object {
        /**
         * The set has gaps: 2 and 3 are not listed, so lint rejects them where this annotation is
         * applied.
         */
        const val UNDONE_APPLICATION = -2
        const val BLOCKED_ACCOUNT = -3
        const val REJECTED = -1
        const val PENDING = 0
        const val ACCEPTED = 1
        const val POST_CANCELLED = 4
        const val OWNER_BANNED = 5
        const val APPLICATION_BANNED = 6
    }
}
