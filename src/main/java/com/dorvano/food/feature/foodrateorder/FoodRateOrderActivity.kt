/*
 * Runs a rating flow for one food order, with a restaurant step and a courier step, each shown as
 * a FoodRateFragment swapped into a single frame. onCreate reads the intent extras, which either
 * carry the order data or make the view model load it. setInitialData copies that data into fields
 * and, on most pages, asks the view model for courier tip details before building the fragments.
 * View model event flows call handlers that update the ratable flags and then showNextRatingStep,
 * which shows the next fragment, opens tip payment or leaves through goBack. A fragment has to be
 * built before showNextRatingStep can show it.
 */
package com.dorvano.food.feature.foodrateorder

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.Slide
import com.bumptech.glide.Glide
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.foodrateorder.events.FoodRateCourierChipsEvent
import com.dorvano.food.feature.foodrateorder.events.FoodRateOrderCourierRatedEvent
import com.dorvano.food.feature.foodrateorder.events.FoodRateOrderCourierTipDetailsEvent
import com.dorvano.food.feature.foodrateorder.events.FoodRateOrderInitialDataEvent
import com.dorvano.food.feature.foodrateorder.events.FoodRateOrderRestaurantRatedEvent
import com.dorvano.food.feature.foodrateorder.events.FoodRateOrderRouteToTipEvent
import com.dorvano.food.feature.foodrateorder.events.FoodRateRestaurantChipsEvent
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.ActivityFoodrateorderBinding
import com.dorvano.getirfood.domain.model.business.FoodRateBO
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.util.GlideSettings
import com.zaltario.view.GAMiniProgressView
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.sendRefreshDashboard

/**
 * Hilt injects mFoodRateOrderRouter during super.onCreate, so it is ready by the time
 * readIntentExtras runs.
 */
@AndroidEntryPoint
class FoodRateOrderActivity : Hilt_FoodRateOrderActivity() {

    /**
     * Called after each successful courier or restaurant rating; it is held in the companion
     * object, so one listener is shared by every instance of this activity.
     */
    interface RatedOrderListener {
        fun onRatingCompleted()
    }

    /**
     * Created lazily by the viewModels delegate and scoped to this activity, so it survives
     * configuration changes.
     */
    override val viewModel: FoodRateOrderViewModel by viewModels()

    override val pageName: String
        get() = "Rate Order"

    /**
     * Returns the injected lateinit router, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    override val router: FoodBaseRouter
        get() = mFoodRateOrderRouter


    @Inject
    lateinit var mFoodRateOrderRouter: FoodRateOrderRouter

    private lateinit var binding: ActivityFoodrateorderBinding

    /**
     * Seeded by setInitialData and replaced by the FoodRateBO returned from each successful
     * rating; showNextRatingStep reads both flags to choose the next screen.
     */
    private var restaurantRatable = false
    private var courierRatable = false
    /**
     * Captured from the courier fragment in onCourierRated; when not null, showNextRatingStep
     * opens tip payment once nothing is left to rate.
     */
    private var tipOption: TipOptionBO? = null
    /**
     * Latest rating result, passed to finishWithRate in goBack; it stays null if the user leaves
     * before any rating succeeds.
     */
    private var rateOrder: FoodRateBO? = null
    /**
     * Null until the matching create method runs, and while null the matching show method does
     * nothing.
     */
    private var courierFragment: Fragment? = null
    private var restaurantFragment: Fragment? = null
    /**
     * Stays 0.0 until tip details arrive through onCourierTipReceived.
     */
    private var paymentMultiplier = 0.0
    private var courierTip: CourierTipBO? = null
    private var tippingOrderId: String? = null
    var courierImageUrl: String? = null
    var restaurantName: String? = null
    private var basketIconUrl: String? = null
    var orderId: String? = null
    var restaurantId: String? = null
    /**
     * Chooses how the data is loaded, whether the close icon is shown and which exit goBack takes.
     */
    private var pageId = 0
    /**
     * Restaurant-first order by default, until setInitialData copies rateViewEnum into it.
     */
    private var rateType = FoodRateFragment.RateType.Restaurant.value

