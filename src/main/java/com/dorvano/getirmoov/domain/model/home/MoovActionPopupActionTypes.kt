/*
 * Defines integer codes for popup actions under an annotation kept only in source, absent at
 * runtime.
 */
package com.dorvano.getirmoov.domain.model.home

@Retention(AnnotationRetention.SOURCE)
annotation class MoovActionPopupActionTypes {
    companion object {
        const val NO_ACTION = 0
        const val OPEN_DOORS = 1
        const val REPORT_DAMAGES = 2
        const val CLOSE_DOORS = 3
        const val CANCEL = 4
        const val START_RENT = 5
        const val SEND_CLEANING_INFO = 6
    }
}
