/*
 * Turns each search state emitted by the view model into view changes on the address selection
 * activity.
 */
package com.dorvano.getirjobs.feature.address

import kotlinx.coroutines.flow.FlowCollector

internal class SearchStateCollector(
    private val activity: JobsAddressSelectionActivity
) : FlowCollector<SearchAction> {

    override suspend fun emit(value: SearchAction) {
        when (value) {
            is SearchAction.Clear,
            is SearchAction.Query -> activity.updateLoadingViews(true)
            is SearchAction.Done -> {
                activity.updateLoadingViews(false)
                activity.viewModel.dispatch(SearchAction.Stopped)
            }
            is SearchAction.Restore -> {
                val searchEditText = activity.b.locationInputLayout.locationEditText
                val currentAddress = activity.viewModel.currentAddress()
                // setText runs before requestFocus, so on an unfocused field the watcher starts no
                // search. requestFocus then fires the focus listener, which dispatches Focused.
                searchEditText.setText(currentAddress?.title)
                searchEditText.requestFocus()
            }
            else -> Unit
        }
    }
}
