/*
 * Runs the restaurant detail screen. It reads the launching intent's extras into a
 * RestaurantDetailViewModel built through an injected factory, loads either the menu or the detail
 * depending on whether a location id is known, and ties the toolbar to a navigation host whose
 * current destination decides toolbar visibility and title. onCreate must call setupActionBar
 * before setupNavigation, because the first assigns navController. observeData then turns the view
 * models' flows into prompts, a shared progress dialog, activity launches, local broadcasts and
 * finishing. Local broadcasts received while registered close the screen through
 * finishWithoutAnimation, whose finishRequested flag tells finish to skip the slide animation.
 */
package com.dorvano.food.restaurantdetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.ui.controller.prompt.GAProgressDialog
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.utils.BrandNameHelper
import com.dorvano.core.feature.addresslist.AddressListActivity
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.food.basket.BasketApi
import com.dorvano.food.customview.GAFoodDialog
import com.dorvano.food.feature.common.FoodPromptFactory
import com.dorvano.food.feature.common.FoodPromptFactoryImp
import com.dorvano.food.feature.common.events.FoodBaseActivityEvent
import com.dorvano.food.feature.main.FoodMainViewModel
import com.dorvano.food.loyalty.LoyaltyApi
import com.dorvano.food.productdetail.ProductDetailApi
import com.dorvano.food.restaurantdetail.databinding.ActivityRestaurantDetailBinding
import com.dorvano.food.restaurantdetail.menu.RestaurantDetailMenuViewModel
import com.dorvano.food.restaurantdetail.model.Destination
import com.dorvano.food.restaurantdetail.model.RouteLoyaltyDetailUIModel
import com.dorvano.food.restaurantdetail.model.RouteProductDetailUIModel
import com.dorvano.food.restaurantdetail.util.RestaurantDetailPrompt
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Implements the prompt factory callback so the injected promptFactory can hand built dialogs back
 * to onDialogReady and toast layouts back to onComplete.
 */
