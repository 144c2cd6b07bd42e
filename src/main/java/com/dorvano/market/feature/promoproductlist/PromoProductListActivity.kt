/*
 * Shows the products of one or more promotions in a vertical list and keeps that list in step with
 * basket changes. onCreate reads the promo id list from the launching intent, stores it on the
 * view model and starts the load. It then registers a local broadcast receiver, sets up the
 * toolbar and the list adapter, and starts three collectors. The view model drives the screen
 * through flows: activity events toggle loading and rebroadcast basket and favorite changes, UI
 * states render the list, open product detail or show the mix-and-match sheet, and prompt events
 * show prompts. Item taps go from the adapter back into view model calls, and a closed
 * mix-and-match sheet reloads the list with the stored ids.
 */
package com.dorvano.market.feature.promoproductlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.event.MarketBaseActivityEvent
import com.dorvano.market.common.event.PromptEvent
import com.dorvano.market.databinding.ActivityPromoProductListBinding
import com.dorvano.market.feature.mixandmatch.MixAndMatchBottomSheetFragment
import com.dorvano.market.feature.promoproductlist.adapter.PromoProductListAdapter
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PromoProductListActivity : Hilt_PromoProductListActivity(), PromoProductListOnClickListener {

    /**
     * Injected router, returned by getRouter and also used to open product detail.
     */
    @Inject
    lateinit var promoProductListRouter: PromoProductListRouter
    /**
     * Assigned in onCreate before setUp runs, so reading it any earlier throws.
     */
    lateinit var binding: ActivityPromoProductListBinding

    private val viewModel: PromoProductListViewModel by viewModels()
    /**
     * Created in setUpRecyclerView, which setUp calls before observeStates, so the adapter exists
     * by the time updateProducts is reached from a collector.
     */
    private lateinit var recyclerViewAdapter: PromoProductListAdapter

    // region: Broadcast Receiver
    private val notifyListReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Either registered action triggers the same view model refresh; the intent's contents are
        // never read.
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.onBasketUpdate()
        }
    }
    // endregion

    companion object {}

    // region: Base Activity
    override fun getViewModel(): MarketBaseViewModel {
        return viewModel
    }

    override fun getRouter(): MarketBaseRouter {
        return promoProductListRouter
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPromoProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the activity was started without the "promos" extra, and that null is passed
        // on unchanged to the view model.
        val promoIds: ArrayList<String>? = intent?.getStringArrayListExtra("promos")

        // Kept on the view model so that onBottomSheetResult can reload the same promotions later.
        viewModel.promoIds = promoIds
        viewModel.loadPromoProducts(promoIds)

        setUp()

        // Back presses always just finish the activity, with no other handling.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                return finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerReceiver in setUp; the receiver stays registered with
        // LocalBroadcastManager until this call.
        unregisterReceiver()
    }

    fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(notifyListReceiver)
    }

    private fun setUp() {
        // The receiver is registered before the collectors start, so basket broadcasts that arrive
        // during the first load also reach onBasketUpdate.
        registerReceiver()
        setUpToolbar()
        setUpRecyclerView()
        observeStates()
    }

    private fun registerReceiver() {
        LocalBroadcastManager.getInstance(this).apply {
            val intentFilter = IntentFilter().apply {
                // Both actions lead to the same refresh, so a single filter covers them.
                addAction("productButtonStatusChanged")
                addAction("currentOrderChanged")
            }
            registerReceiver(notifyListReceiver, intentFilter)
        }
    }

    private fun setUpRecyclerView() = with(binding) {
        promoListRecyclerView.apply {
            // Keeps touches from being split across two list rows at the same time.
            isMotionEventSplittingEnabled = false
            isNestedScrollingEnabled = true
            recyclerViewAdapter = PromoProductListAdapter(this@PromoProductListActivity)
            layoutManager = LinearLayoutManager(this@PromoProductListActivity)
            adapter = recyclerViewAdapter
        }
    }

    private fun setUpToolbar() = with(binding) {
        // The binding exposes the toolbar as nullable, so title and navigation setup are skipped
        // when the layout has none.
        toolbar?.apply {
            setTitle(R.string.gm_campaign_detail_toolbar_title)
            this@PromoProductListActivity.setupToolbar(
                this,
                ConfigBuilder()
                    .setDisplayNavIcon(true)
                    .setNavIcon(R.drawable.ic_close)
            )
        }
    }

    fun observeStates() {
        lifecycleScope.launch {
            // Events are collected while the lifecycle is at least CREATED, so they are still
            // handled after onStop until the activity is destroyed; event types not listed fall to
            // else and are ignored.
            viewModel.activityEventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect {
                when (it) {
                    MarketBaseActivityEvent.StartLoading -> showLoading()
                    MarketBaseActivityEvent.EndLoading -> hideLoading()
                    is MarketBaseActivityEvent.ProductFavoriteStatusChanged -> {
                        broadcastProductFavoriteStatusChanged(it.productId, it.newFavoriteStatus)
                    }

                    MarketBaseActivityEvent.ProductButtonStatusChanged -> {
                        broadcastProductButtonStatusChanged()
                    }

                    MarketBaseActivityEvent.CurrentOrderChanged -> {
                        broadcastCurrentOrderChanged()
                    }

                    else -> Unit
                }
            }
        }

        val uiState = viewModel.uiState
        // The handler only logs, so an exception still ends this collector and UI states stop
        // being observed.
        lifecycleScope.launch(CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                uiState.collect {
                    when (it) {
                        is PromoProductListViewModel.PromoProductListUiStateModel.ProductClicked -> {
                            openProductDetail(it.extraData.product, it.extraData.source)
                        }

                        is PromoProductListViewModel.PromoProductListUiStateModel.OnListUpdated -> {
                            // Null entries are dropped before the items are handed to the adapter.
                            updateProducts(it.products.filterNotNull())
                        }

                        is PromoProductListViewModel.PromoProductListUiStateModel.RouteToMixAndMatch -> {
                            // The tag passed to show below is the same string that
                            // onBottomSheetResult checks for.
                            val mixAndMatch: MixAndMatchBottomSheetFragment = MixAndMatchBottomSheetFragment.newInstance(it.promoId, "Promo Product List")
                            mixAndMatch.show(supportFragmentManager, "MIX_AND_MATCH_BOTTOM_SHEET")
                        }

                        PromoProductListViewModel.PromoProductListUiStateModel.Default -> Unit
                        PromoProductListViewModel.PromoProductListUiStateModel.Loading -> Unit
                        is PromoProductListViewModel.PromoProductListUiStateModel.Error -> Unit
                    }
                }
            }
        }

        val promptFlow = viewModel.promptEventFlow
        lifecycleScope.launch(CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                promptFlow.collect {
                    showPrompt(it)
                }
            }
        }
    }

    /**
     * Passes the prompt model and both callbacks through unchanged.
     */
    fun showPrompt(promptEvent: PromptEvent) {
        promptFactory.showPrompt(promptEvent.promptModel, promptEvent.promptClickCallback, promptEvent.promptImageLoadCallback)
    }

    // region: On Click
    override fun onItemSelected(parameterObject: ItemListenerParameterObject?) {
        // When the parameter object is missing, the call falls back to a null product, no wide
        // image and position -1.
        viewModel.decreaseProductInBasket(
            parameterObject?.product,
            parameterObject?.hasWideImage ?: false,
            parameterObject?.rawProductPositionInAdapter ?: -1,
            "bannerPromoListProducts"
        )
    }

    override fun onItemRemoveClick(parameterObject: ItemListenerParameterObject?) {
        viewModel.increaseProductInBasket(
            parameterObject?.product,
            parameterObject?.hasWideImage ?: false,
            parameterObject?.rawProductPositionInAdapter ?: -1,
            "bannerPromoListProducts"
        )
    }

    override fun onItemAddClick(parameterObject: ItemListenerParameterObject?) {
        // The first two arguments are fixed as an empty string and null; the other values come
        // from the tapped item, with the same fallbacks as above.
        viewModel.productMarketClicked(
            "",
            null,
            parameterObject?.subCategoryId,
            parameterObject?.product,
            parameterObject?.hasWideImage ?: false,
            "bannerPromoListProducts",
            parameterObject?.rawProductPositionInAdapter ?: -1
        )
    }

    fun openProductDetail(product: MarketProductBO?, source: String?) {
        val productDetailActivityExtraModel =
            MarketProductDetailActivityExtraModel().apply {
                productId = product?.id
                this.source = source
                this.product = product
                this.isSuggested = false
                this.fromBasket = false
            }

        // The detail screen receives the whole extra model under the "marketProductDetailActivity"
        // key, and the page code is passed on unchanged.
        promoProductListRouter.navigateToPage(301, GAIntent().apply {
            putExtra(
                "marketProductDetailActivity", productDetailActivityExtraModel
            )
            silent = true
        })
    }

    // endregion

    fun updateProducts(items: List<Any>) {
        // The adapter's contents are replaced with the given, already null-free items.
        recyclerViewAdapter.updateItems(items)
    }

    fun onBottomSheetResult(tag: String?) {
        // Results from other sheet tags are ignored; a match reloads the list with the ids saved
        // in onCreate, which may be null.
        if (tag == "MIX_AND_MATCH_BOTTOM_SHEET")
            viewModel.loadPromoProducts(viewModel.promoIds)
    }
}
