/*
 * Restricts savings row view types to four int constants, which IntDef lets static analysis check.
 */
package com.dorvano.subscription.domain.model.core

import androidx.annotation.IntDef

/**
 * SOURCE retention drops the annotation from compiled output, so only static checks see it.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(SavingsViewType.SECTION_HEADER, SavingsViewType.TABLE, SavingsViewType.SUMMARY, SavingsViewType.FOOTER)
annotation class SavingsViewType {
    companion object {
        const val SECTION_HEADER = 0
        const val TABLE = 1
        const val SUMMARY = 2
        const val FOOTER = 3
    }
}
