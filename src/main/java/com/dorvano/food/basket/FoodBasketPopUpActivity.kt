/*
 * Shows the food basket as a pop-up screen: it lists the current order's products, shows optional
 * adverts and the progress bar, and sends basket confirmation, restaurant taps and product edits
 * to FoodBasketPopUpViewModel. setupUi reads the launching intent's extras into the view model,
 * then starts subscribeObservers, which collects every view model flow and turns each emission
 * into a UI update, a dialog or a router call. Four local broadcast receivers are registered in
 * onCreate and removed in onDestroy. They let other screens change the order, the payment options,
 * the progress bar or the delivery type, or close this screen. Two result-returning flows use one
 * shared launcher, and one result code clears the basket deeplink.
 */
package com.dorvano.food.basket

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.business.AddressBottomSheetBO
import com.dorvano.commonfeatures.model.business.FieldsBO
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.domain.model.business.FoodGetPaymentOptionsBO
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.feature.updateaddress.AddressUpdateFragment
import com.dorvano.core.injection.dependencies.CommonPaymentHelper
import com.dorvano.food.basket.adapter.FoodProductBasketRecyclerViewAdapter
import com.dorvano.food.basket.fragment.MinBasketBottomSheetFragment
import com.dorvano.food.customview.GAFoodClosedProductDialogView
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.food.domain.model.EventFields
import com.dorvano.food.domain.model.MinBasketBottomSheet
import com.dorvano.food.domain.model.MinBasketFields
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.foodsearchtab.model.FoodSuggestionProduct
import com.dorvano.food.util.SegmentRestaurantClickAndDetailUtil
import com.dorvano.getirfood.databinding.ActivityFoodbasketpopupBinding
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO
import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertBO
import com.dorvano.getirfood.domain.model.business.Overlay
import com.zaltario.extensions.setImageUrlWithCache
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.setVisible
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the router, the view model factory and the payment helper before onCreate's body
 * runs, so every use of them in setupUi and in the receivers happens after injection.
 */
@AndroidEntryPoint
class FoodBasketPopUpActivity : Hilt_FoodBasketPopUpActivity(), View.OnClickListener {

    /**
     * Set in initViews and read from setupUi onward; reading it before initViews runs throws
     * because the property is lateinit.
     */
    lateinit var binding: ActivityFoodbasketpopupBinding

    /**
     * Built on the first order emission that has a restaurant id and reused after that. While it
     * is null, submitting items and adding suggestions do nothing.
     */
    private var basketAdapter: FoodProductBasketRecyclerViewAdapter? = null

    @Inject
    lateinit var mFoodBasketPopUpRouter: FoodBasketPopUpRouter

    @Inject
    lateinit var foodBasketPopUpViewModelFactory: FoodBasketPopUpViewModel.Factory

    @Inject
    @CommonPaymentHelper
    lateinit var paymentHelper: PaymentHelper

    /**
     * The view model is built lazily through a factory that receives the injected assisted factory
     * and payment helper, so it must not be touched before injection.
     */
    override val viewModel: FoodBasketPopUpViewModel by viewModels {
        FoodBasketPopUpViewModel.provideFactory(
            foodBasketPopUpViewModelFactory,
            paymentHelper
        )
    }

    /**
     * Exposes the injected basket router through the base type, so shared base-class navigation
     * goes through the same instance this class uses.
     */
    override val router: FoodBaseRouter
        get() = mFoodBasketPopUpRouter

    /**
     * Inflates the view binding and makes its root the content view; binding, and the toolbar
     * getter that reads it, are usable only after this runs.
     */
    override fun initViews() {
        binding = ActivityFoodbasketpopupBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override val pageName: String get() = GAScreenNames.FOOD_BASKET.screenName

    override val toolbar: GetirToolBar get() = binding.toolbar

    /**
     * Order matters: the intent extras are copied into the view model, click listeners are set and
     * observers are started before the source, delivery type and basket amounts are pushed, so
     * values those calls emit are collected.
     */
    private fun setupUi() {

        setupToolbar(toolbar, ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close)
                .setActionButtonListener { viewModel.onCloseClicked() }
        )
        // A missing "productsUnavailable" extra becomes an empty list through orEmpty, so the view
        // model never receives null here. The typed overload is used on newer SDKs and the older
        // generic one below that.
        viewModel.unavailableProducts = intent.let {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayListExtra(
                    "productsUnavailable",
                    FoodProductBO::class.java
                ).orEmpty()
            } else {
                it.getParcelableArrayListExtra<FoodProductBO>(
                    "productsUnavailable"
                ).orEmpty()
            }
        }