@AndroidEntryPoint
class RestaurantDetailActivity : Hilt_RestaurantDetailActivity(),
    FoodPromptFactoryImp.PromptFactoryCallback {
    /**
     * Inflated in onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityRestaurantDetailBinding

    @Inject
    lateinit var viewModelFactory: RestaurantDetailViewModel.Factory

    /**
     * Scoped to this activity; here only its deeplinkAction flow is used, re-sent as a local
     * broadcast.
     */
    val foodMainViewModel by viewModels<FoodMainViewModel>()

    /**
     * The factory lambda runs on first access, which is the getLocationId call in onCreate. While
     * building the arguments it rewrites fields of eventParameters, so the object handed to the
     * view model already carries the adjusted bannerId, preSource, source and searchText.
     */
    val restaurantDetailViewModel
            by viewModels<RestaurantDetailViewModel> {
                // A missing extra gives a fresh default event, so the later writes to its fields
                // never target null.
                var eventParameters = intent?.getParcelableExtra<RestaurantClickedEventBO>(
                    "extraEventParameters"
                ) ?: RestaurantClickedEventBO()


                // Defaults to an empty string, which matches neither "Promo Detail" nor "Banner"
                // in the checks below.
                var source = intent?.getStringExtra("openFromSource") ?: ""

                // Runs before the arguments are built, so a campaign id copied into bannerId is
                // already on the event passed below.
                applyCampaignBanner(eventParameters, source)

                RestaurantDetailViewModel.provideRestaurantDetailViewModel(
                    viewModelFactory,
                    restaurantId = intent?.getStringExtra("restaurantId"),
                    restaurantSlug = intent?.getStringExtra("restaurantSlug"),
                    addTrackingId = intent?.getStringExtra("adTrackingId"),
                    sourceName = source,
                    sourcePosition = intent?.getStringExtra("openFromListPosition") ?: "",
                    eventParameters = eventParameters.apply {

                        // This local shadows the event's property; inside apply, this.preSource
                        // refers to the event. The extra is used only when the event had no
                        // preSource of its own.
                        var preSource =
                            intent?.getStringExtra("preSource") ?: ""

                        if (this.preSource.isNullOrEmpty()) {
                            this.preSource = preSource
                        }
                    },
                    preSourceName = intent?.getStringExtra("preSource") ?: "",
                    filterSelectedDeliveryType = intent?.getStringExtra("selectedDeliveryType"),
                    searchKeywordText = intent?.getStringExtra("searchKeywordId").apply {
                        eventParameters.searchText = this
                    },
                    productId = intent?.getStringExtra("productId"),
                    funnelStartedFrom = applyDashboardSource(eventParameters,source),
                    counterStatus = intent.getIntExtra("counter_status", 0),
                    openProductDetail = intent.getBooleanExtra("openProductDetail", false),
                    searchTransactionId = intent.getStringExtra(
                        "searchTransactionId"
                    ),
                    restaurantName = intent.getStringExtra("restaurantName"),
                    terminalNo = intent.getStringExtra("terminalNo")
                )
            }

    val restaurantDetailMenuViewModel
            by viewModels<RestaurantDetailMenuViewModel>()

    @Inject
    lateinit var productDetailApi: ProductDetailApi

    private lateinit var navController: NavController

    /**
     * Registered in a property initializer so registration happens before the activity starts.
     * Only a cancelled result refreshes the basket amount and delivery selection, both keyed by
     * the view model's location id; any other result code is ignored.
     */
    private val basketLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_CANCELED) {
                restaurantDetailMenuViewModel
                    .updateBasketAmount(restaurantId = restaurantDetailViewModel.getLocationId())

                restaurantDetailMenuViewModel
                    .updateDeliverySelectionIfNeeded(currentRestaurantId = restaurantDetailViewModel.getLocationId())
            }
        }

    /**
     * Created once by showProgressDialog and then reused for every show and dismiss.
     */
    private var progressDialog: GAProgressDialog? = null

    /**
     * The dialog last shown by onDialogReady, kept so the next dialog can dismiss it first.
     */
    private var foodDialog: GAFoodDialog? = null

    @Inject
    @RestaurantDetailPrompt
    lateinit var promptFactory: FoodPromptFactory

    @Inject
    lateinit var loyaltyApi: LoyaltyApi

    /**
     * Replaced by each toast that onComplete builds.
     */
    private var toast: Toast? = null

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var basketApi: BasketApi

    /**
     * Set only by finishWithoutAnimation; finish reads it to choose zero animations.
     */
    private var finishRequested = false

    /**
     * Any broadcast matching the filters registered in onResume closes the screen without the
     * slide-out animation.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finishWithoutAnimation()
        }
    }

    /**
     * The page id travels in the "source" extra of a "currentOrderChanged" local broadcast.
     */
    internal fun sendCurrentOrderChanged(pageId: Int) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(
            "currentOrderChanged").apply {
            putExtra("source", pageId)
        })
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private fun dismissProgressDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Both view models' progress flows feed this method, so whichever emits last wins. For
     * example, the menu emitting false after the detail emitted true hides the dialog.
     */
    internal fun setProgressVisible(isProgressVisible: Boolean) {
        if (isProgressVisible) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
    }

    internal fun sendDeeplinkAction(deeplinkActionBO: DeeplinkActionBO) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("deeplinkAction").apply {
                putExtra("deeplink", deeplinkActionBO)
            })
    }

    /**
     * Builds the dialog only on first use and makes it non-cancelable, so back cannot close it. If
     * the extras hold a "progress" int, it becomes the starting progress. A construction failure
     * is swallowed and leaves the field null, so show is skipped and the next call tries again.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            try {
                progressDialog = GAProgressDialog(
                    context = this,
                    configurationRepository = restaurantDetailViewModel.configurationRepository,
                    keyValueDataStore = restaurantDetailViewModel.keyValueDataStore
                ).apply {
                    intent.extras?.let {
                        if (it.containsKey("progress")) {
                            setProgress(it.getInt("progress"))
                        }
                    }
                    setCancelable(false)
                }
            } catch (e: java.lang.Exception) {
                ignoreException(e)
            }
        }
        progressDialog?.show()
    }

    /**
     * Clears the whole task so the splash screen becomes its only activity.
     */
    internal fun navigateToSplash() {
        Intent(this, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
    }

    /**
     * Sends the basket source plus the click event's source and preSource, and launches through
     * basketLauncher so a cancel returns to its callback. The transition API is chosen by platform
     * level: overrideActivityTransition from UPSIDE_DOWN_CAKE upward, overridePendingTransition
     * below it. A brand check picks the slower bottom-enter animation, and this screen stays still
     * underneath.
     */
    internal fun openBasket(basketSource: String) {
        Intent(this, basketApi.popUpActivityClass).apply {
            this.putExtra("basketSource", basketSource)
            this.putExtra(
                "extraUpdateBasketSource",
                restaurantDetailViewModel.restaurantClickedEvent.source
            )
            this.putExtra(
                "extraUpdateBasketSourceDetail",
                restaurantDetailViewModel.restaurantClickedEvent.preSource
            )
            this.putExtra("requestCode", BASKET_REQUEST_CODE)

            basketLauncher.launch(this)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                if (BrandNameHelper.isSony) com.dorvano.getirfood.R.anim.gaactivity_enter_from_bottom_slow else com.dorvano.getirfood.R.anim.gaactivity_enter_from_bottom,
                com.dorvano.getirfood.R.anim.gaactivity_stay_still
            )
        } else {
            overridePendingTransition(
                if (BrandNameHelper.isSony) com.dorvano.getirfood.R.anim.gaactivity_enter_from_bottom_slow else com.dorvano.getirfood.R.anim.gaactivity_enter_from_bottom,
                com.dorvano.getirfood.R.anim.gaactivity_stay_still
            )
        }
    }

    /**
     * The flag is set before finish so the overridden finish sees it and uses no animation.
     */
    internal fun finishWithoutAnimation() {
        finishRequested = true
        finish()
    }

    /**
     * Copies the "campaignId" extra into bannerId only when the event has neither bannerId nor
     * promoId and the source is "Promo Detail" or "Banner". For example, campaignId "c1" with
     * source "Banner" and both ids empty sets bannerId to "c1"; the same input with source
     * "Search" leaves the event unchanged.
     */
    internal fun applyCampaignBanner(
        eventParameters: RestaurantClickedEventBO?,
        openFromSource: String
    ) {
        intent?.getStringExtra("campaignId")?.let { campaignId ->
            if (
                (eventParameters?.bannerId.isNullOrEmpty() &&
                        eventParameters?.promoId.isNullOrEmpty())
            ) {
                if (openFromSource == "Promo Detail" || openFromSource == "Banner") {
                    eventParameters?.bannerId = campaignId
                }
            }
        }
    }

    /**
     * Rewrites the event only when the funnel extra equals the food dashboard name, the event has
     * no preSource, and the source is neither promo nor banner. For example, a dashboard funnel,
     * an empty preSource and source "Search" give preSource "Search" and source "Dashboard".
     */
    internal fun applyDashboardSource(
        eventParameters: RestaurantClickedEventBO?,
        openFromSource: String
    ): String? {

        val dashboardSource = intent?.getStringExtra("foodFunnelStartedFrom")
        if (dashboardSource == HumanizedNames.NAME_FOOD_DASHBOARD.value) {

            if (eventParameters?.preSource.isNullOrEmpty()
            ) {
                if (openFromSource != "Promo Detail" && openFromSource != "Banner") {
                    eventParameters?.preSource = openFromSource
                    eventParameters?.source = "Dashboard"
                }
            }
        }

        return dashboardSource
    }

    /**
     * Each flow gets its own coroutine with an empty exception handler, so an exception in one
     * collector ends only that collector and does not crash the app. Collectors tied to CREATED
     * keep running while the screen is stopped. Collectors tied to STARTED pause on stop and
     * restart on start.
     */
    fun observeData() {
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emission is destructured into a prompt model and its action callback, and
                // the factory reports back through onDialogReady or onComplete.
                restaurantDetailViewModel.promptEvent.collect { (promptModel, onAction) ->
                    promptFactory.createPrompt(promptModel, onAction, this@RestaurantDetailActivity)
                }
            }
        }
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                restaurantDetailViewModel.progressVisibility.collect {
                    setProgressVisible(it)
                }
            }
        }
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                restaurantDetailViewModel.navigationEvent.collect { destination ->
                    when (destination) {
                        is Destination.ProductDetail -> openProductDetail(destination.productRoute)
                        is Destination.LoyaltyDetail -> openLoyaltyDetail(destination.loyaltyRoute)
                        is Destination.Basket -> openBasket(destination.basketSourceRoute)
                        is Destination.AddressList -> openAddressList()
                        else -> Unit
                    }
                }
            }
        }
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only true closes the screen. This goes through the plain finish path, so the
                // slide-out animation applies unless this is the task root.
                restaurantDetailViewModel.closeScreenEvent.collect {
                    if (it) {
                        finish()
                    }
                }
            }
        }
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                restaurantDetailMenuViewModel.progressVisibility.collect {
                    setProgressVisible(it)
                }
            }
        }
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                foodMainViewModel.deeplinkAction.collect {
                    sendDeeplinkAction(it)
                }
            }
        }
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Handles the same two events as the menuActivityEvent collector below; other
                // event types are ignored.
                restaurantDetailViewModel.baseActivityEvent.collect { event ->
                    when (event) {
                        is FoodBaseActivityEvent.CurrentOrderChanged -> sendCurrentOrderChanged(event.pageId)
                        is FoodBaseActivityEvent.NavigateToSplash -> navigateToSplash()
                        else -> Unit
                    }
                }
            }
        }
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                restaurantDetailViewModel.menuActivityEvent.collect { event ->
                    when (event) {
                        is FoodBaseActivityEvent.CurrentOrderChanged -> sendCurrentOrderChanged(event.pageId)
                        is FoodBaseActivityEvent.NavigateToSplash -> navigateToSplash()
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * run makes the route's fields readable by bare name. Inside apply, this is the intent, so the
     * context needs this@RestaurantDetailActivity. All route data is passed as extras, and the
     * product screen slides in from the right.
     */
    internal fun openProductDetail(data: RouteProductDetailUIModel) {
        data.run {
            Intent(this@RestaurantDetailActivity, productDetailApi.activityClass).apply {
                this.putExtra("foodRestaurantId", foodRestaurantId)
                this.putExtra(
                    "selectedDeliveryType",
                    deliveryType
                )
                this.putExtra("foodProductId", foodProductId)
                this.putExtra("foodFunnelStartedFrom", funnelStartedFrom)

                this.putExtra("adTrackingId", adTrackingId)
                this.putExtra(
                    "foodRestaurantName",
                    foodRestaurantName
                )

                this.putExtra("extraUpdateBasketSource", source)
                this.putExtra(
                    "extraUpdateBasketSourceDetail",
                    sourceDetail
                )
                this.putExtra("extraProductPosition", productPosition)
                this.putExtra("extraProductCount", productCount)
                this.putExtra("extraRestaurantFlagName", restaurantFlagName)
                this.putExtra(
                    "extraAvailableDeliveryType",
                    availableDeliveryTypes
                )

                this.putExtra("extraSearchType", searchType)

                this.putExtra("extraSource", eventSource)
                this.putExtra(
                    "extraSourceDetail",
                    eventSourceDetail
                )
                this.putExtra("extraKeyword", keyword)
                this.putExtra("extraClickedArea", clickedArea)
                startActivity(this)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(
                        OVERRIDE_TRANSITION_OPEN,
                        R.anim.gaactivity_enter_from_right,
                        R.anim.gaactivity_exit_to_left
                    )
                } else {
                    overridePendingTransition(
                        R.anim.gaactivity_enter_from_right,
                        R.anim.gaactivity_exit_to_left
                    )
                }
            }
        }
    }

    /**
     * Starts the address list without any extras.
     */
    fun openAddressList() {
        val intent = Intent(this, AddressListActivity::class.java)
        // The transition is applied before the address list is started
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.gaactivity_enter_from_right,
                R.anim.gaactivity_exit_to_left
            )
        } else {
            overridePendingTransition(
                R.anim.gaactivity_enter_from_right,
                R.anim.gaactivity_exit_to_left
            )
        }
        startActivity(intent)
    }

    /**
     * Passes the campaign data and uses the restaurant-menu name both as loyaltyFrom and as
     * preSource. The animation is overridden after the start call.
     */
    fun openLoyaltyDetail(data: RouteLoyaltyDetailUIModel) {
        Intent(this, loyaltyApi.loyaltyDetailActivityClass).apply {
            this.putExtra("campaignData", data.campaignData)
            val restaurantMenu = HumanizedNames.NAME_FOOD_RESTAURANT_MENU
            this.putExtra("loyaltyFrom", restaurantMenu.value)
            this.putExtra("preSource", restaurantMenu.value)
            startActivity(this)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.gaactivity_enter_from_right,
                R.anim.gaactivity_exit_to_left
            )
        } else {
            overridePendingTransition(
                R.anim.gaactivity_enter_from_right,
                R.anim.gaactivity_exit_to_left
            )
        }
    }

    /**
     * Shows the toast only when the configuration allows it. The custom layout is pinned to the
     * top, stretched horizontally and offset 28 pixels down, and it replaces any earlier toast
     * reference.
     */
    override fun onComplete(toastLayout: View?) {
        if (restaurantDetailViewModel.configurationRepository.shouldShowToast()) {
            toast = Toast(applicationContext).apply {
                setGravity(
                    Gravity.CENTER_HORIZONTAL or Gravity.FILL_HORIZONTAL or Gravity.TOP,
                    0,
                    28
                )
                duration = Toast.LENGTH_LONG
                view = toastLayout
                show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRestaurantDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This first access creates the view model, which runs the intent parsing above. With no
        // location id the menu is fetched; otherwise the detail is fetched.
        if (restaurantDetailViewModel.getLocationId() == null) {
            restaurantDetailViewModel.fetchRestaurantMenu()
        } else {
            restaurantDetailViewModel.fetchRestaurantDetail()
        }

        // Must precede setupNavigation, which uses the navController assigned here.
        setupActionBar()

        setupNavigation()

        observeData()
    }

    /**
     * Removes the receiver from every action it was registered for.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    /**
     * One receiver listens to both actions, so either broadcast closes the screen.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            refreshReceiver,
            IntentFilter("shouldGetItems")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            refreshReceiver,
            IntentFilter("shouldRefreshDashboard")
        )
    }

    /**
     * Lets the navigation controller handle the up action when the default handling does not.
     */
    override fun onSupportNavigateUp(): Boolean =
        super.onSupportNavigateUp() || navController.navigateUp()

    /**
     * The four top-level destinations hide the toolbar. Rating and about show it with their own
     * titles, and every other destination shows it with whatever title it already has.
     */
    internal fun setupNavigation() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.restaurantMenuFragment -> binding.toolbar.setGone()
                R.id.restaurantSearchFragment -> binding.toolbar.setGone()
                R.id.restaurantMoreOptionsBottomSheetFragment -> binding.toolbar.setGone()
                R.id.restaurantAdditionalInfoFragment -> binding.toolbar.setGone()
                R.id.restaurantRatingFragment -> {
                    setVisible(binding.toolbar)
                    setToolbarTitle(R.string.restaurant_review_title)
                }
                R.id.restaurantAboutFragment -> {
                    setVisible(binding.toolbar)
                    setToolbarTitle(R.string.restaurant_about_title)
                }
                else -> setVisible(binding.toolbar)
            }
        }
    }

    /**
     * super.finish runs first, then the transition is picked. The screen slides out to the right
     * only when another activity lies below it and the no-animation flag is unset. For example, a
     * screen opened as the task root closes with no animation.
     */
    override fun finish() {
        super.finish()
        if (isTaskRoot.not() && finishRequested.not()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_CLOSE,
                    R.anim.gaactivity_enter_from_left,
                    R.anim.gaactivity_exit_to_right
                )
            } else {
                overridePendingTransition(
                    R.anim.gaactivity_enter_from_left,
                    R.anim.gaactivity_exit_to_right
                )
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0)
            } else {
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Dismisses the previous dialog before showing the new one, so one food dialog is visible at a
     * time. A null argument just dismisses the old dialog and clears the reference.
     */
    override fun onDialogReady(dialog: GAFoodDialog?) {
        foodDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        dialog?.show()
        foodDialog = dialog
    }

    internal fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        // The cast fails if the container does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController
        // These destinations count as top level, so the toolbar shows no up arrow on them.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.restaurantMenuFragment,
                R.id.restaurantSearchFragment,
                R.id.restaurantMoreOptionsBottomSheetFragment,
                R.id.restaurantAdditionalInfoFragment,
            )
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    /**
     * Makes the toolbar visible and resolves the title through ResourceHelper.
     */
    internal fun setToolbarTitle(@StringRes title: Int) {
        setVisible(binding.toolbar)
        binding.toolbar.title = resourceHelper.getString(title)
    }

    companion object {
        /**
         * Sent to the basket screen as its "requestCode" extra.
         */
        private const val BASKET_REQUEST_CODE = 4
    }
}
