/*
 * Hosts the product detail screen as a pop-up: the activity reads a launch extra, puts a
 * full-screen ProductDetailFragment into its container and keeps the toolbar's favorite and basket
 * controls in step with the view model. Lifecycle hooks and taps call the view model, which
 * answers through the productData stream; handleEvent turns each event into a toolbar change or a
 * service start. Basket routing is wired only after a product is reported as added, and it then
 * asks the view model for the icon and page id it needs.
 */
package com.dorvano.market.feature.productdetail

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.common.util.mapper.GAIntentMapper
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.market.R
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.databinding.ActivityProductpopupBinding
import com.dorvano.market.feature.basket.BasketSourceScreen
import com.dorvano.market.feature.newbasket.abtest.NewBasketFlowScenario
import com.dorvano.market.feature.productdetail.event.ProductDataEvent
import com.dorvano.market.service.favorite.UpdateFavoriteService
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.basketbutton.ButtonRouterCallback
import com.zaltario.view.basketbutton.IntentData
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarketProductDetailPopUpActivity : Hilt_MarketProductDetailPopUpActivity(), View.OnClickListener {
    lateinit var binding: ActivityProductpopupBinding

    private val productDetailViewModel: ProductDetailViewModel by viewModels()

    @Inject
    lateinit var productDetailPopUpRouter: MarketProductDetailPopUpRouter

    @Inject
    lateinit var newBasketFlowScenario: NewBasketFlowScenario

    var productId: String? = null

    override fun getViewModel(): MarketBaseViewModel = productDetailViewModel

    override fun getRouter(): MarketBaseRouter = productDetailPopUpRouter

    val toolbar: GetirToolBar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductpopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before the fragment is added so base-class behaviour sees pop-up mode from the
        // start.
        popUpMode = true
        // Collection starts before the extra is checked, so it is launched even when the activity
        // finishes right away for a missing extra.
        subscribeObservers()

        val marketProductDetailActivityExtraModel =
            intent.getParcelableExtra<MarketProductDetailActivityExtraModel>(
                "marketProductDetailActivity"
            ) ?: run {
                // Without the extra there is nothing to show; returning here skips the fragment
                // transaction.
                finish()
                return
            }

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                ProductDetailFragment.newInstance(
                    extraModel = marketProductDetailActivityExtraModel,
                    isFullScreenEnabled = true,
                    closeCallback = { onPopUpDismissed() }
                )
            )
            .commit()
    }

    override fun onPause() {
        super.onPause()
        // Marks the basket button as off screen; onResume's icon request later sets it back
        // according to showBasketView.
        toolbar.basketButton.setIsOnScreen(false)
    }

    override fun onResume() {
        super.onResume()
        // Triggers a SetBasketIcon event, handled in handleEvent, to refresh the basket button
        // each time the screen returns.
        productDetailViewModel.getCurrentServiceBasketIcon()
    }

    override fun onStart() {
        super.onStart()

        val marketProductDetailActivityExtraModel =
            intent.getParcelableExtra<MarketProductDetailActivityExtraModel>(
                "marketProductDetailActivity"
            )
        // Runs on every start, so the toolbar is rebuilt and the favorite action button is hidden
        // again each time the activity becomes visible.
        setupToolbar(marketProductDetailActivityExtraModel)
    }


    override fun onClick(v: View) {
        // Only the toolbar favorite icon id is handled; clicks from any other view are ignored.
        when (v.id) {
            R.id.ga_toolbar_favoriteIconImageView -> {
                if (v.isEnabled) {
                    productDetailViewModel.changeProductFavoriteStatus(productId, false)
                }
            }
        }
    }

    private fun onPopUpDismissed() {
        productDetailPopUpRouter.finishActivity()
    }

    /**
     * Unlike setFavoriteActive, this also updates the accessibility description to match the new
     * favorite state.
     */
    fun updateFavoriteIcon(isFavorite: Boolean) {
        toolbar.actionButton.apply {
            isActivated = isFavorite
            this.contentDescription = if (isFavorite) {
                this.resources.getString(R.string.accessibility_remove_from_favorite)
            } else {
                resources.getString(R.string.accessibility_add_to_favorite)
            }
        }
    }

    fun setupToolbar(marketProductDetailActivityExtraModel: MarketProductDetailActivityExtraModel?) {
        setupToolbar(toolbar, ConfigBuilder().setDisplayNavIcon(true))
        toolbar.setActionButton(
            R.drawable.ic_favorite,
            resources.getString(R.string.favorite),
            ::onFavoriteClicked
        )
        // The action button is created hidden; updateFavoriteIcon and setFavoriteActive change its
        // state but not its visibility.
        toolbar.actionButton.visibility = View.GONE
    }

    fun setFavoriteActive(isActive: Boolean) {
        toolbar.actionButton.isActivated = isActive
    }

    fun setToolbarVisible(isVisible: Boolean) {
        toolbar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setupBasketButton() {
        toolbar.basketButton.setRoutingComponents(object : ButtonRouterCallback {
            override fun routeToPage(pageId: Int, gaIntent: IntentData) {
                // Opens the basket as a top-level page only when the new basket flow scenario is
                // enabled, and tags the source as product detail.
                gaIntent.isTopLevel = newBasketFlowScenario.isEnabled()
                gaIntent.putExtra("basketSource", BasketSourceScreen.PRODUCT_DETAIL.value)
                getRouter().navigateToPage(pageId, GAIntentMapper.toGAIntent(gaIntent))
            }

            override fun onBasketButtonTapped() {
                // Tapping the basket button from this pop-up navigates back instead of opening a
                // page.
                getRouter().navigateBack()
            }
        })
        // These requests come back as SetBasketIcon and SetBasketScreenPageId events, which enable
        // the button and give it a page to route to.
        productDetailViewModel.getCurrentServiceBasketIcon()
        productDetailViewModel.setBasketScreenPageId()
    }

    fun showBasketAmount(basketAmount: String?, isAddedToBasket: Boolean) {
        val basketButton = toolbar.basketButton
        // The button is always disabled first; it is enabled again only by a later SetBasketIcon
        // event whose showBasketView is true.
        basketButton.setIsEnabled(false)
        if (isAddedToBasket)
            // Posting defers setup to the button's message queue, so routing is attached and the
            // amount shown after the current work on the main thread.
            basketButton.post {
                setupBasketButton()
                basketButton.setBasketAmount(basketAmount)
            }
    }

    private fun onFavoriteClicked(v: View?) {
        // Same favorite toggle as onClick, but for the toolbar action button; a null or disabled
        // view is ignored.
        if (v != null && v.isEnabled) {
            productDetailViewModel.changeProductFavoriteStatus(productId, false)
        }
    }

    private fun subscribeObservers() {
        lifecycleScope.launch {
            // With the CREATED state the stream is collected for nearly the whole life of the
            // activity, including while it is paused or stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                productDetailViewModel.productData.collect(::handleEvent)
            }
        }
    }

    private suspend fun handleEvent(value: ProductDataEvent) {
        when (value) {
            is ProductDataEvent.InitialData -> updateFavoriteIcon(value.product.isFavorite)
            is ProductDataEvent.UpdateProductData -> setFavoriteActive(value.product.isFavorite)
            is ProductDataEvent.SetBasketIcon -> {
                val basketButton = toolbar.basketButton
                // showBasketView drives enabled state and on-screen state together, so a hidden
                // basket also cannot be tapped.
                basketButton.isEnabled = value.showBasketView
                basketButton.setIsOnScreen(value.showBasketView)
                basketButton.setServiceWithIcon(value.basketIconUrl)
            }
            is ProductDataEvent.SetBasketScreenPageId -> {
                toolbar.basketButton.setBasketPageId(value.pageId)
            }
            is ProductDataEvent.SetFavoriteIconToToolBar -> { }
            is ProductDataEvent.UpdateFavoriteStatus -> {
                // The new favorite status, product id and promo-badge flag are handed to
                // UpdateFavoriteService as intent extras.
                val intent = Intent(this@MarketProductDetailPopUpActivity, UpdateFavoriteService::class.java)
                intent.putExtra("productNewFavoriteStatus", value.isProductFavorite)
                intent.putExtra("productId", value.productId)
                intent.putExtra("PARAM_FAVORITE_SERVICE_IS_PROMO_BADGE_ENABLED", value.isPromoBadgeEnabled)
                startService(intent)
            }
            else -> {
                // Reached for any ProductDataEvent type not listed above; it is only logged.
                Log.d("Warning", "subscribeObservers: ProductDataEvents are not handled")
            }
        }
    }

    companion object

}
