/*
 * Shows a restaurant's reviews in a list, driven by flows from a per-fragment review view model
 * and an activity-shared detail view model. Collectors are launched when the view is created, and
 * the first request for offset 0 with no filter goes out in onViewCreated. Each reviews DTO
 * updates the count and page-limit state, builds the list once and rebinds its header. A refresh
 * signal either builds the list around an error entry or refreshes the existing items. Tapping the
 * header's rating info routes through the shared view model, whose destination flow comes back
 * here to open the rating info sheet.
 */
package com.dorvano.food.restaurantdetail.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.databinding.FragmentRestaurantReviewBinding
import com.dorvano.food.feature.restaurantmenu.adapter.RestaurantReviewRecyclerViewAdapter
import com.dorvano.food.feature.restaurantmenu.util.RecyclerScrollListener
import com.dorvano.food.restaurantdetail.RestaurantDetailViewModel
import com.dorvano.food.restaurantdetail.model.Destination
import com.dorvano.getirfood.domain.model.business.RestaurantRatingInfoBottomSheetBO
import com.dorvano.getirfood.domain.model.business.SkipPageBO
import com.dorvano.getirfood.domain.model.dto.RestaurantReviewsDTO
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RestaurantReviewFragment : Hilt_RestaurantReviewFragment() {

    /**
     * Shared with the activity; it supplies the location id, restaurant state and navigation
     * destinations.
     */
    private val sharedViewModel by activityViewModels<RestaurantDetailViewModel>()
    private val reviewViewModel by viewModels<RestaurantDetailReviewViewModel>()
    /**
     * Created with the fragment rather than the view, so it outlives onDestroyView; it is attached
     * to the RecyclerView only on the first setupRecyclerView call.
     */
    private val reviewAdapter = RestaurantReviewRecyclerViewAdapter()

    private var _binding: FragmentRestaurantReviewBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so only code running while the
     * view exists may use it.
     */
    private val binding get() = _binding!!
    private val detailViewModel get() = sharedViewModel
    private val viewModel get() = reviewViewModel


    /**
     * Assigned in onCreateView and read only by openRatingInfoSheet.
     */
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentRestaurantReviewBinding.inflate(
        layoutInflater,
        container,
        false
    ).also {
        _binding = it
        navController = findNavController()
        // Launched here so the collectors are already active when onViewCreated issues the first
        // request.
        observeData()
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; the collectors are scoped to viewLifecycleOwner, so they stop
        // with the view.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The location and restaurant must be set before the request below, which asks for offset
        // 0 with no filter.
        viewModel.initLocation(detailViewModel.getLocationId())
        viewModel.initRestaurant(detailViewModel.restaurantState.value)
        viewModel.requestReviews(0, null)
    }


    private fun observeData() {
        val minState = Lifecycle.State.CREATED
        val skipPageFlow = viewModel.skipPageFlow
        // Each collector's handler prints any exception instead of passing it to the default
        // uncaught handler; the failing collector then stops.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            repeatOnLifecycle(minState) {
                // A page signal becomes an offset request that keeps the currently selected
                // filter.
                skipPageFlow.collect { pageBO ->
                    loadReviewPage(pageBO, viewModel.selectedFilterId)
                }
            }
        }

        val reviewsFlow = viewModel.reviewsFlow
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            repeatOnLifecycle(minState) {
                reviewsFlow.collect {
                    reviewAdapter.addReviews(it)
                }
            }
        }

        val reviewsDtoFlow = viewModel.reviewsDtoFlow
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            repeatOnLifecycle(minState) {
                reviewsDtoFlow.collect {
                    showReviews(it)
                }
            }
        }

        val refreshingFlow = viewModel.refreshingFlow
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            repeatOnLifecycle(minState) {
                refreshingFlow.collect { refreshing ->
                    if(refreshing){
                        onReviewsRefreshed()
                    }
                }
            }
        }


        val destinationsFlow = detailViewModel.destinations
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            repeatOnLifecycle(minState) {
                destinationsFlow.collect { duplicateDestination ->
                    if (duplicateDestination is Destination.RatingInfoBottomSheet) {
                        // Destinations without rating info data are ignored, so no sheet opens for
                        // them.
                        if(duplicateDestination.ratingRoute.restaurantRatingInfoBO!= null){
                            openRatingInfoSheet(duplicateDestination.ratingRoute)
                        }
                    }
                }
            }
        }

    }


    private fun setupRecyclerView() {
        // Runs on every DTO and error refresh, but only the first call, before an adapter is set,
        // registers the retry and scroll listeners.
        if (binding.reviewRecyclerView.adapter == null) {
            reviewAdapter.setOnRetryListener {
                loadFirstPage()
            }

            with(binding.reviewRecyclerView) {
                if (adapter == null) {
                    val layoutManager = layoutManager as LinearLayoutManager
                    addOnScrollListener(object : RecyclerScrollListener(layoutManager) {
                        override fun loadMoreItems() {
                            loadFirstPage()
                        }

                        override fun isLastPageReached(): Boolean {
                            return viewModel.refreshingFlow.value
                        }

                        // Asks the adapter whether the total review count allows more items.
                        override fun hasMorePages() =
                            reviewAdapter.canLoadMore(viewModel.reviewCount)

                        override fun isLoading(): Boolean {
                            return viewModel.isLoadingReviews()
                        }
                    })

                    this.adapter = reviewAdapter
                }

            }
            binding.reviewRecyclerView.a2()
        }
    }


    /**
     * Marks loading first so the scroll listener's isLoading check holds off further loads, then
     * empties the list before asking for reviews.
     */
    private fun loadFirstPage() {
        viewModel.setLoading(true)
        reviewAdapter.clearItems()
        viewModel.loadReviews()
    }

    private fun showReviews(restaurantReviewsDTO: RestaurantReviewsDTO?) {
        if (restaurantReviewsDTO != null) {
            // A received page ends loading and replaces the total count; the page limit changes
            // only when the DTO carries one.
            viewModel.setLoading(false)
            viewModel.setTotalCount(restaurantReviewsDTO.totalCount)

            restaurantReviewsDTO.pageLimit?.let { pageLimit ->
                viewModel.setPageLimit(pageLimit.toInt())
            }

            // onReviewsLoaded is reported only when the page has at least one review.
            if(!restaurantReviewsDTO.reviews.isNullOrEmpty()){
                viewModel.onReviewsLoaded()
            }

            // Initialize the adapter if it does not exist
            setupRecyclerView()
            // Add reviews to the adapter
            bindReviewsToAdapter(restaurantReviewsDTO)

            // Selecting a chip takes its count when present and restarts at offset 0 with the
            // chip's id as the filter.
            reviewAdapter.setOnChipSelected {
                it.totalCount?.let { totalCount ->
                    viewModel.setTotalCount(totalCount.toInt())
                }
                reviewAdapter.selectChip(it)
                viewModel.requestReviews(0, it.id)
            }

            reviewAdapter.setFilterChips(viewModel.filterChips)
        }
    }

    private fun loadReviewPage(skipPageBO: SkipPageBO, filterOptionId: String?) {
        // The offset is pageIndex times pageLimit, for example page 2 with limit 10 requests from
        // offset 20.
        viewModel.requestReviews(
            skipPageBO.pageIndex * skipPageBO.pageLimit, filterOptionId
        )
    }

    private fun onReviewsRefreshed() {
        // With no adapter yet, the list is built around an error DTO so the retry path exists;
        // otherwise the existing items are refreshed.
        if (binding.reviewRecyclerView.adapter == null) {
            setupRecyclerView()
            bindReviewsToAdapter(createErrorReviews())
        } else {
            reviewAdapter.refreshItems()
        }

        // Clears both flags, so the next true refresh value triggers this method again.
        viewModel.setLoading(false)
        viewModel.setRefreshing(false)
    }

    private fun createErrorReviews(): RestaurantReviewsDTO {
        // Holds only the error message and the current review count as the page limit; the other
        // fields keep their defaults.
        val reviewsDTO = RestaurantReviewsDTO(
            errorMessage = resources.getString(R.string.restaurantMenu_reviewError),
            pageLimit = viewModel.reviewCount
        )

        return reviewsDTO
    }

    private fun bindReviewsToAdapter(restaurantReviewsDTO: RestaurantReviewsDTO) {
        // The header takes the current score and rating info values at bind time and is rebound on
        // each new DTO or error.
        reviewAdapter.bindHeader(
            viewModel.scoreFlow.value,
            restaurantReviewsDTO,
            viewModel.filterOptions,
            resources.getString(R.string.restaurantMenu_chipFilter_All),
            resources.getString(R.string.restaurantMenu_filter_header),
            viewModel.ratingInfoFlow.value

        ) {
           // Does not navigate itself; the shared view model's destinations flow brings the route
           // back to observeData, which opens the sheet.
           detailViewModel.routeToRatingInfoSheet(viewModel.ratingInfoFlow.value)
        }
    }

    private fun openRatingInfoSheet(data: RestaurantRatingInfoBottomSheetBO) {
        val directions =
            RestaurantReviewFragmentDirections
                .ratingInfo(data)
        // Navigates with the NavController stored in onCreateView.
        navController.navigate(directions)
    }
}
