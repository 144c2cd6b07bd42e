/*
 * Relays events that arrive from the shared view model to the fragment's input view model,
 * clearing history or passing on a chosen history item; nulls and other values are ignored.
 */
package com.dorvano.getirjobs.feature.job.search.input

import com.dorvano.getirjobs.feature.job.search.JobsSearchResultViewModel
import kotlinx.coroutines.flow.FlowCollector

class InputEventCollector(private val fragment: JobsSearchInputFragment) : FlowCollector<JobsSearchResultViewModel?> {
    override suspend fun emit(value: JobsSearchResultViewModel?) {
        when (value) {
            is JobsSearchResultViewModel.ClearHistory -> fragment.inputViewModel.clearHistory()
            is JobsSearchResultViewModel.HistoryItemSelected -> fragment.inputViewModel.selectHistoryItem(value.item)
        }
    }
}
