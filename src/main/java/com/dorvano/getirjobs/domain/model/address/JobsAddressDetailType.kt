/*
 * Source-retained IntDef that lets lint restrict annotated ints, such as JobsAddressDetail.type,
 * to the constants 0, 1 or 2.
 */
package com.dorvano.getirjobs.domain.model.address

import androidx.annotation.IntDef

@IntDef(JobsAddressDetailType.USER, JobsAddressDetailType.POPULAR, JobsAddressDetailType.API_PLACE)
@Retention(AnnotationRetention.SOURCE)
annotation class JobsAddressDetailType {
    companion object {
        const val USER = 0
        const val POPULAR = 1
        const val API_PLACE = 2
    }
}
