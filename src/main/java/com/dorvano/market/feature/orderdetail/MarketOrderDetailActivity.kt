/*
 * Shows the details of one market order. It reads the order, basket and page ids from the
 * launching intent and asks the injected interactor to fetch the order on every resume. The layout
 * is then filled section by section as the presenter calls back through the show methods. User
 * actions go back out either to that interactor (cancel, rating timeline, invoice, reorder,
 * time-slot changes) or to the router for navigation. Fields such as orderId, basketId, pageId,
 * countryCode, orderProducts and rateObject are written by some callbacks and read by later ones,
 * so several calls depend on earlier ones having run. Local broadcasts let other screens refresh
 * items, push a new rating, or learn that this order was removed.
 */
package com.dorvano.market.feature.orderdetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.ui.customview.GACheckoutAgreementView
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.RateObject
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.slotorder.deliveryTime.SlottedDeliveryPromptBottomSheet
import com.dorvano.core.slotorder.deliveryTime.SlottedDeliveryTimeSelectionBottomSheet
import com.dorvano.core.ui.customview.OrderStatusView
import com.dorvano.core.util.SpanString
import com.dorvano.core.util.SpannableHelper
import com.dorvano.getirmarket.domain.model.business.OrderStatusBO
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO
import com.dorvano.getirmarket.domain.model.dto.CancelOrderReason
import com.dorvano.getirmarket.domain.model.dto.CancelOrderReasonsDTO
import com.dorvano.market.R
import com.dorvano.market.databinding.ActivityOrderBinding
import com.dorvano.market.feature.orderdetail.adapter.ProductOrderRecyclerViewAdapter
import com.dorvano.market.feature.reorder.ReorderBottomSheetFragment
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.spamProtectedClick
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects output and marketOrderRouter during super.onCreate, so neither may be touched
 * before that call. The activity is also its own click listener, and onClick tells the invoice
 * icon and the rating row apart by view id.
 */
@AndroidEntryPoint
class MarketOrderDetailActivity : Hilt_MarketOrderDetailActivity(), OrderDetailPresenterOutput, View.OnClickListener {
    @Inject
    @get:JvmName("getOrderDetailOutput")
    lateinit var output: OrderDetailInteractorInput

    /**
     * Hands the same injected interactor to the base class, typed as BaseInteractorInput.
     */
    override fun getOutput(): BaseInteractorInput = output

