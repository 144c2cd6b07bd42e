/*
 * Relays events from the input view model. A search query goes to the shared view model. A
 * clear-search request calls back into the input view model. Null and other values are ignored.
 */
package com.dorvano.getirjobs.feature.job.search.input

import com.dorvano.getirjobs.feature.job.search.JobsSearchSharedEvent
import kotlinx.coroutines.flow.FlowCollector

class SharedEventCollector(private val fragment: JobsSearchInputFragment) : FlowCollector<JobsSearchSharedEvent?> {
    override suspend fun emit(value: JobsSearchSharedEvent?) {
        when (value) {
            is JobsSearchSharedEvent.SearchQuery -> fragment.sharedViewModel.setSearchQuery(value.query)
            is JobsSearchSharedEvent.ClearSearch -> fragment.inputViewModel.onClearSearch()
        }
    }
}
