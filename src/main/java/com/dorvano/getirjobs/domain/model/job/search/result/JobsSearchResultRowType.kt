/*
 * Defines the integer row types ITEM_VIEW and EMPTY_VIEW inside a source-retained annotation.
 */
package com.dorvano.getirjobs.domain.model.job.search.result

@Retention(AnnotationRetention.SOURCE)
annotation class JobsSearchResultRowType {
    companion object {
        const val ITEM_VIEW = 1
        const val EMPTY_VIEW = 2
    }
}
