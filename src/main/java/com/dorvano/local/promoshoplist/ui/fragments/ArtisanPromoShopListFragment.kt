/*
 * Shows a vertical list of shops tied to a promotion and sends taps on it to shop detail, product
 * detail or a favorite change in the view model. Three view-model flows drive the screen, and each
 * is collected only while the fragment is at least STARTED. The shop-list flow starts loading when
 * idle and fills the adapter on success. The favorite flow re-broadcasts a change inside the app
 * and then clears itself, and the single-shop flow opens that shop's detail at once.
 */
package com.dorvano.local.promoshoplist.ui.fragments

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.productdetail.activity.product.ArtisanProductDetailActivity
import com.dorvano.getirartisan.feature.productdetail.data.ProductDetailExtra
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.promoshoplist.R
import com.dorvano.local.promoshoplist.databinding.FragmentArtisanPromoShopListBinding
import com.dorvano.local.promoshoplist.ui.PromosShopListActivity
import com.dorvano.local.promoshoplist.ui.adapter.ShopPromoListAdapter
import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel
import com.zaltario.view.basketbutton.GaBasketButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArtisanPromoShopListFragment :
    Hilt_ArtisanPromoShopListFragment<FragmentArtisanPromoShopListBinding>(FragmentArtisanPromoShopListBinding::inflate) {

    private val args: ArtisanPromoShopListFragmentArgs by navArgs()
    override val viewModel: ArtisanPromoShopListFragmentViewModel by viewModels()

    /**
     * The adapter is built when the fragment is constructed, so its callbacks capture this
     * fragment. The third callback hands the shop, the new favorite flag, the row position and
     * whether the status may change to the view model, and does not edit the list itself.
     */
    private val promoShopAdapter =
        ShopPromoListAdapter({ navigateToShopDetail(it) }, { openProductDetail(it) }) { shop,
                                                                                        isFav,
                                                                                        position,
                                                                                        favoriteStatusChangeable,
            ->
            viewModel.changeShopFavoriteStatus(shop, isFav, position, favoriteStatusChangeable)
        }

    /**
     * User taps keep isNavigatingDirectly false, and the single-shop flow passes true. The view
     * model's current search query travels with the shop.
     */
    fun navigateToShopDetail(shop: PromoShopUIModel, isNavigatingDirectly: Boolean = false) {
        val shopValue = shop.shop
        navigate(
            ArtisanPromoShopListFragmentDirections.actionArtisanPromoShopListFragmentToArtisanPromoShopDetailFragment(
                viewModel.searchQuery, shopValue, isNavigatingDirectly
            )
        )
    }

    private fun openProductDetail(product: ArtisanProductUIModel) {
        val productId = product.id.orEmpty()
        val shopId = product.shop?.id.orEmpty()
        val productName = product.name
        // Missing ids become empty strings, a missing master product id becomes -1 and a shop
        // without a retail flag counts as non-retail, so the extra is built even from a partial
        // model.
        val productExtra: ProductDetailExtra = ProductDetailExtra(
            productId = productId,
            masterProductId = product.masterProductId ?: -1,
            shopId = shopId,
            pageTitle = productName,
            isRetail = product.shop?.isRetail ?: false,
        )
        with(GAIntent(requireContext(), ArtisanProductDetailActivity::class.java)) {
            putExtra("artisanProductExtra", productExtra)
            startActivity(this)
        }
    }

    /**
     * The shop id is sent under the "productId" extra name. LocalBroadcastManager delivers the
     * intent only to receivers inside this app process.
     */
    internal fun broadcastFavoriteStatus(shopId: String, favStatus: Boolean) {
        with(LocalBroadcastManager.getInstance(requireContext())) {
            val productFavoriteStatusIntent =
                Intent("productFavoriteStatusChanged").apply {
                    putExtra("productId", shopId)
                    putExtra("productNewFavoriteStatus", favStatus)
                }
            sendBroadcast(productFavoriteStatusIntent)
        }
    }

    override fun setupViews() {
        // If binding is null, no layout manager or adapter is attached.
        binding?.promoShopList?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context, RecyclerView.VERTICAL, false
            )
            recyclerView.adapter = promoShopAdapter
        }
        setupToolbar()
        setupBasketButton()
    }

    override fun setupObservers() {
        lifecycleScope.launch {
            viewModel.promoShopListFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { event ->
                    if (event is ArtisanUIEvent.Success) {
                        // A Success with a null uiModel leaves the shown list unchanged. Otherwise
                        // the shops are copied into a new list before they are submitted.
                        event.uiModel?.let { promoShopList ->
                            promoShopAdapter.submitList(promoShopList.shops.toMutableList())
                        }
                    } else if (event is ArtisanUIEvent.Idle) {
                        // Idle starts the load with the promo id and the optional shop ids from
                        // the navigation arguments. A null shopIds array is passed on as null.
                        val shopIds = args.shopIds
                        val promoId = args.promoId
                        viewModel.getPromoShopList(promoId, shopIds?.toList())
                    } else if (event is ArtisanUIEvent.Failed) {
                        onHandlePrompt(event.error)
                    }
                }
        }
        lifecycleScope.launch {
            viewModel.favStatusFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { event ->
                    if (event is ArtisanUIEvent.Success) {
                        event.uiModel?.let { changedShopFav ->
                            broadcastFavoriteStatus(changedShopFav.shopId, changedShopFav.isFav)
                        }
                    } else if (event is ArtisanUIEvent.Failed) {
                        onHandlePrompt(event.error)
                    }
                    // The flow is cleared after every event, success or failure, so a result that
                    // was already handled is not acted on again when collection restarts.
                    viewModel.clearFavStatus()
                }
        }
        lifecycleScope.launch {
            // Only Success is acted on. Any other event from this flow is ignored.
            viewModel.singleShopFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { event ->
                    if (event is ArtisanUIEvent.Success) {
                        event.uiModel?.let { shop ->
                            navigateToShopDetail(shop, true)
                        }
                    }
                }
        }
    }

    fun updateBasketAmount() {
        getToolBar()?.basketButton?.setBasketAmount(viewModel.getOrderTotalPrice())
    }

    fun setupBasketButton() {
        // Because apply runs on a nullable button, every step is skipped when there is no toolbar
        // or basket button. The click listener ignores pageId and always opens the basket popup.
        getToolBar()?.basketButton.apply {
            this?.isOnScreen = true
            this?.setServiceWithIcon(viewModel.getBasketIconUrl())
            this?.basketAmount = viewModel.getOrderTotalPrice()
            this?.setGaBasketButtonClickListener(object : GaBasketButtonClickListener {
                override fun onPageClick(pageId: Int) {
                    navigateWithDirections()
                }
            })
        }
    }

    private fun navigateWithDirections() {
        // The skip-transition flag is set only when the host is a PromosShopListActivity. The
        // navigation itself happens either way.
        navigate(ArtisanPromoShopListFragmentDirections.toBasketPopUp())
        (activity as? PromosShopListActivity)?.setSkipTransition(true)
    }

    fun setupToolbar() {
        getToolBar()?.run {
            bindBasketVisibilityCallback()
            setNavButtonListener { requireActivity().onBackPressed() }
            setTitle(R.string.artisan_promo_valid_shops)
        }
    }

    override fun onResume() {
        super.onResume()
        // The total read during setup is refreshed each time the fragment resumes.
        updateBasketAmount()
    }
}
