/*
 * Runs the product detail screen. It copies intent extras into the view model, starts the product
 * load and sets a Compose tree as the content view. It also collects view model flows that bind
 * the loaded product, toggle progress views, finish or leave the screen, open the basket popup and
 * broadcast basket changes. The observers are subscribed inside readIntentExtras, so they are
 * already collecting when loadProductData runs. Add-to-basket actions come in through
 * handleAddToBasket and end up in the view model's add or update call.
 */
package com.dorvano.food.productdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.atlas.AtlasTheme
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.food.basket.BasketApi
import com.dorvano.food.common.android.foodperformance.FoodFirebaseTTIConfig
import com.dorvano.food.domain.model.UpdateRestaurantMenuData
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.productdetail.databinding.ActivityFoodproductBinding
import com.dorvano.food.productdetail.databinding.LayoutOptioncategoryincdecbuttonBinding
import com.dorvano.food.productdetail.events.ProductDetailEvent
import com.dorvano.food.productdetail.util.OnErrorListener
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.sendRefreshDashboard

@AndroidEntryPoint
class FoodProductDetailActivity : Hilt_FoodProductDetailActivity(), View.OnClickListener, OnErrorListener {

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes for this
     * activity.
     */
    override val viewModel: FoodProductDetailViewModel by viewModels()
    /**
     * Assigned in initViews. Touching either binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFoodproductBinding
    private lateinit var incDecButtonBinding: LayoutOptioncategoryincdecbuttonBinding

    @Inject
    lateinit var foodProductDetailRouter: FoodProductDetailRouter

    @Inject
    lateinit var basketApi: BasketApi

    override fun initViews() {
        // The inc/dec button binding is taken from the included layout of this binding, so both
        // refer to one view tree.
        binding = ActivityFoodproductBinding.inflate(layoutInflater)
        incDecButtonBinding = binding.includeIncdecbutton
    }

    override fun onClick(view: View) {}

    override fun onOptionCategoryInvalid(optionCategoryName: String) {
        viewModel.showOptionCategoryError(optionCategoryName)
    }

    /**
     * The isHideKeyboard flag is not used; every call just scrolls to the position.
     */
    override fun onScrollToPosition(position: Int, isHideKeyboard: Boolean) = scrollToChildPosition(position)

    override fun onPositionClicked(position: Int) {}

    /**
     * isLess tells the view model whether the selection fell below minCount or went above
     * maxCount.
     */
    override fun onCountLimitViolated(
        optionCategoryName: String,
        minCount: Int,
        maxCount: Int,
        isLess: Boolean
    ) = viewModel.showOptionCategoryToast(optionCategoryName, minCount, maxCount, isLess)

    /**
     * Hands the injected router to the base class, which reads it through this property.
     */
    override val router: FoodBaseRouter get() = foodProductDetailRouter

    override val pageName get() = "Product Detail"

    override val toolbar: GetirToolBar get() {
        return binding.toolbar
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Closes the soft keyboard first so it does not stay open over the screen being returned
        // to.
        hideKeyboard()

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before loading so the view model already has ids, source and editing
        // data when loadProductData runs.
        readIntentExtras()
        viewModel.loadProductData()

        setContentView(ComposeView(this).apply {
            setContent {
                // Remembered so the flags keep their values across recompositions; the content
                // composable receives them as mutable state.
                val isLoadingState = remember { mutableStateOf(false) }
                val showServiceError = remember { mutableStateOf(false) }
                // Each new uiState value triggers recomposition of the content.
                val uiState = viewModel.uiState.collectAsState()
                val focusManager = LocalFocusManager.current

                AtlasTheme(false) {
                    FoodProductDetailContent(
                        focusManager = focusManager,
                        activity = this@FoodProductDetailActivity,
                        uiState = uiState,
                        showServiceError = showServiceError,
                        isLoading = isLoadingState,
                    )
                }
            }
        })
    }

