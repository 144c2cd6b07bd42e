/*
 * Declares applicant status Int codes on a source-retained annotation: rejected and withdrawn are
 * negative, waiting is zero and accepted is one.
 */
package com.dorvano.getirjobs.domain.model.billboard.applicant

@Retention(AnnotationRetention.SOURCE)
annotation class JobsApplicantStatus {
    companion object {
        const val REJECTED = -1
        const val WITHDRAWN = -2
        const val WAITING = 0
        const val ACCEPTED = 1
    }
}
