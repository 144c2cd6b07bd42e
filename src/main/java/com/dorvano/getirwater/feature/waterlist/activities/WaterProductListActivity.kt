/*
 * Shows a vendor's water products in a two-column grid, with a brand header, a sub-category chip
 * bar and a toolbar basket button. The activity reads the vendor, brand and optional search
 * keyword from its intent into WaterProductListViewModel, then collects the view model's state
 * flow. A Success state fills the adapter, chips and brand view, BasketUpdated refreshes items and
 * the basket amount, and errors go to handleError. Adapter callbacks send add and remove clicks
 * back to the view model and open the product detail popup. An app bar offset listener swaps the
 * content layout between two animated constraint anchorings, and a local broadcast closes the
 * screen.
 */
package com.dorvano.getirwater.feature.waterlist.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.GAIntent
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.common.util.listener.GaBasketButtonClickListener
import com.dorvano.core.extensions.makeVisible
import com.dorvano.databinding.WaterProductListBinding
import com.dorvano.getirwater.data.model.product.VendorInfo
import com.dorvano.getirwater.domain.model.product.WaterProductBO
import com.dorvano.getirwater.domain.model.productlist.ChipModel
import com.dorvano.getirwater.feature.basket.activities.WaterBasketPopupActivity
import com.dorvano.getirwater.feature.productdetail.WaterProductDetailPopUpActivity
import com.dorvano.getirwater.ui.customviews.GAWaterBrandView
import com.dorvano.getirwater.utilities.AppBarStateChangeListener
import com.dorvano.getirwater.utilities.ItemSpacingDecoration
import com.dorvano.getirwater.utilities.TopSnappingGridLayoutManager
import com.dorvano.water.base.WaterBaseActivity
import com.dorvano.water.base.WaterBaseViewModel
import com.dorvano.water.common.navigation.applyBackTransition
import com.dorvano.water.common.navigation.applyForwardTransition
import com.dorvano.water.common.navigation.startGAActivity
import com.dorvano.water.di.component.DaggerWaterProductListComponent
import com.dorvano.water.feature.productlist.adapter.ProductListCallbacks
import com.dorvano.water.feature.productlist.adapter.WaterCategoryProductAdapter
import com.dorvano.water.feature.productlist.state.ProductListEffect
import com.dorvano.water.feature.productlist.state.ProductListState
import com.dorvano.water.feature.productlist.viewmodel.WaterProductListViewModel
import com.dorvano.water.ui.bottomsheet.WaterBottomSheetFragment
import com.google.android.material.appbar.AppBarLayout
import java.util.ArrayList
import kotlin.math.abs
import kotlinx.coroutines.flow.collect

class WaterProductListActivity : WaterBaseActivity(), ProductListCallbacks {

    /**
     * Created lazily on first access, and viewModelFactory is read at that moment, so injection
     * has to be done before readIntentExtras first touches viewModel.
     */
    private val viewModel: WaterProductListViewModel by viewModels { viewModelFactory }

    private lateinit var binding: WaterProductListBinding
    /**
     * Stays 0 until computeScrollThreshold runs, which only happens after a header expand or
     * collapse has been scheduled.
     */
    private var scrollThreshold: Int = 0
    /**
     * Set only by expandHeader and collapseHeader; observeAppBarOffset checks it so each animation
     * starts only when the state actually flips, not on every offset event.
     */
    var isExpanded = false
        private set
    private var isFromBasket = false

    lateinit var waterCategoryProductAdapter: WaterCategoryProductAdapter
    lateinit var topSnappingGridLayoutManager: TopSnappingGridLayoutManager
    /**
     * A working copy that is recloned from the live layout before each edit, so only the content
     * layout's edges change from the current constraints.
     */
    private val constraintSet = ConstraintSet()

