/*
 * Shows the detail screen of one past water order and lets the user rate the vendor, open the
 * invoice, reach live support, repeat or delete the order. The order id, ratable flag and source
 * page id are read from the launch intent into the shared view model. That view model then emits
 * four independent event streams (order detail, invoice URL, removal, repeat order), each
 * collected here and turned into section rendering, navigation or error dialogs. On finish, the
 * current rating state and any removal are returned to the caller as an activity result.
 */
package com.dorvano.water.temp.features.orderdetail.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.extensions.getStringExtraOrEmpty
import com.dorvano.common.feature.bottomsheet.BottomSheetActivity
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.util.SpanString
import com.dorvano.core.util.SpannableHelper
import com.dorvano.databinding.LayoutCheckoutamountBinding
import com.dorvano.databinding.LayoutPaymentOptionBinding
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.core.ui.extensions.launchForResult
import com.dorvano.water.core.ui.extensions.overrideBackTransition
import com.dorvano.water.core.ui.extensions.overrideEnterFromBottomTransition
import com.dorvano.water.core.ui.extensions.startGaActivity
import com.dorvano.water.temp.R
import com.dorvano.water.temp.customviews.GAWaterRateView
import com.dorvano.water.temp.databinding.ActivityWaterOrderDetailBinding
import com.dorvano.water.temp.domain.model.orderdetail.AddressViewItem
import com.dorvano.water.temp.domain.model.orderdetail.AmountViewItem
import com.dorvano.water.temp.domain.model.orderdetail.CampaignViewItem
import com.dorvano.water.temp.domain.model.orderdetail.CourierViewItem
import com.dorvano.water.temp.domain.model.orderdetail.LiveSupportViewItem
import com.dorvano.water.temp.domain.model.orderdetail.VendorViewItem
import com.dorvano.water.temp.domain.model.responseevents.WaterInvoiceUrlEvent
import com.dorvano.water.temp.domain.model.responseevents.WaterRepeatLastOrderEvent
import com.dorvano.water.temp.features.basket.activities.WaterBasketPopupActivity
import com.dorvano.water.temp.features.orderdetail.adapter.WaterOrderProductAdapter
import com.dorvano.water.temp.features.orderdetail.events.WaterOrderDetailEvent
import com.dorvano.water.temp.features.orderdetail.events.WaterRemoveOrderDetailEvent
import com.dorvano.water.temp.features.orderdetail.viewmodels.WaterOrderDetailViewModel
import com.dorvano.water.temp.features.rateorder.activities.WaterRateOrderActivity
import com.dorvano.water.temp.features.waterlist.activities.WaterProductListActivity
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.updateVisibility
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Activity that owns the binding and forwards its view model to the base class through
 * waterViewModel; every section starts hidden and is made visible only when the detail Success
 * event draws it.
 */
@AndroidEntryPoint
class WaterOrderDetailActivity : Hilt_WaterOrderDetailActivity() {
    companion object {
        /**
         * Builds the launch intent; the extra keys "orderId", "isRatable" and "sourcePageId" must
         * match those read in readIntentExtras, where sourcePageId becomes the view model's
         * responseCode.
         */
        @JvmOverloads
        fun getOrderDetailIntent(
            orderId: String,
            pageId: Int,
            isOrderRatable: Boolean,
            requestCode: Int,
            context: Context? = null
        ) = GAIntent().apply {
            // With no context the target class is not set here, so the caller must set it before
            // the intent can be started.
            if (context != null) {
                setClass(context, WaterOrderDetailActivity::class.java)
            }
            // The same "orderId" and "isRatable" keys are reused for the result built in finish,
            // so callers can read both directions with one set of keys.
            putExtra("orderId", orderId)
            putExtra("isRatable", isOrderRatable)
            putExtra("sourcePageId", pageId)
            setRequestCode(requestCode)
        }
    }

    /**
     * Kept beside the view model's copy so openLiveSupport has a fallback id when the live support
     * data carries none.
     */
    private var orderId: String? = null
    private var statusText: String? = null

