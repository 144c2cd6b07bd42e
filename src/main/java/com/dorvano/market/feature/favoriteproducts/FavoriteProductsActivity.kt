/*
 * Shows the user's favorite market products in a grid and keeps that grid in step with the basket.
 * onCreate starts the flow collectors, builds the toolbar and list settings, then asks the view
 * model to load favorites. Results come back through the view model's flows: showFavoriteProducts
 * builds or refreshes the adapter, and an empty-state view is toggled. Local broadcasts about
 * order, button or favorite-status changes patch the adapter directly, and a separate broadcast
 * closes the screen. Item taps go to the view model, which can ask for a fresh-product weight
 * picker whose choice is written back into the basket.
 */
package com.dorvano.market.feature.favoriteproducts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.dorvano.market.api.model.WeightOption
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.featureflags.FreshProductPickerScenario
import com.dorvano.market.databinding.ActivityFavoriteproductsBinding
import com.dorvano.market.feature.favoriteproducts.event.BasketAmountEvent
import com.dorvano.market.feature.favoriteproducts.event.FavoriteProductsEvent
import com.dorvano.market.feature.favoriteproducts.event.RouteToProductEvent
import com.dorvano.market.feature.freshproductpicker.FreshProductPickerBottomSheet
import com.dorvano.market.feature.freshproductpicker.listener.FreshProductPickerListener
import com.dorvano.market.feature.newbasket.abtest.NewBasketFlowScenario
import com.dorvano.market.feature.productlisting.TopSnappingGridLayoutManager
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.feature.productlisting.decoration.ProductItemDecorationWithWide
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.basketbutton.GaBasketButtonClickListener
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteProductsActivity : Hilt_FavoriteProductsActivity() {

    /**
     * Assigned in onCreate; every view access, including getToolbar, fails with an
     * uninitialized-property error before that.
     */
    lateinit var binding: ActivityFavoriteproductsBinding
    @Inject
    lateinit var favoriteProductsRouter: FavoriteProductsRouter
    @Inject
    lateinit var newBasketFlowScenario: NewBasketFlowScenario
    @Inject
    lateinit var freshProductPickerScenario: FreshProductPickerScenario

    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes of this
     * activity.
     */
    val favoriteProductsViewModel : FavoriteProductsViewModel by viewModels()
    /**
     * Stays null until the first favorites result arrives; broadcasts and refreshes reach it
     * through safe calls, so they do nothing before then.
     */
    var productAdapter: ProductRecyclerViewAdapter? = null
    /**
     * Both metrics are read in setupViews and later passed to the item decoration and grid layout
     * manager built in showFavoriteProducts.
     */
    var spanCount = 0
    var itemSpacing = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favoriteproducts)

        // The binding's root replaces the layout set just above, so the views used later belong to
        // this binding.
        binding = ActivityFavoriteproductsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        favoriteProductsViewModel.setCurrentScreen(GAScreenNames.MARKET_FAVORITE_PRODUCTS.screenName)
        favoriteProductsViewModel.trackScreen(CommonScreens.FavoriteProducts)

        // Collectors are started before setupViews and the load; they touch views only when an
        // event arrives.
        subscribeObservers()

        setupViews()

        favoriteProductsViewModel.loadFavoriteProducts()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both receivers are removed here: productStatusReceiver was registered in setupViews and
        // shouldGetItemsReceiver in onResume.
        LocalBroadcastManager.getInstance(this).let { localBroadcastManager ->
            localBroadcastManager.unregisterReceiver(productStatusReceiver)
            localBroadcastManager.unregisterReceiver(shouldGetItemsReceiver)
        }
    }

    override fun onPause() {
        super.onPause()

        // Marks the toolbar basket button as off screen; onResume sets it back to true.
        getToolbar().basketButton.setIsOnScreen(false)
    }

    override fun onResume() {
        super.onResume()

        getToolbar().basketButton.setIsOnScreen(true)

        // Listens for the shouldGetItems action, which shouldGetItemsReceiver answers by closing
        // this screen.
        LocalBroadcastManager.getInstance(this).let { localBroadcastManager ->
            val intentFilter = IntentFilter().apply {
                addAction("shouldGetItems")
            }
            localBroadcastManager.registerReceiver(shouldGetItemsReceiver, intentFilter)
        }
    }

    /**
     * Bridges adapter callbacks to the view model, passing each item's product, wide-image flag
     * and raw adapter position along.
     */
    private val itemClickListener = object : ProductRecyclerViewAdapter.OnItemClickListener {
        // A product tap goes to decreaseProductCount with the fixed favorites source and the
        // item's sub-category id.
        override fun onProductClick(parameterObject: ItemListenerParameterObject) {
            favoriteProductsViewModel.decreaseProductCount(
                "favorites",
                parameterObject.subCategoryId,
                parameterObject.product,
                parameterObject.hasWideImage,
                parameterObject.rawProductPositionInAdapter
            )
        }

        // The product action goes to increaseProductCount, which takes no source or category.
        override fun onProductAction(parameterObject: ItemListenerParameterObject) {
            favoriteProductsViewModel.increaseProductCount(
                parameterObject.product,
                parameterObject.hasWideImage,
                parameterObject.rawProductPositionInAdapter
            )
        }

        // A status action goes to onProductClicked with an empty first argument and the favorites
        // source.
        override fun onProductStatusAction(parameterObject: ItemListenerParameterObject) {
            favoriteProductsViewModel.onProductClicked(
                "",
                "favorites",
                parameterObject.product,
                parameterObject.hasWideImage,
                parameterObject.rawProductPositionInAdapter
            )
        }
    }

    /**
     * Reads from binding, so it is callable only after onCreate has set it.
     */
    fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    /**
     * Supplies the injected router to the base activity.
     */
    override fun getRouter(): MarketBaseRouter {
        return favoriteProductsRouter
    }

    /**
     * Exposes this screen's view model to the base activity under its base type.
     */
    override fun getViewModel(): MarketBaseViewModel {
        return favoriteProductsViewModel
    }

    /**
     * Called once from onCreate; configures the toolbar, grid metrics, basket button and the
     * status broadcast receiver.
     */
    private fun setupViews() {
        setupToolbar(
            getToolbar(),
            ConfigBuilder().setDisplayNavIcon(true)
        )

        // The dimension is truncated to whole pixels by toInt, so 12.75 becomes 12.
        spanCount = resources.getInteger(R.integer.product_list_span_count)
        itemSpacing = resources.getDimension(R.dimen.product_list_spacing).toInt()
        binding.favoriteproductsRecyclerView.itemAnimator = DefaultItemAnimator()

        val toolbarBasketButton = getToolbar().basketButton
        toolbarBasketButton.setGaBasketButtonClickListener(object :
            GaBasketButtonClickListener {
            override fun onPageClick(pageId: Int) {
                // Extras for pages opened from the basket button: silent, request code 4, and
                // analytics on only when the new basket flow scenario is enabled.
                val gaIntent = GAIntent().apply {
                    silent = true
                    requestCode = 4
                    analyticsEnabled = newBasketFlowScenario.isEnabled()
                }
                getRouter().navigateToPage(pageId, gaIntent)
            }
        })
        toolbarBasketButton.setPageId(favoriteProductsViewModel.basketProductCount)
        toolbarBasketButton.setServiceWithIcon(favoriteProductsViewModel.basketIconUrl)

        // Asks for a basket amount; the value comes back through the basketAmount flow and reaches
        // updateBasketAmount.
        favoriteProductsViewModel.updateBasketAmount()

        // One receiver handles all three actions; its onReceive separates favorite changes from
        // the other two.
        LocalBroadcastManager.getInstance(this).let { localBroadcastManager ->
            val intentFilter = IntentFilter().apply {
                addAction("currentOrderChanged")
                addAction("productButtonStatusChanged")
                addAction("productFavoriteStatusChanged")
            }
            localBroadcastManager.registerReceiver(this.productStatusReceiver, intentFilter)
        }
    }

    private fun subscribeObservers() {

        // repeatOnLifecycle restarts the collection whenever the lifecycle reaches the given state
        // again and cancels it when the lifecycle drops below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                favoriteProductsViewModel.routeToProduct.collect {
                    when (it) {
                        // Default events are only logged.
                        RouteToProductEvent.Default -> {
                            Log.d("Warning", "subscribeObservers: RouteToProductEvent.Default is not handled")
                        }
                        is RouteToProductEvent.RouteToProduct -> {
                            routeToProduct(it.categoryId, it.source, it.product)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                favoriteProductsViewModel.favoriteProducts.collect {
                    when (it) {
                        FavoriteProductsEvent.Default -> {
                            Log.d("Warning", "subscribeObservers: FavoriteProductsEvent.Default is not handled")
                        }
                        is FavoriteProductsEvent.FavoriteProductsReceived -> {
                            // A received list either builds the adapter or refreshes the existing
                            // one; see showFavoriteProducts.
                            showFavoriteProducts(it.sectionPositions, it.favoriteProducts)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                favoriteProductsViewModel.basketAmount.collect {
                    when (it) {
                        BasketAmountEvent.Default -> {
                            Log.d("Warning", "subscribeObservers: BasketAmountEvent.Default is not handled")
                        }
                        is BasketAmountEvent.BasketAmountReceived -> {
                            updateBasketAmount(it.basketAmount)
                        }
                    }
                }
            }
        }

        val freshProductPickerSharedModelFlow = favoriteProductsViewModel.freshProductPicker

        // Exceptions thrown while showing the picker are printed by this handler rather than left
        // to the scope's default handling.
        lifecycleScope.launch(CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }) {
            // Unlike the other collectors, this one runs only from STARTED, so the bottom sheet is
            // shown only while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                freshProductPickerSharedModelFlow.collect {
                    when (it) {
                        is FreshProductPickerSharedModel.OnShowFreshProductPickerBottomSheet -> {
                            showFreshProductPickerBottomSheet(it.marketProductCountChangeModel, it.marketProductBO)
                        }
                    }
                }
            }

        }

    }

    /**
     * The first call builds the adapter, decoration and layout manager; later calls swap the
     * decoration and give the new list to the existing adapter.
     */
    fun showFavoriteProducts(sectionPositions: ArrayList<Int>, favoriteProducts: ArrayList<MarketProductBO>) {
        // A decoration is built on every call from the current list and section positions, but it
        // is attached only in the first-build branch or when one already exists.
        val recyclerViewItemDecorationWithWide = ProductItemDecorationWithWide(spanCount, itemSpacing, favoriteProducts, sectionPositions, false)
        binding.favoriteproductsRecyclerView.apply {
            // The RecyclerView's adapter slot picks first build versus refresh; productAdapter is
            // set in the same branch, so the two stay in step.
            if (adapter == null) {
                productAdapter = ProductRecyclerViewAdapter(favoriteProducts, false)
                // The wide layout follows the fresh-product picker scenario flag.
                productAdapter?.setUseWideLayout(freshProductPickerScenario.isEnabled())
                addItemDecoration(recyclerViewItemDecorationWithWide)
                // Stable ids are turned on before the adapter is attached, because RecyclerView
                // throws if this changes after observers are registered.
                productAdapter?.setHasStableIds(true)
                productAdapter?.setSectionAdapterPositions(sectionPositions)
                productAdapter?.setItemClickListener(itemClickListener)
                adapter = productAdapter
                // Gets the same span count and section positions as the decoration.
                layoutManager = TopSnappingGridLayoutManager(
                    this@FavoriteProductsActivity,
                    spanCount,
                    sectionPositions
                )
            } else {
                // The decoration at index 0 is replaced by one built for the new list; if no
                // decoration is present, none is added.
                if (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                    addItemDecoration(recyclerViewItemDecorationWithWide)
                }
                // On refresh, only the product list is handed to the existing adapter.
                productAdapter?.setItems(favoriteProducts)
            }
        }

        // Runs on both paths so the empty view matches the latest list.
        updateEmptyState(favoriteProducts)
    }

    /**
     * When the view model's isListEmptyOrSectionOnly returns true, the list and its shadow are
     * hidden and the empty info view is shown; otherwise the reverse.
     */
    fun updateEmptyState(listItems: ArrayList<MarketProductBO>?) {
        if (favoriteProductsViewModel.isListEmptyOrSectionOnly(listItems)) {
            binding.favoriteproductsRecyclerView.setGone()
            binding.favoriteproductsRecyclerViewShadowView.setGone()
            binding.favoriteproductsGaEmptyListInfoView.setVisible()
        } else {
            binding.favoriteproductsRecyclerView.setVisible()
            binding.favoriteproductsRecyclerViewShadowView.setVisible()
            binding.favoriteproductsGaEmptyListInfoView.setGone()
        }
    }

    /**
     * Opens product detail through the router; triggered by RouteToProduct events.
     */
    fun routeToProduct(categoryId: String, source: String, product: MarketProductBO) {
        favoriteProductsRouter.openProductDetail(categoryId, source, product)
    }

    /**
     * Shows the amount string from a BasketAmountReceived event on the toolbar basket button.
     */
    fun updateBasketAmount(basketAmount: String) {
        getToolbar().basketButton.setBasketAmount(basketAmount)
    }

    /**
     * Does nothing until productAdapter exists. For favorite changes, a status of 1 adds the
     * product the view model finds by id. Any other value removes the product by id, including a
     * missing extra, which defaults to 0. The empty state is then rechecked. The other actions
     * redraw the whole list and reload the basket amount.
     */
    private val productStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            productAdapter?.let { adapter ->
                if (intent?.action.equals("productFavoriteStatusChanged")) {
                    val favoriteProduct = intent?.getIntExtra("productNewFavoriteStatus", 0)
                    val productId = intent?.getStringExtra("productId")
                    if (favoriteProduct != 1) {
                        // A missing productId becomes an empty string through orEmpty.
                        adapter.removeProductById(productId.orEmpty())
                    } else {
                        adapter.addProduct(favoriteProductsViewModel.findProductById(productId.orEmpty()))
                    }
                    val listItems = adapter.getItems()
                    // The safe cast yields null if getItems does not return an ArrayList, and that
                    // null is passed on to the view model's check.
                    updateEmptyState(listItems as? ArrayList<MarketProductBO>)
                } else {
                    adapter.notifyDataSetChanged()
                    favoriteProductsViewModel.updateBasketAmount()
                }
            }

        }
    }

    /**
     * Any shouldGetItems broadcast closes the screen through finishQuietly, whatever the intent
     * holds.
     */
    private val shouldGetItemsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            getRouter().finishQuietly()
        }
    }

    /**
     * Opens the weight picker for a fresh product; the chosen difference is written into the given
     * count-change model before that model goes back to the view model.
     */
    private fun showFreshProductPickerBottomSheet(
        marketProductCountChangeModel: MarketProductCountChangeModel,
        marketProductBO: MarketProductBO
    ) {
        FreshProductPickerBottomSheet.create(
            productId = marketProductCountChangeModel.productId.orEmpty(),
            showUnitCountText = marketProductBO?.showUnitCountText == true,
            freshProductPickerListener = object : FreshProductPickerListener {
                override fun onWeightOptionSelected(
                    product: MarketProductBO?,
                    productId: String,
                    weightOption: WeightOption?,
                    productAmountDifference: Int
                ) {
                    marketProductCountChangeModel.apply {
                        // The sign sets the direction and the magnitude sets the count: a
                        // difference of -3 gives isIncrease false and freshProductOrderCount 3,
                        // while 0 counts as an increase of 0.
                        isIncrease = productAmountDifference >= 0
                        freshProductOrderCount = abs(productAmountDifference)
                    }
                    // The same model object passed into this method is changed in place and then
                    // sent on.
                    favoriteProductsViewModel.updateProductInBasket(
                        marketProductCountChangeModel,
                        marketProductBO
                    )
                }

                // Dismissal and errors leave the basket unchanged.
                override fun onDismiss() {
                    // no op
                }

                override fun onError(errorMessage: String) {
                    // no op
                }

            }
        ).show(supportFragmentManager, "FRESH_PRODUCT_PICKER_TAG")

    }
}