    override val toolbar: GetirToolBar
        get() = binding.toolbar

    val scrollView: NestedScrollView
        get() = binding.containerScroll

    val loadingView: GAMiniProgressView
        get() = binding.rateorderLoadingGAMiniProgressView

    val sendButton: Button
        get() = binding.rateorderSendButton

    val skipButton: Button
        get() = binding.rateorderSkipTextView

    /**
     * Every binding-backed getter in this class reads this lateinit field, so each of them throws
     * until this has run.
     */
    override fun initViews() {
        binding = ActivityFoodrateorderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Without the foodRateOrderPageId extra the activity finishes and sets up nothing else. Page
     * 21 loads data without an order id, page 100 loads by the foodOrderId extra, and any other
     * page takes the serialized FoodRateOrderViewData directly.
     */
    private fun readIntentExtras() {
        if (intent == null || intent.extras == null || !intent.extras!!.containsKey("foodRateOrderPageId")) {
            finish()
            return
        }

        pageId = intent.getIntExtra("foodRateOrderPageId", 21)
        viewModel.source = intent.getStringExtra("preSource")
        restaurantId = intent.getStringExtra("restaurantId")
        if (pageId == 21)
            viewModel.getInitialData()
        else if (pageId != 100)
            // The cast to a non-null type throws if the foodRateOrderUIModel extra is missing, so
            // these pages must supply it.
            setInitialData(
                intent.extras?.getSerializable("foodRateOrderUIModel") as FoodRateOrderViewData,
                restaurantId
            )
        else {
            val foodOrderId = intent.extras?.getString("foodOrderId")
            viewModel.getInitialData(foodOrderId)
        }
        // The close icon is shown only on page 104; pressing it reaches goBack through
        // onOptionsItemSelected.
        setupToolbar(toolbar,
            ConfigBuilder().setDisplayNavIcon(pageId == 104).setNavIcon(
                R.drawable.ic_close
            )
        )
        subscribeObservers()
        setPopUp(true)
    }

    private fun subscribeObservers() {
        // The block runs while the activity is at least CREATED and is cancelled on destroy; each
        // launch collects one flow, so a collector that suspends does not hold up the others.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.courierRatedEvents.collect {
                        when (it) {
                            is FoodRateOrderCourierRatedEvent.Success -> onCourierRated(it.foodRate)
                            is FoodRateOrderCourierRatedEvent.Skipped -> onCourierRatingSkipped()
                            is FoodRateOrderCourierRatedEvent.Failed -> onRatingFailed()
                        }
                    }
                }
                launch {
                    viewModel.restaurantRatedEvents.collect {
                        when (it) {
                            is FoodRateOrderRestaurantRatedEvent.Success -> onRestaurantRated(it.foodRate)
                            is FoodRateOrderRestaurantRatedEvent.Skipped -> onRestaurantRatingSkipped()
                            is FoodRateOrderRestaurantRatedEvent.Failed -> onRatingFailed()
                        }
                    }
                }
                launch {
                    // SetInitialData arrives on the view-model-loaded paths, and the restaurantId
                    // from the loaded data replaces the one read from the intent.
                    viewModel.initialDataEvents.collect {
                        when (it) {
                            is FoodRateOrderInitialDataEvent.SetInitialData -> setInitialData(it.initialData, it.initialData.restaurantId)
                            is FoodRateOrderInitialDataEvent.Idle -> {}
                        }
                    }
                }
                launch {
                    // Both branches build the fragments and call showNextRatingStep, so on the
                    // tip-details path this event is what first shows a fragment.
                    viewModel.courierTipDetailEvents.collect {
                        when (it) {
                            is FoodRateOrderCourierTipDetailsEvent.GotTipDetails -> onCourierTipReceived(it.tipDetails.courierTip, it.tipDetails.orderTippingId, it.tipDetails.paymentMultiplier)
                            is FoodRateOrderCourierTipDetailsEvent.Hide -> resetTipState()
                        }
                    }
                }
                launch {
                    viewModel.courierChipsEvents.collect {
                        when (it) {
                            is FoodRateCourierChipsEvent.GetCourierChips -> {
                                it.chipList
                            }
                        }
                    }
                }
                launch {
                    viewModel.restaurantChipsEvents.collect {
                        when (it) {
                            is FoodRateRestaurantChipsEvent.GetRestaurantChips -> {
                                it.chipList
                            }
                        }
                    }
                }
                launch {
                    viewModel.routeToTipEvents.collect {
                        when (it) {
                            is FoodRateOrderRouteToTipEvent.Route -> {
                                // Uses the activity's current orderId, tippingOrderId and
                                // paymentMultiplier, not values carried by the event.
                                routeToTip(it.tipOption, orderId, tippingOrderId, paymentMultiplier, viewModel.source)
                            }
                            is FoodRateOrderRouteToTipEvent.Finish -> {
                                goBack()
                            }
                            is FoodRateOrderRouteToTipEvent.Idle -> {}
                        }
                    }
                }
                launch {
                    // A null value is ignored, so the loading dialog keeps its last state.
                    viewModel.loading.collect { loading: Boolean? ->
                        if (loading != null) {
                            onManageLoadingDialog(loading)
                        }
                    }
                }
            }
        }
    }

    /**
     * The cast assumes the courier fragment was built. The selected tip is read before
     * resetTipSelection clears it, so tipOption keeps the user's choice for showNextRatingStep.
     */
    private fun onCourierRated(rateFoodOrderBO: FoodRateBO) {
        hideKeyboard()
        with(courierFragment as FoodRateFragment) {
            setLoading(false)
            this@FoodRateOrderActivity.tipOption = getSelectedTipOption()
            resetTipSelection()
        }
        rateOrder = rateFoodOrderBO
        // Both flags are replaced by the server result before showNextRatingStep reads them; if
        // they were left stale, the fragment just rated could be shown again.
        restaurantRatable = rateFoodOrderBO.isRestaurantRatable
        courierRatable = rateFoodOrderBO.isCourierRatable

        ratedOrderListener?.onRatingCompleted()
        showNextRatingStep()
    }

    /**
     * Same as onCourierRated, except that no tip is read from the restaurant fragment.
     */
    private fun onRestaurantRated(rateFoodOrderBO: FoodRateBO) {
        this.hideKeyboard()
        (this.restaurantFragment as FoodRateFragment).setLoading(false)
        this.rateOrder = rateFoodOrderBO
        this.courierRatable = rateFoodOrderBO.isCourierRatable
        this.restaurantRatable = rateFoodOrderBO.isRestaurantRatable
        ratedOrderListener?.onRatingCompleted()
        showNextRatingStep()
    }

    /**
     * The current fragment stays in place, so the user can retry after the buttons are re-enabled.
     */
    private fun onRatingFailed() {
        hideKeyboard()
        resetSendState()
    }

    private fun onCourierRatingSkipped() {
        goBack()
    }

    private fun onRestaurantRatingSkipped() {
        goBack()
    }

    /**
     * sendRefreshDashboard(false) runs on every exit. On every page except 21 the scroll resets
     * and the router finishes with the latest rating result, which may be null; page 21 restarts
     * the app through the router instead.
     */
    private fun goBack() {
        sendRefreshDashboard(false)
        if (pageId != 21) {
            binding.containerScroll.scrollTo(0, 0)
            hideKeyboard()
            mFoodRateOrderRouter.finishWithRate(rateOrder, orderId)
        } else mFoodRateOrderRouter.restartApp()
    }

    private fun routeToTip(
        tipOption: TipOptionBO,
        orderId: String?,
        tipOrderId: String?,
        paymentMultiplier: Double,
        source: String?
    ) {
        mFoodRateOrderRouter.openTipPayment(
            tipOption, orderId, tipOrderId, paymentMultiplier, source
        )
        // Tracking happens after the payment screen is requested, with the same tip option.
        viewModel.trackTipSelected(tipOption)
    }

    /**
     * Builds a new instance on each call and drops the previous one. The arguments capture
     * courierTip at call time, so callers set courierTip first. The fragment slides in from the
     * end over 500 ms and out toward the start over 300 ms.
     */
    private fun createCourierFragment(url: String?) {
        courierFragment = FoodRateFragment().apply {
            arguments =
                FoodRateFragment.createCourierArguments(
                    this@FoodRateOrderActivity.getString(R.string.foodrate_infoTitle), courierTip, url
                )
            enterTransition =
                Slide(Gravity.END).setDuration(500L)
                    .setInterpolator(DecelerateInterpolator())
            exitTransition =
                Slide(Gravity.START).setDuration(300L)
                    .setInterpolator(AccelerateInterpolator())
        }
    }

    /**
     * Makes both buttons clickable again, restores the send label and hides the progress view,
     * returning the screen to a state where the user can resend.
     */
    private fun resetSendState() {
        binding.rateorderSendButton.isClickable = true
        binding.rateorderSkipTextView.isClickable = true
        binding.rateorderSendButton.text = getString(R.string.rateorder_sendButtonText)
        binding.rateorderLoadingGAMiniProgressView.setGone()
    }

    /**
     * The title is the foodrate_restaurantInfoTitle resource with restaurantName inserted through
     * String.format; the courier tip is passed as in the courier fragment.
     */
    private fun createRestaurantFragment(restaurantName: String) {
        restaurantFragment = FoodRateFragment().apply {
            arguments =
                FoodRateFragment.createRestaurantArguments(
                    String.format(
                        this@FoodRateOrderActivity.getString(R.string.foodrate_restaurantInfoTitle),
                        restaurantName
                    ), courierTip
                )
            enterTransition =
                Slide(Gravity.END).setDuration(500L)
                    .setInterpolator(DecelerateInterpolator())
            exitTransition =
                Slide(Gravity.START).setDuration(300L)
                    .setInterpolator(AccelerateInterpolator())
        }
    }

    /**
     * Fields are assigned before the fragments are built because createCourierFragment reads
     * courierTip. With a null restaurantName no restaurant fragment is built, and
     * showRestaurantFragment then does nothing.
     */
    fun onCourierTipReceived(
        courierTipBO: CourierTipBO?,
        foodOrderTippingId: String?,
        paymentMultiplier: Double
    ) {
        this.paymentMultiplier = paymentMultiplier
        tippingOrderId = foodOrderTippingId
        courierTip = courierTipBO
        createCourierFragment(courierImageUrl)
        restaurantName?.let { createRestaurantFragment(it) }
        showNextRatingStep()
    }

    /**
     * Example with restaurant-first order: restaurantRatable true shows the restaurant fragment;
     * after rating, the server returns restaurantRatable false and courierRatable true, so the
     * courier fragment follows; after that both are false, and a selected tip opens payment,
     * otherwise goBack runs. In restaurant-first order, page 112 goes back before the tip is
     * checked; courier-first order has no page 112 case.
     */
    private fun showNextRatingStep() {
        // Copied to a local because a mutable property cannot be smart-cast to non-null inside the
        // when.
        val tip = tipOption
        if (rateType == FoodRateFragment.RateType.Restaurant.value) {
            when {
                restaurantRatable -> showRestaurantFragment()
                courierRatable -> showCourierFragment()
                pageId == 112 -> goBack()
                tip != null -> {
                    mFoodRateOrderRouter.openTipPayment(
                        tip, orderId, tippingOrderId, paymentMultiplier,
                        viewModel.source
                    )
                    viewModel.trackTipSelected(tip)
                }

                else -> goBack()
            }
        } else {
            when {
                courierRatable -> showCourierFragment()
                restaurantRatable -> showRestaurantFragment()
                tip != null -> {
                    mFoodRateOrderRouter.openTipPayment(
                        tip, orderId, tippingOrderId, paymentMultiplier,
                        viewModel.source
                    )
                    viewModel.trackTipSelected(tip)
                }

                else -> goBack()
            }
        }
    }

    /**
     * replace swaps out whatever fragment is in the frame, and commit runs the change
     * asynchronously.
     */
    private fun showCourierFragment() {
        if (courierFragment != null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.foodrateorder_frameLayout, courierFragment!!, "rateCourierFragment")
                .commit()
        }
    }

    private fun showRestaurantFragment() {
        if (restaurantFragment != null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.foodrateorder_frameLayout, restaurantFragment!!, "rateCourierFragment")
                .commit()
        }
    }

    /**
     * Pages 104 and 112 skip the tip-details request and build and show the fragments at once with
     * courierTip as it stands; every other page waits for the courier tip event, which builds
     * them. The restaurantId argument overrides any earlier value.
     */
    fun setInitialData(
        foodRateOrderViewData: FoodRateOrderViewData,
        restaurantId: String?
    ) {
        orderId = foodRateOrderViewData.foodOrderId
        rateType = foodRateOrderViewData.rateViewEnum
        courierRatable = foodRateOrderViewData.isCourierRatable
        restaurantRatable = foodRateOrderViewData.isRestaurantRatable
        courierImageUrl = foodRateOrderViewData.courierUrl
        restaurantName = foodRateOrderViewData.restaurantName
        basketIconUrl = foodRateOrderViewData.basketIconUrl
        bindOrderInfo(
            foodRateOrderViewData.orderCreatedAt,
            foodRateOrderViewData.emojiURL,
            foodRateOrderViewData.totalChargedAmountText,
            foodRateOrderViewData.restaurantName,
            foodRateOrderViewData.basketIconUrl
        )
        this.restaurantId = restaurantId
        if (pageId != 104 && pageId != 112) {
            viewModel.getCourierTipDetails(orderId)
        } else {
            createCourierFragment(courierImageUrl)
            restaurantName?.let { createRestaurantFragment(it) }
            showNextRatingStep()
        }
    }

    /**
     * Glide is given the application context, so these loads follow the application's lifecycle
     * rather than this activity's. A null or empty basketIconUrl falls back to the bundled
     * ic_basketfood drawable.
     */
    private fun bindOrderInfo(
        date: String?,
        emojiUrl: String?,
        chargedAmountText: String?,
        restaurantName: String?,
        basketIconUrl: String?
    ) {
        with(binding.layoutOrder) {
            addressIconImageView.loadImageFromUrl(
                applicationContext,
                emojiUrl,
                GlideSettings
                    .Builder(
                        false,
                        R.drawable.default_marker_emoji
                    )
                    .build()
            )

            addressIconImageView.setVisible()
            dateTextView.text = date
            destinationAddressTextView.text = restaurantName
            destinationAddressTextView.typeface = ResourcesCompat.getFont(
                applicationContext,
                R.font.opensans_semibold
            )
            destinationAddressTextView.setTextColor(applicationContext.getOnPrimaryContainerAltColor())
            with(gaBasketButton) {
                amountTextView.text = chargedAmountText
                if (!basketIconUrl.isNullOrEmpty()) {
                    Glide.with(this@FoodRateOrderActivity.applicationContext).load(basketIconUrl).into(iconImageView)
                } else {
                    Glide.with(this@FoodRateOrderActivity.applicationContext).load(R.drawable.ic_basketfood).into(iconImageView)
                }
            }
        }
    }

    /**
     * Clears the tip data and then rebuilds and shows the fragments the same way
     * onCourierTipReceived does, so the flow continues without a tip.
     */
    private fun resetTipState() {
        tippingOrderId = ""
        courierTip = null
        createCourierFragment(courierImageUrl)
        restaurantName?.let { createRestaurantFragment(it) }
        showNextRatingStep()
    }

    /**
     * Back always goes through goBack, so the dashboard refresh and router exit run instead of a
     * plain finish.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = goBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
    }

    /**
     * Only the toolbar home item is handled here; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                goBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The listener lives for the process, outside any single activity instance.
     */
    companion object {
        var ratedOrderListener: RatedOrderListener? = null

        /**
         * The cast throws ClassCastException when the context does not implement
         * RatedOrderListener, and it also throws when the context is null.
         */
        fun registerListener(context: Context?) {
            ratedOrderListener = context as RatedOrderListener
        }
    }
}