    /**
     * Assigned in initLayout; any access before that throws, so initLayout must run before
     * setupToolbar and every show method.
     */
    private lateinit var binding: ActivityWaterOrderDetailBinding

    private val orderDetailViewModel: WaterOrderDetailViewModel by viewModels()

    /**
     * Closes the screen when another part of the app broadcasts either action registered in
     * onResume; finishing still returns the usual result from finish.
     */
    private val refreshFinishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }
    /**
     * Receives the result of the rate order screen started from onRateVendorClick.
     */
    private val ratingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extras bundle leaves the view model untouched, and missing keys fall
                // back to not ratable with a rating of 0.
                result.data?.extras?.let { extras ->
                    val isRatable = extras.getBoolean("isRatable", false)
                    val ratingValue = extras.getInt("ratingValue", 0)

                    orderDetailViewModel.orderRatable = isRatable
                    orderDetailViewModel.vendorRating = ratingValue
                    // Sections are redrawn only once the order is no longer ratable, using the
                    // vendor item cached from the last detail load, so the rate button disappears
                    // and the new stars and score appear without reloading.
                    if (!orderDetailViewModel.orderRatable) {
                        showOrderRating(orderDetailViewModel.vendorRating)
                        updateRateVendorSection(orderDetailViewModel.orderRatable)

                        orderDetailViewModel.vendorViewItem.let {
                            showVendorInfo(
                                isOrderRatable = orderDetailViewModel.orderRatable,
                                vendorAverageRating = it.vendorAverageRating,
                                vendorRatingCount = it.vendorRatingCount,
                                deliveryTimeText = it.deliveryTimeText,
                                closedTimedText = it.closedTimeText
                            )
                        }
                    }
                }
            }
        }
    /**
     * The result content is ignored; whatever the live support sheet returns, the button is reset
     * to its neutral state.
     */
    private val liveSupportLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            binding.orderDetailLiveSupportButton.setNeutral()
        }

    /**
     * Order matters here: extras must be in the view model before setupToolbar checks the response
     * code, and the collectors must be running before the load so its events are received.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty order id triggers back navigation, but the rest of onCreate still runs.
        readIntentExtras()
        setupToolbar()
        observeViewModel()

        // Load order details
        orderDetailViewModel.loadOrderDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshFinishReceiver)
    }

    /**
     * Reloads the detail every time the screen returns to the foreground, for example after the
     * rating, basket or live support screens close.
     */
    public override fun onResume() {
        super.onResume()

        // Get latest order detail
        orderDetailViewModel.loadOrderDetail()

        // Registered on each resume and removed only in onDestroy, so the receiver can fire while
        // the screen is in the background.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            refreshFinishReceiver,
            IntentFilter().apply {
                addAction("shouldGetItems")
                addAction("shouldRefreshWaterDashboard")
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            overrideBackTransition()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Every exit path goes through here (back, toolbar home, the refresh broadcast and a
     * successful removal), so the caller always gets RESULT_OK with the latest rating state.
     */
    override fun finish() {
        with(Intent()) {
            val orderId = orderDetailViewModel.orderId
            putExtra("isRatable", orderDetailViewModel.orderRatable)
            putExtra("orderId", orderId)
            putExtra("ratingValue", orderDetailViewModel.vendorRating)
            // removedOrderId is present only after a successful delete, letting the caller drop
            // that order from its own list.
            if (orderDetailViewModel.previousOrderRemoved) {
                putExtra("removedOrderId", orderId)
            }
            setResult(Activity.RESULT_OK, this)
        }

        // The back transition is applied after super.finish so it replaces the default exit
        // animation.
        super.finish()
        overrideBackTransition()
    }

    /**
     * Hands this screen's view model to the base class under its shared type.
     */
    override val waterViewModel: BaseWaterViewModel get() = orderDetailViewModel

    /**
     * Called by the base class to inflate the layout; it is the only place the binding is
     * assigned.
     */
    override fun initLayout() {
        binding = ActivityWaterOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Starts one child coroutine per event stream; all four share the progress dialog, so each
     * Loading shows it and every other outcome dismisses it.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            // CREATED keeps the collectors active from creation until destroy, including while the
            // screen is stopped, and restarts them if the lifecycle returns to CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Order Detail
                launch {
                    orderDetailViewModel.orderDetailEvents.collect { event ->
                        when (event) {
                            is WaterOrderDetailEvent.Loading -> {
                                showProgressDialog()
                            }

                            is WaterOrderDetailEvent.Success -> {
                                dismissProgressDialog()

                                // Draws every section from a single detail item; the vendor's
                                // isRepeatable flag decides whether the repeat button is enabled
                                // when live support is inactive.
                                event.orderDetailViewItem.let {
                                    showAddress(it.addressViewItem)
                                    showStatus(it.statusText)
                                    showVendor(it.vendorViewItem)
                                    showOrderProducts(it.orderProductList)
                                    showAmounts(it.amountViewItem)
                                    showCampaign(it.campaignViewItem)
                                    showCourier(it.courierViewItem)
                                    showLiveSupport(it.liveSupportViewItem, it.vendorViewItem.isRepeatable)
                                }
                            }

                            is WaterOrderDetailEvent.Failure -> {
                                dismissProgressDialog()
                                handleException(event.exception)
                            }

                            WaterOrderDetailEvent.Default -> {
                                /* do nothing */
                            }
                        }
                    }
                }
                // Get invoice url
                launch {
                    orderDetailViewModel.invoiceUrlEvents.collect { event ->
                        when (event) {
                            WaterInvoiceUrlEvent.Loading -> {
                                showProgressDialog()
                            }

                            is WaterInvoiceUrlEvent.Success -> {
                                dismissProgressDialog()
                                // The invoice is opened only when the returned URL is present; an
                                // empty or missing URL just closes the progress dialog.
                                event.invoiceUrlUIModel.invoiceUrl.ifNotEmptyOrNull {
                                    openInvoice(this)
                                }
                            }

                            is WaterInvoiceUrlEvent.Failure -> {
                                dismissProgressDialog()
                                handleException(event.exception)
                            }

                            is WaterInvoiceUrlEvent.FailureShouldSignIn -> {
                                dismissProgressDialog()
                                navigateToSplash()
                            }

                            WaterInvoiceUrlEvent.Default -> {
                                /* do nothing */
                            }
                        }
                    }
                }
                // Remove order detail
                launch {
                    orderDetailViewModel.removeOrderDetailEvents.collect { event ->
                        when (event) {
                            is WaterRemoveOrderDetailEvent.Loading -> {
                                showProgressDialog()
                            }

                            is WaterRemoveOrderDetailEvent.Success -> {
                                dismissProgressDialog()
                                // A successful delete closes the screen; finish then adds
                                // removedOrderId when the view model marks the order as removed.
                                finish()
                            }

                            is WaterRemoveOrderDetailEvent.Failure -> {
                                dismissProgressDialog()
                                handleException(event.exception)
                            }

                            WaterRemoveOrderDetailEvent.Default -> {
                                /* do nothing */
                            }
                        }
                    }
                }
                // Order details repeat order
                launch {
                    orderDetailViewModel.repeatLastOrderEvents.collect { event ->
                        when (event) {
                            WaterRepeatLastOrderEvent.Loading -> {
                                showProgressDialog()
                            }

                            is WaterRepeatLastOrderEvent.Failure -> {
                                dismissProgressDialog()
                                handleException(event.exception)
                            }

                            is WaterRepeatLastOrderEvent.FailureAddressMustSelected -> {
                                dismissProgressDialog()
                                handleException(event.exception)
                            }

                            is WaterRepeatLastOrderEvent.FailurePartiallyStockOut -> {
                                // The dialog callback retries the repeat with the second argument
                                // set to true, whereas the button click in showLiveSupport passes
                                // false.
                                dismissProgressDialog()
                                handleException(event.exception) {
                                    orderDetailViewModel.repeatLastOrder(event.orderId, true)
                                }
                            }

                            is WaterRepeatLastOrderEvent.FailureAllProductsStockOut -> {
                                dismissProgressDialog()
                                // When every product is out of stock, the dialog action opens that
                                // vendor's product list instead of retrying.
                                handleException(event.exception) {
                                    openVendorProducts(event.vendorId, event.brandId)
                                }
                            }

                            is WaterRepeatLastOrderEvent.Success -> {
                                dismissProgressDialog()
                                // The basket is opened only when the response actually contains a
                                // basket; otherwise the dialog is simply dismissed.
                                event.response.data?.basketResponse?.let { openBasket() }
                            }

                            // The repeat event stream is nullable, and a null event is ignored.
                            null -> {
                                /* do nothing */
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * getStringExtraOrEmpty makes a missing id an empty string, which isOrderIdEmpty then catches.
     */
    private fun readIntentExtras() = intent.run {
        val orderIdExtra = getStringExtraOrEmpty("orderId")
        orderDetailViewModel.orderId = orderIdExtra
        orderDetailViewModel.orderRatable = getBooleanExtra("isRatable", false)
        // A missing source page id becomes -1, which is the value the response code checks in
        // setupToolbar, showOrderRating, updateRateVendorSection and showVendorInfo then see.
        orderDetailViewModel.responseCode = getIntExtra("sourcePageId", -1)
        orderId = orderIdExtra
        if (orderDetailViewModel.isOrderIdEmpty()) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupToolbar() {
        setupToolbar(
            binding.toolbar,
            ConfigBuilder()
                .setTitle(getString(R.string.water_mp_order_detail_toolbar_title))
                .setDisplayNavIcon(true)
        )
        // The delete action and its confirmation dialog are offered only when the view model's
        // isResponseCodeNotTen check passes.
        if (orderDetailViewModel.isResponseCodeNotTen()) {
            binding.toolbar.setActionButton(R.drawable.ic_toolbar_delete)
            binding.toolbar.setActionButtonListener { onDeleteClick(it) }
        }
    }

    /**
     * Creates a fresh adapter on every detail load and fills it after attaching it; the enclosing
     * transition animates the section appearing.
     */
    private fun showOrderProducts(orderItemList: ArrayList<*>) {
        TransitionManager.beginDelayedTransition(binding.rootLayout)

        val orderProductAdapter = WaterOrderProductAdapter()
        binding.orderRecyclerView.apply {
            // Disabling item animations and nested scrolling lets the list scroll with the outer
            // layout and show every row at once.
            itemAnimator = null
            addItemDecoration(ListDividerItemDecoration(this@WaterOrderDetailActivity))
            isNestedScrollingEnabled = false
            adapter = orderProductAdapter
        }
        binding.orderDetailProductsSectionLinearLayout.setVisible()
        orderProductAdapter.replaceItems(orderItemList)
    }

    /**
     * The last argument, false, is passed unchanged to the product list intent builder.
     */
    private fun openVendorProducts(selectedVendorID: String, vendorBrandId: String) = this.startGaActivity(
        WaterProductListActivity.createIntent(
            selectedVendorID,
            vendorBrandId,
            this@WaterOrderDetailActivity,
            false
        )
    )

    /**
     * Fills the address card of the previous order layout; its embedded basket include is always
     * hidden on this screen.
     */
    private fun showAddress(addressViewItem: AddressViewItem) = addressViewItem.run {
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        binding.previousOrderLayout.apply {
            includeGaBasket.root.setGone()
            layoutorderAddressIconImageView.setImageUrl(addressIconUrl, true, this@WaterOrderDetailActivity)
            dateTextView.text = date
            // The invoice icon is shown only when the view model's canShowInvoice accepts the
            // item's availability flag; a tap requests the URL that the invoice collector then
            // opens.
            layoutorderInvoiceImageView.visibility = if (orderDetailViewModel.canShowInvoice(addressViewItem.isInvoiceAvailable)) View.VISIBLE else View.GONE
            layoutorderInvoiceImageView.setOnClickListener { onInvoiceClick(it) }
            // The address line is the name in the alternate container color followed by a space
            // and the address, so "Home" and "Main St 5" render as "Home Main St 5"; a null name
            // leaves only the space and address.
            SpannableHelper.Builder(this@WaterOrderDetailActivity)
                .setSpans(
                    SpanString(addressName ?: "", true, this@WaterOrderDetailActivity.getOnPrimaryContainerAltColor()),
                    SpanString(" $address")
                )
                .setFont(R.font.opensans_semibold)
                .into(destinationAddressTextView)
        }
        binding.destinationAddressSectionLinearLayout.setVisible()
    }

    /**
     * Shows either live support or repeat order at the bottom, then slides the button frame into
     * place after a short pause.
     */
    private fun showLiveSupport(liveSupportViewItem: LiveSupportViewItem, isRepeatable: Boolean) {
        liveSupportViewItem.run {
            when {
                // Active live support takes precedence and hides the repeat button; in every other
                // case, including a null liveSupport, repeat is shown and enabled only if the
                // order is repeatable.
                liveSupport?.isActive == true -> {
                    binding.orderDetailLiveSupportButton.setVisibility(View.VISIBLE)
                    binding.buttonRepeatLastOrder.setGone()
                }

                else -> {
                    binding.orderDetailLiveSupportButton.setVisibility(View.GONE)
                    binding.buttonRepeatLastOrder.setVisible()
                    binding.buttonRepeatLastOrder.setEnabled(isRepeatable)
                }
            }

            // Each detail load starts another of these delayed coroutines; they are cancelled with
            // the lifecycle scope if the screen is destroyed within the second.
            lifecycleScope.launch {
                delay(1000)
                TransitionManager.beginDelayedTransition(
                    binding.rootLayout,
                    ChangeBounds()
                        .setInterpolator(DecelerateInterpolator())
                        .setDuration(300)
                )
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.rootLayout)
                // In ConstraintSet, 4 is BOTTOM, 3 is TOP and 0 is the parent, so the frame is
                // pinned to the parent's bottom and its top constraint is removed; ChangeBounds
                // animates the move over 300 ms.
                constraintSet.connect(binding.frameBottomButtons.id, 4, 0, 4)
                constraintSet.clear(binding.frameBottomButtons.id, 3)
                constraintSet.applyTo(binding.rootLayout)
                // Click listeners are attached only after the delay, so taps during the first
                // second do nothing.
                binding.liveSupportClickableView.setOnClickListener {
                    binding.orderDetailLiveSupportButton.animateClick {
                        liveSupport?.let { support -> openLiveSupport(support) }
                    }
                }
                binding.buttonRepeatLastOrder.setOnClickListener {
                    orderDetailViewModel.repeatLastOrder(orderDetailViewModel.orderId, false)
                }
            }
        }
    }

    /**
     * Renders the vendor card; the stars, the rate section and the score line all depend on the
     * item's ratable flag together with the response code checks.
     */
    private fun showVendor(vendorViewItem: VendorViewItem) = vendorViewItem.run {
        val orderRatable = isOrderRatable

        binding.orderDetailExperienceSectionLinearLayout.setVisible()
        binding.orderDetailVendorImageView.setImageUrl(vendorLogoUrl, false, applicationContext)
        binding.vendorTitle.text = vendorViewItem.vendorName
        showOrderRating(vendorViewItem.vendorRating)
        updateRateVendorSection(orderRatable)
        showVendorInfo(orderRatable, vendorAverageRating, vendorRatingCount, deliveryTimeText, closedTimeText)
    }

    /**
     * Rebuilds the amount rows from scratch on each load, skipping fields marked invisible, then
     * fills or hides the payment option row.
     */
    private fun showAmounts(amountViewItem: AmountViewItem) = amountViewItem.run {
        binding.amountsLayout.removeAllViews()
        val lastIndex = amountFields.size - 1
        // The divider is dropped on the row whose index reaches lastIndex; for three visible
        // fields lastIndex is 2, so only the third row loses its divider.
        amountFields.forEachIndexed { index, checkoutAmount ->
            if (checkoutAmount.isVisible) {
                val amountBinding =
                    LayoutCheckoutamountBinding.inflate(layoutInflater, binding.amountsLayout, false)

                val title: AppCompatTextView = amountBinding.titleTextView
                val amount: TextView = amountBinding.amountTextView
                val divider: View = amountBinding.dividerView

                title.text = checkoutAmount.text
                amount.text = checkoutAmount.amountText

                // Highlighted rows use the bold font, the primary color and larger pixel sizes
                // taken from dimension resources.
                if (checkoutAmount.isHighlighted) {
                    title.typeface = ResourcesCompat.getFont(this@WaterOrderDetailActivity, R.font.opensans_bold)
                    title.setTextColor(this@WaterOrderDetailActivity.getPrimaryColor())
                    title.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.checkout_amountHighlightedTitleSize)
                    )
                    amount.setTextColor(this@WaterOrderDetailActivity.getPrimaryColor())
                    amount.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.checkout_amountHighlightedAmountSize)
                    )
                }
                if (checkoutAmount.isStruck) {
                    amount.paintFlags = amount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                if (index >= lastIndex) {
                    divider.setGone()
                }
                binding.amountsLayout.addView(amountBinding.root)
            }
        }

        // The locally built payment method icon serves as the Glide placeholder until imageURL
        // loads, and it stays in place if that load fails.
        paymentOption?.let { paymentOptionBO: PaymentOptionBO ->
            val paymentOptionBinding: LayoutPaymentOptionBinding =
                binding.paymentOptionSection.paymentOptionRow

            val paymentMethodIcon = CommonHelperImpl.getPaymentMethodIcon(
                paymentOptionBO.type,
                paymentOptionBO.cardNo,
                paymentOptionBO.brandName
            )

            Glide.with(this@WaterOrderDetailActivity)
                .load(paymentOptionBO.imageURL)
                .placeholder(paymentMethodIcon)
                .into(paymentOptionBinding.iconImageView)

            paymentOptionBinding.nameTextView.text = paymentOptionBO.name
            paymentOptionBinding.layoutpaymentoptionNoTextView.text = paymentOptionBO.cardNo
            paymentOptionBinding.layoutpaymentoptionNoTextView.updateVisibility(paymentOptionBO.cardNo.isPresent())
            // The card number view is laid out and redrawn again after 1.5 s, and any exception
            // from that step is swallowed.
            lifecycleScope.launch {
                delay(1500)
                try {
                    paymentOptionBinding.layoutpaymentoptionNoTextView.requestLayout()
                    paymentOptionBinding.layoutpaymentoptionNoTextView.invalidate()
                } catch (e: Exception) {
                    e.ignoreException()
                }
            }

            // Masterpass payments show the Masterpass logo
            if (paymentOptionBO.type == 1) {
                binding.orderDetailPaymentOptionMasterpassImageView.setVisible()
            }

            binding.orderDetailPaymentOptionConstraintLayout.setVisible()
        } ?: run {
            binding.orderDetailPaymentOptionConstraintLayout.setGone()
        }
        binding.orderDetailAmountsSectionLinearLayout.setVisible()
    }

    /**
     * A null campaign leaves the promo section as the layout defines it; otherwise the row is
     * filled.
     */
    private fun showCampaign(campaignViewItem: CampaignViewItem?) = campaignViewItem?.run {
        binding.campaignRow.apply {
            rowcampaignCampaignImageView.setImageUrl(imageUrl, false, this@WaterOrderDetailActivity)
            campaignTitleTextView.text = title
            campaignDescriptionTextView.text = description
            // Hiding the button and the clickable frame makes the campaign row display-only here.
            rowcampaignButtonImageView.setGone()
            rowcampaignClickableFrameLayout.setGone()
        }

        binding.orderDetailPromoSectionLinearLayout.setVisible()
    }

    /**
     * The courier section needs both a non-blank name and a non-blank image URL; anything else,
     * including a null item, hides it.
     */
    private fun showCourier(courierViewItem: CourierViewItem?) {
        courierViewItem?.run {
            if (name.isNotBlank() && imageUrl.isNotBlank()) {
                binding.courierName.text = name
                binding.imageCourier.setImageUrl(imageUrl)
                binding.linearCourierSection.setVisible()
            } else {
                binding.linearCourierSection.setGone()
            }
        } ?: run {
            binding.linearCourierSection.setGone()
        }
    }

    /**
     * Resets the section first (click frame visible, rate button hidden), then chooses the title
     * and click behavior.
     */
    private fun updateRateVendorSection(isOrderRatable: Boolean) = with(binding) {
        orderDetailExperienceClickFrameLayout.setVisible()
        orderDetailRateVendorButton.setGone()
        // Rating is offered only when the order is ratable and the view model's
        // isResponseCodeEightHundredTwelve check passes; a tap then opens the rating screen
        // through onRateVendorClick.
        if (isOrderRatable && orderDetailViewModel.isResponseCodeEightHundredTwelve()) {
            experienceSectionTitle.text =
                resourceHelper.getString("water_mp_order_detail_rate_vendor")
            orderDetailRateVendorButton.setVisible()
            orderDetailExperienceClickFrameLayout.setOnClickListener { onRateVendorClick(it) }
        } else {
            experienceSectionTitle.text =
                resourceHelper.getString("water_mp_order_detail_vendor_section_title")
            // The non-ratable branch both hides the click frame and clears its listener, so a
            // click frame that was visible earlier cannot start another rating.
            orderDetailExperienceClickFrameLayout.setGone()
            orderDetailExperienceClickFrameLayout.setOnClickListener(null)
        }
    }

    /**
     * Outside the isResponseCodeEightHundredTwelve check the bar is made invisible rather than
     * gone, so it still keeps its layout space.
     */
    private fun showOrderRating(orderRating: Int?) {
        with(binding) {
            if (orderDetailViewModel.isResponseCodeEightHundredTwelve()) {
                if (orderRating != null && orderRating > 0) {
                    // Stars are lit by index up to rating minus one, so a rating of 3 activates
                    // stars 1 to 3 and leaves 4 and 5 off.
                    rateOrderBar.apply {
                        root.setVisible()
                        arrayListOf(
                            rateStar1,
                            rateStar2,
                            rateStar3,
                            rateStar4,
                            rateStar5
                        ).forEachIndexed { index, rateOrderItemView ->
                            rateOrderItemView.isActivated = index <= orderRating - 1
                        }
                    }
                }
                // With a null or zero rating the stars keep their previous state, but the bar is
                // still shown.
                rateOrderBar.root.setVisible()
            } else {
                rateOrderBar.root.setInvisible()
            }
        }
    }

    /**
     * Keeps the last status text on the activity as well as passing it to the status view.
     */
    private fun showStatus(statusText: String) {
        this.statusText = statusText
        binding.orderStatusView.setData(statusText)
    }

    /**
     * Shows the vendor score and the delivery and open or closed times; both of the callers,
     * showVendor and the rating result, pass values from the same vendor item.
     */
    private fun showVendorInfo(
        isOrderRatable: Boolean,
        vendorAverageRating: Double?,
        vendorRatingCount: String?,
        deliveryTimeText: String?,
        closedTimedText: String?
    ) {
        val vendorScoreView: GAWaterRateView = binding.vendorScoreView
        // The score is hidden when the rate option is offered; otherwise it needs both an average
        // and a present count that is not "0".
        if (orderDetailViewModel.isResponseCodeEightHundredTwelve() && isOrderRatable) {
            vendorScoreView.setGone()
        } else {
            vendorAverageRating?.let {
                when {
                    vendorRatingCount.isPresent() && vendorRatingCount != "0" -> {
                        vendorScoreView.setRatingPoint(it)
                        vendorScoreView.setRatingCount(vendorRatingCount)
                        vendorScoreView.setVisible()
                    }

                    else -> {
                        vendorScoreView.setGone()
                    }
                }
            } ?: run {
                vendorScoreView.setGone()
            }
        }

        // Time texts are shown only when isResponseCodeNotTen is false; a null text leaves its
        // view as it was.
        if (!orderDetailViewModel.isResponseCodeNotTen()) {
            deliveryTimeText?.let {
                binding.waterDeliveryTimeTextView.text = deliveryTimeText
                binding.waterDeliveryTimeTextView.updateVisibility(deliveryTimeText.isPresent())
            }

            closedTimedText?.let {
                binding.waterOpenClosedTimeTextView.text = closedTimedText
                binding.waterOpenClosedTimeTextView.updateVisibility(closedTimedText.isPresent())
            }

            // The dot drawable at the end of the delivery text separates it from the closed time
            // text, and it is added only when both are present.
            if (deliveryTimeText.isPresent() && closedTimedText.isPresent()) {
                binding.waterDeliveryTimeTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(
                        binding.waterDeliveryTimeTextView.context,
                        R.drawable.ic_dot
                    ),
                    null
                )
            }
        }
    }

    /**
     * Opens the basket popup with the slide-up enter transition after a successful repeat.
     */
    private fun openBasket() {
        this.startGaActivity(WaterBasketPopupActivity.createIntent(this))
        overrideEnterFromBottomTransition()
    }

    /**
     * Hands the URL to any app that can view it, declaring the content as HTML.
     */
    private fun openInvoice(invoiceUrl: String) {
        startActivity(Intent(Intent.ACTION_VIEW).apply { setDataAndType(Uri.parse(invoiceUrl), "text/html") })
    }

    /**
     * Opens the shared bottom sheet in live support mode with the order's support data; launching
     * through liveSupportLauncher resets the button once the sheet returns.
     */
    private fun openLiveSupport(liveSupport: LiveSupport) {
        val intent = GAIntent()
            .apply {
                putExtra("source", "WaterMpOrderDetail")
                // A null or blank order id in the support data falls back to the id this screen
                // was started with.
                putExtra("orderId", liveSupport.orderId?.takeIf { it.isNotBlank() } ?: orderId)
                putExtra("orderDetailURL", liveSupport.orderDetailURL)
                putExtra("departmentCode", liveSupport.departmentType)
                putExtra("liveSupportCategories", liveSupport.categories)
                putExtra("liveSupportTimeLine", liveSupport.timeline)
                putExtra("liveSupportOrderTimeDetail", liveSupport.orderTimeDetail)
                putExtra("teta", liveSupport.tetaBO)
                putExtra("bottom_sheet_type", AppConstants.BottomSheetTypeEnum.LIVE_SUPPORT)
                setSilent(true)
                setClass(this@WaterOrderDetailActivity, BottomSheetActivity::class.java)
            }

        liveSupportLauncher.launch(intent)
        hideKeyboard()

        overrideEnterFromBottomTransition()
    }

    private fun onInvoiceClick(view: View) {
        orderDetailViewModel.loadInvoiceUrl()
    }

    /**
     * Request code 101 and this page's humanized name are passed to the rating screen; its result
     * comes back through ratingLauncher.
     */
    private fun onRateVendorClick(view: View) {
        val intent = WaterRateOrderActivity.createIntent(
            101,
            this@WaterOrderDetailActivity,
            orderDetailViewModel.orderId,
            HumanizedNames.NAME_WATER_PREVIOUS_ORDER_DETAIL.value
        )
        launchForResult(ratingLauncher, intent)
    }

    /**
     * Deletion happens only after the user confirms the dialog built by the view model; the
     * removal events then show progress and finish the screen on success.
     */
    private fun onDeleteClick(view: View) {
        showCustomDialog(orderDetailViewModel.buildRemoveOrderDialog()) {
            orderDetailViewModel.removePreviousOrder()
        }
    }
}
