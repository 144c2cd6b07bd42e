/*
 * Holds seven Int codes, 0 to 6, in the companion of an annotation with SOURCE retention. The
 * annotation is discarded at compile time, but the constants remain usable.
 */
package com.dorvano.getirjobs.common

@Retention(AnnotationRetention.SOURCE)
annotation class JobsErrorActionType {

    companion object {
        const val NO_ACTION = 0
        const val GO_BACK_TO_PREVIOUS_PAGE = 1
        const val GO_TO_PERMISSION_SETTINGS = 2
        const val LOGOUT = 3
        const val BACK_TO_LANDING = 4
        const val POST_DETAIL = 5
        const val GO_TO_LOGIN = 6
    }

}