        // Defaults to false when the launching intent carries no "reorderAction" extra.
        viewModel.isRoutingFromReorder =
            intent.getBooleanExtra("reorderAction", false)

        // Both source strings may be null when the extras are absent; they are passed through
        // unchanged.
        intent.let {
            viewModel.setSourceDetails(
                it.getStringExtra("extraUpdateBasketSource"),
                it.getStringExtra(
                    "extraUpdateBasketSourceDetail"
                )
            )
        }

        binding.animatedBasketButton.setButtonTitle(getString(R.string.basketpopup_continueButtonText))
        // The button and the restaurant row share this activity as their click listener, and
        // onClick tells them apart by view id.
        binding.animatedBasketButton.setOnClickListener(this)

        binding.restaurantConstraintLayout.setOnClickListener(this)

        // A tap on the progress bar only sends an event through the view model; it does not change
        // the basket.
        binding.progressBar.setOnClickListener {
            viewModel.sendSnackBarClickedEvent()
        }

        // Clips the advert image views to their outline, so any shaped background also crops the
        // loaded picture.
        binding.topAdvertPlace.clipToOutline = true
        binding.bottomAdvertPlace.clipToOutline = true
        subscribeObservers()
        viewModel.setSource(intent.getStringExtra("basketSource"))
        // -1 is passed when "orderDeliveryType" is absent; selectDeliveryType decides how to treat
        // it.
        viewModel.selectDeliveryType(intent.getIntExtra("orderDeliveryType", -1))
        viewModel.updateBasketAmounts()
    }

    /**
     * Subscribes observers
     */
    private fun subscribeObservers() {
        // Reads the lazy view model once into a local, so the collectors below all use one
        // reference.
        val viewModel = viewModel
        lifecycleScope.launch {
            // Collecting restarts whenever the lifecycle comes back to CREATED and is cancelled
            // when it falls below, so emissions are handled even while the screen is stopped but
            // not destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { viewModel.sendSnackBarEventState.collect { sendBasketProgressBroadcast(it) } }
                launch { viewModel.overlaysState.collect { showClosedProductDialog(it) } }
                launch {
                    viewModel.currentFoodOrderState.collect {
                        // A null order still reaches the UI: the restaurant row is hidden and no
                        // list is submitted.
                        showCurrentFoodOrderItemsList(it?.restaurantName, it?.restaurantId, it?.basketItems)
                    }
                }
                launch { viewModel.getMinBasketBottomSheetState.collect { showMinBasketBottomSheet(it) } }
                launch { viewModel.suggestionProductState.collect { addSuggestionProduct(it) } }
                launch {
                    viewModel.deliveryOptionsRouteState.collect {
                        routeToDeliveryOptions(
                            it.isRoutingFromReorder,
                            it.deliveryType,
                            it.paymentOptionsDTO,
                            it.paymentOptionsBO
                        )
                    }
                }
                launch { viewModel.restaurantRouteState.collect { openRestaurant(it) } }
                launch { viewModel.addressSheetInfoState.collect { showAddressSheet(it) } }
                launch { viewModel.basketAdvertList.collect { showBasketAdvert(it) } }
                // The payment, delivery and close flows carry no data the handlers need; any
                // emission triggers the step.
                launch { viewModel.paymentFlowState.collect { startPaymentFlow() } }
                launch { viewModel.deliveryFlowState.collect { startDeliveryFlow() } }
                launch { viewModel.closeActivityState.collect { closeActivity() } }
            }
        }
    }

    /**
     * initiates and shows advert if exists in the given list
     * also shows if it is top or bottom advert
     */
    fun showBasketAdvert(basketAdvertMediaList: List<GetFoodBasketAdvertBO?>?) {
        // Only the first entry whose device is "Mobile" is used. For example, with a "Web" top
        // advert and a "Mobile" bottom advert, only the bottom advert is shown. A null list, or no
        // match, leaves both advert views as they are.
        basketAdvertMediaList?.find { it?.device == "Mobile" }
            ?.run {

                // A position other than "Top" or "Bottom" shows nothing. Adverts are only made
                // visible here and are never hidden again.
                when (position) {
                    "Top" -> {
                        binding.topAdvertPlace.setVisible()
                        binding.topAdvertPlace.setImageUrlWithCache(pictureUrl)
                    }
                    "Bottom" -> {
                        binding.bottomAdvertPlace.setVisible()
                        binding.bottomAdvertPlace.setImageUrlWithCache(pictureUrl)
                    }
                }
            }
    }

    /**
     * A new dialog is built on every emission. For a null overlay it is shown without overlay
     * content.
     */
    fun showClosedProductDialog(response: Overlay?) {
        with(createClosedProductDialog(response)) {
            response?.let { showOverlay(it) }
            show()
        }
    }

    /**
     * Every button first passes the same value to onFoodOrderChanged and then dismisses the
     * dialog; they differ only in where the user goes next.
     */
    fun createClosedProductDialog(overlay: Overlay?): GAFoodClosedProductDialogView =
        GAFoodClosedProductDialogView(this, viewModel.configurationRepository).apply {
            setClickListener(object : GAFoodClosedProductDialogView.ClosedProductClickListener {
                override fun onBackToRestaurantClick() {
                    viewModel.onFoodOrderChanged(103)
                    // This goes through the view model's restaurant path, while the go-to button
                    // below opens the overlay's restaurant id directly, which may be null.
                    viewModel.restaurantClicked()
                    this@apply.dismiss()
                }

                override fun onGoToRestaurantClick() {
                    viewModel.onFoodOrderChanged(103)
                    openRestaurant(overlay?.positiveButton?.data?.restaurantId)
                    this@apply.dismiss()
                }

                override fun onBackToBasketClick() {
                    viewModel.onFoodOrderChanged(103)
                    this@apply.dismiss()
                }
            })
        }

    /**
     * When minBasketFields is null, all three extras are put as null values. This activity's own
     * basketProgressBarReceiver then reads a delivery option of 0 and null fields.
     */
    fun sendBasketProgressBroadcast(minBasketFields: MinBasketFields?) {
        val intent = Intent("basketProgressBarChanged")
        intent.putExtra("source", minBasketFields?.bar)
        intent.putExtra("selectedDeliveryOption", minBasketFields?.deliveryType)
        intent.putExtra("updateEventFields", minBasketFields?.events)
        // The broadcast goes only to receivers in this process, and this activity receives it too,
        // through basketProgressBarReceiver.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
            .sendBroadcast(intent)
    }

    /**
     * Views other than the two registered ones are ignored.
     */
    override fun onClick(view: View) {
        if (view.id == binding.animatedBasketButton.id) {
            viewModel.confirmBasket()
        } else if (view.id == binding.restaurantConstraintLayout.id) {
            viewModel.restaurantClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setPopUp is called before setupUi, so the pop-up mode is applied before any UI setup.
        setPopUp(true)
        setupUi()
        // The receivers are registered after setupUi, so the view model already holds the intent
        // extras when a broadcast arrives.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                currentOrderReceiver,
                IntentFilter("currentOrderChanged")
            )
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                paymentMethodsReceiver,
                IntentFilter("paymentMethodsChanged")
            )
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                basketProgressBarReceiver,
                IntentFilter("basketProgressBarChanged")
            )
        // The same receiver is registered for two actions, so either "shouldGetItems" or
        // "shouldRefreshDashboard" finishes this screen silently.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                shouldRefreshReceiver,
                IntentFilter("shouldGetItems")
            )
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                shouldRefreshReceiver,
                IntentFilter("shouldRefreshDashboard")
            )
    }

    /**
     * One unregister call per receiver removes it from all of its filters, including both actions
     * of shouldRefreshReceiver.
     */
    override fun onDestroy() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(currentOrderReceiver)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(basketProgressBarReceiver)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(shouldRefreshReceiver)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(paymentMethodsReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        // The timeout check runs before super.onResume on every return to the foreground.
        viewModel.restartIfTimedOut()
        super.onResume()
    }

    fun showCurrentFoodOrderItemsList(
        restaurantName: String?,
        restaurantId: String?,
        currentFoodOrderItems: ArrayList<FoodProductBO>?
    ) {
        // hasText decides whether the restaurant row is shown. A null or empty name hides the row,
        // and the row's click listener then cannot fire.
        if (restaurantName.hasText()) {
            binding.restaurantNameTextView.text = restaurantName
            binding.restaurantConstraintLayout.visibility = View.VISIBLE
        } else {
            binding.restaurantConstraintLayout.visibility = View.GONE
        }
        // The adapter needs the restaurant id at construction, so a first emission with a null id
        // leaves it null, and the list stays empty until an emission with an id arrives.
        if (basketAdapter == null) {
            basketAdapter = restaurantId?.let {
                FoodProductBasketRecyclerViewAdapter(it)
            }
            basketAdapter?.setOnItemClickListener(onItemClickListener)
            binding.basketProductRecyclerView.layoutManager =
                LinearLayoutManager(this)
            // The null animator is replaced a few lines below by the custom one; only the final
            // animator takes effect.
            binding.basketProductRecyclerView.itemAnimator = null
            binding.basketProductRecyclerView
                .addItemDecoration(FoodBasketItemDecoration(this))
            binding.basketProductRecyclerView.isNestedScrollingEnabled = true
            binding.basketProductRecyclerView.adapter = basketAdapter
            val animator = object : DefaultItemAnimator() {
                // Returning true lets change animations rebind the existing view holder instead of
                // cross-fading between two copies, for example when a count changes.
                override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
            }
            binding.basketProductRecyclerView.itemAnimator = animator
        }
        // A null item list keeps whatever the adapter already shows, but the scroll view is made
        // visible either way.
        currentFoodOrderItems?.let {
            basketAdapter?.submitList(it)
        }
        binding.nestedScrollView.setVisible()
    }

    fun showMinBasketBottomSheet(minBasketBottomSheet: MinBasketBottomSheet?) {
        // The tag lookup stops a second sheet from stacking when the flow emits again while one is
        // already showing.
        val extraInfoBottomSheetFragment =
            supportFragmentManager.findFragmentByTag("bottom_sheet_extra_data_tag")
        if (extraInfoBottomSheetFragment == null) {
            val dialog =
                (MinBasketBottomSheetFragment.newInstance(minBasketBottomSheet))
            dialog.show(supportFragmentManager, "bottom_sheet_extra_data_tag")
            // The selection callback is attached right after show, and the chosen option's type is
            // forwarded to the view model.
            dialog.setOnDeliveryOptionSelected { deliveryOption ->
                viewModel.onDeliveryOptionSelected(deliveryOption.type)
            }
        }
    }

    /**
     * A suggestion that arrives before the adapter exists, or that is null, is dropped rather than
     * queued.
     */
    fun addSuggestionProduct(foodSuggestionProductItemViewModel: FoodSuggestionProduct?) {
        basketAdapter?.let { adapter ->
            if (foodSuggestionProductItemViewModel != null) {
                basketAdapter?.addSuggestionProduct(foodSuggestionProductItemViewModel)
            }
        }
    }

    /**
     * The launcher is registered as a field initializer, that is, before the activity starts,
     * which the activity result API requires. Result code 1338 clears the deeplink, and any other
     * code leaves it set.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == 1338) {
            viewModel.clearDeeplink()
        }
    }

    /**
     * The basket deeplink is opened in the view model before the activation screen is launched, so
     * it is set when that flow returns.
     */
    fun startPaymentFlow() {
        viewModel.openBasketDeeplink()
        activityResultLauncher.launch(mFoodBasketPopUpRouter.getActivationIntent())
    }

    /**
     * Uses the same launcher and deeplink handling as the payment flow, but starts the sign-in
     * screen.
     */
    fun startDeliveryFlow() {
        viewModel.openBasketDeeplink()
        activityResultLauncher.launch(mFoodBasketPopUpRouter.getSignInIntent())
    }

    /**
     * Forwards adapter events to the view model. onIncreaseClick also passes the adapter's copied
     * list, so the view model sees the current rows without sharing the adapter's own list.
     */
    private val onItemClickListener =
        object : FoodProductBasketRecyclerViewAdapter.OnItemClickListener {
            override fun onProductClick(
                product: FoodProductBO?,
                productIdFromBasket: String?,
                selectedOptions: ArrayList<FoodProductOptionCategoryBO>?,
                basketCount: Int,
                position: Int?,
                differentItemCount: Int?,
                note: String?
            ) {
                viewModel.onFoodProductClicked(
                    product, productIdFromBasket, selectedOptions, basketCount, position, differentItemCount, note
                )
            }

            override fun onIncreaseClick(
                foodProduct: FoodProductBO,
                canHaveOptions: Boolean,
                position: Int
            ) {
                // getCopiedList is null while the adapter is null, and the view model receives
                // that null.
                viewModel.increaseFoodProductCountOfOrder(
                    basketAdapter?.getCopiedList(), foodProduct,
                    canHaveOptions, position
                )
            }

            override fun onDecreaseClick(foodProduct: FoodProductBO, position: Int) {
                viewModel.decreaseFoodProductCountOfOrder(
                    foodProduct, position
                )
            }

            override fun onOptionsToggle(productId: String?, isOpen: Boolean, position: Int) {
                viewModel.sendProductOptionsClickedEvent(productId, isOpen, position)
            }
        }

    /**
     * The broadcast's extras are ignored: the order is reloaded and suggestions are refreshed on
     * every "currentOrderChanged".
     */
    private val currentOrderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.getCurrentOrderDataValue()
            viewModel.updateFoodProductSuggestion()
        }
    }

    private val paymentMethodsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The safe cast gives null when the extra is missing or of another type, so the view
            // model can receive null payment options.
            viewModel.setPaymentOptionsDto(
                intent.getParcelableExtra<Parcelable>("paymentOptionDto") as? GetPaymentOptionsDTO
            )
        }
    }

    /**
     * After an address update, the checkout check reruns with the reorder flag and delivery type
     * already held by the view model.
     */
    private val addressUpdateListener = object : AddressUpdateFragment.OnAddressUpdateListener {
        override fun onAddressUpdated() {
            viewModel.canProceedToCheckout(
                viewModel.isRoutingFromReorder,
                viewModel.getRestaurantDeliveryType()
            )
        }

        override fun onAddressFieldsUpdated(fieldsBO: FieldsBO?) {
            viewModel.updateAddress(fieldsBO)
        }
    }

    /**
     * Passes the four values straight to the router's payment options route without checking them.
     */
    fun routeToDeliveryOptions(
        isRoutingFromReorder: Boolean,
        routeToDeliveryOptions: RestaurantDeliveryTypeBO?,
        paymentsResponse: GetPaymentOptionsDTO?,
        restaurantBO: FoodGetPaymentOptionsBO?
    ) {
        mFoodBasketPopUpRouter.routeToPaymentOptions(
            isRoutingFromReorder,
            routeToDeliveryOptions,
            paymentsResponse,
            restaurantBO
        )
    }

    fun openRestaurant(restaurantId: String?) {
        // The click event is sent before routing, with "Basket" as the fixed source.
        SegmentRestaurantClickAndDetailUtil.sendBannerRestaurantClickedEvent()
        mFoodBasketPopUpRouter.routeToRestaurant(
            restaurantId,
            "Basket"
        )
    }

    /**
     * This is the counterpart of sendBasketProgressBroadcast. A missing delivery option reads as
     * 0, and a missing or mistyped parcelable reads as null, which still overwrites the view
     * model's eventFields and reaches the progress bar.
     */
    private val basketProgressBarReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val source: FoodProgressBar? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "source",
                        FoodProgressBar::class.java
                    )
                } else {
                    intent.getParcelableExtra<Parcelable>("source") as? FoodProgressBar
                }
                val selectedDeliveryOption = intent.getIntExtra(
                    "selectedDeliveryOption", 0
                )
                val updateEventFields: EventFields? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "updateEventFields",
                        EventFields::class.java
                    )
                } else {
                    intent.getParcelableExtra<Parcelable>("updateEventFields") as? EventFields
                }
                viewModel.eventFields = updateEventFields
                viewModel.selectDeliveryType(selectedDeliveryOption)
                binding.progressBar.updateProgress(source)
            }
        }

    private val shouldRefreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Finishes without going through the close flow the view model drives.
            mFoodBasketPopUpRouter.finishSilently()
        }
    }

    fun showAddressSheet(addressBottomSheetBO: AddressBottomSheetBO?) {
        // The listener passed here is addressUpdateListener, and the seen event is sent right
        // after the sheet is requested.
        mFoodBasketPopUpRouter.showAddressUpdateSheet(addressBottomSheetBO, addressUpdateListener)
        viewModel.sendCompleteAddressBottomSheetSeen()
    }

    fun closeActivity() {
        // Reached only through closeActivityState; the toolbar close button calls onCloseClicked
        // on the view model.
        mFoodBasketPopUpRouter.finishActivity()
    }
}
