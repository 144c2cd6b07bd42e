/*
 * Activity that lets the user rate a finished order's shop and/or courier and sends the result
 * back to the caller. initData adds title strings to the intent, hands the extras to
 * RateOrderViewModel, then observes its order and error LiveData and its view event flow. The view
 * model drives the screen through events: StartFlow builds and adds the top (shop) and bottom
 * (courier) ArtisanRateFragment instances, Enable events switch their input on or off, and finish
 * events return a result or restart the app. On submit, the values are read from whichever
 * fragments exist and passed back to the view model.
 */
package com.dorvano.local.rateorder.ui

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.getirartisan.feature.tip.ArtisanTipPaymentActivity
import com.dorvano.local.common.model.ArtisanRateBO
import com.dorvano.local.common.model.rateorder.RateType
import com.dorvano.local.rateorder.R as RateOrderR
import com.dorvano.local.rateorder.databinding.ActivityLocalRateOrderBinding
import com.dorvano.local.rateorder.domain.event.ArtisanRateOrderViewEvent
import com.dorvano.local.rateorder.ui.RateOrderViewModel.OrderUiModel
import com.dorvano.local.rateorder.ui.rate.ArtisanRateFragment
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateOrderActivity : Hilt_RateOrderActivity<RateOrderViewModel, ActivityLocalRateOrderBinding>(
    ActivityLocalRateOrderBinding::inflate
) {

    /**
     * Casts the result of getBinding() on every access and throws if it is not this screen's
     * binding.
     */
    val binding: ActivityLocalRateOrderBinding get() = getBinding() as ActivityLocalRateOrderBinding
    override val mViewModel by viewModels<RateOrderViewModel>()
    /**
     * The JvmName stops this property's getter from clashing on the JVM with the getViewModel()
     * override above.
     */
    private val viewModel: RateOrderViewModel @JvmName("rateOrderViewModel") get() = mViewModel

    override fun getViewModel(): RateOrderViewModel = mViewModel
    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    /**
     * Both fragments stay null until StartFlow arrives, and stay null for a part that is not
     * ratable or is left out by the rate type, so every use goes through a null-safe call.
     */
    var topRateFragment: ArtisanRateFragment? = null
    var bottomRateFragment: ArtisanRateFragment? = null


    override fun initData() {
        super.initData()
        // Must run before loadFromBundle, so that the extras read next already hold the shop and
        // courier title strings.
        putTitleExtras()
        viewModel.loadFromBundle(intent.extras)

        observeViewModel()
        setupToolbar()
        binding.submitButton.setOnClickListener { onSubmitClick(it) }
        binding.skipButton.setOnClickListener { onSkipClick(it) }

        viewModel.trackRatingScreen()
    }

    private fun onSkipClick(view: View) {
        // Skip does not finish the screen itself; what happens next is decided by the view model's
        // retryAction.
        viewModel.retryAction.invoke()
    }

    private fun onSubmitClick(view: View) {
        submitRatings()
    }

    private fun onToolbarCloseClick(view: View) {
        // Passing null means no result is set, so the caller receives the default RESULT_CANCELED.
        finishWithResult(null)
    }

    private fun observeViewModel() {
        viewModel.orderLiveData.observe(this) { onOrderModelChanged(it) }
        viewModel.errorLiveData.observe(this) { onErrorChanged(it) }
        // Collection is suspended while the activity is below STARTED, so events are handled only
        // while the screen is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is ArtisanRateOrderViewEvent.FinishActivity -> if (event.isRestart) navigateToSplash() else finishWithResult(
                        event.artisanRateBO
                    )
                    is ArtisanRateOrderViewEvent.StartFlow -> {
                        // Fragments have to be created before commitFragments runs, because it
                        // adds only the ones that are non-null.
                        handleStartFlow()
                        commitFragments()
                    }
                    is ArtisanRateOrderViewEvent.RouteToCourierTipScreen -> navigateToTipScreen(
                        event.orderId,
                        event.tipOrderId,
                        event.tipOption,
                        event.courierRating,
                        event.paymentMultiplier
                    )
                    // The event can be null, so this branch keeps the when exhaustive and ignores
                    // it.
                    null -> {}
                    is ArtisanRateOrderViewEvent.EnableCourier -> bottomRateFragment?.setInputEnabled(event.enable)
                    is ArtisanRateOrderViewEvent.EnableShop -> topRateFragment?.setInputEnabled(event.enable)
                    is ArtisanRateOrderViewEvent.PopBackWithResult -> {
                        // Unlike finishWithResult, this also returns the order id and always sets
                        // RESULT_OK, but it does not hide the keyboard first.
                        val intent = Intent().apply {
                            putExtra("artisanOrderRateObject", event.artisanRateBO)
                            putExtra("artisanRateOrderUIModelID", event.orderId)
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }


    private fun onOrderModelChanged(model: OrderUiModel?) {
        model?.let { bindOrderUi(it) }
    }

    private fun onErrorChanged(e: GetirError?) {
        // Only non-null errors are turned into a prompt.
        e?.let { onHandlePrompt(it.toGetirPromptFromError()) }
    }

    /**
     * The close icon is shown only when the view model's pageId equals 604.
     */
    private fun setupToolbar() {
        setupToolbar(
            getToolbar(), ConfigBuilder()
                .setDisplayNavIcon(viewModel.pageId == 604)
                .setNavIcon(R.drawable.ic_close)
                .setNavButtonListener { onToolbarCloseClick(it) }
        )
    }

    fun navigateToSplash() {
        val intent = GAIntent(this, SplashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the back stack, so the splash screen starts a
        // fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    fun navigateToTipScreen(
        orderId: String,
        tipOrderId: String,
        tipOption: TipOptionBO,
        courierRating: Int,
        paymentMultiplier: Double
    ) {
        val intent = GAIntent(this, ArtisanTipPaymentActivity::class.java)
        intent.putExtra("paymentOptionsSourcePageId", 606)
        // The amount and its display text come from the selected tip option, and the courier
        // rating is forwarded along with them.
        intent.putExtra("masterPassAmount", tipOption.amount)
        intent.putExtra("masterPassText", tipOption.amountText)
        intent.putExtra("orderId", orderId)
        intent.putExtra("tipOrderId", tipOrderId)
        intent.putExtra("paymentMultiplier", paymentMultiplier)
        intent.putExtra("rating", courierRating)
        intent.requestCode = 1
        startActivity(intent)
    }

    fun bindOrderUi(orderUiModel: OrderUiModel) {
        binding.artisanOrderSection.apply {
            // The icon is hidden when emojiUrl is absent, but Glide is still asked to load into
            // it.
            addressIcon.isVisible = orderUiModel.emojiUrl.isPresent()
            Glide.with(this@RateOrderActivity).load(orderUiModel.emojiUrl).into(addressIcon)
            dateText.text = orderUiModel.date
            destinationAddressText.text = orderUiModel.shopName
            destinationAddressText.typeface = ResourcesCompat.getFont(this@RateOrderActivity, R.font.opensans_semibold)
            destinationAddressText.setTextColor(this@RateOrderActivity.resolveColorAttribute(R.attr.colorOnSurfaceDark))

            gaBasketButton.amountTextView.text = orderUiModel.chargedAmountText
            // The basket placeholder stays in place until the remote icon loads.
            Glide.with(this@RateOrderActivity).load(orderUiModel.basketIconUrl).placeholder(R.drawable.ic_basketfood)
                .into(gaBasketButton.iconImageView)
        }
    }

    /**
     * An absent fragment yields null for its four values, so the view model gets nulls for the
     * part that was not rated; tip, order id and multiplier are read only from the bottom
     * fragment.
     */
    fun submitRatings() {
        viewModel.submitRating(
            topRateFragment?.rate,
            topRateFragment?.commentText,
            topRateFragment?.isValidRate(),
            topRateFragment?.selectedChips,
            bottomRateFragment?.rate,
            bottomRateFragment?.commentText,
            bottomRateFragment?.isValidRate(),
            bottomRateFragment?.selectedChips,
            bottomRateFragment?.tipValue,
            bottomRateFragment?.orderId,
            bottomRateFragment?.paymentMultiplier
        )
    }

    fun createBottomFragment() {
        // When the courier is not ratable this resets the bottom fragment to null.
        bottomRateFragment = if (viewModel.courierRatable) {
            ArtisanRateFragment.newInstance(
                viewModel.courierTitle,
                viewModel.tipOrderId,
                viewModel.courierTip,
                viewModel.paymentMultiplier,
                viewModel.courierUrl,
                viewModel.prevRate,
                viewModel.orderId
            )
        } else null
    }

    fun handleStartFlow() {
        // COURIER creates only the bottom fragment, SHOP only the top one, and null creates both;
        // each is still subject to its own ratable check.
        when (viewModel.rateType) {
            RateType.COURIER -> createBottomFragment()
            RateType.SHOP -> createTopFragment()
            null -> {
                createBottomFragment()
                createTopFragment()
            }
        }
    }

    fun createTopFragment() {
        topRateFragment = if (viewModel.shopRatable) {
            // The shop title is used as a format string with the shop name, and a null title falls
            // back to an empty string; no image URL is passed, unlike the courier fragment.
            ArtisanRateFragment.newInstance(
                String.format(viewModel.shopTitle ?: "", viewModel.shopName),
                viewModel.tipOrderId, viewModel.courierTip, viewModel.paymentMultiplier, null, viewModel.prevRate, viewModel.orderId
            )
        } else null
    }

    fun putTitleExtras() {
        // getString resolves the titles in the current locale before the view model reads the
        // extras.
        intent?.putExtra("shop_title_key", getString(R.string.artisanrate_shopInfoTitle))
        intent?.putExtra("courier_title_key", getString(R.string.artisanrate_infoTitle))
    }

    fun finishWithResult(
        artisanRateBO: ArtisanRateBO?
    ) {
        // With a null rate object no result is set, so the caller sees RESULT_CANCELED.
        if (artisanRateBO != null) {
            Intent().apply {
                putExtra("artisanOrderRateObject", artisanRateBO)
                setResult(RESULT_OK, this)
            }
        }
        // The keyboard is hidden before finishing so it does not stay open during the exit
        // transition.
        hideKeyboard()
        supportFinishAfterTransition()
    }

    fun commitFragments() {
        // Each fragment is added to its own container in a separate transaction, and only if it
        // exists.
        topRateFragment?.let {
            supportFragmentManager.beginTransaction()
                .add(RateOrderR.id.frame_layout_top, it, "rateCourierFragment").commit()
        }
        bottomRateFragment?.let {
            supportFragmentManager.beginTransaction()
                .add(RateOrderR.id.frame_layout_bottom, it, "rateCourierFragment").commit()
        }
    }
}
