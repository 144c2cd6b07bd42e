/*
 * Shows a restaurant's reviews as a paged list, fed by flows from the hosting activity and by the
 * view model it shares with that activity. While the view is started, it collects review pages and
 * load flags from the activity, and skip-page and delivery-type events from the view model. Each
 * page goes through showReviews, which stores paging state in the view model, wires the list up
 * once per view and hands the data to the adapter. Load-more requests ask the view model to skip
 * forward, and the resulting skip event reaches the host as an item offset through
 * OnSkipPageListener.
 */
package com.dorvano.food.feature.restaurantmenu.commentabout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.databinding.FragmentRestaurantReviewBinding
import com.dorvano.food.feature.restaurantmenu.RestaurantMenuActivity
import com.dorvano.food.feature.restaurantmenu.RestaurantMenuViewModel
import com.dorvano.food.feature.restaurantmenu.adapter.RestaurantReviewRecyclerViewAdapter
import com.dorvano.food.feature.restaurantmenu.util.RecyclerScrollListener
import com.dorvano.getirfood.domain.model.business.RestaurantChipsFilterOptionsBO
import com.dorvano.getirfood.domain.model.business.SkipPageBO
import com.dorvano.getirfood.domain.model.dto.RestaurantReviewsDTO
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class RestaurantReviewFragment : Fragment() {

    companion object {
        fun newInstance() = RestaurantReviewFragment()
    }

    private var binding: FragmentRestaurantReviewBinding? = null

    /**
     * Scoped to the hosting activity, so paging flags and page limit survive view recreation and
     * are shared with the activity.
     */
    private val viewModel by activityViewModels<RestaurantMenuViewModel>()

    private lateinit var skipPageListener: OnSkipPageListener

    /**
     * Outlives the view, so a recreated RecyclerView starts with a null adapter and setupAdapter
     * attaches this same instance again.
     */
    private var reviewAdapter =
        RestaurantReviewRecyclerViewAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement OnSkipPageListener; set before
        // any view callback, so skipToPage can rely on it.
        skipPageListener = context as OnSkipPageListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentRestaurantReviewBinding.inflate(
            layoutInflater, container, false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here, which is why every later access goes through safe calls.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as? RestaurantMenuActivity
        // Activity-level review flows are only collected when hosted by RestaurantMenuActivity
        activity?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection restarts each time the view reaches STARTED and is cancelled when it
                // stops, so no updates reach a stopped view.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        it.reviewsStateFlow.collect { reviews ->
                            showReviews(reviews)
                        }
                    }
                    launch {
                        it.reviewsLoadedFlow.collect { reviewsLoaded ->
                            viewModel.setFeedbackAvailable(reviewsLoaded)
                            if (reviewsLoaded) {
                                // refreshReviews afterwards sets the feedback flag back to false.
                                refreshReviews()
                            }
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.skipPageFlow().collect { skipPage ->
                        skipToPage(skipPage, viewModel.setDeliveryTypeFlow)
                    }
                }
                launch {
                    viewModel.deliveryTypeEventFlow.collect {
                        reviewAdapter.addReviews(it)
                    }
                }
            }
        }
    }

    /**
     * Error page carrying only the message and the current page limit, used when nothing has been
     * shown yet.
     */
    private fun createErrorReviews(): RestaurantReviewsDTO {
        return RestaurantReviewsDTO(
            errorMessage = resources.getString(R.string.restaurantMenu_reviewError),
            pageLimit = viewModel.currentPageLimit()
        )
    }

    private fun loadNextPage() {
        // Marked before loading; showReviews and refreshReviews clear it again.
        viewModel.setTabSwitchRequested(true)
        reviewAdapter.showLoadingItem()
        viewModel.skipPage()
    }

    private fun setupAdapter() {
        // Wires the list only once per view, since the adapter is attached inside this block.
        if (binding?.reviewRecyclerView?.adapter == null) {
            reviewAdapter.setOnLoadMoreListener { loadNextPage() }
            val recycler = binding?.reviewRecyclerView
            if (recycler != null && recycler.adapter == null) {
                val layoutManager = recycler.layoutManager

                // The cast requires the layout to give the RecyclerView a LinearLayoutManager,
                // otherwise it throws.
                recycler.s(object :
                    RecyclerScrollListener(layoutManager as LinearLayoutManager) {
                    // These getters read the view model on every scroll, so they always see the
                    // latest paging state.
                    override val isLastPageReached: Boolean get() = viewModel.isFeedbackAvailable
                    override val isLoading get() = viewModel.isScrollEnabled()
                    override fun loadMoreItems() {
                        loadNextPage()
                    }

                    override fun hasMorePages(): Boolean {
                        return reviewAdapter.hasMoreItems(viewModel.currentPageLimit())
                    }
                })
                recycler.adapter = reviewAdapter
            }
            binding?.reviewRecyclerView?.a2()
        }
    }

    fun showReviews(restaurantReviewsDTO: RestaurantReviewsDTO?) {
        if (restaurantReviewsDTO != null) {
            viewModel.setTabSwitchRequested(false)
            // Any page, filtered or not, overwrites the stored values, and a missing page limit
            // keeps the previous one.
            viewModel.setSortType(restaurantReviewsDTO.totalCount)
            restaurantReviewsDTO.pageLimit?.let {
                viewModel.setPageLimit(
                    it.toInt()
                )
            }
            restaurantReviewsDTO.reviews?.let {
                if (it.isNotEmpty()) {
                    // Only non-empty pages increment the counter.
                    viewModel.incrementSessionCounter()
                }
            }
            // The adapter is attached before data arrives, and the chip listener is set again on
            // every page.
            setupAdapter()
            updateReviews(restaurantReviewsDTO)
            reviewAdapter.setOnChipSelectedListener { chip ->
                onChipSelected(chip)
            }
        }
    }

    fun refreshReviews() {
        val recycler = binding?.reviewRecyclerView?.adapter
        // A null adapter means this view has shown nothing yet, so a full error page is displayed;
        // otherwise existing reviews stay and only a load-error item is shown.
        if (recycler == null) {
            setupAdapter()
            updateReviews(createErrorReviews())
        } else {
            reviewAdapter.showLoadError()
        }
        viewModel.setTabSwitchRequested(false)
        viewModel.setFeedbackAvailable(false)
    }

    private fun onChipSelected(chip: RestaurantChipsFilterOptionsBO) {
        chip.totalCount?.toInt()?.let { viewModel.setSortType(it) }
        reviewAdapter.selectChip(chip)
        // Offset 0 restarts paging with the chip's filter id.
        viewModel.fetchRestaurantReviews(0, chip.id)
    }

    internal fun skipToPage(skipPageBO: SkipPageBO, filterOptionId: String?) {
        // Converts a page index into an item offset, e.g. pageIndex 3 with pageLimit 20 gives skip
        // 60.
        skipPageListener.onSkipPage(
            skipPageBO.pageIndex * skipPageBO.pageLimit,
            filterOptionId
        )
    }

    private fun updateReviews(restaurantReviewsDTO: RestaurantReviewsDTO) {
        // The rating score and localized title, chip and header strings are passed again on every
        // update.
        reviewAdapter.setReviews(
            viewModel.getRatingScore(),
            restaurantReviewsDTO,
            resources.getString(R.string.restaurantMenu_reviewTitle),
            resources.getString(R.string.restaurantMenu_chipFilter_All),
            resources.getString(R.string.restaurantMenu_filter_header)
        )
    }

    fun scrollToTop() {
        binding?.reviewRecyclerView?.N1(0)
    }

    interface OnSkipPageListener {
        fun onSkipPage(skip: Int, filterOptionId: String?)
    }
}
