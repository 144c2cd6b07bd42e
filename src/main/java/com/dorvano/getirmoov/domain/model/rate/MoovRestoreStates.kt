/*
 * Restricts annotated strings to three rental restore states, so that lint can flag any other
 * value.
 */
package com.dorvano.getirmoov.domain.model.rate

import androidx.annotation.StringDef

/**
 * SOURCE retention keeps this annotation out of compiled classes.
 */
@StringDef(MoovRestoreStates.PRE_RENT, MoovRestoreStates.ON_RENT, MoovRestoreStates.IDLE)
@Retention(AnnotationRetention.SOURCE)
annotation class MoovRestoreStates {

    companion object {
        const val PRE_RENT = "pre_rent"
        const val ON_RENT = "in_rent"
        const val IDLE = "idle"
    }
}
