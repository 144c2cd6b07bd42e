/*
 * Shows a searchable list of a restaurant's products, seeded from the section titles and product
 * items held by the activity-scoped detail view model. Text typed in the custom field goes through
 * the adapter's filter, and onFilterCompleted then switches between the result list and the empty
 * state and sends a search event. Plus, minus and card taps are forwarded to the detail view
 * model. Its product and menu-update flows come back as adapter count updates and a local
 * broadcast. The binding exists only between onCreateView and onDestroyView, and initialize must
 * set up the adapter before anything observes or filters.
 */
package com.dorvano.food.restaurantdetail.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.commonlibrary.extensions.showKeyboard
import com.dorvano.food.domain.model.UpdateRestaurantMenuData
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.RestaurantDetailViewModel
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.food.restaurantdetail.databinding.FragmentRestaurantSearchBinding
import com.zaltario.extensions.dim
import com.zaltario.extensions.gone
import com.zaltario.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RestaurantSearchFragment : Hilt_RestaurantSearchFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: FragmentRestaurantSearchBinding? = null
    /**
     * Scoped to the activity, so basket changes made here act on the same instance the detail
     * screen uses.
     */
    private val detailViewModel by activityViewModels<RestaurantDetailViewModel>()

    /**
     * Assigned in bindRecyclerView; observeData, setupListeners and onFilterCompleted all use it,
     * so they must run after that call.
     */
    private lateinit var searchAdapter: RestaurantSearchAdapter
    private lateinit var navController: NavController

    @Inject
    lateinit var viewModelFactory: RestaurantDetailSearchViewModel.Factory

    /**
     * The factory lambda runs only when no view model exists yet, on first access in
     * bindRecyclerView, so itemsState is read at that moment and not again here; a null value
     * starts the search with an empty list.
     */
    val searchViewModel by viewModels<RestaurantDetailSearchViewModel> {
        val factory = viewModelFactory
        val currentList = detailViewModel.itemsState.value
            ?.filterTo(ArrayList()) {
                it is MainRecyclerViewItem.SectionTitle || it is MainRecyclerViewItem.ProductItem
            } ?: ArrayList()

        RestaurantDetailSearchViewModel.createFactory(factory, currentList)
    }

    private fun bindRecyclerView() {
        val productItems = searchViewModel.currentList
        val restaurant: Restaurant? = detailViewModel.restaurantState.value

        searchAdapter = RestaurantSearchAdapter(
            productItems,
            restaurant?.closedText,
            searchViewModel::filterProducts,
            ::onFilterCompleted,
            ::onProductClick,
            { product, position -> detailViewModel.decreaseProduct(product, position) },
            { product, position ->
                if (product.optionCategoryExists) {
                    // Products with option categories cannot be added without choosing options, so
                    // the plus button opens the detail screen instead of adding to the basket.
                    detailViewModel.routeToProductDetail(product.id, position, "Plus Button")
                } else {
                    detailViewModel.addProductToBasket(product, position)
                }
            }
        )

        getBinding().searchRecyclerView.run {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Without an animator, count updates rebind rows with no change animation.
            itemAnimator = null
        }
    }

    private fun observeData() {
        // Each flow is collected while the fragment is at least started; failures are only printed.
        val products = detailViewModel.productsFlow
        // Tied to the view lifecycle, so collection ends with the view and never reaches
        // searchAdapter after the binding is released.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                products.collect {
                    // Every emission refreshes the basket counts shown on the matching rows.
                    searchAdapter.updateProductCounts(it)
                }
            }
        }

        val menuUpdates = detailViewModel.menuUpdates
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                menuUpdates.collect {
                    broadcastBasketUpdate(it)
                }
            }
        }
    }

    private fun broadcastBasketUpdate(updateRestaurantMenuData: UpdateRestaurantMenuData) {
        // Nothing is broadcast when bar is null.
        updateRestaurantMenuData.bar?.let {
            // Receivers must register for this exact action string to get the update.
            val updateEventIntent = Intent("basketProgressBarChanged").apply {
                putExtra("updateEventFields", updateRestaurantMenuData.fields)
                putExtra("source", updateRestaurantMenuData.bar)
                putExtra("selectedDeliveryOption", detailViewModel.getOrderCount())
            }

            LocalBroadcastManager
                .getInstance(requireContext())
                .d(updateEventIntent)
        }
    }

    fun onProductClick(product: Product, position: Int) {
        detailViewModel.routeToProductDetail(product.id, position, "Product Card")
    }

    fun hideDimmedView() {
        getBinding().searchDimmedView.gone()
    }

    fun onFilterCompleted(searchText: String, hasResult: Boolean) {
        // The visible state follows the adapter's displayed items, while hasResult is only passed
        // on to the search event.
        if (searchAdapter.displayedItems.isEmpty()) showEmptyState()
        else showSearchResults()

        searchViewModel.sendSearchResultsEvent(
            restaurantId = detailViewModel.getLocationId(),
            keyword = searchText,
            hasResult = hasResult
        )
    }

    fun showSearchResults() {
        // Returning early skips redundant visibility changes while results are already shown.
        if (getBinding().searchRecyclerView.visibility == View.VISIBLE) return
        getBinding().searchRecyclerView.visible()
        getBinding().noResult.root.gone()
    }

    fun showEmptyState() {
        getBinding().searchRecyclerView.gone()
        getBinding().noResult.root.visible()
    }

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView.
     */
    fun getBinding(): FragmentRestaurantSearchBinding = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRestaurantSearchBinding.inflate(layoutInflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view tree alive.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Basket data is refreshed each time the fragment resumes.
        detailViewModel.updateBasketData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        // bindRecyclerView must come before observeData and setupListeners, since both use
        // searchAdapter.
        navController = findNavController()
        bindRecyclerView()
        observeData()
        setupListeners()
        setupSearchView()
    }

    fun setupListeners() {
        getBinding().run {
            // Tapping the overlay dismisses it and the keyboard together.
            searchDimmedView.setOnClickListener {
                searchDimmedView.clearFocus()
                hideDimmedView()
                hideKeyboard()
            }
            customField.prepare()
            customField.setOnImeActionClicked { hideDimmedView() }
            // Each text change removes the overlay and filters the adapter with the new text; the
            // outcome arrives through onFilterCompleted.
            customField.addOnTextChangedListener {
                hideDimmedView()
                searchAdapter.filter.filter(it)
            }
            // Clearing the field needs no extra handling here.
            customField.setOnClearClickListener { }
            cancelText.setOnClickListener { navController.p0() }
        }
    }

    fun setupSearchView() {
        getBinding().searchDimmedView.visible()
        // Dims the overlay over 200 ms; the string resource is used as its tag.
        getBinding().searchDimmedView.dim(animationDuration = 200L, R.string.viewDimTag)
        // The keyboard opens at once so the user can start typing without tapping the field.
        showKeyboard(getBinding().root)
    }

    companion object
}