    @Inject
    lateinit var marketOrderRouter: MarketOrderDetailRouter
    private lateinit var binding: ActivityOrderBinding
    private var orderId: String? = null
    private var basketId: String? = null
    /**
     * Defaults to 24 when the "pageId" extra is absent. A value of 10 hides the invoice icon and
     * ignores ratings, and with a hidden address section it also hides the products title; 10 and
     * 125 both skip the toolbar action and the rating receiver.
     */
    private var pageId = 0
    private var screenSource: String? = null
    private var rateObject: RateObject? = null
    /**
     * Stays null until showOrderProducts runs, and hideActionButtons does nothing while it is
     * null.
     */
    private var orderProducts: ArrayList<MarketProductBO>? = null
    private var orderRefreshRequested = false
    /**
     * Set by showCountryCode and later passed to the reorder bottom sheet.
     */
    private var countryCode: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        orderId = intent.getStringExtra("orderId")
        basketId = intent.getStringExtra("basketId")
        // pageId must be read before setupToolbar, because setupToolbar branches on it to decide
        // what to wire.
        pageId = intent.getIntExtra("pageId", 24)
        setupToolbar()
        screenSource = intent.getStringExtra("screenSource")
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // These two receivers are always unregistered in onDestroy. orderRatedReceiver is
        // registered separately in setupToolbar, and only for some pageId values.
        localBroadcastManager.registerReceiver(refreshOrderReceiver, IntentFilter("shouldRefreshOrder"))
        localBroadcastManager.registerReceiver(getItemsReceiver, IntentFilter("shouldGetItems"))
    }

    override fun onDestroy() {
        super.onDestroy()
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        if (pageId != 10) {
            localBroadcastManager.unregisterReceiver(orderRatedReceiver)
        }
        localBroadcastManager.unregisterReceiver(refreshOrderReceiver)
        localBroadcastManager.unregisterReceiver(getItemsReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate reloads the order every time the screen returns to
        // the foreground. lifecycleScope cancels the coroutine if the activity is destroyed first.
        lifecycleScope.launch { output.fetchOrderDetail(orderId, pageId, screenSource) }
    }

    //region Presenter output
    override fun showOrderProducts(orderProducts: ArrayList<MarketProductBO>) {
        // Kept so hideActionButtons can hand the same list to the reorder sheet later.
        this.orderProducts = orderProducts
        TransitionManager.beginDelayedTransition(binding.orderRootConstraintLayout)
        // Each call builds a new adapter over the given list. A product tap is forwarded to the
        // interactor with false and the tapped position.
        val orderProductRecyclerViewAdapter = ProductOrderRecyclerViewAdapter(orderProducts) { bo: MarketProductBO, i: Int? ->
            output.onProductClicked(bo, false, i)
        }
        orderProductRecyclerViewAdapter.setHasStableIds(true)
        binding.orderProductRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.orderProductRecyclerView.itemAnimator = null
        binding.orderProductRecyclerView.addItemDecoration(ListDividerItemDecoration(this))
        binding.orderProductRecyclerView.isNestedScrollingEnabled = false
        binding.orderProductRecyclerView.adapter = orderProductRecyclerViewAdapter
        // This depends on call order: the address section only becomes visible in
        // showDeliveryAddress. So with pageId 10, the title is hidden only if this runs while that
        // section is still gone.
        if (pageId == 10 &&
            binding.orderDestinationAddressSectionLinearLayout.getVisibility() == View.GONE
        ) {
            binding.orderProductsSectionTitleTextView.setGone()
        } else {
            binding.orderProductsSectionTitleTextView.setVisible()
        }
    }

    override fun hideActionButtons() {
        val products = orderProducts
        // Returns without doing anything until products have arrived, or if a sheet with this tag
        // is already showing, so repeated calls never stack duplicate sheets.
        if (products == null || supportFragmentManager.findFragmentByTag("reorder_bottom_sheet_tag") != null) {
            return
        }
        // Opens the reorder sheet with the stored order id, country code and product list.
        ReorderBottomSheetFragment
            .newInstance(orderId, countryCode, "Previous Order Details", products)
            .show(supportFragmentManager, "reorder_bottom_sheet_tag")
    }

    override fun resetView() {
        // Hides the payment section; showPaymentOption makes it visible again.
        binding.orderPaymentOptionConstraintLayout.setGone()
    }

    override fun showProductDetail(product: MarketProductBO, source: String?) {
        marketOrderRouter.openProductDetail(product, source)
    }

    fun showSlottedPrompt(slottedDeliveryPrompt: SlottedDeliveryPromptDTO?, clickPositiveButton: () -> Unit) {
        // The positive button of the prompt runs the caller's action.
        SlottedDeliveryPromptBottomSheet.newInstance(slottedDeliveryPrompt) { clickPositiveButton() }
            .show(supportFragmentManager, "slotted_delivery_prompt_tag")
    }

    override fun showOrderId(orderId: String) {
        // Other screens listening for "orderRemoved" receive the id before this screen closes.
        val removeOrderIntent = Intent("orderRemoved")
        removeOrderIntent.putExtra("removedOrderId", orderId)
        LocalBroadcastManager.getInstance(this).sendBroadcast(removeOrderIntent)
        baseRouter.closeScreen()
    }

    override fun showOrderCancelled() {
        baseRouter.closeScreen()
    }

    override fun showSlottedDeliveryOptions(slottedDeliveryTimeOptions: SlottedDeliveryTimeOptionsDTO, source: String) {
        // Two-step flow: picking a slot opens the confirmation prompt, and only its positive
        // button sends the slot to the interactor. A null orderId or basketId is passed as an
        // empty string.
        SlottedDeliveryTimeSelectionBottomSheet.newInstance(slottedDeliveryTimeOptions, source, orderId ?: "", basketId ?: "") { selectedTimeSlot ->
            showSlottedPrompt(slottedDeliveryTimeOptions.slottedDeliveryPrompt) {
                output.selectTimeSlot(selectedTimeSlot)
            }
        }.show(supportFragmentManager, "delivery_time_selection_tag")
    }

    override fun showOrderSummary(orderCreatedAt: Date, orderDestinationAddress: AddressBO, orderTotalChargedAmountText: String?, orderDeliveryAnimationKey: String?) {
        // rateObject is null here unless showRating has already stored one, which it never does
        // when pageId is 10.
        marketOrderRouter.openOrderSummary(orderId, orderCreatedAt, orderDestinationAddress, orderTotalChargedAmountText, rateObject, orderDeliveryAnimationKey, basketId)
    }

    override fun showPaymentOption(paymentOption: PaymentOptionBO) {
        val contentBinding = binding.rowPaymentoption
        val containerBinding = contentBinding.layoutPaymentOption
        // Without a logo URL, a bundled icon is chosen from type, card number and brand; otherwise
        // Glide downloads the logo and shows a default card drawable while it loads.
        if (paymentOption.logoUrl.isNullOrEmpty()) {
            val imageResource = CommonHelperImpl.getPaymentMethodIcon(paymentOption.type, paymentOption.cardNo, paymentOption.brandName)
            containerBinding.layoutpaymentoptionIconImageView.setImageResource(imageResource)
        } else {
            // Using the application context ties the Glide request to the app's lifecycle, not
            // this activity's.
            Glide.with(GetirApplicationTemp.getInstance())
                .load(paymentOption.logoUrl)
                .placeholder(R.drawable.ic_default_credit_card)
                .into(containerBinding.layoutpaymentoptionIconImageView)
        }
        containerBinding.layoutpaymentoptionNameTextView.text = paymentOption.name
        containerBinding.layoutpaymentoptionNoTextView.setTextOrHide(paymentOption.cardNo)
        val type = paymentOption.type
        // These badges are only ever made visible here; hiding them depends on resetView hiding
        // the whole payment section.
        if (type == 1) {
            binding.orderPaymentOptionMasterpassImageView.setVisible()
        } else if (type == 26) {
            binding.orderPaymentOptionBNPLImageView.setVisible()
        }
        binding.orderPaymentOptionConstraintLayout.setVisible()
    }

    override fun showAmountFields(amountFields: ArrayList<CheckoutAmountBO>) {
        binding.amountView.setData(amountFields, isCheckout = false)
        binding.orderAmountsSectionLinearLayout.setVisible()
    }

    override fun showAgreement(agreementText: String) {
        binding.orderAgreementView.setVisible()
        binding.orderAgreementView.setAgreementText(agreementText)
        binding.orderAgreementView.setCheckedAndDisabled()
    }

    override fun showOrderStatus(orderStatusBO: OrderStatusBO) {
        // Asking to change the time reloads the order through the interactor.
        binding.orderStatusView.setListener(object : OrderStatusView.CustomListener {
            override fun onChangeTimeRequested() {
                output.reloadOrder()
            }
        })
        binding.orderStatusView.setVisibleOrGoneFlag(orderStatusBO.shouldComponentVisible)
        // 10 is only the initial capacity; any number of status steps fits.
        val list: MutableList<OrderStatusView.OrderStatusItem> = ArrayList(10)
        for (orderStatusStepItemBO in orderStatusBO.orderStatusItems) {
            list.add(
                OrderStatusView.OrderStatusItem(
                    orderStatusStepItemBO.imageUrl,
                    orderStatusStepItemBO.title,
                    orderStatusStepItemBO.isActive,
                ),
            )
        }
        binding.orderStatusView.setList(list)
        binding.orderStatusView.setChangeTimeStatus(orderStatusBO.isChangeTimeButtonEnabled, orderStatusBO.isChangeTimeButtonVisible)
        binding.orderStatusView.setData(
            OrderStatusView.Data(
                orderStatusBO.componentTitle,
                orderStatusBO.isChangeTimeLayoutVisible,
                orderStatusBO.isInfoLayoutVisible,
                orderStatusBO.infoLayoutMessage,
                orderStatusBO.infoLayoutIconUrl,
                orderStatusBO.changeTimeTitle,
                orderStatusBO.changeTimeButtonTitle,
            ),
        )

        // cancel order button
        binding.cancelOrderButton.text = orderStatusBO.cancelOrderButtonTitle
        binding.cancelOrderButtonDisabled.text = orderStatusBO.cancelOrderButtonTitle
        // When the cancel button is meant to be visible, exactly one of the two variants shows:
        // the active one if cancelling is enabled, the disabled one if not. Otherwise both are
        // hidden.
        binding.cancelOrderButton.setVisibleOrGoneFlag(orderStatusBO.isCancelOrderButtonVisible && orderStatusBO.isCancelOrderEnabled)
        binding.cancelOrderButtonDisabled.setVisibleOrGoneFlag(orderStatusBO.isCancelOrderButtonVisible && !orderStatusBO.isCancelOrderEnabled)
        // Tapping the active cancel button only calls trackScreenView on the interactor.
        binding.cancelOrderButton.setOnClickListener {
            output.trackScreenView()
        }
    }

    override fun showCancelOrderReasons(cancelOrderReasons: CancelOrderReasonsDTO) {
        // The reason and optional note the user picks in the sheet are forwarded to cancelOrder.
        CancelOrderBottomSheet
            .newInstance(cancelOrderReasons) { cancelOrderReason: CancelOrderReason, note: String? ->
                output.cancelOrder(cancelOrderReason, note)
            }
            .show(supportFragmentManager, "slotted_delivery_cancel_tag")
    }

    override fun showCampaign(campaign: CampaignBO) {
        binding.rowCampaign.run {
            rowcampaignCampaignImageView.setImageUrl(campaign.picURL, context = applicationContext)
            rowcampaignCampaignTitleTextView.text = campaign.title
            rowcampaignCampaignDescriptionTextView.text = campaign.description
            // Hiding the button and clickable frame makes the campaign row display-only on this
            // screen.
            rowcampaignButtonImageView.setGone()
            rowcampaignClickableFrameLayout.setGone()
        }
        binding.orderPromoSectionLinearLayout.setVisible()
    }

    /**
     * Despite the method name, this opens the order help screen through the router.
     */
    override fun showProgress() {
        marketOrderRouter.openOrderHelp()
    }

    override fun showDeliveryAddress(addressIconUrl: String?, date: String?, addressName: String?, address: String?) {
        val contentBinding = binding.layoutOrder
        TransitionManager.beginDelayedTransition(binding.orderRootConstraintLayout)
        contentBinding.addressIconImageView.setImageUrl(addressIconUrl, true, applicationContext)
        val constraintSet = ConstraintSet()
        constraintSet.clone(contentBinding.containerLayout)
        // Ends the address text at the start of the invoice icon so long addresses wrap instead of
        // running under it. The change is made on a clone and applied back to the same layout.
        constraintSet.connect(
            contentBinding.destinationAddressTextView.id,
            ConstraintSet.END,
            R.id.layoutorder_invoiceImageView,
            ConstraintSet.START,
        )
        constraintSet.applyTo(contentBinding.containerLayout)
        contentBinding.dateTextView.text = date
        // The address name, or an empty string when null, is styled with the
        // on-primary-container-alt color and followed by the address after a space.
        SpannableHelper
            .Builder(this)
            .setSpans(SpanString(addressName ?: "", true, getOnPrimaryContainerAltColor()), SpanString(" $address"))
            .setFont(R.font.opensans_semibold)
            .into(contentBinding.destinationAddressTextView)
        // The basket button inside the order layout is always hidden on this screen.
        val gaBasketButtonBinding = contentBinding.gaBasketButton.root
        gaBasketButtonBinding.setGone()
        // The invoice icon is hidden for pageId 10, matching setupToolbar, which wires its click
        // only for other pages.
        if (pageId == 10) {
            contentBinding.invoiceImageView.setGone()
        } else {
            contentBinding.invoiceImageView.setVisible()
        }
        binding.orderDestinationAddressSectionLinearLayout.setVisible()
        // re-measure the address text once the constraint change has settled
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                contentBinding.destinationAddressTextView.requestLayout()
                contentBinding.destinationAddressTextView.invalidate()
            } catch (e: Exception) {
                e.ignoreException()
            }
        }, 1500)
    }

    override fun refreshOrder() {
        // Hides the courier section; showCourierInfo shows it again once a courier picture URL is
        // present.
        binding.orderCourierSectionLinearLayout.setGone()
    }

    override fun showRating(rateObject: RateObject) {
        // With pageId 10 the rating is ignored entirely and rateObject keeps its previous value.
        if (pageId != 10) {
            this.rateObject = rateObject
            val rateMiniBarBinding = binding.includeRateminibar
            val list = listOf(
                rateMiniBarBinding.rateStar1, rateMiniBarBinding.rateStar2, rateMiniBarBinding.rateStar3,
                rateMiniBarBinding.rateStar4, rateMiniBarBinding.rateStar5,
            )
            // Stars are activated up to the rating. For example, rating 3 activates indices 0, 1
            // and 2 and leaves 3 and 4 off; rating 0 activates none.
            list.forEachIndexed { index, button ->
                button.isActivated = index <= rateObject.rating - 1
            }
            binding.orderRateCommentTextView.setTextOrHide(rateObject.comment)
            // The row stays clickable only while the order can still be rated or commented.
            // Otherwise its listener is removed and it is hidden along with the arrow.
            if (!rateObject.canBeRated && !rateObject.canBeCommented) {
                binding.orderExperienceClickFrameLayout.setOnClickListener(null)
                binding.orderExperienceClickFrameLayout.setGone()
                binding.orderRateRightArrowImageView.setGone()
            } else {
                binding.orderExperienceClickFrameLayout.setOnClickListener(this)
                binding.orderExperienceClickFrameLayout.setVisible()
                binding.orderRateRightArrowImageView.setVisible()
            }
            binding.orderExperienceSectionLinearLayout.setVisible()
        }
    }

    override fun showClientNote(clientNote: String) {
        binding.orderNoteLinearLayout.setVisible()
        binding.orderCustomerOrderNote.text = clientNote
    }

    override fun showCountryCode(countryCode: String?) {
        // Stored for the reorder sheet. The reorder row replaces the cancel and live-support row.
        this.countryCode = countryCode
        binding.cancelAndLiveSupportButtonsLayout.setGone()
        binding.reorderLayout.setVisible()
        // The reorder button asks the interactor to fetch again; the sheet itself is opened by
        // hideActionButtons once products exist.
        binding.reorderButton.setOnClickListener {
            output.retryFetch()
        }
    }

    override fun showCourierInfo(courier: CourierBO) {
        // The courier section becomes visible only when there is a picture URL. The name is set
        // only when it has text, so an empty name leaves the previous text in place.
        if (courier.picURL.hasText()) {
            binding.orderCourierImageView.setImageUrl(courier.picURL, context = applicationContext)
            binding.orderCourierSectionLinearLayout.setVisible()
        }
        if (courier.name.hasText()) {
            binding.orderCourierNameTextView.text = courier.name
        }
    }

    override fun showLiveSupport(liveSupport: LiveSupport, isSlottedOrder: Boolean) {
        // The live-support button appears one second after this call, through a main-thread
        // handler.
        Handler(Looper.getMainLooper()).postDelayed({ showLiveSupportButton(liveSupport, isSlottedOrder) }, 1_000)
    }

    private fun showLiveSupportButton(liveSupport: LiveSupport, isSlottedOrder: Boolean) {
        TransitionManager.beginDelayedTransition(binding.orderRootConstraintLayout)
        binding.liveSupportButton.setVisible()
        binding.cancelAndLiveSupportButtonsLayout.setVisible()
        // Each permitted tap opens live support for this basket and order, then records a tap
        // event with the basket, active service, source screen and whether the order is slotted.
        binding.liveSupportButton.spamProtectedClick {
            marketOrderRouter.openLiveSupport(liveSupport, "order_detail_screen", basketId, orderId)
            analyticsHelper2.trackEvent(
                CommonEvents.LiveSupportTapped,
                mapOf(
                    CommonParams.BasketId to basketId,
                    CommonParams.ServiceType to configurationRepository.currentActiveService,
                    CommonParams.Source to CommonScreens.OrderDetail.screenName,
                    MarketParams.IsSlottedOrder to isSlottedOrder
                )
            )
        }
    }
    //endregion

    //region implementations
    override fun openInvoice(invoiceUrl: String) {
        marketOrderRouter.openInvoice(invoiceUrl)
    }

    override fun navigateToBasket(basketId: String?) {
        // A null id keeps the basketId already held, which came from the intent or an earlier
        // call.
        if (null != basketId) {
            this.basketId = basketId
        }
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar
    //endregion

    //region private Helper methods
    private fun setupToolbar() {
        val toolbarCfg = ConfigBuilder()
            .setDisplayNavIcon(true)
        setupToolbar(binding.toolbar, toolbarCfg)
        // Only pages other than 10 and 125 get the invoice click, the toolbar action that opens
        // order details, and the rating receiver. The rest have the toolbar action hidden.
        if (pageId != 10 && pageId != 125) {
            binding.layoutOrder.invoiceImageView.setOnClickListener(this)
            getToolbar().setActionButtonListener { output.openOrderDetail(orderId) }
            val localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager.registerReceiver(orderRatedReceiver, IntentFilter("orderRated"))
        } else {
            getToolbar().hideActionButton()
        }
        // The agreement view gets its listener here, before showAgreement ever makes it visible.
        binding.orderAgreementView.setListener(agreementClickListener)
    }

    override fun onClick(v: View) {
        val itemId = v.id
        // The invoice icon asks for the invoice URL; the interactor answers through openInvoice.
        if (itemId == R.id.layoutorder_invoiceImageView) {
            output.getInvoiceUrl(orderId)
        } else if (itemId == R.id.order_experienceClickFrameLayout) {
            output.fetchOrderTimeline()
        }
    }

    override fun openAgreement(agreementUrl: String) {
        marketOrderRouter.openOrderUrl(agreementUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning with request code 666 shows the live-support button and its row again.
        if (requestCode == 666) {
            binding.liveSupportButton.setVisible()
            binding.cancelAndLiveSupportButtonsLayout.setVisible()
        }
    }
    //endregion

    //region receivers
    private val refreshOrderReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            orderRefreshRequested = true
        }
    }

    private val orderRatedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            try {
                // A null intent is ignored.
                if (intent == null) return
                // A rating sent under "orderRateObject" redraws the rating section directly,
                // without refetching.
                intent.getParcelableExtra<RateObject>("orderRateObject")?.let {
                    showRating(it)
                }
            } catch (e: Exception) {
                // Any failure while reading the extra or redrawing closes the screen.
                baseRouter.closeScreen()
            }
        }
    }

    private val getItemsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Asks the base router to refresh items whenever "shouldGetItems" is broadcast.
            baseRouter.refreshItems()
        }
    }
    //endregion

    private val agreementClickListener: GACheckoutAgreementView.OnAgreementClickListener = object : GACheckoutAgreementView.OnAgreementClickListener {
        // Nothing to handle, because showAgreement leaves the checkbox checked and disabled.
        override fun onAgreementChanged(isSelected: Boolean) {
            // empty implementation
        }

        override fun onLinkClicked() {
            // Tapping the agreement link asks the interactor to refresh the invoice.
            output.refreshInvoice()
        }
    }

    override fun showSlottedDeliveryPrompt(slottedDeliveryPrompt: SlottedDeliveryPromptDTO?, refreshPage: Boolean, redirectMainPage: Boolean) {
        showSlottedPrompt(slottedDeliveryPrompt) {
            // On the prompt's positive button, redirectMainPage opens order rating through the
            // router; otherwise the interactor reloads with refreshPage and the current pageId.
            if (redirectMainPage) {
                marketOrderRouter.openOrderRating()
            } else {
                output.reloadPage(refreshPage, pageId)
            }
        }
    }

    companion object
}
