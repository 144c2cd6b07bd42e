/*
 * Shows one water product's details as a pop-up screen. The product and vendor ids from the launch
 * intent go to the view model, which emits load and basket events; this screen collects them and
 * renders prices, images, the description list and the bottom buttons. Each bound product's order
 * count is written to a shared int state that drives a Compose stepper, so the stepper recomposes
 * whenever bindProduct runs. The toolbar basket button and the bottom basket bar both lead to
 * openBasket. A local broadcast closes the screen, and back first hides the full-screen image
 * before finishing.
 */
package com.dorvano.water.temp.features.productdetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.HorizontalStepper
import com.dorvano.atlas.ui.component.stepper.HorizontalStepperSize
import com.dorvano.atlas.ui.component.stepper.StepperState
import com.dorvano.common.extensions.getStringExtraOrEmpty
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.water.core.common.waterperformance.stopCurrentTtiTrace
import com.dorvano.water.core.ui.base.BaseWaterActivity
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.core.ui.extensions.overrideBackTransition
import com.dorvano.water.core.ui.extensions.overrideEnterFromBottomTransition
import com.dorvano.water.core.ui.extensions.startGaActivity
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.ActivityWaterProductBinding
import com.dorvano.water.temp.domain.model.productdetail.WaterProductDetailUIModel
import com.dorvano.water.temp.features.basket.activities.WaterBasketPopupActivity
import com.dorvano.water.temp.features.productdetail.events.ProductDetailBasketEvent
import com.dorvano.water.temp.features.productdetail.events.ProductDetailEvent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.updateVisibility
import com.zaltario.view.basketbutton.GaBasketButtonClickListener
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaterProductDetailPopUpActivity : Hilt_WaterProductDetailPopUpActivity() {

    /**
     * Assigned in initLayout; every other member reads it, so nothing may touch it before that
     * override has run.
     */
    internal lateinit var binding: ActivityWaterProductBinding
    /**
     * Created on the first updateDescription call, which checks isInitialized, so later binds
     * reuse the same adapter and RecyclerView setup.
     */
    lateinit var productDetailsAdapter: WaterProductDetailsAdapter
    val productViewModel: WaterProductDetailViewModel by viewModels()

    /**
     * Compose-observable count written at the end of bindProduct and read inside initCompose, so
     * the stepper follows the bound product without setContent being called again.
     */
    private val orderCountState = mutableIntStateOf(0)

    /**
     * Any broadcast matching the filter in registerRefreshReceiver finishes the screen; the
     * intent's contents are ignored.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    /**
     * Enabled from the start and added with this activity as lifecycle owner. A visible
     * full-screen image takes the first press; only a later press finishes the screen with the
     * back transition.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.productFullScreenImageConstraintLayout.visibility == View.VISIBLE) {
                binding.productFullScreenImageConstraintLayout.setGone()
                // Leaves alpha at 0, so the open handler in setupViews animates from 0 to 1 again
                // the next time.
                binding.productFullScreenImageConstraintLayout.animate().alpha(0.toFloat())
            } else {
                finish()
                overrideBackTransition()
            }
        }
    }

    override fun initLayout() {
        binding = ActivityWaterProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onClickPositiveDialogButton(
        errorAction: Int?,
        dialog: DialogFragment,
        errorCode: Int?,
        data: Any?
    ) {
        super.onClickPositiveDialogButton(
            errorAction = errorAction,
            dialog = dialog,
            errorCode = errorCode,
            data = data
        )
        // Runs after the base handling, so the view model gets the error code of every positive
        // dialog click; errorAction and data go only to super.
        productViewModel.onErrorAction(errorCode)
    }

    /**
     * Hands the product view model to the base class as its water view model.
     */
    override val waterViewModel: BaseWaterViewModel get() {
        return productViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is added before readIntentExtras, so the onBackPressed call there reaches
        // backPressedCallback instead of default back handling.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Ids and flags are set on the view model before the toolbar asks it for the service type
        // and before the event flows are collected.
        readIntentExtras()
        setupToolbar()
        setupViews()
        observeViewModel()
        registerRefreshReceiver()
        initCompose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerRefreshReceiver in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    override fun onPause() {
        super.onPause()
        // The basket button is marked on screen only between onResume and onPause.
        binding.toolbar.basketButton.setIsOnScreen(false)
    }

    override fun onResume() {
        super.onResume()
        binding.toolbar.basketButton.setIsOnScreen(true)
    }

    /**
     * The action string must match exactly what senders broadcast, or this screen never closes on
     * refresh.
     */
    fun registerRefreshReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            refreshReceiver,
            IntentFilter("shouldRefreshWaterDashboard")
        )
    }

    fun setupToolbar() {
        setupToolbar(
            binding.toolbar,
            ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close)
                .setTitle(getString(R.string.water_mp_product_detail_toolbar_title))
        )

        // The icon comes from the view model's service type.
        binding.toolbar.basketButton.setServiceWithIcon(productViewModel.getServiceType())
        binding.toolbar.basketButton.setGaBasketButtonClickListener(object :
            GaBasketButtonClickListener {
            // pageId is ignored; every page click opens the basket.
            override fun onPageClick(pageId: Int) {
                openBasket()
            }
        })
    }

    private fun setupViews() {

        // Only the first listener; updateBottomButtons sets it again on each call because its
        // disabled branch clears it.
        binding.buttonAddToBasket.setOnClickListener { productViewModel.addToBasket() }
        binding.bottomBasketView.setOnClickListener { openBasket() }
        binding.imageNormal.setOnClickListener {
            binding.productFullScreenImageConstraintLayout.setVisible()
            binding.productFullScreenImageConstraintLayout.animate().alpha(1.toFloat())
        }
        binding.closeFullScreenImage.setOnClickListener {
            binding.productFullScreenImageConstraintLayout.setGone()
            binding.productFullScreenImageConstraintLayout.animate().alpha(0.toFloat())
        }

        // OR keeps the existing paint flags and adds strike-through; it is set once here, not on
        // every bind.
        binding.productStructPriceTextView.paintFlags =
            binding.productStructPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.miniProgressAddToBasket.setProgressColor(
            binding.root.context.getOnPrimaryDarkColor()
        )
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection stays active from CREATED on, so events are handled even while the screen
            // is stopped, and stops only at destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                productViewModel.productEventFlow.collect {
                    when (it) {
                        is ProductDetailEvent.Success -> {
                            dismissProgressDialog()
                            bindProduct(it.product)
                        }

                        is ProductDetailEvent.Failure -> {
                            dismissProgressDialog()
                            handleException(it.exception)
                        }

                        ProductDetailEvent.Loading -> showProgressDialog()

                        ProductDetailEvent.Default -> Unit
                    }
                    // Runs after every product event, including Loading and Default.
                    stopCurrentTtiTrace()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only failures are handled; every other basket event is ignored here.
                productViewModel.productBasketEventFlow.collect {
                    when (it) {
                        is ProductDetailBasketEvent.Failure -> {
                            // When the failure carries a product, the bottom buttons are restored
                            // from it first; the exception is shown either way.
                            it.product?.let { product ->
                                updateBottomButtons(
                                    product.orderCount,
                                    product.itemsTotalPriceText,
                                    product.productButtonsDisabled,
                                    product.canBeAddedToBasket,
                                    product.isProductClosedForSale()
                                )
                            }
                            handleException(it.exception)
                        }

                        else -> Unit
                    }

                }
            }
        }
    }

    fun openBasket() {
        // Opened from the basket, going to the basket just goes back through backPressedCallback,
        // so a visible full-screen image is closed instead of the screen.
        if (productViewModel.isFromBasket) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            // Otherwise a new basket pop-up opens on top, entering from the bottom.
            startGaActivity(WaterBasketPopupActivity.createIntent(this@WaterProductDetailPopUpActivity))
            overrideEnterFromBottomTransition()
        }
    }

    fun bindProduct(product: WaterProductDetailUIModel) {
        // The toolbar badge gets the product's basket amount on every bind.
        setBasketAmount2(product.basketAmount)

        bindPriceTexts(
            product.priceText,
            product.depositPriceText,
            product.struckPriceText,
            product.displayName,
            product.unitPriceText
        )

        binding.imageNormal.setImageUrl(
            product.picURL,
            false,
            applicationContext
        )
        // The same URL also fills the zoom view inside the full-screen layout that imageNormal's
        // click reveals.
        binding.productimageZoomImageView.setImageUrl(
            product.picURL,
            false,
            applicationContext
        )
        // The text size is set before the badge data.
        binding.depositCarboyBadge.setTextSizeForDetail()
        binding.depositCarboyBadge.setData(product.depositCarboyBadge)
        binding.shortDisplayNameTextView.text = product.productShortName

        updateBottomButtons(
            product.orderCount,
            product.itemsTotalPriceText,
            product.productButtonsDisabled,
            product.canBeAddedToBasket,
            product.isProductClosedForSale
        )
        updateDescription(
            title = getString(R.string.water_mp_product_detail_detail_title),
            product.description
        )

        // Hidden when the legal info model or its text is null, per setTextOrHide.
        binding.waterProductLegalDeclarationText.setTextOrHide(product.productLegalPriceInfoUIModel?.text)

        // Set last, so the stepper recomposes after the bottom buttons already show the same
        // count.
        orderCountState.intValue = product.orderCount
    }

    /**
     * A null or blank description, for example " ", gives an empty list, which clears the adapter;
     * the RecyclerView stays visible once shown.
     */
    fun updateDescription(title: String, companyDescription: String?) {
        if (!::productDetailsAdapter.isInitialized) {
            productDetailsAdapter = WaterProductDetailsAdapter()
            binding.descriptionRecyclerView.setVisible()
            // With no animator, replacing items on each bind runs no change animations.
            binding.descriptionRecyclerView.itemAnimator = null
            binding.descriptionRecyclerView.adapter = productDetailsAdapter
        }

        val items = ArrayList<WaterProductDetailViewHolderModel>()
        if (!companyDescription.isNullOrBlank()) {
            items.add(WaterProductDetailViewHolderModel.Title(title))
            items.add(WaterProductDetailViewHolderModel.Description(companyDescription))
        }

        productDetailsAdapter.updateItems(items)
    }

    fun bindPriceTexts(
        price: String?,
        depositPriceText: String?,
        struckPriceText: String?,
        displayName: String?,
        unitPrice: String?
    ) {
        // Struck price (eski fiyat)
        binding.productStructPriceTextView.text = struckPriceText
        // Each optional text view is shown only when isPresent holds for its value; priceTextView
        // always stays visible.
        binding.productStructPriceTextView.updateVisibility(struckPriceText.isPresent())
        binding.productUnitPriceTextView.text = unitPrice
        binding.productUnitPriceTextView.updateVisibility(unitPrice.isPresent())


        binding.priceTextView.text = price
        binding.displayNameTextView.text = displayName

        binding.displayNameTextView.updateVisibility(displayName.isPresent())

        // Deposit price text (depozito)
        binding.depositTextView.text = depositPriceText
        binding.depositTextView.updateVisibility(depositPriceText.isPresent())
    }

    /**
     * Picks one of three bottom layouts. Closed for sale shows a disabled out-of-stock button.
     * Addable shows either the add button (count 0) or the go-to-basket bar with priceText (count
     * above 0). Otherwise the bottom frame and its shadow are hidden. For example, addable with
     * orderCount 2 and buttons disabled hides the add button and shows the go-to-basket bar with
     * its spinner visible.
     */
    fun updateBottomButtons(
        orderCount: Int, priceText: String?, productButtonsDisabled: Boolean,
        canBeAddedToBasket: Boolean, isProductClosedForSale: Boolean
    ) {
        // Re-attached on every call because the disabled branch below removes it.
        binding.buttonAddToBasket.setOnClickListener { productViewModel.addToBasket() }
        if (isProductClosedForSale) {
            binding.buttonAddToBasket.text =
                resources.getString(R.string.water_mp_product_detail_out_of_stock)
            binding.buttonAddToBasket.isEnabled = false
            binding.buttonAddToBasket.setVisible()
            // Spinners are only made invisible, keeping their space in the layout.
            binding.goToBasketLayout.setGone()
            binding.miniProgressAddToBasket.setInvisible()
            binding.miniProgressGoToBasket.setInvisible()
        } else if (canBeAddedToBasket) {
            if (orderCount > 0) {
                binding.buttonAddToBasket.setGone()
                binding.bottomBasketView.setAmount(priceText)
                binding.goToBasketLayout.setVisible()
            } else {
                // Re-enables the button in case an earlier closed-for-sale bind disabled it.
                binding.buttonAddToBasket.isEnabled = true
                binding.buttonAddToBasket.setVisible()
                binding.goToBasketLayout.setGone()
            }

            if (productButtonsDisabled) {
                // While buttons are disabled, the add button has no listener and empty text, so
                // the spinner is its only visible content.
                binding.buttonAddToBasket.setOnClickListener(null)
                binding.buttonAddToBasket.text = ""
                // The spinner matches whichever bottom control the count branch above made
                // visible.
                if (orderCount > 0) {
                    binding.miniProgressGoToBasket.setVisible()
                } else {
                    binding.miniProgressAddToBasket.setVisible()
                }
            } else {
                binding.buttonAddToBasket.text =
                    resources.getString(com.dorvano.water.temp.R.string.water_mp_product_detail_add_to_basket)
                binding.miniProgressAddToBasket.setInvisible()
                binding.miniProgressGoToBasket.setInvisible()
            }
            binding.frameBottomProductLayout.setVisible()
            binding.productButtonLayoutAboveShadowView.setVisible()
        } else {
            // In this branch the button text, enabled state and spinners keep whatever values the
            // last call set.
            binding.frameBottomProductLayout.setGone()
            binding.productButtonLayoutAboveShadowView.setGone()
        }
    }

    fun setBasketAmount2(amount: String?) {
        // Forwards the amount string to the toolbar basket button unchanged.
        binding.toolbar.basketButton.setBasketAmount(amount)
    }

    fun readIntentExtras() {
        // Missing id extras become empty strings through the helper; a missing keyword stays null
        // and is never passed to the view model.
        val stockItemId = getStringExtraOrEmpty(intent, ProductDetailExtraConstants.PRODUCT_ID)
        val vendorId = getStringExtraOrEmpty(intent, ProductDetailExtraConstants.VENDOR_ID)
        val searchKeyword =
            intent.getStringExtra(ProductDetailExtraConstants.STORE_DETAIL_SEARCH_KEYWORD)
        val isFromBasket =
            intent.getBooleanExtra(ProductDetailExtraConstants.PRODUCT_DETAIL_IS_FROM_BASKET, false)
        productViewModel.fromBasket = isFromBasket
        searchKeyword?.let { productViewModel.setSearchKeyword(it) }
        productViewModel.productId = stockItemId
        productViewModel.vendorId = vendorId

        // Back goes through backPressedCallback and finishes the screen, but onCreate still runs
        // its remaining setup steps afterwards.
        if (productViewModel.shouldCloseScreen()) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Keys shared by both intent builders and readIntentExtras; changing one side alone breaks the
     * hand-off.
     */
    object ProductDetailExtraConstants {
        const val PRODUCT_ID = "productId"
        const val VENDOR_ID = "vendorId"
        const val STORE_DETAIL_SEARCH_KEYWORD = "searchKeyword"
        const val PRODUCT_DETAIL_IS_FROM_BASKET = "PRODUCT_DETAIL_IS_FROM_BASKET"
    }

    companion object {
        /**
         * Sets no target class, unlike createBasketIntent, and adds no from-basket flag, so
         * readIntentExtras reads false.
         */
        fun createIntent(productId: String, vendorId: String, searchKeyword: String?) =
            GAIntent().apply {
                putExtra(ProductDetailExtraConstants.PRODUCT_ID, productId)
                putExtra(ProductDetailExtraConstants.VENDOR_ID, vendorId)
                putExtra(ProductDetailExtraConstants.STORE_DETAIL_SEARCH_KEYWORD, searchKeyword)
                setSilent(true)
            }

        /**
         * Sets this activity as the target class, so the caller only needs to start the intent.
         */
        @Suppress("SameParameterValue")
        fun createBasketIntent(
            productId: String,
            vendorId: String,
            isFromBasket: Boolean,
            context: Context
        ) = GAIntent().apply {
            putExtra(ProductDetailExtraConstants.PRODUCT_ID, productId)
            putExtra(ProductDetailExtraConstants.VENDOR_ID, vendorId)
            putExtra(ProductDetailExtraConstants.PRODUCT_DETAIL_IS_FROM_BASKET, isFromBasket)
            setClass(context, WaterProductDetailPopUpActivity::class.java)
            setSilent(true)
        }
    }

    private fun initCompose() {
        // The stepper reads orderCountState, so every bindProduct write recomposes it.
        binding.composeStepperContainer.setContent {
            AtlasTheme(false) {
                var showStockTooltip = false
                val scope = rememberCoroutineScope()
                // True only when the count is exactly 1, for example right after the first unit is
                // added going from 0 to 1.
                val isShowAnimation = orderCountState.intValue == 1
                HorizontalStepper(
                    Modifier,
                    current = orderCountState.intValue.toFloat(),
                    showStockTooltip = showStockTooltip,
                    isShowAnimation = isShowAnimation,
                    stepperSize = HorizontalStepperSize.SMALL,
                    state = if (orderCountState.intValue > 0) {
                        StepperState.EXPANDED
                    } else {
                        StepperState.COLLAPSED
                    },
                    onTrackClick = {
                        showStockTooltip = true
                        scope.launch {
                            // Sets the tooltip flag back to false 1500 ms later. The basket flow
                            // is set inactive right away, before that delay ends.
                            delay(1500L)
                            showStockTooltip = false
                        }
                        productViewModel.setBasketFlowActive(false)
                    },
                    onBadgeClick = {
                        productViewModel.onStockAlertDismissed()
                    }
                )
            }
        }
    }

}
