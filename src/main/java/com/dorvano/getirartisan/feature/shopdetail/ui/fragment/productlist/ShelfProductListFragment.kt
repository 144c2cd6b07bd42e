package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.R
import com.dorvano.databinding.FragmentShelfProductListBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.adapter.ShelfProductAdapter
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.SubShelfUIModel
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.ui.customview.itemdecoration.ProductItemDecoration
import com.dorvano.local.ui.customview.topsnapgrid.TopSnappingGridLayoutManager
import com.zaltario.extensions.ignoreException
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
internal class ShelfProductListFragment : Hilt_ShelfProductListFragment<FragmentShelfProductListBinding>(
    FragmentShelfProductListBinding::inflate,
) {

    /**
     * Callback surface that [ShelfProductListFragment] instances use to notify the
     * host activity:
     *  - [onSubShelfSelected]: a subshelf selection was emitted by the ViewModel.
     *  - [onShelfStateChanged]: the active shelf's products were loaded or reloaded
     *    and the host needs to re-bind the product recycler / section list /
     *    subcategory state.
     */
    interface OnFragmentInteractionListener {
        fun onSubShelfSelected(position: Int?, subShelfId: String?)
        fun onShelfStateChanged(
            position: Int,
            recyclerView: RecyclerView?,
            adapter: ShelfProductAdapter?,
            layoutManager: TopSnappingGridLayoutManager?,
            sectionList: ArrayList<Int>?,
            isSubTabVisible: Boolean,
            subShelfUIModels: List<SubShelfUIModel>?,
        )
    }

    /** Forwards product card clicks from the [ShelfProductAdapter]. */
    var productClickListener: ShelfProductAdapter.ArtisanProductClickListener? = null

    /** Forwards "next shelf" clicks from the [ShelfProductAdapter]. */
    var nextShelfClickListener: ShelfProductAdapter.ArtisanNextShelfClickListener? = null

    /** Grid span count resolved in [setupViews]. */
    private var spanCount = 0

    var interactionListener: OnFragmentInteractionListener? = null
    var layoutManager: TopSnappingGridLayoutManager? = null

    private var itemDecoration: ProductItemDecoration? = null
    var productAdapter: ShelfProductAdapter? = null
    val shelfViewModel by viewModels<ShelfProductListViewModel>()

    /** Host dashboard item (store/restaurant header). Set via [newInstance]. */
    private var shop: ArtisanDashboardItemBO? = null

    /** Position of this fragment inside the pager. Set via [newInstance]. */
    private var position = 0

    /** Funnel source handed to the adapter. Set via [newInstance]. */
    private var funnelStartedFrom: String? = null

    /** Prevents duplicate shelf product requests while one is already inflight. */
    private var isRequestPending = false

    /**
     * True until the first products load has finished (or failed) or the first
     * [onResume] has passed. See [setupObservers] and [onResume].
     */
    private var isFirstResume = true

    /** Shelf list passed in at construction. Set via [newInstance]. */
    private var mainCategoryList: List<ShelfUIModel> = emptyList()

    /**
     * Whether the last load produced products; decides whether section positions
     * come from the ViewModel or from the shop detail worker.
     */
    private var hasProducts = false

    /** Sub shelf to select initially. Set via [newInstance]. */
    private var subShelfId: String? = null

    /** Rebinds the whole product list when the current order changes. */
    private val orderChangeReceiver = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent) {
            // Rebinds every row since any product's order count may have changed.
            productAdapter?.notifyDataSetChanged()
        }
    }

    override val viewModel: ShelfProductListViewModel get() = shelfViewModel

    /** Creates the product adapter once the dashboard item is known. */
    private fun setupAdapter() {
        binding?.productListRecyclerView?.let { recyclerView ->
            val dashboardItem = shelfViewModel.selectedDashboardItem
            // Built only once, and only when a dashboard item exists; later calls retry while it
            // is still missing.
            if (dashboardItem != null && productAdapter == null) {
                // A null funnel source becomes an empty shelf id.
                val shelfId = shelfViewModel.selectedShelfId.orEmpty()
                productAdapter = ShelfProductAdapter(
                    dashboardItem,
                    shelfId,
                    activity,
                    shelfViewModel.shelves[shelfViewModel.selectedShelfIndex].id
                ).apply {
                    this.productClickListener = this@ShelfProductListFragment.productClickListener
                }
                productAdapter?.nextShelfClickListener = nextShelfClickListener
                recyclerView.adapter = productAdapter
            }
        }
    }

    /**
     * The ViewModel state is filled before refreshShelfProducts, because setupAdapter reads
     * selectedDashboardItem and the shelf list.
     */
    override fun setupViews() {
        shelfViewModel.selectedDashboardItem = shop
        shelfViewModel.selectedShelfId = funnelStartedFrom
        shelfViewModel.selectedSubShelfId = subShelfId
        shelfViewModel.shelves = mainCategoryList
        shelfViewModel.selectedShelfIndex = position
        // Must be resolved before ensureLayoutManager, which fixes the span count when it creates
        // the manager.
        spanCount = resources.getInteger(R.integer.artisan_shop_product_list_span_count)
        if (shelfViewModel.selectedDashboardItem?.isGifting == true || shelfViewModel.selectedDashboardItem?.isRetail == true) {
            spanCount = resources.getInteger(R.integer.artisan_gifting_product_list_span_count)
        }
        // Motion splitting off lets only one card receive a touch at a time; no change animations
        // stop rows from cross-fading on updateProduct.
        binding?.productListRecyclerView?.let { rv ->
            rv.setMotionEventSplittingEnabled(false)
            (rv.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // Section positions come from the ViewModel after a non-empty load, otherwise from the
        // shop detail worker.
        val selectableIndices = if (hasProducts) shelfViewModel.getSelectableIndices() else shelfViewModel.shopDetailWorker.createDefaultRowIndexList()
        val spacing = resources.getDimension(R.dimen.product_list_spacing).toInt()

        // Created before refreshShelfProducts so that updateItemDecoration has a decoration to
        // attach; with a null decoration it does nothing.
        itemDecoration = ProductItemDecoration(
            spanCount,
            spacing,
            selectableIndices
        )

        refreshShelfProducts()
        requestSelectedShelf()
    }

    override fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts on start, so events are only handled
                // while the view is visible.
                shelfViewModel.productsFlow.collectLatest { event ->
                    when (event) {
                        is ArtisanUIEvent.Success -> {
                            // Clear the pending flag before onProductsLoaded so later resumes or
                            // calls can request again.
                            isFirstResume = false
                            isRequestPending = false
                            onProductsLoaded()
                        }

                        is ArtisanUIEvent.Failed -> {
                            isRequestPending = false
                            // Marking no products makes section positions fall back to the shop
                            // detail worker, and lets the next resume retry the request.
                            hasProducts = false
                            isFirstResume = false
                        }
                        else -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shelfViewModel.subShelfSelectionFlow.collectLatest { event ->
                    when (event) {
                        is ArtisanUIEvent.Success -> {
                            interactionListener?.onSubShelfSelected(
                                event.uiModel?.position,
                                event.uiModel?.subShelfId
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    fun notifyFragmentListener(isSubTabVisible: Boolean) {
        val shelf = if (hasProducts) shelfViewModel.getSelectableIndices() else shelfViewModel.shopDetailWorker.createDefaultRowIndexList()

        interactionListener?.onShelfStateChanged(
            position = position,
            recyclerView = binding?.productListRecyclerView,
            adapter = productAdapter,
            layoutManager = layoutManager,
            sectionList = shelf,
            isSubTabVisible = isSubTabVisible,
            subShelfUIModels = shelfViewModel.subShelves
        )
    }

    fun requestSelectedShelf() {
        // A Success or Failed event on productsFlow clears this flag, so at most one load is in
        // flight until that event arrives.
        if (isRequestPending) return
        val selectedShelf = shelfViewModel.shelves.getOrNull(shelfViewModel.selectedShelfIndex)
        // Returns without a request when the index is out of range, e.g. when newInstance got a
        // null shelf list and shelves stayed empty.
        val selectedShelfId = selectedShelf?.id ?: return
        isRequestPending = true
        shelfViewModel.loadShelfProducts(selectedShelfId)
    }

    fun onProductsLoaded() {
        val dashboardItem = shelfViewModel.selectedDashboardItem
        val productUIModels = shelfViewModel.buildProductList(isInitialize = true, isRetailProduct = dashboardItem?.isRetail ?: false)

        // Runs before hasProducts is set below, so the decoration takes the section positions
        // chosen by the previous load's value.
        updateItemDecoration()
        setupAdapter()
        ensureLayoutManager()
        if (productUIModels.isEmpty()) {
            hasProducts = false
            notifyFragmentListener(isSubTabVisible = false)
        } else {
            hasProducts = true
            productAdapter?.updateProducts(productUIModels)
            notifyFragmentListener(isSubTabVisible = true)
        }
    }

    /**
     * Rebinds the decoration, adapter and layout manager, then paints the shop's
     * products from the shop detail worker into the adapter. Used by [setupViews].
     */
    fun refreshShelfProducts() {
        updateItemDecoration()
        setupAdapter()
        ensureLayoutManager()
        // Without a shop nothing is painted; the adapter is filled later by onProductsLoaded.
        shop?.let { productAdapter?.updateProducts(shelfViewModel.shopDetailWorker.createSkeletonProducts(it)) }
    }

    /**
     * Re-applies the shelf products in the ViewModel and pushes the rebuilt list
     * into the adapter without rebuilding the recycler or decoration.
     */
    fun reloadProducts() {
        // Only updates the existing adapter; if none was built yet, the ViewModel is still updated
        // but nothing is shown.
        shelfViewModel.applyShelfProducts()
        productAdapter?.let { adapter ->
            val dashboardItem = shelfViewModel.selectedDashboardItem
            adapter.updateProducts(shelfViewModel.buildProductList(isInitialize = false, isRetailProduct = dashboardItem?.isRetail ?: false))
        }
    }

    /** Rebinds every visible view-holder. */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
        productAdapter?.notifyDataSetChanged()
    }

    fun updateItemDecoration() {
        binding?.productListRecyclerView?.let { recyclerView ->
            itemDecoration?.let { decor ->
                decor.setSectionPositions(if (hasProducts) shelfViewModel.getSelectableIndices() else shelfViewModel.shopDetailWorker.createDefaultRowIndexList())
                // RecyclerView accepts the same decoration twice, so it is removed first to avoid
                // doubled spacing.
                recyclerView.removeItemDecoration(decor)
                recyclerView.addItemDecoration(decor)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosting in an activity that does not implement the listener fails at attach time with
        // ClassCastException.
        if (activity is OnFragmentInteractionListener) {
            interactionListener = activity as OnFragmentInteractionListener
        } else {
            throw ClassCastException("${activity?.javaClass?.simpleName} should implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, notifyFragmentListener and sub shelf events reach no listener.
        interactionListener = null
        try {
            // Unregistering is wrapped because any exception here is ignored rather than failing
            // detach.
            activity?.let {
                LocalBroadcastManager.getInstance(it).unregisterReceiver(orderChangeReceiver)
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    override fun onResume() {
        super.onResume()

        // Skipped on the first resume because setupViews already requested the shelf. It runs once
        // a load has finished or failed with no products, and then asks for the shelf again.
        if (!hasProducts && !isFirstResume) {
            notifyFragmentListener(isSubTabVisible = false)
            requestSelectedShelf()
        } else {
            val dashboardItem = shelfViewModel.selectedDashboardItem
            // The returned list is not used here; sub tab visibility is read from
            // shelfViewModel.products afterwards.
            shelfViewModel.buildProductList(isInitialize = false, isRetailProduct = dashboardItem?.isRetail ?: false)
            notifyFragmentListener(isSubTabVisible = shelfViewModel.products.isNotEmpty())
        }
        // From here on, every resume without products triggers a new request.
        isFirstResume = false

        // Registered on each resume; the matching unregister happens in onDetach.
        activity?.let { context ->
            LocalBroadcastManager.getInstance(context).registerReceiver(
                orderChangeReceiver,
                IntentFilter("currentOrderChanged")
            )
        }
    }

    /**
     * Lazy-initializes the [layoutManager] backing the product grid. Only
     * constructs the manager the first time it's called; subsequent calls
     * are no-ops.
     */
    fun ensureLayoutManager() {
        binding?.productListRecyclerView?.let { recyclerView ->
            if (layoutManager == null) {
                // Created once, so a later spanCount change does not reach the grid.
                layoutManager = TopSnappingGridLayoutManager(recyclerView.context, spanCount)
                recyclerView.layoutManager = layoutManager
            }
        }
    }

    /**
     * Pushes a new subcategory selection into the ViewModel and asks it to emit
     * the selected subshelf.
     */
    fun selectSubShelf(subShelfId: String?) {
        this.subShelfId = subShelfId
        // Kept in the fragment too so the selection matches what newInstance would have set.
        shelfViewModel.selectedSubShelfId = subShelfId
        shelfViewModel.emitSelectedSubShelf()
    }

    /** Applies an updated product card state at the given adapter position. */
    fun updateProduct(artisanProductBO: ArtisanProductUIModel, position: Int) {
        productAdapter?.updateProduct(artisanProductBO, position)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            shop: ArtisanDashboardItemBO,
            funnelStartedFrom: String?,
            mainCategoryList: List<ShelfUIModel>?,
            position: Int,
            incomingSubShelfId: String?
        ): ShelfProductListFragment {
            // Arguments are stored on fields directly rather than in a Bundle, so they exist only
            // on this instance.
            return ShelfProductListFragment().apply {
                this.shop = shop
                this.position = position
                this.funnelStartedFrom = funnelStartedFrom
                this.subShelfId = incomingSubShelfId
                // A null list keeps the empty default, which makes requestSelectedShelf a no-op.
                if (mainCategoryList != null) this.mainCategoryList = mainCategoryList
            }
        }
    }
}
