/*
 * Shows one brand's water products from a vendor in a two-column grid, with sub-category chips, a
 * vendor header and basket controls. In onCreate the intent extras pass the vendor and brand ids,
 * plus an optional search keyword, to the view model. The activity then collects three view model
 * flows and renders their events, while product taps from the adapter go back to the view model.
 * Scrolling the app bar to its full range collapses the header by moving the tab area under the
 * toolbar, and scrolling back below a measured threshold expands it again; isCollapsed and
 * scrollThreshold link these steps. A local broadcast or a back press closes the screen.
 */
package com.dorvano.water.temp.features.waterlist.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.water.core.common.waterperformance.stopCurrentTtiTrace
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.core.ui.extensions.overrideBackTransition
import com.dorvano.water.core.ui.extensions.overrideEnterFromBottomTransition
import com.dorvano.water.core.ui.extensions.startGaActivity
import com.dorvano.water.temp.R
import com.dorvano.water.temp.common.listeners.WaterProductListener
import com.dorvano.water.temp.databinding.ActivityWaterProductListBinding
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderUIModel
import com.dorvano.water.temp.domain.model.product.ScheduledWalkthroughUIModel
import com.dorvano.water.temp.domain.model.product.VendorInfoUIModel
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.domain.model.productlist.ChipModel
import com.dorvano.water.temp.features.basket.activities.WaterBasketPopupActivity
import com.dorvano.water.temp.features.productdetail.WaterProductDetailPopUpActivity
import com.dorvano.water.temp.features.waterlist.adapters.WaterCategoryProductAdapter
import com.dorvano.water.temp.features.waterlist.events.WaterProductListBasketEvent
import com.dorvano.water.temp.features.waterlist.events.WaterProductListEvent
import com.dorvano.water.temp.features.waterlist.events.WaterProductListScheduledOptionsEvent
import com.dorvano.water.temp.features.waterlist.viewmodels.WaterProductListViewModel
import com.dorvano.water.temp.ui.bottomsheet.SlottedDeliveryBottomSheet
import com.dorvano.water.temp.ui.dialog.BrandAdditionalInfoBottomSheet
import com.dorvano.water.temp.utilities.AppBarStateChangeListener
import com.dorvano.water.temp.utilities.ProductItemDecorationWithWide
import com.dorvano.water.temp.utilities.TopSnappingGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.basketbutton.GaBasketButtonClickListener
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.tooltipfeature.TooTipExtraSpace
import com.zaltario.view.tooltipfeature.TooltipBuilder
import com.zaltario.view.tooltipfeature.TooltipContentPosition
import com.zaltario.view.tooltipfeature.TooltipDialog
import com.zaltario.view.tooltipfeature.TooltipObject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaterProductListActivity : WaterProductListener, Hilt_WaterProductListActivity() {
    /**
     * Assigned in initLayout; every setup step in onCreate and every collector reads it, so it
     * must be set before they run.
     */
    private lateinit var binding: ActivityWaterProductListBinding

    private lateinit var waterCategoryProductAdapter: WaterCategoryProductAdapter

    /**
     * Pixel offset below which a partly scrolled app bar counts as expanded again. It stays 0
     * until measureScrollThreshold has run once, and that only happens after the first collapse or
     * expand.
     */
    private var scrollThreshold = 0
    /**
     * Guards collapseHeader and expandHeader so the app bar listener, which fires on every offset
     * change, starts each transition only once per state change.
     */
    var isCollapsed: Boolean = false
    /**
     * Created in setupRecyclerView; setupChips also uses it to scroll and hands it to the chip
     * view.
     */
    lateinit var topSnappingGridLayoutManager: TopSnappingGridLayoutManager
    /**
     * Reused by both header transitions; each one clones the current layout into it before
     * editing.
     */
    private val constraintSet = ConstraintSet()
    private var tooltipDialog: TooltipDialog? = null
    private val viewModel: WaterProductListViewModel by viewModels()
    private var isFromBasket = false

    /**
     * A tap on a product adds it to the basket straight away, without opening any detail screen.
     */
    override fun onProductClicked(adapterPosition: Int, waterProduct: WaterProductBO) {
        viewModel.addProductToBasket(waterProduct)
    }

    override fun onProductRemoved(adapterPosition: Int, waterProduct: WaterProductBO) {
        viewModel.removeProduct(waterProduct)
    }

    /**
     * Marks the product as selected in the view model, then opens the detail popup with its id and
     * the current basket amount.
     */
    override fun onProductAdded(adapterPosition: Int, waterProduct: WaterProductBO) {
        viewModel.selectProduct(waterProduct)
        startGaActivity(
            WaterProductDetailPopUpActivity.createIntent(
                waterProduct.id,
                viewModel.getBasketAmount(),
                false,
                this
            )
        )
        overrideEnterFromBottomTransition()
    }

    /**
     * Gives the base activity access to the same view model instance this screen uses.
     */
    override val waterViewModel: BaseWaterViewModel get() {
        return viewModel
    }

    override fun initLayout() {
        binding = ActivityWaterProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Closes the screen when a local broadcast with the action registered in
     * registerRefreshReceiver arrives; the intent contents are ignored.
     */
    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver lives exactly as long as the
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Tells the toolbar basket button when the screen leaves the foreground; onResume sets it
        // back to true.
        binding.toolbar.basketButton.setIsOnScreen(false)
    }

    override fun onResume() {
        super.onResume()
        binding.toolbar.basketButton.setIsOnScreen(true)
    }

    /**
     * Sends the same amount string, possibly null, to both the toolbar basket button and the
     * bottom basket view so the two always match.
     */
    private fun updateBasketAmount(basketAmount: String?) {
        binding.toolbar.basketButton.setBasketAmount(basketAmount)
        binding.bottomBasketView.setAmount(basketAmount)
    }

    /**
     * Enabled from creation, so every back press, including ones sent through
     * onBackPressedDispatcher by openBasket, finishes the screen with the back transition.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
            this@WaterProductListActivity.overrideBackTransition()
        }
    }

    /**
     * Posted so that it reads measuredHeight after the next layout pass. Example: an app bar 600
     * px high with 58 dp equal to 174 px gives a threshold of 426 px.
     */
    private fun measureScrollThreshold() {
        binding.appBarLayout.post {
            scrollThreshold =
                binding.appBarLayout.measuredHeight - CommonHelperImpl.getPixelValueOfDp(58f)
        }
    }

    /**
     * Keys must match those written by createIntent and createSearchIntent.
     */
    private fun readIntentExtras() {
        val isFromBasketFlow =
            intent.getBooleanExtra("WATER_PRODUCT_LIST_IS_FROM_BASKET", false)
        val vendorId = intent.getStringExtra("WATER_PRODUCT_LIST_VENDOR_ID")
        val brandId = intent.getStringExtra("WATER_PRODUCT_LIST_BRAND_ID")

        isFromBasket = isFromBasketFlow
        val searchKeyword =
            this.intent.getStringExtra("WATER_PRODUCT_LIST_SEARCH_KEYWORD")

        // Without both ids the screen finishes through the back callback; otherwise the view model
        // gets the brand and then the vendor id.
        if (vendorId == null || brandId == null) {
            backPressedCallback.handleOnBackPressed()
        } else {
            viewModel.apply {
                setBrandId(brandId)
                setVendorId(vendorId)
            }
        }
        // The keyword is set only when present, so a missing extra leaves the view model's
        // existing value in place.
        if (searchKeyword != null) {
            viewModel.searchKeyword = searchKeyword
        }
    }

    /**
     * The bottom basket view opens the basket in the same way as the toolbar button. The adapter
     * starts with the view model's current category products, and later events replace or update
     * them.
     */
    private fun setupRecyclerView() {
        binding.bottomBasketView.setAnimate(true)
        binding.bottomBasketView.setOnClickListener {
            openBasket()
        }
        val recyclerView = binding.recyclerView
        topSnappingGridLayoutManager = TopSnappingGridLayoutManager(this, 2)
        // Turning off motion event splitting keeps a second finger from reaching a different item
        // while the first is down.
        recyclerView.isMotionEventSplittingEnabled = false
        recyclerView.setLayoutManager(topSnappingGridLayoutManager)
        recyclerView.itemAnimator = DefaultItemAnimator()
        waterCategoryProductAdapter = WaterCategoryProductAdapter(viewModel.getCategoryProducts())
        waterCategoryProductAdapter.setProductListener(this)
        recyclerView.adapter = waterCategoryProductAdapter

    }

    private fun registerRefreshReceiver() {
        val lbm = LocalBroadcastManager.getInstance(this)
        val f = IntentFilter("shouldRefreshWaterDashboard")
        lbm.registerReceiver(refreshReceiver, f)
    }

    /**
     * Each collector uses repeatOnLifecycle with CREATED, so collection keeps going while the
     * screen is paused or stopped and ends only when it is destroyed.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.productListState.collect {
                    when (it) {
                        is WaterProductListEvent.Loading -> {
                            showProgressDialog()
                        }
                        is WaterProductListEvent.Failure -> {
                            dismissProgressDialog()
                            handleException(it.exception)
                        }
                        is WaterProductListEvent.Success -> {
                            // A Success event rebuilds the whole screen from one snapshot: grid
                            // decoration, adapter items, app bar listener, chips, vendor header,
                            // basket amount and toolbar title. It uses the adapter and layout
                            // manager that setupRecyclerView creates.
                            dismissProgressDialog()
                            binding.recyclerView.addItemDecoration(
                                ProductItemDecorationWithWide(
                                    it.products,
                                    it.sections
                                )
                            )
                            waterCategoryProductAdapter.replaceProducts(it.products)
                            setupAppBarListener()
                            setupChips(it.chips, it.sections)
                            it.vendorInfo?.let { model ->
                                bindVendorInfo(
                                    model,
                                    it.additionalInfo
                                )
                            }
                            updateBasketAmount(it.basketAmount)
                            // The title changes only when the vendor info carries a brand name;
                            // otherwise the default title from setupToolbar stays.
                            it.vendorInfo?.brand?.brandName?.let { brandName ->
                                binding.toolbar.setTitle(
                                    brandName
                                )
                            }
                        }
                        is WaterProductListEvent.BasketUpdateEvent -> {
                            // A basket change updates the existing items and the amount but leaves
                            // chips, sections and the header alone.
                            waterCategoryProductAdapter.updateProducts(it.products)
                            updateBasketAmount(it.basketAmount)
                        }
                        is WaterProductListEvent.Empty -> {
                        }
                    }
                    // Runs after every product list event, including BasketUpdateEvent and Empty.
                    stopCurrentTtiTrace()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only failures are acted on here; Empty is ignored.
                viewModel.basketState.collect {
                    when (it) {
                        is WaterProductListBasketEvent.Failure -> {
                            handleException(it.exception)
                        }

                        WaterProductListBasketEvent.Empty -> Unit
                    }
                }
            }
        }

        val scheduledOptionsState = viewModel.scheduledOptionsState
        // An uncaught error ends only this collector and its stack trace is printed, instead of
        // the error going on to the default handler.
        val exceptionHandler = CoroutineExceptionHandler { _, error ->
            error.printStackTrace()
        }
        // Loading and Success each pair with a progress dialog show or dismiss, in the same way as
        // the product list collector.
        lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                scheduledOptionsState.collect {
                    when (it) {
                        is WaterProductListScheduledOptionsEvent.Failure -> {
                            dismissProgressDialog()
                            handleException(it.exception)
                        }

                        WaterProductListScheduledOptionsEvent.Idle -> Unit
                        WaterProductListScheduledOptionsEvent.ShowLoading -> {
                            showProgressDialog()
                        }

                        is WaterProductListScheduledOptionsEvent.Success -> {
                            dismissProgressDialog()
                            showScheduledOptions(it.scheduledOrderUIModel)
                        }
                    }
                }
            }
        }
    }

    private fun openBasket() {
        // When the screen was opened from the basket flow, the basket button goes back instead of
        // stacking another basket popup; the back callback then finishes this screen.
        if (isFromBasket) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            val intent = WaterBasketPopupActivity.createIntent(this)
            startGaActivity(intent)
            overrideEnterFromBottomTransition()
        }
    }

    /**
     * The walkthrough tooltip is set up only when its title is non-empty and the view model says
     * brand info is enabled. The additional info list is captured as it is and shown in a bottom
     * sheet on tap.
     */
    fun bindVendorInfo(vendorInfo: VendorInfoUIModel, additionalInfoList: List<*>) {
        binding.brandView.apply {
            if (vendorInfo.scheduledWalkthroughUIModel.title.isNotEmpty() && viewModel.isBrandInfoEnabled()) {
                setOnViewReadyListener {
                    showWalkthroughTooltip(it, vendorInfo.scheduledWalkthroughUIModel)
                }
            }
            setData(vendorInfo)
            setOnInfoClickListener {
                viewModel.onBrandInfoClicked()
            }
            setAdditionalTextClickListener {
                BrandAdditionalInfoBottomSheet.newInstance(additionalInfoList)
                    .show(
                        supportFragmentManager,
                        "water_bottom_sheet_tag"
                    )
            }
            setVisible()
        }
    }

    /**
     * Also re-measures scrollThreshold each time, so the threshold follows the app bar's current
     * height.
     */
    fun showSubCategoryShadow() {
        val subCategoryShadowView = binding.subCategoryShadowView
        subCategoryShadowView.setVisible()
        measureScrollThreshold()
    }

    override fun onClickPositiveDialogButton(
        errorAction: Int?,
        dialog: DialogFragment,
        errorCode: Int?,
        data: Any?
    ) {
        super.onClickPositiveDialogButton(errorAction, dialog, errorCode, data)
        viewModel.handleErrorAction(errorCode, data)
    }

    /**
     * Re-clones the current layout, starts a 300 ms bounds animation, then anchors the tab area's
     * top to the toolbar's bottom and drops its bottom anchor. beginDelayedTransition must come
     * before applyTo so that ChangeBounds can animate the change.
     */
    fun collapseHeader() {
        isCollapsed = true
        constraintSet.clone(binding.topRootLayout)

        TransitionManager.beginDelayedTransition(
            binding.topRootLayout, ChangeBounds().setInterpolator(
                AccelerateDecelerateInterpolator()
            ).setDuration(300)
        )
        constraintSet.connect(
            binding.tabAreaLayout.id,
            ConstraintSet.TOP,
            binding.toolbar.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.clear(
            binding.tabAreaLayout.id,
            ConstraintSet.BOTTOM
        )
        showSubCategoryShadow()
        constraintSet.applyTo(binding.topRootLayout)
    }

    /**
     * The reverse of collapseHeader: the tab area's bottom is anchored to the toolbar's top and
     * its top anchor is cleared, using an accelerating 300 ms animation.
     */
    fun expandHeader() {
        isCollapsed = false
        constraintSet.clone(binding.topRootLayout)

        TransitionManager.beginDelayedTransition(
            binding.topRootLayout, ChangeBounds().setInterpolator(
                AccelerateInterpolator()
            ).setDuration(300)
        )

        constraintSet.connect(
            binding.tabAreaLayout.id,
            ConstraintSet.BOTTOM,
            binding.toolbar.id,
            ConstraintSet.TOP
        )
        constraintSet.clear(
            binding.tabAreaLayout.id,
            ConstraintSet.TOP
        )
        showSubCategoryShadow()
        constraintSet.applyTo(binding.topRootLayout)
    }

    /**
     * Builds a non-cancelable tooltip with no arrow or close button and stores it in
     * tooltipDialog. It then shows one item below the given view, using the walkthrough's title
     * and description.
     */
    fun showWalkthroughTooltip(
        slottedDeliveryShopView: View,
        scheduledWalkthroughUIModel: ScheduledWalkthroughUIModel
    ) {
        tooltipDialog = TooltipBuilder.Builder()
            .setPackageName(applicationContext.packageName)
            .setTitleVisible(true)
            .setCornerRadius(R.dimen.radius_x_large)
            .setTitleColor(R.attr.colorPrimary)
            .setTitleTextSize(R.dimen.tooltip_title_large)
            .setDescriptionColor(R.attr.colorOnSurface)
            .setLayout(R.layout.layout_tooltip)
            .setCloseVisible(false)
            .setBackgroundColor(R.attr.colorSurface)
            .setArrowVisible(false)
            .setCancelable(false)
            .setContentMargin(R.dimen.spacing_xx_large)
            .build()
        val tooltipBoList = ArrayList<TooltipObject>(1)
        tooltipBoList.add(
            0,
            TooltipObject(
                slottedDeliveryShopView,
                scheduledWalkthroughUIModel.title,
                scheduledWalkthroughUIModel.description,
                TooltipContentPosition.BOTTOM,
                contentPadding = R.dimen.spacing_x_small,
                extraSpace = TooTipExtraSpace(
                    6f.dpToPx(),
                    3f.dpToPx(),
                    10f.dpToPx(),
                    7f.dpToPx()
                )
            )
        )
        tooltipDialog?.showTooltips(this, this.supportFragmentManager, null, tooltipBoList)
    }

    /**
     * Sets the default title and the navigation icon; the Success event may later replace the
     * title with the brand name. The basket button icon depends on the view model's service type,
     * and any page click opens the basket.
     */
    private fun setupToolbar() {
        with(binding.toolbar) {
            setupToolbar(
                activity = this@WaterProductListActivity,
                toolbar = this,
                configBuilder = ConfigBuilder()
                    .setDisplayNavIcon(true)
                    .setTitle(getString(R.string.water_mp_product_list_products))
            )
        }
        binding.toolbar.basketButton.setServiceWithIcon(viewModel.getServiceType())
        binding.toolbar.basketButton.setGaBasketButtonClickListener(object : GaBasketButtonClickListener {
            override fun onPageClick(pageId: Int) {
                openBasket()
            }
        })
    }

    /**
     * The back callback is added before readIntentExtras, because that method may call it when ids
     * are missing. The constraint set is cloned from the first layout before any header
     * transition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.onBackPressedDispatcher.addCallback(this, backPressedCallback)
        readIntentExtras()
        setupToolbar()
        observeViewModel()
        constraintSet.clone(binding.topRootLayout)
        setupRecyclerView()
        registerRefreshReceiver()
    }


    /**
     * Called on every Success event. Collapses when the absolute offset equals totalScrollRange.
     * Expands only when the absolute offset is below scrollThreshold by more than 1. Example: with
     * a threshold of 426, an offset of -424 gives -2 and expands, while -425 gives -1 and does
     * not.
     */
    private fun setupAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State,
                verticalOffset: Int
            ) {
                if (Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    if (!isCollapsed) {
                        collapseHeader()
                    }
                } else {
                    if (Math.abs(verticalOffset) - scrollThreshold < -1) {
                        if (isCollapsed) {
                            expandHeader()
                        }
                    }
                }
            }
        })
    }

    private fun setupChips(chipList: ArrayList<ChipModel>, sectionList: ArrayList<*>) {
        // Old chips are removed first so that repeated Success events do not pile up duplicates.
        binding.subCategoryView.removeAllChips()
        for (chip in chipList) {
            binding.subCategoryView.addChip(chip.name, chip.id)
        }
        binding.subCategoryView.setVisible()
        binding.subCategoryView.selectFirstChip()

        // The grid returns to the top so that it matches the first chip, which was just selected.
        topSnappingGridLayoutManager.scrollToPosition(0)

        // Removing the listener before adding it keeps exactly one copy of it on the recycler
        // view, however many times this runs.
        binding.recyclerView.removeOnScrollListener(binding.subCategoryView.onScrollListener)
        binding.recyclerView.addOnScrollListener(binding.subCategoryView.onScrollListener)
        // The chip view gets the grid, its layout manager, the current item count and the section
        // list, which is cast unchecked to ArrayList<Any>.
        binding.subCategoryView.setComponents(
            binding.recyclerView,
            topSnappingGridLayoutManager,
            waterCategoryProductAdapter.itemCount,
            sectionList as ArrayList<Any>?
        )
    }

    /**
     * Only the OnScreenViewed signal is handled; it sends the selected day's time sections, which
     * may be null, to the view model. Other signals do nothing here.
     */
    private fun onSlottedDeliverySelected(
        scheduledOrderUIModel: ScheduledOrderUIModel,
        slottedDeliveryListener: SlottedDeliveryBottomSheet.SlottedDeliveryListener
    ) {
        when (slottedDeliveryListener) {

            SlottedDeliveryBottomSheet.SlottedDeliveryListener.OnScreenViewed -> {
                viewModel.updateTimeSections(scheduledOrderUIModel.selectedDaySection?.timeSections)
            }

            else -> {
            }
        }
    }

    /**
     * The sheet's callback captures the same model it displays, so later signals are read against
     * that model.
     */
    fun showScheduledOptions(scheduledOrderUIModel: ScheduledOrderUIModel) {
        val slottedDeliveryBottomSheet =
            SlottedDeliveryBottomSheet.newInstance(
                scheduledOrderUIModel,
                padding = 804
            ) { slottedDeliveryListener ->
                onSlottedDeliverySelected(
                    scheduledOrderUIModel,
                    slottedDeliveryListener
                )
            }
        slottedDeliveryBottomSheet.show(supportFragmentManager, null)
    }

    companion object {
        /**
         * Writes the from-basket flag and both ids under the keys that readIntentExtras expects.
         */
        fun createIntent(
            vendorId: String,
            brandId: String,
            context: Context,
            isFromBasket: Boolean
        ): GAIntent {
            val gaIntent = GAIntent()
            gaIntent.setClass(context, WaterProductListActivity::class.java)
            gaIntent.putExtra(
                "WATER_PRODUCT_LIST_IS_FROM_BASKET",
                isFromBasket
            )
            gaIntent.putExtra("WATER_PRODUCT_LIST_VENDOR_ID", vendorId)
            gaIntent.putExtra("WATER_PRODUCT_LIST_BRAND_ID", brandId)
            return gaIntent
        }

        /**
         * All three values may be null; readIntentExtras finishes the screen if either id is
         * missing and skips the keyword if it is null.
         */
        fun createSearchIntent(
            vendorId: String?,
            brandId: String?,
            keyword: String?
        ): GAIntent {
            val gaIntent = GAIntent()
            gaIntent.putExtra("WATER_PRODUCT_LIST_VENDOR_ID", vendorId)
            gaIntent.putExtra("WATER_PRODUCT_LIST_BRAND_ID", brandId)
            gaIntent.putExtra("WATER_PRODUCT_LIST_SEARCH_KEYWORD", keyword)
            return gaIntent
        }

    }
}
