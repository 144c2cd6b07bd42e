/*
 * Mirrors the input view model's search state into the shared loading flag, with Loading setting
 * it true and Loaded false. Null or other states leave it unchanged.
 */
package com.dorvano.getirjobs.feature.job.search.input

import com.dorvano.getirjobs.feature.job.search.JobsSearchState
import kotlinx.coroutines.flow.FlowCollector

class SearchStateCollector(private val fragment: JobsSearchInputFragment) : FlowCollector<JobsSearchState?> {
    override suspend fun emit(value: JobsSearchState?) {
        when (value) {
            is JobsSearchState.Loading -> fragment.sharedViewModel.setLoading(true)
            is JobsSearchState.Loaded -> fragment.sharedViewModel.setLoading(false)
        }
    }
}
