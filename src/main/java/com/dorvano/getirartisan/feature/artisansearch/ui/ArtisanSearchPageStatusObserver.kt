/*
 * Maps each search page status onto the fragment's UI: it switches the search view's loading
 * indicator, hides the filter and sorting bar, and replaces or extends the adapter's list. It also
 * passes the pagination flag and failures back to the view model. View changes go through the
 * nullable binding, so they are skipped when the view is gone, while adapter and view model calls
 * still run. Idle changes nothing.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import android.view.View
import com.dorvano.getirartisan.feature.artisansearch.ui.event.ArtisanSearchPageStatus
import com.dorvano.local.common.base.ArtisanBaseAdapterData

class ArtisanSearchPageStatusObserver(private val fragment: ArtisanSearchFragment) {
    suspend operator fun invoke(searchPageStatus: ArtisanSearchPageStatus) {
        when (searchPageStatus) {
            is ArtisanSearchPageStatus.Initial -> {
                fragment.mViewBinding?.let { binding ->
                    binding.gaSearchView.setSearching(false)
                    binding.topFilterAndSortingView.visibility = View.GONE
                }
                fragment.pageAdapter.submitList(searchPageStatus.data)
            }

            is ArtisanSearchPageStatus.Searching -> {
                fragment.mViewBinding?.gaSearchView?.setSearching(true)
            }

            is ArtisanSearchPageStatus.Success -> {
                // The pagination flag is stored before the new page is shown.
                fragment.searchViewModel.setNeedPagination(searchPageStatus.needPagination)
                fragment.mViewBinding?.gaSearchView?.setSearching(false)
                fragment.pageAdapter.submitList(searchPageStatus.data)
            }

            is ArtisanSearchPageStatus.Empty -> {
                fragment.mViewBinding?.let { binding ->
                    binding.gaSearchView.setSearching(false)
                    binding.topFilterAndSortingView.visibility = View.GONE
                }
                fragment.pageAdapter.submitList(searchPageStatus.data)
            }

            is ArtisanSearchPageStatus.Failed -> {
                fragment.mViewBinding?.gaSearchView?.setSearching(false)
                fragment.onHandlePrompt(searchPageStatus.error)
                fragment.searchViewModel.onSearchFailed()
            }

            is ArtisanSearchPageStatus.Update -> {
                fragment.mViewBinding?.gaSearchView?.setSearching(false)
                // Builds a fresh list of the current items followed by the new ones, so 10 shown
                // plus 5 loaded gives 15. Null data resubmits the existing items unchanged.
                val listOfData: MutableList<ArtisanBaseAdapterData> = mutableListOf()
                listOfData.addAll(fragment.pageAdapter.currentList)
                searchPageStatus.data?.onEach(listOfData::add)
                // The scroll waits for this callback so that it sees the updated list size.
                fragment.pageAdapter.submitList(listOfData) {
                    scrollToEnd(fragment)
                }
            }

            is ArtisanSearchPageStatus.Idle -> Unit
        }
    }

    private fun scrollToEnd(fragment: ArtisanSearchFragment) {
        fragment.mViewBinding?.searchPageRecycler?.scrollToPosition(fragment.pageAdapter.currentList.size)
    }
}
