/*
 * Groups four Int post status codes, one through four, as companion constants of an annotation.
 */
package com.dorvano.getirjobs.domain.model.billboard

annotation class JobsPostStatus() {
    companion object {
        const val PUBLISHED = 1
        const val UN_PUBLISHED = 2
        const val PENDING = 3
        const val REJECTED = 4
    }
}
