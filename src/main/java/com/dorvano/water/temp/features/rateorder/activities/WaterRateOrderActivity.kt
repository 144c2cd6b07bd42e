/*
 * Lets a user rate a water order with a star bar, rating tags and a comment, and optionally choose
 * a courier tip. Afterwards the screen either returns a result to the caller, opens tip payment,
 * or goes to the splash screen. onCreate hands the intent extras to WaterRateOrderViewModel before
 * it starts collecting the view model's two flows and requests the rating data. Detail events fill
 * in the order card and the tip view, and order events react to a rating being sent or skipped.
 * The view-model flags ratingSubmitted, ratingSkipped and orderIdProvided decide where the submit
 * and skip buttons lead.
 */
package com.dorvano.water.temp.features.rateorder.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.common.ui.customview.tip.GACourierTipView
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.core.ui.extensions.startGaActivity
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.ActivityWaterRateOrderBinding
import com.dorvano.water.temp.domain.model.rate.CourierTipDetailUIModel
import com.dorvano.water.temp.domain.model.rate.RateableOrderUIModel
import com.dorvano.water.temp.features.rateorder.events.WaterRateDetailEvent
import com.dorvano.water.temp.features.rateorder.events.WaterRateOrderEvent
import com.dorvano.water.temp.features.rateorder.viewmodels.WaterRateOrderViewModel
import com.dorvano.water.temp.features.tip.WaterTipPaymentActivity
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.GARateBar
import com.zaltario.view.ratingtagview.RatingTag
import com.zaltario.view.ratingtagview.RatingTagView
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaterRateOrderActivity : Hilt_WaterRateOrderActivity() {

    val rateOrderViewModel by viewModels<WaterRateOrderViewModel>()
    lateinit var binding: ActivityWaterRateOrderBinding

    companion object {

        private const val EXTRA_WATER_RATE_ORDER_SOURCE = "waterRateOrderSource"

        /**
         * Stores the order id under "orderIdArgKey" and the source under
         * EXTRA_WATER_RATE_ORDER_SOURCE. readIntentExtras reads the same keys, so the two must
         * change together. A null orderId is passed on to initOrder unchanged.
         */
        fun createIntent(
            requestCode: Int,
            context: Context,
            orderId: String?, source:
            String
        ): GAIntent {
            return GAIntent().apply {
                setClass(context, WaterRateOrderActivity::class.java)
                putExtra("orderIdArgKey", orderId)
                putExtra(EXTRA_WATER_RATE_ORDER_SOURCE, source)
                setRequestCode(requestCode)
            }
        }
    }

    override fun initLayout() {
        binding = ActivityWaterRateOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override val waterViewModel: BaseWaterViewModel
        get() = rateOrderViewModel

    /**
     * -1 means no rating has been chosen yet, so the first rating of any value passes the equality
     * check in onRatingSelected.
     */
    private var selectedRating: Int = -1

    /**
     * Submit can be enabled by a tip alone, so selecting or clearing a tip must recompute the
     * button state.
     */
    private val tipSelectedListener = object : GACourierTipView.OnTipSelectedListener {
        override fun onTipSelected(isSelected: Boolean) {
            updateSubmitButtonState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read arguments and start observing the view model
        readIntentExtras()
        // The view model has already been given the order id and source by readIntentExtras, so
        // tracking can use them.
        rateOrderViewModel.trackRatingScreenOpened()
        observeViewModel()

        // UI setup
        setupToolbar()
        setupListeners()

        // Load the order rating data
        rateOrderViewModel.fetchOrderRatingData()
    }

    fun setupToolbar() {
        setupToolbar(
            binding.toolbar,
            ConfigBuilder()
                .setTitle(getString(R.string.water_mp_rate_order_toolbar_title_text))
                .setDisplayNavIcon(rateOrderViewModel.orderIdProvided)
                .setNavIcon(R.drawable.ic_close)
        )
    }

    fun setupListeners() {
        // Rate Bar
        binding.gaRateBar.rateListener = GARateBar.RateListener { rating -> onRatingSelected(rating) }
        // Rating Tags
        binding.ratingTagView.setRatingTagsListener(object : RatingTagView.RatingTagsListener {
            override fun onSelectionChanged(selectedTags: List<String>) {
                rateOrderViewModel.setSelectedTags(selectedTags)
            }
        })

        // Buttons
        binding.waterRateOrderSendButton.setOnClickListener { onSubmitClicked(it) }
        binding.waterRateOrderSkipButton.setOnClickListener { onSkipClicked(it) }

        // Input Handling
        binding.editTextComment.setOnClickListener { handleKeyboardOverlapping(it) }
        binding.editTextComment.setOnFocusChangeListener { v, hasFocus -> onInputFocusChanged(v, hasFocus) }

        // With a caller-supplied order id the user cannot skip; only submit remains.
        if (rateOrderViewModel.orderIdProvided) {
            binding.waterRateOrderSkipButton.setGone()
        }
    }

    private fun onRatingSelected(rating: Int) {
        // Repeated callbacks with the same value return early, so the tags already chosen for that
        // rating are not cleared.
        if (rating == selectedRating) return

        selectedRating = rating
        updateSubmitButtonState()
        updateRatingTags()
        binding.editTextComment.hint = rateOrderViewModel.getCommentTitleForRating(selectedRating)
    }

    fun updateSubmitButtonState() {
        // For example, a rate of 0 with no tip disables the button, while a rate of 3 or any
        // selected tip enables it.
        binding.waterRateOrderSendButton.isEnabled = hasRating() || hasTip()
    }

    fun bindOrderInfo(rateableOrderUIModel: RateableOrderUIModel) {
        binding.imageBrandIcon.setImageUrl(rateableOrderUIModel.brandImageUrl)
        binding.textBrandDate.text = rateableOrderUIModel.paymentDate
        binding.textBrandName.text = rateableOrderUIModel.brandName
        binding.includeBasketButton.textAmount.text = rateableOrderUIModel.totalChargeAmount
        binding.includeBasketButton.imageBasketIcon.setImageUrl(rateableOrderUIModel.basketIconUrl)
    }

    fun bindCourierTip(courierTipDetailUI: CourierTipDetailUIModel?) {
        val tipView = binding.courierTipView
        val tipModel = courierTipDetailUI?.courierTip
        // A missing detail or a missing courierTip hides the tip view, and none of its listeners
        // are attached.
        if (tipModel == null) {
            tipView.setGone()
        } else {
            tipView.setOnTipSelectedListener(tipSelectedListener)
            tipView.setData(tipModel, isTaxi = false)
            tipView.setOnCustomTipFocusChangedListener { view, isFocused ->
                onCustomTipFocusChanged(tipView, view, isFocused)
            }
            tipView.setVisible()
        }
    }

    private fun onSubmitClicked(view: View) {
        // Branches are checked in order. A rating already submitted leads to payment or splash.
        // Otherwise a rating sends it. With a tip only, the rating is first skipped with false,
        // and the resulting SkipOrderRatingSuccess reaches lockAndProceedToTip. If there is
        // neither a rating nor a tip, nothing happens.
        when {
            rateOrderViewModel.ratingSubmitted -> {
                if (hasTip()) openTipPayment() else navigateToSplash()
            }
            hasRating() -> submitRating()
            hasTip() -> {
                if (rateOrderViewModel.ratingSkipped) {
                    openTipPayment()
                } else {
                    rateOrderViewModel.skipRating(false)
                }
            }
        }
    }

    /**
     * The first click asks the view model to skip; its success event with true then navigates to
     * splash. Once the rating is already skipped, the click navigates directly.
     */
    private fun onSkipClicked(view: View?) {
        if (rateOrderViewModel.ratingSkipped) {
            navigateToSplash()
        } else {
            rateOrderViewModel.skipRating(true)
        }
    }

    fun openTipPayment() {
        // Without a selected tip value, payment is not started and the user goes to splash
        // instead.
        val selectedTipValue = binding.courierTipView.tipValue
        if (selectedTipValue != null) {
            startGaActivity(
                GAIntent().apply {
                    setClass(this@WaterRateOrderActivity, WaterTipPaymentActivity::class.java)
                    putExtra("paymentOptionsSourcePageId", 819)
                    putExtra("masterPassAmount", selectedTipValue.amount)
                    putExtra("masterPassText", selectedTipValue.amountText)
                    putExtra("orderId", rateOrderViewModel.orderId)
                    putExtra("tipOrderId", rateOrderViewModel.responseOrderId)
                    // The rating is read from the bar itself, not from selectedRating.
                    putExtra("rating", binding.gaRateBar.rate)
                    putExtra("paymentMultiplier", rateOrderViewModel.paymentMultiplier)
                    setRequestCode(1)
                }
            )
        } else {
            navigateToSplash()
        }
    }

    /**
     * Rating and comment are read from the views at click time.
     */
    fun submitRating() {
        val comment: String = binding.editTextComment.text.toString()
        val rating: Int = binding.gaRateBar.rate
        rateOrderViewModel.sendRating(rating, comment)
    }

    fun updateRatingTags() {
        // Tags chosen for the previous rating are cleared first, so they are not sent with the new
        // rating.
        rateOrderViewModel.setSelectedTags(emptyList())

        val ratingTags: List<RatingTag> = rateOrderViewModel.getRatingTags(selectedRating)
        binding.ratingTagView.setRatingTags(ratingTags)

        // The tag view is hidden when the new rating has no tags.
        binding.ratingTagView.visibility = if (ratingTags.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and restarts if the lifecycle
            // falls below that state and comes back. Each flow gets its own child launch because
            // collect suspends, so a single sequential collect would never reach the second flow.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    rateOrderViewModel.orderRatingState.collect { event -> handleEvent(event) }
                }

                launch {
                    rateOrderViewModel.rateDetailState.collect { detailsEvent -> handleDetailEvent(detailsEvent) }
                }
            }
        }
    }

    /**
     * Every event except Loading and Empty dismisses the progress dialog before acting.
     */
    private suspend fun handleEvent(event: WaterRateOrderEvent) {
        when (event) {
            is WaterRateOrderEvent.SendOrderRateSuccess -> {
                dismissProgressDialog()
                finishWithRating(event.isRateable, event.ratingVal)
            }
            is WaterRateOrderEvent.Loading -> {
                showProgressDialog()
            }
            is WaterRateOrderEvent.SkipOrderRatingSuccess -> {
                dismissProgressDialog()
                onSkipRatingSuccess(event.isSkipButtonClicked)
            }
            is WaterRateOrderEvent.Failure -> {
                dismissProgressDialog()
                handleException(event.exception)
            }
            WaterRateOrderEvent.Empty -> { }
        }
    }

    /**
     * Shares the progress dialog with handleEvent, so a dismiss in either handler hides it for
     * both flows.
     */
    private suspend fun handleDetailEvent(event: WaterRateDetailEvent) {
        when (event) {
            is WaterRateDetailEvent.Success -> {
                dismissProgressDialog()
                bindOrderInfo(event.rateableOrder)
                bindCourierTip(event.courierTipDetail)
            }
            WaterRateDetailEvent.Loading -> {
                showProgressDialog()
            }
            is WaterRateDetailEvent.NoInitialOrderData -> {
                dismissProgressDialog()
                // Without a caller-supplied order id, missing data is not shown as an error; the
                // user is sent to splash.
                if (rateOrderViewModel.orderIdProvided)
                    handleException(event.exception)
                else
                    navigateToSplash()
            }
            WaterRateDetailEvent.Default -> {

            }
            is WaterRateDetailEvent.Failure -> {
                dismissProgressDialog()
                // On failure the order card is still bound, but the tip view is left untouched.
                bindOrderInfo(event.rateableOrder)
            }
        }
    }

    fun finishWithRating(isRateable: Boolean, ratingVal: Int) {
        // When opened with an order id, the caller receives the order id, whether it is rateable
        // and the rating value. Otherwise the flow continues to the tip.
        if (rateOrderViewModel.orderIdProvided) {
            val data = Intent()
            data.putExtra("orderId", rateOrderViewModel.orderId)
            data.putExtra("isRatable", isRateable)
            data.putExtra("ratingValue", ratingVal)
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            lockAndProceedToTip()
        }
    }

    fun onSkipRatingSuccess(skipButtonClicked: Boolean) {
        if (skipButtonClicked) {
            navigateToSplash()
        } else {
            lockAndProceedToTip()
        }
    }

    /**
     * Reached after a rating is sent without a caller order id, and after a tip-only skip. Inputs
     * are disabled only on the path that opens payment.
     */
    fun lockAndProceedToTip() {
        // Disables the rating inputs and continues to the tip payment when a tip is selected
        if (binding.courierTipView.tipValue != null) {
            binding.gaRateBar.isEnabled = false
            binding.ratingTagView.setTagEnabled(false)

            binding.editTextComment.isEnabled = false
            openTipPayment()
        } else {
            navigateToSplash()
        }
    }

    fun hasRating(): Boolean {
        // A rate of 0 means no star is selected.
        return binding.gaRateBar.rate > 0
    }

    fun hasTip(): Boolean {
        return binding.courierTipView.tipValue != null
    }

    /**
     * The scroll targets the whole tip view, not the focused custom-tip field inside it.
     */
    private fun onCustomTipFocusChanged(recyclerView: GACourierTipView, view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            handleKeyboardOverlapping(recyclerView)
        }
    }

    private fun onInputFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            handleKeyboardOverlapping(view)
        }
    }

    /**
     * Waits 500 ms, then scrolls to the view's top plus its grandparent's top, each measured
     * within its own parent. For example, a grandparent at 800 and a view at 40 scroll to 840. The
     * cast requires the grandparent to be a View.
     */
    private fun handleKeyboardOverlapping(view: View) {
        lifecycleScope.launch {
            delay(500)
            // Calculate scroll position
            val group = view.parent.parent as View
            val positionY = group.top + view.top
            binding.waterRateOrderScrollView.smoothScrollTo(0, positionY)

        }
    }

    private fun readIntentExtras() {
        val intent = intent
        // With no intent, initOrder is never called and source stays unset.
        if (intent != null) {
            val orderId = intent.getStringExtra("orderIdArgKey")
            val source = intent.getStringExtra(EXTRA_WATER_RATE_ORDER_SOURCE)
            rateOrderViewModel.initOrder(orderId)
            rateOrderViewModel.source = source
        }
    }
}
