/*
 * Lets the user rate an order with stars and a comment, then either returns the result to the
 * caller or restarts the app at the splash screen. Callers build the intent with `newIntent`,
 * which stores the order item that `readIntentItem` hands to the view model. `onCreate`
 * initializes the view model and sets its item first. It then subscribes to `viewState`,
 * configures the toolbar and listeners, and only then calls `start`. Each `ViewState` from the
 * view model decides what is shown and how the screen ends. When `isRatingEnabled` is true, the
 * toolbar shows a close icon, the skip button is hidden and the existing rating and comment are
 * prefilled.
 */
package com.dorvano.getirwater.feature.rateorder.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.GAIntent
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.databinding.WaterRateOrderBinding
import com.dorvano.getirwater.domain.model.rate.WaterRateOrderViewItem
import com.dorvano.marketplace.base.BaseActivity
import com.dorvano.marketplace.common.util.ActivityNavigator
import com.dorvano.marketplace.common.util.CampaignIdValidator
import com.dorvano.marketplace.di.component.DaggerRateOrderComponent
import com.dorvano.marketplace.feature.rateorder.state.ViewState
import com.dorvano.marketplace.feature.rateorder.viewmodel.RateOrderViewModel
import com.dorvano.shared.util.StringUtils
import com.dorvano.shared.util.ViewUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class WaterRateOrderActivity : BaseActivity() {

    companion object {
        /**
         * The item may be null. The request code travels on the `GAIntent`, and the extra key must
         * match the one read in `readIntentItem`.
         */
        fun newIntent(requestCode: Int, context: Context, item: WaterRateOrderViewItem?): GAIntent {
            val intent = GAIntent()
            intent.setClass(context, WaterRateOrderActivity::class.java)
            intent.putExtra("waterRateOrderViewItem", item)
            intent.requestCode = requestCode
            return intent
        }
    }

    private lateinit var binding: WaterRateOrderBinding
    /**
     * The view model is created lazily on first access, using the factory from
     * `provideViewModelFactory`.
     */
    private val viewModel by viewModels<RateOrderViewModel> { provideViewModelFactory() }

    override fun getRatePresenter(): RateOrderViewModel {
        return viewModel
    }

    override fun injectDependencies() {
        DaggerRateOrderComponent.builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .build()
            .inject(this)
    }

    override fun inflateBinding() {
        binding = WaterRateOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * `rateItem` must be set before `setupListeners`, because the prefill reads it, and before
     * `start`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.initialize()
        readIntentItem()
        observeViewModel()
        setupToolbar()
        setupListeners()

        viewModel.start()
    }

    private fun observeViewModel() {
        // Collection pauses while the activity is below STARTED and resumes when it starts again.
        lifecycleScope.launchWhenStarted {
            viewModel.viewState.collect { state ->
                when (state) {
                    is ViewState.Loading -> showLoading()
                    is ViewState.Loaded -> {
                        hideLoading()
                        bindTitle()
                        bindOrderItem(state.item)
                    }
                    is ViewState.Submitted -> {
                        hideLoading()
                        // When rating is enabled, the item's `isRatable` and `ratingVal` go back
                        // to the caller. If `rateItem` is null, no result is set and the screen
                        // stays open.
                        if (viewModel.isRatingEnabled()) {
                            viewModel.rateItem?.let { item ->
                                finishWithResult(item.isRatable, item.ratingVal)
                            }
                        } else {
                            // When rating is not enabled, a submit ends like Closed and Dismissed
                            // do, by restarting at the splash screen.
                            navigateToSplash()
                        }
                    }
                    is ViewState.Closed -> {
                        hideLoading()
                        navigateToSplash()
                    }
                    is ViewState.Error -> {
                        hideLoading()
                        showError(state.message)
                    }
                    is ViewState.Dismissed -> {
                        hideLoading()
                        navigateToSplash()
                    }
                }
            }
        }
    }

    fun setupToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)

        // The close icon and the home button appear only when rating is enabled.
        supportActionBar?.apply {
            if (viewModel.isRatingEnabled()) {
                setHomeAsUpIndicator(R.drawable.ic_close)
            }
            setDisplayHomeAsUpEnabled(viewModel.isRatingEnabled())
            setHomeButtonEnabled(viewModel.isRatingEnabled())
            setDisplayShowTitleEnabled(false)
        }

        binding.includeToolbar.toolbarTitleTextView.text = resources.getString(R.string.water_mp_rate_order_toolbar_title_text)
    }

    private fun setupListeners() {
        binding.waterRateOrderSubmitButton.setOnClickListener {
            val commentStr = binding.waterRateOrderCommentEditText.text.toString()
            val ratingVal = binding.waterRateOrderRatingView.rate

            viewModel.submitRating(ratingVal, commentStr)
        }

        binding.waterRateOrderSkipButton.setOnClickListener {
            viewModel.skipRating()
        }

        binding.waterRateOrderContentLayout.setOnClickListener {
        }

        binding.waterRateOrderCommentEditText.setOnClickListener {
            handleKeyboardOverlapping(binding.waterRateOrderCommentEditText)
        }

        // Both a click and a gained focus scroll the comment field into view above the keyboard.
        binding.waterRateOrderCommentEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                handleKeyboardOverlapping(v)
            }
        }

        // Submit is enabled only while the rating is above zero, so a zero-star rating cannot be
        // sent.
        binding.waterRateOrderRatingView.setRateListener {
            binding.waterRateOrderSubmitButton.isEnabled = isRatingSelected
        }

        // The stored rating is clamped into 0..5 before it is shown, for example 7 becomes 5 and
        // -2 becomes 0. The clamped value is written back into the item itself.
        if (viewModel.isRatingEnabled()) {
            ViewUtils.hide(binding.waterRateOrderSkipButton)
            viewModel.rateItem?.let { item ->
                if (item.ratingVal < 0) {
                    item.ratingVal = 0
                }
                if (item.ratingVal > 5) {
                    item.ratingVal = 5
                }
                binding.waterRateOrderRatingView.rate = item.ratingVal
                binding.waterRateOrderRatingView.isEnabled = true

                if (StringUtils.isNotEmpty(item.comment)) {
                    binding.waterRateOrderCommentEditText.setText(item.comment)
                }
                binding.waterRateOrderCommentEditText.isEnabled = true
            }
        }
    }

    private val isRatingSelected: Boolean
        get() = binding.waterRateOrderRatingView.rate > 0

    private fun bindOrderItem(item: WaterRateOrderViewItem) {
        val b = binding.includeRateOrderItem
        ViewUtils.loadImage(b.layoutRateOrderBrandImageView, item.brandImageUrl)
        b.layoutRateOrderDateTextView.text = item.orderDateString
        b.layoutRateOrderBrandNameTextView.text = item.brandName
        b.includeGaBasket.gabasketbuttonAmountTextView.text = item.chargeAmount

        if (StringUtils.isNotEmpty(item.basketIconUrl)) {
            ViewUtils.loadImage(b.includeGaBasket.gabasketbuttonIconImageView, item.basketIconUrl)
        } else {
            Glide.with(b.includeGaBasket.gabasketbuttonIconImageView.context).load(R.drawable.ic_basket)
                .into(b.includeGaBasket.gabasketbuttonIconImageView)
        }

        viewModel.isRatingEnabled()
    }

    private fun handleKeyboardOverlapping(view: View) {
        // The 500 ms wait gives the keyboard time to open before scrolling. For example, a
        // grandparent top of 800 and a view top of 40 scroll to y = 840.
        lifecycleScope.launch {
            delay(500)
            // Offset of the view inside its grandparent
            binding.waterRateOrderScrollView.smoothScrollTo(0, (view.parent.parent as View).top + view.top)
        }
    }

    /**
     * The title comes from a resource key looked up by `resourceHelper`. Its accessibility label
     * is the title after `CampaignIdValidator.validate`.
     */
    private fun bindTitle() {
        binding.waterRateOrderTitleTextView.apply {
            val title = resourceHelper().getString("water_mp_rate_order_title")
            text = title
            ViewUtils.setAccessibilityLabel(
                this,
                CampaignIdValidator.validate(title)
            )
        }
    }

    /**
     * The item may be null. In that case `rateItem` stays null and the rating prefill is skipped.
     */
    private fun readIntentItem() {
        intent?.let { intent ->
            val item = intent.getParcelableExtra<WaterRateOrderViewItem>("waterRateOrderViewItem")
            viewModel.rateItem = item
        }
    }

    /**
     * Returns RESULT_OK with the extras "isRatable" and "ratingValue" to the activity that started
     * this screen.
     */
    private fun finishWithResult(isRatable: Boolean, ratingValue: Int) {
        val intent = Intent()
        intent.putExtra("isRatable", isRatable)
        intent.putExtra("ratingValue", ratingValue)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes the current task's activities, so the splash
     * screen starts a fresh task.
     */
    fun navigateToSplash() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.setClass(this, SplashActivity::class.java)
        ActivityNavigator.navigate(this, intent)
        finish()
    }
}
