/*
 * Shows the user's previous taxi trips as a paged RecyclerView list, fetching pages through the
 * list view model and rendering the events it emits. A scroll listener asks for the next page
 * after a one-second delay, while the isLoading and isLastPage flags block duplicate or further
 * requests. A page shorter than PAGE_SIZE ends paging and removes the adapter footer. The boolean
 * argument given to newInstance decides which source page is tracked and whether a tapped trip
 * opens TaxiPreviousTripHistoryActivity or navigates inside the current navigation graph. onResume
 * reloads from page one when the home shared view model's isActive flag is set.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.databinding.FragmentPreviousTripHistoryListBinding
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.TaxiPreviousTripHistorySourcePage
import com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeSharedViewModel
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.TaxiPreviousTripHistoryActivity
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.TaxiPreviousTripHistorySharedViewModel
import com.dorvano.getirtaxi.ui.adapter.taxiprevioustriphistory.PagerTaxiPreviousTripHistoryAdapter
import com.dorvano.getirtaxi.util.paging.PaginationScrollListener
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaxiPreviousTripListFragment : Hilt_TaxiPreviousTripListFragment() {

    companion object {
        /**
         * Compared only against the size of each returned page; for example, a page of 9 items is
         * below 15 and is treated as the last page. The value is not passed to the view model
         * here.
         */
        private const val PAGE_SIZE = 15
        private const val CREATED_FROM_HOME_BOTTOM_NAV_KEY = "createdFromHomeBottomNav"
        private const val KEY_TRIP_ID = "tripId"

        /**
         * The flag is stored in the arguments bundle, where initArguments reads it back once the
         * view exists.
         */
        fun newInstance(createdFromHomeBottomNav: Boolean) =
            TaxiPreviousTripListFragment().apply {
                arguments = bundleOf(CREATED_FROM_HOME_BOTTOM_NAV_KEY to createdFromHomeBottomNav)
            }
    }

    private val sharedViewModel: TaxiPreviousTripHistorySharedViewModel by activityViewModels()
    private val homeSharedViewModel: TaxiHomeSharedViewModel by activityViewModels()
    private val viewModel: TaxiPreviousTripListViewModel by viewModels()

    private lateinit var adapter: PagerTaxiPreviousTripHistoryAdapter

    private var _binding: FragmentPreviousTripHistoryListBinding? = null
    /**
     * Valid only between createContentView and onDestroyView; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding
        get() = _binding!!

    /**
     * Set true when the scroll listener requests a page and cleared when a later page arrives; it
     * stays true after the last page so the listener remains blocked.
     */
    private var isLoading = false
    private var isLastPage = false
    /**
     * The scroll listener increments it before its delayed request, so it holds the number of the
     * most recently requested page.
     */
    private var currentPage = 1

    private val firstPage = 1

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentPreviousTripHistoryListBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initArguments()
        setupRecyclerView()
        initObservers()
    }

    override fun onResume() {
        // The flag is consumed: it is cleared before reloading so later resumes do not fetch page
        // one again until something sets it again.
        if (homeSharedViewModel.isActive) {
            homeSharedViewModel.isActive = false
            currentPage = firstPage
            loadFirstPage()
        }
        super.onResume()
    }

    private fun setupRecyclerView() {
        binding.tripHistoryList.layoutManager = LinearLayoutManager(requireContext())
        binding.tripHistoryList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        adapter = PagerTaxiPreviousTripHistoryAdapter()
        binding.tripHistoryList.adapter = adapter
        setupScrollPaging()
    }

    fun loadFirstPage() {
        viewModel.loadTripHistories(firstPage)
    }

    private fun initArguments() {
        // A missing arguments bundle or a missing key both give false, so only an explicit true
        // selects the home behaviour.
        viewModel.hasPendingUpdate = arguments
            ?.getBoolean(CREATED_FROM_HOME_BOTTOM_NAV_KEY, false).orFalse()
        val page = if (viewModel.hasPendingUpdate) {
            TaxiPreviousTripHistorySourcePage.HOME
        } else {
            TaxiPreviousTripHistorySourcePage.PROFILE
        }
        sharedViewModel.trackPreviousTripsScreen(page)
    }

    private fun initObservers() =
        with(viewLifecycleOwner) {
            // Because of with(viewLifecycleOwner), each collector runs in the view's lifecycle
            // scope and is cancelled when the view is destroyed, which keeps binding access valid.
            lifecycleScope.launch {
                viewModel.events.collect { event ->
                    when (event) {
                        // Idle and Loading only toggle the shared view model's loading state; the
                        // list itself is not changed.
                        TaxiPreviousTripListEvent.Idle -> sharedViewModel.setLoading(false)
                        TaxiPreviousTripListEvent.Loading -> sharedViewModel.setLoading(true)
                        is TaxiPreviousTripListEvent.Failure -> {
                            onHandlePrompt(event.promptModel)
                        }
                        is TaxiPreviousTripListEvent.TaxiPreviousTripList -> {
                            val result = event.result
                            // An empty result shows the empty view and leaves the adapter, footer
                            // and paging flags untouched.
                            if (event.showEmptyView) {
                                binding.emptyView.setVisible()
                            } else {
                                binding.emptyView.setGone()
                                // A first-page result leaves isLoading as it is; only later pages
                                // clear it so scrolling can request the next page.
                                if (currentPage != firstPage) isLoading = false
                                // A page shorter than PAGE_SIZE is the last one
                                if (result != null && result.size < PAGE_SIZE) {
                                    isLastPage = true
                                    // Keeping isLoading true as well means the scroll listener
                                    // stays blocked even if its last-page check is bypassed.
                                    isLoading = true
                                    adapter.removeFooter()
                                } else {
                                    adapter.showFooter()
                                }
                                // The event's invalidatePreviousResults flag is passed through
                                // with the page, letting the adapter decide whether earlier rows
                                // are kept.
                                adapter.updateList(
                                    result,
                                    event.invalidatePreviousResults
                                )
                            }
                        }
                    }
                }
            }

            lifecycleScope.launch {
                viewModel.clickActions.collect { event ->
                    when (event) {
                        is TaxiPreviousTripListClickActionEvent.ButtonClicked -> {}
                        is TaxiPreviousTripListClickActionEvent.ItemDetailClicked -> {
                            viewModel.resetClickAction()
                            val tripId = event.previousTripHistory.tripId
                            // Both branches pass the trip id under the same "tripId" key; only the
                            // destination depends on the launch flag.
                            if (viewModel.hasPendingUpdate) {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        TaxiPreviousTripHistoryActivity::class.java
                                    ).putExtra(KEY_TRIP_ID, tripId)
                                )
                            } else {
                                findNavController().navigate(
                                    R.id.action_previousTripHistory_to_previousTripDetail,
                                    bundleOf(
                                        KEY_TRIP_ID to tripId
                                    )
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }

            lifecycleScope.launch {
                viewModel.historyItems.collect {
                    // Items from this flow are always passed with true, unlike page events, which
                    // pass their own flag.
                    adapter.updateList(it, true)
                }
            }
        }

    private fun setupScrollPaging() {
        binding.tripHistoryList.addOnScrollListener(object :
            PaginationScrollListener(
                layoutManager = binding.tripHistoryList.layoutManager as LinearLayoutManager
            ) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            // For example, when page 1 is loaded, currentPage becomes 2 at once and page 2 is
            // requested one second later; isLoading blocks extra scroll triggers in between.
            override fun loadMoreItems() {
                isLoading = true
                currentPage++
                android.os.Handler(Looper.myLooper()!!).postDelayed({
                    viewModel.loadTripHistories(currentPage)
                }, 1000)
            }
        })
    }


    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy, because the fragment can outlive its
        // view.
        _binding = null
        super.onDestroyView()
    }
}
