/*
 * Source-retained annotation naming bottom sheet states as Int constants 1 to 3.
 */
package com.dorvano.getirmoov.domain.model.home

@Retention(AnnotationRetention.SOURCE)
annotation class MoovHomeBottomSheetStatusType {
    companion object {
        const val IDLE = 1
        const val PRE_RENT = 2
        const val ON_RENT = 3
    }
}