    private fun subscribeObservers() {
        with(viewModel) {
            lifecycleScope.launch {
                // Collection runs while the lifecycle is at least CREATED and is cancelled on
                // destroy. Each child launch lets one suspended collector leave the others
                // running.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    launch {
                        // Only Success events are handled; any other event type is ignored here.
                        eventFlow.collect { event ->
                            if (event is ProductDetailEvent.Success) bindProduct(event.data)
                        }
                    }
                    launch { sheetVisible.collect { if (it) foodProductDetailRouter.finishActivity() } }
                    launch {
                        loadingState.collect { isLoading ->
                            if (isLoading) setProgressVisible(true) else setProgressVisible(false)
                        }
                    }
                    launch { visibilityState.collect { if (it) navigateBackToNeYesem() } }
                    // The emitted value is ignored; every emission reconfigures the basket button
                    // views.
                    launch { destinationMissingFlow.collect { setupViews() } }
                    launch { saveEvent.collect { if (it) openBasketPage("Basket Page Source") } }
                    launch {
                        // Each new price writes its formatted text into nameState.
                        priceState.collect {
                            this@with.nameState.value = it.formattedPrice
                        }
                    }
                    launch { inputEvents.collect { this@FoodProductDetailActivity.sendRefreshDashboard(it) } }
                    launch { updateRestaurantMenuFlow.collect { broadcastBasketUpdate(it) } }
                }
            }
        }
    }

    private fun readIntentExtras() {
        with(viewModel) {
            // Missing string extras arrive as null, and isSuggestion defaults to false.
            setAdTrackingId(intent.getStringExtra("adTrackingId"))
            setSuggestion(intent.getBooleanExtra("isSuggestion", false))
            setSource(
                intent.getStringExtra("extraUpdateBasketSource"),
                intent.getStringExtra("extraUpdateBasketSourceDetail")
            )
            readIntentParams()
            readEditingOptions()
            // funnelStartedFrom is written only when the key exists, so an earlier value is kept
            // otherwise.
            intent?.extras?.also {
                if (it.containsKey("foodFunnelStartedFrom")) {
                    productDetailItem.funnelStartedFrom = intent?.extras?.getString("foodFunnelStartedFrom")
                }
            }
            subscribeObservers()
        }
    }

    private fun readIntentParams() {
        // Missing int extras become -1. The editing count instead defaults to 1, so the counter
        // starts at one unit.
        viewModel.setCartPosition(intent.getIntExtra("selectedDeliveryType", -1))
        viewModel.setRestaurantId(intent.getStringExtra("foodRestaurantId"))
        viewModel.setProductId(intent.getStringExtra("foodProductId"))
        viewModel.setRestaurantName(intent.getStringExtra("foodRestaurantName"))
        viewModel.setProductIdForEditing(intent.getStringExtra("foodProductIdForEditing"))
        viewModel.setChainProductId(intent.getStringExtra("chainProductId"))
        viewModel.setChainRestaurantId(intent.getStringExtra("chainRestaurantId"))
        viewModel.setProductPosition(intent.getIntExtra("extraProductPosition", -1))
        viewModel.setProductCount(intent.getIntExtra("extraProductCount", -1))
        viewModel.productCountState.setCount(intent.getIntExtra("foodProductCountForEditing", 1))
        viewModel.setRestaurantFlags(intent.getStringArrayListExtra("extraRestaurantFlagName"))
        viewModel.setAvailableDeliveryTypes(intent.getStringArrayListExtra("extraAvailableDeliveryType"))
        viewModel.setSearchTypeValue(intent.getStringExtra("extraSearchType"))
        viewModel.setListFilterValue(intent.getStringExtra("extraSource"))
        viewModel.setSourceTagValue(intent.getStringExtra("extraSourceDetail"))
        viewModel.setSearchedKeyword(intent.getStringExtra("extraKeyword"))
        viewModel.setClickedArea(intent.getStringExtra("extraClickedArea"))
    }

    private fun readEditingExtras() {
        // A missing or differently typed extra makes this cast throw, and readEditingOptions
        // catches that.
        viewModel.setSelectedOptions(intent.getSerializableExtra("foodProductSelectedOptions") as HashMap<String?, HashSet<String>>)
        viewModel.setTotalPriceValue(intent.getIntExtra("foodProductCountForEditing", 1))
        viewModel.updateItemCount(intent.getIntExtra("foodProductCountForEditing", 1))
        viewModel.setNote(intent.getStringExtra("foodProductNoteForEditing"))
    }

    private fun readEditingOptions() {
        // Editing extras are read only when a non-empty editing product id was supplied.
        viewModel.productDetailItem.productIdForEditing?.takeIf { it.isNotEmpty() }?.let {
            try {
                readEditingExtras()
            } catch (e: Exception) {
                e.ignoreException()

                // If the editing data cannot be read, the screen closes instead of showing a
                // half-filled product.
                foodProductDetailRouter.finishActivity()
            }
        }
    }

    private fun setProgressVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
        binding.productProgressView.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    private fun broadcastBasketUpdate(updateRestaurantMenuData: UpdateRestaurantMenuData) {
        // Nothing is broadcast when bar is null. Its value becomes the "source" extra, and the
        // current cart position goes along with it.
        updateRestaurantMenuData.bar?.also {
            val intent = Intent("basketProgressBarChanged")
            intent.putExtra("updateEventFields", updateRestaurantMenuData.fields)
            intent.putExtra("source", it)
            intent.putExtra("selectedDeliveryOption", viewModel.cartPosition)
            // LocalBroadcastManager delivers the intent only to receivers in this app process.
            LocalBroadcastManager.getInstance(this@FoodProductDetailActivity).sendBroadcast(intent)
        }
    }

    fun handleAddToBasket(optionCategories: ArrayList<String>, note: String) {
        // Without a destination address nothing is added; the add-to-basket progress view is just
        // hidden.
        if (viewModel.checkDestinationAddressExistence()) addProductToBasket(optionCategories, note)
        else binding.addToBasketProgressView.visibility = View.GONE
    }

    private fun addProductToBasket(optionCategories: ArrayList<String>, note: String) {
        viewModel.startPageTracking(FoodFirebaseTTIConfig.FoodAddToBasketPage())
        viewModel.startTask("food-add-to-basket")
        viewModel.sendProductNoteAdded(note)
        // A non-empty editing id means an existing basket line is updated; otherwise a new line is
        // added, carrying the suggestion flag.
        if (!viewModel.productDetailItem.productIdForEditing.isNullOrEmpty()) {
            viewModel.updateBasketFoodProduct(
                note, optionCategories, null, false
            )
        } else viewModel.addFoodProductToBasket(
            note, optionCategories, false, null, viewModel.productDetailItem.isSuggestion
        )
    }

    /**
     * The label depends only on whether the editing count extra is present, not on its value.
     */
    val addButtonText: String
        get() = if (intent.hasExtra("foodProductCountForEditing")) getString(R.string.foodproduct_updateBasket)
        else getString(R.string.foodproduct_addToBasket)

    private fun openBasketPage(basketSource: String?) {
        // The router builds the basket intent, and setClass then points it at the basket popup
        // activity class from basketApi.
        val basketIntent = foodProductDetailRouter.createBasketIntent(basketSource).apply {
            setClass(this@FoodProductDetailActivity, basketApi.popUpActivityClass)
        }
        // The launcher's callback handles the result when the basket screen returns.
        activityResultLauncher.launch(basketIntent)
    }

    private fun setupViews() {
        binding.foodproductAddToBasketButtonFrameLayout.setOnClickListener(this)
        binding.foodproductBlockerView.visibility = View.GONE
        binding.foodproductAddToBasketTextView.text = viewModel.basketButtonText
        binding.addToBasketProgressView.setGone()
    }

    private fun navigateBackToNeYesem() {
        hideKeyboard()
        // Exact string match: only a funnel started from that value reopens the product through
        // the router. The activity finishes in every case.
        if (viewModel.productDetailItem.funnelStartedFrom == "Ne Yesem Product") {
            with(viewModel.productDetailItem) {
                foodProductDetailRouter.openNeYesemProduct(restaurantId, productId, "Ne Yesem")
            }
        }
        foodProductDetailRouter.finishActivity()
    }

    private fun bindProduct(foodProduct: FoodProductBO) {
        // Details are updated before the price is multiplied, so the product's price is scaled by
        // the current count. For example, 25 × 3 gives 75.
        viewModel.updateProductDetails(foodProduct)
        viewModel.multiplyPriceByCount()
        with(viewModel) {
            // Intent-supplied name and id win; when either is null it falls back to
            // foodProduct.restaurant.
            setRestaurantName(productDetailItem.restaurantName ?: foodProduct.restaurant)
            setRestaurantId(productDetailItem.restaurantId ?: foodProduct.restaurant)
            setProductId(foodProduct.id)
            sendViewItemEvents(foodProduct)
            setStruckPrice(foodProduct.struckPrice.toFloat())
        }
    }

    private fun scrollToChildPosition(position: Int) {
        // getChildAt returns null when no child exists at that index. For example, asking for
        // position 5 when only 4 children are attached returns early without scrolling.
        val child = binding.foodproductOptionCategoryRecyclerView.getChildAt(position) ?: return
        var top = child.top
        // Adds the parent's top to the child's offset. For example, child top 120 with parent top
        // 400 gives a target of 520.
        child.parent?.let { parent ->
            top += (parent as View).top
        }
        // Copied into a val so the delayed lambda captures a fixed value.
        val finalTop = top

        // Stop any running scroll before scrolling to the child
        Handler(Looper.getMainLooper()).postDelayed({
            with(binding) {
                nestedScrollView.fling(0)
                // Scrolls vertically only; the horizontal target stays 0.
                nestedScrollView.smoothScrollTo(0, finalTop)
            }
        }, 300)
    }

    /**
     * Registered in the property initializer, so registration happens while the activity is being
     * constructed, as the Activity Result API requires before the activity reaches STARTED.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_CANCELED) viewModel.onFoodOrderChanged(103)
        }

    companion object
}
