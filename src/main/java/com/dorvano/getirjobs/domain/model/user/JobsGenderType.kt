/*
 * Lets Int gender values be limited to the three constants below, which lint checks through
 * IntDef.
 */
package com.dorvano.getirjobs.domain.model.user

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(
        JobsGenderType.MALE,
        JobsGenderType.FEMALE,
        JobsGenderType.UNKNOWN)
/**
 * Source retention makes this a compile-time check only.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class JobsGenderType {
    companion object {
        const val MALE = 1
        const val FEMALE = 2
        const val UNKNOWN = 3
    }
}