    /**
     * Closes the activity on any broadcast that matches the filter registered in
     * registerRefreshReceiver; it is unregistered in onDestroy.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun inflateBinding() {
        binding = WaterProductListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun getPresenter(): WaterBaseViewModel = viewModel

    override fun injectDependencies() {
        DaggerWaterProductListComponent.builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so the view model holds vendor and brand ids before anything else reads it;
        // setupToolbar, the constraint clone and setupRecyclerView all use binding, which must
        // already be inflated here.
        readIntentExtras()
        setupToolbar()
        observeViewModel()
        constraintSet.clone(binding.waterListRootLayout)
        setupRecyclerView()
        registerRefreshReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    private fun readIntentExtras() {
        isFromBasket = intent.getBooleanExtra("WATER_PRODUCT_LIST_IS_FROM_BASKET", false)
        val vendorId = intent.getStringExtra("WATER_PRODUCT_LIST_VENDOR_ID")
        val brandId = intent.getStringExtra("WATER_PRODUCT_LIST_BRAND_ID")
        val searchKeyword = intent.getStringExtra("WATER_PRODUCT_LIST_SEARCH_KEYWORD")

        // Both ids are required; if either extra is missing, the screen backs out instead of
        // loading.
        if (vendorId != null && brandId != null) {
            viewModel.brandId = brandId
            viewModel.vendorId = vendorId
        } else {
            onBackPressed()
        }

        // A null keyword leaves whatever keyword the view model already holds unchanged.
        if (searchKeyword != null) {
            viewModel.searchKeyword = searchKeyword
        }
    }

    private fun observeViewModel() {
        // launchWhenStarted does not run the block before STARTED, so the first state arrives
        // after onCreate has finished setupRecyclerView and the lateinit adapter and layout
        // manager are set.
        lifecycleScope.launchWhenStarted {
            viewModel.productListState.collect { state ->
                when (state) {
                    is ProductListState.Loading -> showLoading()
                    is ProductListState.Success -> {
                        hideLoading()
                        binding.waterListRecyclerView.addItemDecoration(
                            ItemSpacingDecoration(2, state.products, state.sectionList, true)
                        )
                        // Assigned before showChips, because showChips passes the adapter's item
                        // count to the chip view.
                        waterCategoryProductAdapter.products = state.products
                        observeAppBarOffset()
                        showChips(state.chipList, state.sectionList)
                        state.vendorInfo?.let { bindBrandView(it) }
                        setBasketAmount(state.basketAmount)
                    }
                    is ProductListState.Error -> {
                        hideLoading()
                        handleError(state.error)
                    }
                    is ProductListState.BasketUpdated -> {
                        // Basket changes refresh the existing items and the toolbar amount without
                        // rebuilding chips or the brand header.
                        waterCategoryProductAdapter.updateProducts(state.products)
                        setBasketAmount(state.basketAmount)
                    }
                }
            }
        }
        // Effects are collected in a separate coroutine, so error effects are handled even while
        // the state collector is waiting for a state.
        lifecycleScope.launchWhenStarted {
            viewModel.getProductListEffect().collect { effect ->
                if (effect is ProductListEffect.ShowError) {
                    handleError(effect.error)
                }
            }
        }
    }

    fun setupToolbar() {
        setSupportActionBar(binding.includeToolbar.gaToolbar)
        supportActionBar?.run {
            o(true)
            t(true)
            p(false)
        }
        binding.includeToolbar.gaToolbarTitleTextView.makeVisible()
        binding.includeToolbar.gaToolbarTitleTextView.text =
            resourceProvider.getString("water_mp_product_list_products")
        // Seeds the button with the view model's current amount; later changes arrive through
        // setBasketAmount.
        binding.includeToolbar.gaToolbarBasketButton.setup(viewModel.getBasketAmount(), View.GONE)
        binding.includeToolbar.gaToolbarBasketButton.setGaBasketButtonClickListener(object : GaBasketButtonClickListener {
            override fun onClick(value: Int) {
                // When this screen was opened from the basket, the button returns to that basket
                // instead of stacking a new basket popup.
                if (isFromBasket) {
                    onBackPressed()
                } else {
                    val basketIntent = WaterBasketPopupActivity.createIntent(this@WaterProductListActivity)
                    this@WaterProductListActivity.startGAActivity(basketIntent)
                    this@WaterProductListActivity.applyForwardTransition()
                }
            }
        })
    }

    private fun setupRecyclerView() {
        // Touches go to a single child at a time, so two product cells cannot take taps at once.
        binding.waterListRecyclerView.setMotionEventSplittingEnabled(false)
        // Two spans, matching the span count of 2 passed to ItemSpacingDecoration.
        topSnappingGridLayoutManager = TopSnappingGridLayoutManager(this, 2)
        binding.waterListRecyclerView.layoutManager = topSnappingGridLayoutManager
        binding.waterListRecyclerView.itemAnimator = DefaultItemAnimator()
        waterCategoryProductAdapter = WaterCategoryProductAdapter()
        // The activity receives the adapter's product, add and remove callbacks through
        // ProductListCallbacks.
        waterCategoryProductAdapter.listener = this
        binding.waterListRecyclerView.adapter = waterCategoryProductAdapter
    }

    private fun registerRefreshReceiver() {
        LocalBroadcastManager
            .getInstance(this)
            .registerReceiver(refreshReceiver, IntentFilter("shouldRefreshWaterDashboard"))
    }

    override fun onPause() {
        super.onPause()
        // The basket button is told it is off screen while paused and back on screen in onResume.
        binding.includeToolbar.gaToolbarBasketButton.setIsOnScreen(false)
    }

    override fun onResume() {
        super.onResume()
        binding.includeToolbar.gaToolbarBasketButton.setIsOnScreen(true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the base back handling, so the back animation is applied to the finishing
        // transition.
        applyBackTransition()
    }

    override fun onDialogResult(action: Int?, bottomSheet: DialogFragment, errorType: Int?, payload: Any?) {
        super.onDialogResult(action, bottomSheet, errorType, payload)
        // After the base handling, only the error type and payload are passed to the view model;
        // the action and sheet are not.
        viewModel.handleDialogResult(errorType, payload)
    }

    private fun bindBrandView(vendorInfo: VendorInfo) {
        binding.waterBrandView.makeVisible()
        binding.waterBrandView.setBrandName(vendorInfo.brand.brandName)
        binding.waterBrandView.setImageUrl(vendorInfo.brand.brandLogoUrl)
        binding.waterBrandView.setDeliveryTimeRange(vendorInfo.brand.deliveryTimeText)
        binding.waterBrandView.setClosedBadgeText(vendorInfo.brand.statusText)
        binding.waterBrandView.setOpenClosedTimeText(vendorInfo.brand.openClosedTimeText)
        binding.waterBrandView.setBrandClosed(!vendorInfo.brand.isOpen)
        // The rating row is shown only when a rate exists; otherwise it is hidden, and the rate
        // count text is ignored.
        if (vendorInfo.rate != null) {
            binding.waterBrandView.setRateVisibility(true)
            binding.waterBrandView.setRateCount(vendorInfo.rateCountText)
            binding.waterBrandView.setRatingPoint(vendorInfo.rate)
        } else {
            binding.waterBrandView.setRateVisibility(false)
        }
        binding.waterBrandView.setAdditionalTextListener(object : GAWaterBrandView.OnAdditionalTextClickListener {
            override fun onClick(view: View) {
                val bottomSheetFragment = WaterBottomSheetFragment.newInstance(
                    viewModel.mapAdditionalInfos(vendorInfo.brandAdditionalInfos)
                )
                // The bottom sheet lists the vendor's additional infos, mapped by the view model
                // when the text is tapped.
                bottomSheetFragment.show(supportFragmentManager, "water_bottom_sheet_tag")
            }
        })
    }

    // Attaches the content's bottom to the toolbar's top
    fun collapseHeader() {
        isExpanded = false
        // Recloning picks up the current constraints, so the ones set by a previous expand are the
        // starting point.
        constraintSet.clone(binding.waterListRootLayout)
        // Must be called before applyTo so ChangeBounds animates the constraint change over 300 ms
        // instead of jumping.
        TransitionManager.beginDelayedTransition(
            binding.waterListRootLayout,
            ChangeBounds().setInterpolator(AccelerateInterpolator()).setDuration(300L)
        )
        constraintSet.connect(binding.waterListContentLayout.id, ConstraintSet.BOTTOM, R.id.include_toolbar, ConstraintSet.TOP)
        // Clearing the opposite edge leaves the content anchored by one edge only; keeping both
        // would stretch it between the toolbar's edges.
        constraintSet.clear(binding.waterListContentLayout.id, ConstraintSet.TOP)
        showSubCategoryShadow()
        constraintSet.applyTo(binding.waterListRootLayout)
    }

    // Attaches the content's top to the toolbar's bottom
    fun expandHeader() {
        isExpanded = true
        constraintSet.clone(binding.waterListRootLayout)
        TransitionManager.beginDelayedTransition(
            binding.waterListRootLayout,
            ChangeBounds().setInterpolator(AccelerateDecelerateInterpolator()).setDuration(300L)
        )
        constraintSet.connect(binding.waterListContentLayout.id, ConstraintSet.TOP, R.id.include_toolbar, ConstraintSet.BOTTOM)
        constraintSet.clear(binding.waterListContentLayout.id, ConstraintSet.BOTTOM)
        showSubCategoryShadow()
        constraintSet.applyTo(binding.waterListRootLayout)
    }

    private fun showSubCategoryShadow() {
        binding.waterListGASubCategoryShadowView.makeVisible()
        // Each header change also reschedules the threshold, since the app bar height can differ
        // after the layout changes.
        scheduleHeaderMeasure()
    }

    fun scheduleHeaderMeasure() {
        // Posted so measuredHeight is read after the pending layout pass, not before the new
        // constraints are measured.
        binding.appBarLayout.post { computeScrollThreshold() }
    }

    private fun computeScrollThreshold() {
        // For example, a measured height of 400 px on a screen where 58 dp is 116 px gives a
        // threshold of 284.
        scrollThreshold = binding.appBarLayout.measuredHeight - CommonHelperImpl.getPixelValueOfDp(58f)
    }

    fun observeAppBarOffset() {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: AppBarStateChangeListener.State,
                verticalOffset: Int
            ) {
                // With totalScrollRange 300 and threshold 284: an offset of -300 expands; -283
                // gives -1, which is not below -1, so nothing changes; -282 gives -2 and
                // collapses. Offsets in between keep the current state, which stops repeated
                // toggling.
                if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    if (!isExpanded) {
                        expandHeader()
                    }
                } else if (abs(verticalOffset) - scrollThreshold < -1) {
                    if (isExpanded) {
                        collapseHeader()
                    }
                }
            }
        })
    }

    fun showChips(chipList: ArrayList<ChipModel>, sectionList: ArrayList<Int>) {
        // Chips are cleared first so repeated Success states do not append duplicates.
        binding.waterListGASubCategoryView.clearChips()
        chipList.forEach { binding.waterListGASubCategoryView.addChip(it.name, it.id) }
        binding.waterListGASubCategoryView.makeVisible()
        binding.waterListGASubCategoryView.resetSelection()

        // The list returns to the top so the reset chip selection matches what is visible.
        topSnappingGridLayoutManager.scrollToPosition(0)
        // Removing before adding keeps the chip view's scroll listener registered once across
        // repeated Success states.
        binding.waterListRecyclerView.removeOnScrollListener(binding.waterListGASubCategoryView.onScrollListener)
        binding.waterListRecyclerView.addOnScrollListener(binding.waterListGASubCategoryView.onScrollListener)
        binding.waterListGASubCategoryView.attachToRecyclerView(
            binding.waterListRecyclerView,
            topSnappingGridLayoutManager,
            waterCategoryProductAdapter.getItemCount(),
            sectionList
        )
    }

    override fun onProductClick(position: Int, product: WaterProductBO) {
        // The clicked position is stored in the view model before the detail popup opens.
        viewModel.selectedProductPosition = position
        WaterProductDetailPopUpActivity.createIntent(product.id, viewModel.vendorId, this).also {
            startGAActivity(it)
            applyForwardTransition()
        }
    }

    override fun onAddProductClick(position: Int, product: WaterProductBO) {
        // Adding and removing only call the view model; the list changes when it emits
        // BasketUpdated.
        viewModel.addProduct(product, position)
    }

    override fun onRemoveProductClick(position: Int, product: WaterProductBO) {
        viewModel.removeProduct(product, position)
    }

    fun setBasketAmount(amount: String?) {
        binding.includeToolbar.gaToolbarBasketButton.setBasketAmount(amount)
    }

    companion object {
        /**
         * The extra keys here must match the ones readIntentExtras reads.
         */
        fun createIntent(vendorId: String, brandId: String, context: Context, isFromBasket: Boolean): GAIntent {
            return GAIntent().apply {
                setClass(context, WaterProductListActivity::class.java)
                putExtra("WATER_PRODUCT_LIST_IS_FROM_BASKET", isFromBasket)
                putExtra("WATER_PRODUCT_LIST_VENDOR_ID", vendorId)
                putExtra("WATER_PRODUCT_LIST_BRAND_ID", brandId)
            }
        }

        /**
         * Unlike createIntent, this also carries the search keyword and sets no from-basket flag,
         * so readIntentExtras reads false for it.
         */
        fun createSearchIntent(vendorId: String, brandId: String, searchKeyword: String?): GAIntent {
            return GAIntent().apply {
                putExtra("WATER_PRODUCT_LIST_VENDOR_ID", vendorId)
                putExtra("WATER_PRODUCT_LIST_BRAND_ID", brandId)
                putExtra("WATER_PRODUCT_LIST_SEARCH_KEYWORD", searchKeyword)
            }
        }
    }
}
