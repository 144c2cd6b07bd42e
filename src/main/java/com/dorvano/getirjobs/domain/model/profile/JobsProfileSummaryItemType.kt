/*
 * Declares a source-only int annotation whose allowed values are ITEM (0) and FOOTER (1).
 */
package com.dorvano.getirjobs.domain.model.profile

import androidx.annotation.IntDef

/**
 * Source retention keeps the annotation for lint checks only, with nothing left at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    value = [
        JobsProfileSummaryItemType.ITEM, JobsProfileSummaryItemType.FOOTER
    ]
)
annotation class JobsProfileSummaryItemType {
    companion object {
        const val ITEM = 0
        const val FOOTER = 1
    }
}
