/*
 * Shows one food order's detail screen, filling its sections (status, products, address, amounts,
 * payment, rating, courier, live support) from a FoodOrderDetailViewModel. onCreate starts one
 * lifecycle-bound collector per view-model flow, then reads the order id from the saved state or
 * the intent and asks the view model for the order, or closes the screen if the id is not valid.
 * Each collector is handed this activity, and the public show/update methods here redraw their own
 * section of the layout. All navigation goes through the injected FoodOrderDetailRouter. Results
 * from launched screens come back through onActivityResult, local broadcasts can mark the order
 * for reload on the next resume or open the dashboard, and onBackPressed returns the rating and
 * status-change flags to the caller.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.common.util.SpamProtectedClickListener
import com.dorvano.common.util.TextUtils
import com.dorvano.common.util.helper.AnalyticsHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.ActivityFoodOrderDetailBinding
import com.dorvano.databinding.LayoutCheckoutAmountBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.FoodRateBO
import com.dorvano.getirfood.domain.model.dto.RepeatFoodOrderDTO
import com.dorvano.getirfood.feature.foodbasket.adapter.FoodOrderDetailProductAdapter
import com.dorvano.food.feature.foodrateorder.FoodRateFragment
import com.dorvano.presentation.base.ui.BaseActivity
import com.dorvano.presentation.base.ui.BaseRouter
import com.dorvano.presentation.base.ui.BaseViewModel
import com.dorvano.shared.data.model.livesupport.LiveSupportData
import com.dorvano.shared.extensions.StringExtensions
import com.dorvano.shared.extensions.ViewExtensions
import androidx.core.content.ContextCompat
import com.dorvano.core.util.SpanString
import com.dorvano.core.util.SpannableHelper
import g.v.c
import g.v.s
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import uikit.view.ext.ViewVisibility
import zendesk.chat.Chat
import zendesk.chat.ChatProvider
import zendesk.chat.Providers

class FoodOrderDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in inflateBinding; every view access below goes through it, so it must be set
     * before any other method touches the layout.
     */
    private lateinit var binding: ActivityFoodOrderDetailBinding

    /**
     * Filled by injectDependencies; every navigation action, including closing the screen, goes
     * through this router.
     */
    @Inject
    lateinit var mFoodOrderDetailRouter: FoodOrderDetailRouter

    /**
     * Last known order status, defaulting to -1 when the extras lack it; updateOrderStatus
     * compares new orders against it and onSaveInstanceState keeps it.
     */
    private var orderStatus: Int = 0
    /**
     * Becomes true once a loaded order's status differs from orderStatus and never resets here; it
     * is handed back to the caller in onBackPressed.
     */
    private var orderStatusChanged = false
    /**
     * Set by showProducts unless pageId is 114; the STATE_ROUTE_DETAIL click opens the restaurant
     * with this id.
     */
    private var restaurantId: String? = null
    private var foodOrderId: String? = null
    /**
     * Last order passed to updateOrderStatus; the live support, reorder and track clicks read it,
     * and they do nothing while it is still null.
     */
    private var foodOrder: FoodOrderBO? = null
    /**
     * Only assigned from a request-code 112 result; updateLiveSupport prefers it over newer data
     * when its timeline stage is further along.
     */
    private var liveSupportData: LiveSupportData? = null
    /**
     * Copied from the last FoodRateBO given to showRating and returned to the caller on back.
     */
    private var isRatable = false
    /**
     * Read from the extras with 104 as the default; the value 114 stops showProducts from
     * overwriting restaurantId.
     */
    private var pageId: Int = 0

    /**
     * Nullable because it is looked up with findViewById in bindGaBasketViews; showDeliveryAddress
     * hides it when present.
     */
    private var gaBasketLayout: ConstraintLayout? = null

    /**
     * Set when the order detail should be reloaded on the next resume
     */
    private var refreshOnResume = false

    /**
     * These three views are looked up in onCreate after setupToolbar; updatePaymentSummary and
     * refreshPaymentLayout need them assigned first.
     */
    lateinit var mPaymentOptionIconImageView: ImageView
    lateinit var mPaymentOptionNameTextView: TextView
    lateinit var mPaymentOptionNoTextView: TextView

    /**
     * Built lazily through the base class's provideViewModelFactory; the first access happens in
     * subscribeObservers.
     */
    private val viewModel: FoodOrderDetailViewModel by viewModels { provideViewModelFactory() }

    /**
     * Sets the toolbar, reads the order arguments from the given bundle and starts the detail
     * request, or closes the screen when no usable order id was passed.
     */
    private fun setupToolbar(extras: Bundle?) {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.apply {
            o(true)
            t(true)
            p(false)
        }
        binding.includeToolbar.toolbarTitleTextView.text = resources.getString(R.string.foodorderdetail_toolbarTitleText)
        // With a null bundle every field keeps its default, so foodOrderId stays null and the
        // screen closes below.
        if (extras != null) {
            orderStatusChanged = extras.getBoolean("orderStatusChanged")
            orderStatus = extras.getInt("orderStatus", -1)
            foodOrderId = extras.getString("foodOrderId")
            pageId = extras.getInt("pageId", 104)
        }
        if (StringExtensions.isValid(foodOrderId)) {
            viewModel.getOrderDetail(foodOrderId)
        } else {
            mFoodOrderDetailRouter.close()
        }

        // clear the live chat department
        try {
            // Any exception from the chat SDK is caught and printed, so clearing the department
            // cannot stop the screen from opening.
            val providerProviders: Providers? = Chat.INSTANCE.providers()
            val chatProvider: ChatProvider? = providerProviders?.chatProvider()
            chatProvider?.clearDepartment(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the included basket button layout so showDeliveryAddress can hide it.
     */
    private fun bindGaBasketViews() {
        gaBasketLayout = findViewById(R.id.include_gaBasket)
        val amountTextView: TextView = findViewById(R.id.gabasketbutton_amountTextView)
        val iconImageView: ImageView = findViewById(R.id.gabasketbutton_iconImageView)
    }

    /**
     * After one second on the main thread, moves the live support button to the bottom of the root
     * layout and wires its click view to log an analytics event and open live support with this
     * data and estimateTime.
     */
    private fun scheduleLiveSupport(liveSupportData: LiveSupportData, estimateTime: Long) {
        val thisActivity: FoodOrderDetailActivity = this
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            s.b(binding.foodorderdetailRootConstraintLayout, c().setInterpolator(DecelerateInterpolator()).setDuration(300))
            // Cloning the current constraints, pinning the button's bottom to the parent's bottom
            // and clearing its top constraint makes the button sit at the bottom edge when
            // applied.
            val cs = ConstraintSet()
            cs.clone(binding.foodorderdetailRootConstraintLayout)
            cs.connect(binding.foodorderdetailLiveSupportButton.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            cs.clear(binding.foodorderdetailLiveSupportButton.id, ConstraintSet.TOP)
            cs.applyTo(binding.foodorderdetailRootConstraintLayout)
            binding.foodorderdetailLiveSupportClickView.setOnClickListener {
                // The event is the stage id, a dash and a label chosen by delivery type: for
                // stageId 3 and deliveryType 2 the result is "3-" followed by the restoranGetirsin
                // label, while deliveryType 0 or 1 picks the other label.
                thisActivity.foodOrder?.let { foodOrder ->
                    val event =
                        "${liveSupportData.stageId}-${if (foodOrder.deliveryType <= 1) AnalyticsHelper.EventLabels.getirGetirsin.label else AnalyticsHelper.EventLabels.restoranGetirsin.label}"
                    thisActivity.viewModel.sendLiveSupportEvent(event)
                    // The router call runs inside animateAndRun's callback, and request code 666
                    // in onActivityResult resets this button afterwards.
                    thisActivity.binding.foodorderdetailLiveSupportButton.animateAndRun {
                        thisActivity.mFoodOrderDetailRouter.openLiveSupport(
                            liveSupportData.orderId,
                            liveSupportData.stageId,
                            estimateTime,
                            liveSupportData.department,
                            liveSupportData.orderTimeline,
                            liveSupportData.metadata,
                            "FoodOrderDetail"
                        )
                    }
                }
            }
        }
        handler.postDelayed(runnable, 1000)
    }

    /**
     * Starts one coroutine per view-model flow, each collected by its own collector that receives
     * this activity; launchWhenStarted keeps a collector suspended while the activity is below
     * STARTED, so UI updates only run while the screen is started.
     */
    private fun subscribeObservers() {
        lifecycleScope.launchWhenStarted {
            viewModel.dialogEventFlow
                .collect(DialogEventCollector(this@FoodOrderDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.paymentStateFlow.collect(PaymentStateCollector(this@FoodOrderDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.addressStateFlow.collect(AddressStateCollector(this@FoodOrderDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.foodRatingStateFlow.collect(FoodRatingStateCollector(this@FoodOrderDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.reorderStateFlow.collect(ReorderStateCollector(this@FoodOrderDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.amountsStateFlow.collect(AmountsStateCollector(this@FoodOrderDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.productsStateFlow.collect(ProductsStateCollector(this@FoodOrderDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.liveSupportStateFlow.collect(LiveSupportStateCollector(this@FoodOrderDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.busyStateFlow.collect(BusyStateCollector(this@FoodOrderDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.courierStateFlow.collect(CourierStateCollector(this@FoodOrderDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.helpStateFlow.collect(HelpStateCollector(this@FoodOrderDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.loadingStateFlow.collect(LoadingStateCollector(this@FoodOrderDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.statusStateFlow.collect(StatusStateCollector(this@FoodOrderDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.ratingStateFlow.collect(RatingStateCollector(this@FoodOrderDetailActivity))
        }
    }

    /**
     * Forwards the order id and date to the router's order detail route.
     */
    private fun notifyRouter(foodOrderId: String?, foodOrderDate: String?) {
        mFoodOrderDetailRouter.openOrderDetail(foodOrderId, foodOrderDate)
    }

    /**
     * Forces the card number text to measure and draw again; updatePaymentSummary posts it 1500 ms
     * after setting the text, and any exception is only printed.
     */
    private fun refreshPaymentLayout() {
        try {
            mPaymentOptionNoTextView.requestLayout()
            mPaymentOptionNoTextView.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the campaign row, then hides its button and clickable frame so the row only displays
     * the campaign, and shows the promo section.
     */
    private fun showCampaign(campaignBO: CampaignBO) {
        Glide.with(applicationContext).load(campaignBO.picURL).into(binding.includeRowCampaign.rowcampaignImageView)
        binding.includeRowCampaign.rowcampaignTitleTextView.text = campaignBO.title
        binding.includeRowCampaign.rowcampaignDescriptionTextView.text = campaignBO.description
        ViewExtensions.hide(binding.includeRowCampaign.rowcampaignButtonImageView)
        ViewExtensions.hide(binding.includeRowCampaign.rowcampaignClickableFrameLayout)
        ViewExtensions.show(binding.foodorderdetailPromoSectionLinearLayout)
    }

    /**
     * An empty picture URL or name leaves whatever the view already had, but the courier section
     * is shown in every case.
     */
    fun showCourier(courier: CourierBO) {
        if (!courier.picURL.isNullOrEmpty()) {
            Glide.with(applicationContext).load(courier.picURL).into(binding.foodorderdetailCourierImageView)
        }
        if (!courier.name.isNullOrEmpty()) {
            binding.foodorderdetailCourierNameTextView.text = courier.name
        }
        ViewExtensions.show(binding.foodorderdetailCourierSectionLinearLayout)
    }

    /**
     * showCourierLayout toggles the mini star bar; showRateText toggles the rate button and its
     * click frame, and the click listener exists only in that case, with null removing an earlier
     * one.
     */
    private fun updateCourierRate(showRateText: Boolean, showCourierLayout: Boolean) {
        ViewVisibility.setVisible(binding.includeRateminibar.layoutRateBarMini, showCourierLayout)
        ViewVisibility.setVisible(binding.foodorderdetailCourierRateButton, showRateText)
        ViewVisibility.setVisible(binding.foodorderdetailCourierClickFrameLayout, showRateText)
        // Clicking opens the courier rating through the view model with RateType.Courier.
        binding.foodorderdetailCourierClickFrameLayout.setOnClickListener(if (showRateText) object : SpamProtectedClickListener() {
            override fun onClick(v: View) {
                super.onClick(v)
                viewModel.openRate(FoodRateFragment.RateType.Courier.value)
            }
        } else null)
    }

    /**
     * Only a non-animated label with status 1 brings the reorder button in, after one second, by
     * pinning it to the root layout's bottom; every other input hides it.
     */
    private fun updateReorderButton(buttonData: FoodOrderBO.ReorderLabel?, animateReorder: Boolean) {
        if (!animateReorder && buttonData != null && buttonData.status == 1) {
            val thisActivity = this
            val handler = Handler(Looper.getMainLooper())
            val runnable = Runnable {
                s.b(binding.foodorderdetailRootConstraintLayout, c().setInterpolator(DecelerateInterpolator()).setDuration(300))
                val cs = ConstraintSet()
                cs.clone(binding.foodorderdetailRootConstraintLayout)
                cs.connect(binding.foodorderdetailReorderButton.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                cs.clear(binding.foodorderdetailReorderButton.id, ConstraintSet.TOP)
                cs.applyTo(binding.foodorderdetailRootConstraintLayout)

                // The click repeats the order held in foodOrder, passing a null id while no order
                // has been loaded.
                binding.foodorderdetailReorderClickView.setOnClickListener {
                    thisActivity.viewModel.repeatOrder(thisActivity.foodOrder?.id)
                }

            }
            handler.postDelayed(runnable, 1000)
        } else {
            ViewExtensions.hide(binding.foodorderdetailReorderButton)
        }
    }

    /**
     * Resets the section to a shown click frame with a hidden rate button, then each state adds
     * its own views and click target.
     */
    private fun updateExperienceSection(experienceState: ExperienceState) {
        ViewExtensions.show(binding.foodorderdetailExperienceClickFrameLayout)
        ViewExtensions.hide(binding.foodorderdetailRestaurantRateButton)
        when (experienceState) {
            ExperienceState.STATE_ROUTE_RATE -> {
                ViewExtensions.show(binding.foodorderdetailRestaurantRateButton)
                ViewExtensions.show(binding.foodorderdetailRestaurantRateBar.layoutRateBarMini)
                binding.foodorderdetailExperienceClickFrameLayout.setOnClickListener(object : SpamProtectedClickListener() {
                    override fun onClick(v: View) {
                        super.onClick(v)
                        viewModel.openRate(FoodRateFragment.RateType.Restaurant.value)
                    }
                })
            }
            // The restaurant opens with restaurantId, which stays null if showProducts never
            // stored it.
            ExperienceState.STATE_ROUTE_DETAIL -> {
                ViewExtensions.show(binding.foodorderdetailRestaurantRouteImageView)
                binding.foodorderdetailExperienceClickFrameLayout.setOnClickListener(object : SpamProtectedClickListener() {
                    override fun onClick(v: View) {
                        super.onClick(v)
                        mFoodOrderDetailRouter.openRestaurant(restaurantId, "Order Detail", "0")
                    }
                })
            }
            // STATE_NULL hides the frame and drops its listener, so no earlier click target
            // survives.
            ExperienceState.STATE_NULL -> {
                ViewExtensions.hide(binding.foodorderdetailExperienceClickFrameLayout)
                binding.foodorderdetailExperienceClickFrameLayout.setOnClickListener(null)
            }
        }
    }

    /**
     * Records the order and status, then draws the status block: icon, status text, formatted
     * checkout date, restaurant name with colors by status and delivery type, section visibility
     * and the track button.
     */
    private fun updateOrderStatus(foodOrderBO: FoodOrderBO, local: Locale?) {
        // Any difference from the stored status marks the order as changed for the result returned
        // in onBackPressed.
        if (orderStatus != foodOrderBO.status) {
            orderStatusChanged = true
            orderStatus = foodOrderBO.status
        }
        foodOrder = foodOrderBO

        val orderStatusBinding = binding.includeLayoutOrderStatus
        if (!foodOrderBO.iconURL.isNullOrEmpty()) {
            Glide.with(applicationContext).load(foodOrderBO.iconURL).into(orderStatusBinding.layoutorderstatusIconImageView)
        }
        // An empty status text hides the view instead of showing blank space.
        if (!foodOrderBO.statusText.isNullOrEmpty()) {
            ViewExtensions.show(orderStatusBinding.layoutorderstatusOrderStatusTextView)
            orderStatusBinding.layoutorderstatusOrderStatusTextView.text = foodOrderBO.statusText
        } else {
            ViewExtensions.hide(orderStatusBinding.layoutorderstatusOrderStatusTextView)
        }
        // The date uses the given locale for the month name; a null checkout date hides the date
        // view.
        if (foodOrderBO.checkoutDate != null) {
            val formatter =
                SimpleDateFormat("dd MMM yyy HH:mm", local)
            orderStatusBinding.layoutorderstatusDateTextView.text = formatter.format(foodOrderBO.checkoutDate)
            ViewExtensions.show(orderStatusBinding.layoutorderstatusDateTextView)
        } else {
            ViewExtensions.hide(orderStatusBinding.layoutorderstatusDateTextView)
        }
        // All text coloring below only happens when the restaurant has a non-empty name; otherwise
        // the three views keep their current colors.
        if (foodOrderBO.restaurant != null && !foodOrderBO.restaurant?.name.isNullOrEmpty()) {
            orderStatusBinding.layoutorderstatusRestaurantNameTextView.text = foodOrderBO.restaurant?.name

            // The range is inclusive, so statuses 1500 and 1600 both give the name, date and
            // status texts the gaHintText resource, while 1499 takes the else branch.
            if (foodOrderBO.status in 1500..1600) {
                orderStatusBinding.layoutorderstatusRestaurantNameTextView.setTextColor(
                    androidx.core.content.a.d(
                        this,
                        R.color.gaHintText
                    )
                )

                orderStatusBinding.layoutorderstatusDateTextView.setTextColor(
                    androidx.core.content.a.d(
                        this,
                        R.color.gaHintText
                    )
                )

                orderStatusBinding.layoutorderstatusOrderStatusTextView.setTextColor(
                    androidx.core.content.a.d(
                        this,
                        R.color.gaHintText
                    )
                )
            } else {
                orderStatusBinding.layoutorderstatusRestaurantNameTextView.setTextColor(
                    androidx.core.content.a.d(
                        this,
                        R.color.ga_gray_950
                    )
                )

                // Delivery type 2 uses the ga_green resource for the status text, every other type
                // uses colorPrimary.
                orderStatusBinding.layoutorderstatusOrderStatusTextView.setTextColor(
                    if (foodOrderBO.deliveryType == 2) {
                        androidx.core.content.a.d(
                            this,
                            R.color.ga_green
                        )
                    } else {
                        androidx.core.content.a.d(
                            this,
                            R.color.colorPrimary
                        )
                    }
                )

                // The server color string goes through Color.parseColor; a malformed value throws
                // and the date falls back to gaHintText, while an empty string leaves the date
                // color unchanged.
                if (!foodOrderBO.checkoutDateColor.isNullOrEmpty()) {
                    try {
                        orderStatusBinding.layoutorderstatusDateTextView.setTextColor(Color.parseColor(foodOrderBO.checkoutDateColor))
                    } catch (e: Exception) {
                        orderStatusBinding.layoutorderstatusDateTextView.setTextColor(
                            androidx.core.content.a.d(
                                this,
                                R.color.gaHintText
                            )
                        )
                        e.printStackTrace()
                    }
                }
            }
        }
        // The courier, status and experience sections and the track button follow the order's own
        // flags on every update.
        ViewVisibility.setVisible(binding.foodorderdetailCourierSectionLinearLayout, foodOrderBO.isShowCourierInfo)
        ViewVisibility.setVisible(binding.foodorderdetailOrderStatusSectionLinearLayout, foodOrderBO.isShowStatusInfo)
        ViewVisibility.setVisible(binding.foodorderdetailExperienceSectionLinearLayout, foodOrderBO.isShowRestaurantInfo)
        ViewVisibility.setVisible(orderStatusBinding.layoutorderstatusTrackButton, foodOrderBO.isTrackable())
        // An empty trackOrderLabel falls back to the order_trackButton string.
        orderStatusBinding.layoutorderstatusTrackButton.text = if (foodOrderBO.trackOrderLabel.isNullOrEmpty()) getString(
            R.string.order_trackButton
        ) else foodOrderBO.trackOrderLabel
        // Tracking sets refreshOnResume, so returning to this screen reloads the order in
        // onResume.
        orderStatusBinding.layoutorderstatusTrackButton.setOnClickListener(object : SpamProtectedClickListener() {
            override fun onClick(v: View) {
                super.onClick(v)
                refreshOnResume = true
                foodOrder?.apply {
                    viewModel.trackOrder(id)
                }
            }
        })
    }

    /**
     * Hands the reorder data to the router.
     */
    fun repeatOrder(dto: RepeatFoodOrderDTO?) {
        mFoodOrderDetailRouter.repeatOrder(dto)
    }

    /**
     * Opens a restaurant through the router with the given source name and position.
     */
    fun openRestaurantDetail(id: String?, sourceName: String, sourcePosition: String) {
        mFoodOrderDetailRouter.openRestaurant(id, sourceName, sourcePosition)
    }

    /**
     * Draws both rating blocks from foodRating and picks the experience state; it also stores
     * isRatable for the result returned on back.
     */
    fun showRating(foodRating: FoodRateBO, isRestaurant: Boolean) {
        ViewExtensions.show(binding.foodorderdetailExperienceSectionLinearLayout)
        isRatable = foodRating.isRatable
        // A given courier rating wins over ratability: a rated courier shows filled stars only, a
        // non-ratable one hides both the bar and the prompt, otherwise the prompt appears.
        when {
            foodRating.courierRating > 0 -> {
                updateCourierRate(false, true)
                val cViewList = ArrayList<View>()
                cViewList.add(binding.includeRateminibar.rateStar1)
                cViewList.add(binding.includeRateminibar.rateStar2)
                cViewList.add(binding.includeRateminibar.rateStar3)
                cViewList.add(binding.includeRateminibar.rateStar4)
                cViewList.add(binding.includeRateminibar.rateStar5)
                // Stars are lit up to the rating, so a courierRating of 3 activates indices 0, 1
                // and 2 and leaves the last two off.
                for (i in cViewList.indices) {
                    cViewList[i].isActivated = i <= foodRating.courierRating - 1
                }
            }
            !foodRating.isCourierRatable -> {
                updateCourierRate(false, false)
            }
            else -> {
                updateCourierRate(true, true)
            }
        }
        if (foodRating.restaurantRating > 0) {
            ViewExtensions.show(binding.foodorderdetailRestaurantRateBar.layoutRateBarMini)
            val rViewList = ArrayList<View>()
            rViewList.add(binding.foodorderdetailRestaurantRateBar.rateStar1)
            rViewList.add(binding.foodorderdetailRestaurantRateBar.rateStar2)
            rViewList.add(binding.foodorderdetailRestaurantRateBar.rateStar3)
            rViewList.add(binding.foodorderdetailRestaurantRateBar.rateStar4)
            rViewList.add(binding.foodorderdetailRestaurantRateBar.rateStar5)
            // Same rule for the restaurant bar: a restaurantRating of 5 lights all stars, and 0
            // skips this block, leaving the bar as it was.
            for (i in rViewList.indices) {
                rViewList[i].isActivated = i <= foodRating.restaurantRating - 1
            }
        }
        // Ratability comes first; otherwise isRestaurant makes the row open the restaurant, and
        // with neither the row is hidden.
        if (foodRating.isRestaurantRatable) {
            updateExperienceSection(ExperienceState.STATE_ROUTE_RATE)
        } else if (isRestaurant) {
            updateExperienceSection(ExperienceState.STATE_ROUTE_DETAIL)
        } else {
            updateExperienceSection(ExperienceState.STATE_NULL)
        }
        // A non-null note shows both review texts and clears the rate icon's bottom constraint in
        // the experience layout.
        if (foodRating.restaurantNote != null) {
            binding.foodorderdetailRestaurantUserReviewTextView.text = foodRating.restaurantNote
            binding.foodorderdetailRestaurantReviewTextView.visibility = View.VISIBLE
            binding.foodorderdetailRestaurantUserReviewTextView.visibility = View.VISIBLE
            val cs = ConstraintSet()
            cs.clone(binding.foodorderdetailExperienceConstraintLayout)
            cs.clear(R.id.foodorderdetail_rateRestaurantIcon, ConstraintSet.BOTTOM)
            cs.applyTo(binding.foodorderdetailExperienceConstraintLayout)
        }
    }

    /**
     * Opens the invoice URL through the router.
     */
    fun dispatchRouterAction(invoiceURL: String?) {
        mFoodOrderDetailRouter.openInvoice(invoiceURL)
    }

    /**
     * Closes the screen through the router; it does not request the order again.
     */
    fun reloadOrderDetail() {
        mFoodOrderDetailRouter.close()
    }

    /**
     * Opens the address screen with a shared-element transition from the delivery address section.
     */
    fun navigateToAddress(
        id: String?,
        deliveryId: String?,
        streetAddress: String?,
        streetName: String?,
        streetNo: String?,
        placeName: String?,
        restaurantId: Int,
        isPickStreetName: Boolean,
        isPickStreetNo: Boolean,
        placeId: String?
    ) {
        // Scrolls to the top before building the transition, so the address section is captured
        // from the top of the scroll view.
        binding.foodorderdetailScrollView.scrollTo(0, 0)
        // The target screen has to use the same "address" transition name for the shared-element
        // animation to match.
        val addressView: Pair<View, String> =
            Pair.create<View, String>(
                binding.foodorderdetailDeliveryAddressSectionLinearLayout,
                "address"
            )
        val activityOptions: ActivityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                addressView
            )
        mFoodOrderDetailRouter.openAddress(
            id,
            deliveryId,
            streetAddress,
            streetName,
            streetNo,
            placeName,
            restaurantId,
            isPickStreetName,
            isPickStreetNo,
            placeId,
            activityOptions.toBundle()
        )
    }

    /**
     * Rebuilds the amount rows from the list and shows or hides the payment option block, then
     * shows the amounts section.
     */
    fun updatePaymentSummary(
        checkoutAmountBOList: ArrayList<CheckoutAmountBO?>?,
        paymentOptionBO: PaymentOptionBO?
    ) {
        // Old rows are removed first, so calling this again replaces the rows instead of adding
        // more.
        binding.foodorderdetailAmountsLinearLayout.removeAllViews()
        if (checkoutAmountBOList != null) {
            // A null list leaves the rows empty, and null entries still get a row with empty
            // texts.
            for (i in checkoutAmountBOList.indices) {
                // Inflating with attachToRoot false keeps the row detached until addView below,
                // and generateViewId gives each row its own id.
                val checkoutAmountBinding: LayoutCheckoutAmountBinding =
                    LayoutCheckoutAmountBinding.inflate(layoutInflater, binding.foodorderdetailAmountsLinearLayout, false)
                checkoutAmountBinding.root.id = View.generateViewId()
                checkoutAmountBinding.layoutcheckoutamountTitleTextView.text = checkoutAmountBOList[i]?.text
                checkoutAmountBinding.layoutcheckoutamountAmountTextView.text = checkoutAmountBOList[i]?.amountText
                // Highlighted rows use the opensans_bold font, the colorPrimary resource and the
                // highlighted pixel sizes for both texts.
                if (checkoutAmountBOList[i] != null && checkoutAmountBOList[i]?.isHighlighted == true) {
                    try {
                        checkoutAmountBinding.layoutcheckoutamountTitleTextView.typeface =
                            androidx.core.content.d.f_2.c(this, R.font.opensans_bold)
                        val colorAccent =
                            androidx.core.content.a.d(
                                this,
                                R.color.colorPrimary
                            )
                        checkoutAmountBinding.layoutcheckoutamountTitleTextView.setTextColor(colorAccent)
                        checkoutAmountBinding.layoutcheckoutamountAmountTextView.setTextColor(colorAccent)
                        checkoutAmountBinding.layoutcheckoutamountTitleTextView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.checkout_amountHighlightedTitleSize)
                        )
                        checkoutAmountBinding.layoutcheckoutamountAmountTextView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.checkout_amountHighlightedAmountSize)
                        )
                    } catch (e: Exception) {
                        // A failure while styling closes the screen and returns, leaving only the
                        // rows added before this one.
                        e.printStackTrace()
                        mFoodOrderDetailRouter.close()
                        return
                    }
                }
                // OR-ing the strike-through flag into paintFlags keeps the other paint flags the
                // view already had.
                if (checkoutAmountBOList[i] != null && checkoutAmountBOList[i]?.isStruck == true) {
                    checkoutAmountBinding.layoutcheckoutamountAmountTextView.paintFlags =
                        checkoutAmountBinding.layoutcheckoutamountAmountTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                // Only the last row hides its divider: for three entries, i is 0, 1 and 2 and only
                // i = 2 meets i >= 2.
                if (i >= checkoutAmountBOList.size - 1) {
                    ViewExtensions.hide(checkoutAmountBinding.layoutcheckoutamountDividerView)
                }
                binding.foodorderdetailAmountsLinearLayout.addView(checkoutAmountBinding.root)
            }
        }
        if (paymentOptionBO != null) {
            // The image URL is loaded into the icon view, with the icon from getPaymentMethodIcon
            // for the type, card number and brand passed along with it.
            Glide.with(applicationContext).load(paymentOptionBO.imageURL)
                .Y(
                    CommonHelperImpl.getPaymentMethodIcon(
                        paymentOptionBO.type,
                        paymentOptionBO.cardNo,
                        paymentOptionBO.brandName
                    )
                )
                .into(mPaymentOptionIconImageView)
            mPaymentOptionNameTextView.text = paymentOptionBO.name
            // An empty card number hides its text view instead of showing blank space.
            if (TextUtils.isEmpty(paymentOptionBO.cardNo)) {
                ViewExtensions.hide(mPaymentOptionNoTextView)
            } else {
                ViewExtensions.show(mPaymentOptionNoTextView)
                mPaymentOptionNoTextView.text = paymentOptionBO.cardNo
            }
            val thisActivity = this
            // The delayed refresh runs 1500 ms later on the main thread and is not cancelled if
            // the activity finishes first.
            Handler(Looper.getMainLooper()).postDelayed({
                thisActivity.refreshPaymentLayout()
            }, 1500)
            // Payment type 1 also shows the extra payment image; it is never hidden here, so it
            // stays visible for later calls.
            if (paymentOptionBO.type == 1) {
                ViewExtensions.show(binding.foodorderdetailPaymentOptionMasterpassImageView)
            }
            ViewExtensions.show(binding.foodorderdetailPaymentOptionConstraintLayout)
        } else {
            ViewExtensions.hide(binding.foodorderdetailPaymentOptionConstraintLayout)
        }
        ViewExtensions.show(binding.foodorderdetailAmountsSectionLinearLayout)
    }

    /**
     * Hides the basket button and draws the address: optional icon, street name as title, and
     * district plus street number as one styled detail text.
     */
    public fun showDeliveryAddress(
        iconURL: String?,
        streetName: String?,
        districtName: String?,
        streetNo: String?
    ) {
        s.a(binding.foodorderdetailContentLayout)
        gaBasketLayout?.apply {
            ViewExtensions.hide(this)
        }
        val addressBinding = binding.includeLayoutOrder
        // Glide errors are caught and printed, and an empty URL hides the icon instead.
        if (!iconURL.isNullOrEmpty()) {
            try {
                Glide.with(applicationContext).load(iconURL)
                    .into(addressBinding.layoutorderAddressIconImageView)
                ViewExtensions.show(addressBinding.layoutorderAddressIconImageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            ViewExtensions.hide(addressBinding.layoutorderAddressIconImageView)
        }
        addressBinding.layoutorderAddressTitleTextView.text = streetName
        // The detail text joins the district, in the ga_gray_950 color, with a space and the
        // street number, all in the opensans_semibold font; a null district becomes an empty span.
        val style = SpannableHelper.Builder(this)
        style.setSpans(
            SpanString(districtName ?: "", true, ContextCompat.getColor(this, R.color.ga_gray_950)),
            SpanString(" $streetNo")
        )
        style.setFont(R.font.opensans_semibold)
        style.into(addressBinding.layoutorderAddressDetailTextView)
        ViewExtensions.show(binding.foodorderdetailDeliveryAddressSectionLinearLayout)
    }


    /**
     * Sets the restaurant name, stores its id and fills the products list.
     */
    fun showProducts(foodProductBOList: ArrayList<FoodProductBO?>?, restaurant: DashboardItemBO?) {
        s.a(binding.foodorderdetailContentLayout)
        binding.foodorderdetailRestaurantNameTextView.text = restaurant?.name
        ViewExtensions.show(binding.foodorderdetailExperienceSectionLinearLayout)
        if (pageId != 114) {
            restaurantId = restaurant?.id
        }
        // The adapter only exists when the restaurant has an id; without one the list is given a
        // null adapter and stays empty, though its section is still shown.
        val foodOrderDetailProductAdapter = restaurant?.id?.let {
            FoodOrderDetailProductAdapter(
                it,
                this
            )
        }
        // Stable ids must be switched on before the adapter is attached, since RecyclerView
        // rejects the change once the adapter has observers.
        foodOrderDetailProductAdapter?.setHasStableIds(true)
        binding.foodorderdetailProductsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@FoodOrderDetailActivity)
            itemAnimator = null
            addItemDecoration(ListDividerItemDecoration(this@FoodOrderDetailActivity))
            // Nested scrolling is off and the item animator removed, so the list scrolls with the
            // enclosing scroll view and updates without item animations.
            isNestedScrollingEnabled = false
            adapter = foodOrderDetailProductAdapter
        }
        ViewExtensions.show(binding.foodorderdetailProductsSectionLinearLayout)
        if (foodProductBOList != null && foodOrderDetailProductAdapter != null) foodOrderDetailProductAdapter.updateItems(
            foodProductBOList
        )
    }

    /**
     * Chooses which live support data to use and either schedules the button or hides it.
     */
    public fun updateLiveSupport(liveSupportData: LiveSupportData?, estimateTime: Long?) {
        var tempLiveSupport: LiveSupportData? = liveSupportData
        // The stored data wins when its timeline stage is further along: stored
        // selectedTimelineStageId 4 against incoming 2 keeps the stored data, while 2 against 4
        // takes the incoming one.
        if (this.liveSupportData != null && tempLiveSupport != null) {
            if (this.liveSupportData?.orderTimeline != null && tempLiveSupport.orderTimeline != null) {
                if (this.liveSupportData?.orderTimeline!!
                        .selectedTimelineStageId > tempLiveSupport.orderTimeline!!.selectedTimelineStageId
                ) {
                    tempLiveSupport = this.liveSupportData!!
                }
            }
        }
        // The button needs available data and a non-null estimate; any other case hides it.
        if (tempLiveSupport?.isAvailable == true && estimateTime != null) {
            scheduleLiveSupport(tempLiveSupport, estimateTime)
        } else {
            ViewExtensions.hide(binding.foodorderdetailLiveSupportButton)
        }
    }

    /**
     * The binding is inflated, set as the content view and stored before any view lookups run.
     */
    override fun inflateBinding() {
        val bindingHelper = ActivityFoodOrderDetailBinding.inflate(layoutInflater)
        setContentView(bindingHelper.root)
        binding = bindingHelper
    }

    /**
     * Builds the screen's component from the application's core component and a ViewModule for
     * this activity, which fills the router field.
     */
    override fun injectDependencies() {
        DaggerFoodOrderDetailComponent.builder().coreComponent(GetirApplication.getInstance().coreComponent)
            .viewModule(ViewModule(this)).build().inject(this)
    }

    /**
     * Gives the base class the same router used for navigation here.
     */
    override fun getBaseRouter(): BaseRouter {
        return mFoodOrderDetailRouter
    }

    /**
     * Gives the base class the same view model this screen collects from.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Dispatches results of screens launched from here by request code; unknown codes are ignored
     * after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A rating result counts only with RESULT_OK and extras; its FoodRateBO, possibly null
            // after the cast, goes to the view model.
            99 -> {
                run {
                    if (data != null) {
                        val extras = data.extras

                        if (extras != null && resultCode == RESULT_OK) {
                            val foodRateBundle: FoodRateBO? =
                                extras.get("foodOrderRateObject") as FoodRateBO?
                            viewModel.onFoodOrderRated(foodRateBundle)
                        }
                    }
                }
            }
            // The live support button is reset whatever the result code was.
            666 -> {
                binding.foodorderdetailLiveSupportButton.reset()
            }
            // A returned LiveSupportData replaces the stored one and reschedules the button with
            // an estimate of 300000L.
            112 -> {
                if (data != null) {
                    val bundle = data.extras
                    if (bundle != null && resultCode == RESULT_OK) {
                        liveSupportData = bundle["liveSupportDataReturn"] as LiveSupportData?
                        liveSupportData?.apply {
                            scheduleLiveSupport(this, 300000L)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns RESULT_OK with isRatable, the order id and orderStatusChanged, then finishes instead
     * of using the default back handling.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("isRatable", isRatable)
        intent.putExtra("foodOrderId", foodOrderId)
        intent.putExtra("orderStatusChanged", orderStatusChanged)

        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Only the invoice image, registered in setInvoiceVisible, is handled; it asks the view model
     * for the invoice URL of this order.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.layoutorder_invoiceImageView -> {
                viewModel.getInvoiceUrl(foodOrderId)

            }
        }
    }

    /**
     * The order matters: collectors are registered before setupToolbar starts the detail request,
     * and the payment and basket views are found before the view model is told the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscribeObservers()

        // A restored bundle replaces the intent extras as the argument source, and it holds only
        // the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            setupToolbar(savedInstanceState)
        } else {
            setupToolbar(intent.extras)
        }

        mPaymentOptionIconImageView = findViewById(R.id.layoutpaymentoption_iconImageView)
        mPaymentOptionNameTextView = findViewById(R.id.layoutpaymentoption_nameTextView)
        mPaymentOptionNoTextView = findViewById(R.id.layoutpaymentoption_noTextView)
        bindGaBasketViews()

        viewModel.onViewCreated()
    }

    override fun getScreenName(): String {
        return ""
    }

    /**
     * Removes both receivers added in onResume before the activity is torn down.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).apply {
            unregisterReceiver(refreshOrderReceiver)
            unregisterReceiver(dashboardReceiver)
        }
        super.onDestroy()
    }

    /**
     * Reloads the order at most once per flag set, clearing the flag before the request, then
     * registers the broadcast receivers.
     */
    override fun onResume() {
        super.onResume()
        if (refreshOnResume) {
            refreshOnResume = false
            if (StringExtensions.isValid(foodOrderId)) {
                viewModel.getOrderDetail(foodOrderId)
            } else {
                mFoodOrderDetailRouter.close()
            }
        }

        // The dashboard receiver listens to two actions, and both receivers stay registered until
        // onDestroy, so broadcasts sent while another screen is on top still reach them.
        LocalBroadcastManager.getInstance(this).apply {
            registerReceiver(refreshOrderReceiver, IntentFilter("shouldRefreshOrder"))
            registerReceiver(dashboardReceiver, IntentFilter("shouldGetItems"))
            registerReceiver(dashboardReceiver, IntentFilter("shouldRefreshDashboard"))
        }
    }

    /**
     * Only the status fields survive recreation; the order itself is not saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("orderStatusChanged", orderStatusChanged)
        outState.putInt("orderStatus", orderStatus)
        super.onSaveInstanceState(outState)
    }

    /**
     * Only marks the order for reload; the request itself waits for the next onResume.
     */
    private val refreshOrderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshOnResume = true
        }
    }

    /**
     * Either dashboard action opens the dashboard through the router.
     */
    private val dashboardReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mFoodOrderDetailRouter.openDashboard()
        }
    }

    /**
     * Attaches this activity as the invoice click listener and shows or hides the invoice image.
     */
    public fun setInvoiceVisible(visible: Boolean) {
        binding.includeLayoutOrder.layoutorderInvoiceImageView.apply {
            binding.includeLayoutOrder.layoutorderInvoiceImageView.setOnClickListener(this@FoodOrderDetailActivity)
            ViewVisibility.setVisible(binding.includeLayoutOrder.layoutorderInvoiceImageView, visible)
        }
    }

    /**
     * Picks what the experience row does: STATE_ROUTE_RATE opens restaurant rating,
     * STATE_ROUTE_DETAIL opens the restaurant, STATE_NULL hides the row.
     */
    private enum class ExperienceState {
        STATE_ROUTE_RATE, STATE_ROUTE_DETAIL, STATE_NULL
    }
}
