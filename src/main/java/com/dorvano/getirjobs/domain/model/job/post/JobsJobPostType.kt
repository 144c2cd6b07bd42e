/*
 * Names the two allowed job post type strings, JOB and SERVICE. With SOURCE retention the
 * annotation does not reach compiled classes.
 */
package com.dorvano.getirjobs.domain.model.job.post

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class JobsJobPostType {
    companion object {
        const val JOB = "JOB"
        const val SERVICE = "SERVICE"
    }
}
