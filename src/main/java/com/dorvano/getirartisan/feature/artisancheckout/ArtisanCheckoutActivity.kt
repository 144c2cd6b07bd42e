/*
 * Runs the artisan checkout screen as the view side of a presenter/interactor pair. The injected
 * output interactor pushes data in through the ArtisanCheckoutPresenterOutput overrides, and user
 * input on the bound views goes back out as calls on output or as navigation through
 * artisanCheckoutRouter. The activity keeps the current choices itself (delivery option, payment
 * option, Masterpass toggle, installment, payment summary, gifting detail) and passes them, with
 * live view state such as the promo and ring-bell checkbox, into each calculateCheckoutAmounts and
 * placeOrder call. Local broadcasts from payment, Masterpass, promo and order flows are registered
 * in onCreate through registerReceivers, unless the saved state marks checkoutDone, and onDestroy
 * unregisters them. Gifting views are set up at most once per gifting detail, and the promo
 * section is re-anchored at creation according to an injected scenario.
 */
package com.dorvano.getirartisan.feature.artisancheckout

import com.dorvano.common.feature.base.BaseInteractorInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.dorvano.R
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.donation.DonationLandingIntentData
import com.dorvano.common.ui.controller.prompt.GADialog
import com.dorvano.common.ui.customview.GACheckoutAgreementView
import com.dorvano.common.ui.customview.GAExpandableCheckoutAddNoteView
import com.dorvano.common.ui.customview.GAInvoiceView
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.common.util.Enums
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.replaceFragment
import com.dorvano.core.base.CoreBaseFragment
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarDurationBO
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.domain.model.business.MasterpassBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.domain.model.business.ShopDeliveryTypeBO
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment
import com.dorvano.core.ui.customview.GATooltip
import com.dorvano.databinding.ActivityArtisancheckoutBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanGiftingDetailBO
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.domain.model.business.ArtisanPaymentSectionBO
import com.dorvano.getirartisan.domain.model.business.ArtisanPaymentSectionParentBO
import com.dorvano.getirartisan.feature.artisancheckout.abtest.ArtisanPromoUIPriorityScenario
import com.dorvano.getirartisan.ui.customview.ArtisanCheckoutButton
import com.dorvano.getirartisan.ui.customview.ArtisanPromoView
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.retrydailog.BottomSheetRetryDialog
import com.dorvano.getirartisan.ui.customview.deliveryoptionview.GADeliveryOptionCheckoutView
import com.dorvano.getirartisan.ui.customview.paymentview.GAArtisanPaymentOptionsView
import com.dorvano.local.checkout.domain.model.GiftingDataBO
import com.dorvano.local.common.localperformance.stopTtiTrace
import com.dorvano.local.order.model.business.gift.ArtisanGiftingParams
import com.dorvano.local.order.model.business.installment.Installment
import com.dorvano.local.order.model.business.installment.InstallmentAmountModel
import com.dorvano.local.order.model.business.installment.InstallmentInfoBO
import com.dorvano.local.order.model.business.paymentsummary.ArtisanPaymentSummaryModel
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel
import com.dorvano.local.ui.customview.ArtisanCheckoutBottomInfoView
import com.dorvano.local.ui.customview.courierdialog.BottomSheetCourierSelectorDialog
import com.dorvano.local.ui.customview.courierdialog.model.SlotDeliveryUIModel
import com.dorvano.local.ui.customview.scheduledelivery.DeliveryTimeOptionsView
import com.dorvano.local.ui.customview.scheduledelivery.OptionUiModel
import com.dorvano.local.ui.customview.scheduledelivery.ScheduleDeliveryOptionUIModel
import com.dorvano.local.ui.customview.selectordialog.BottomSheetSelectorCollapsableData
import com.dorvano.local.ui.customview.selectordialog.BottomSheetSelectorDialog
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class ArtisanCheckoutActivity : Hilt_ArtisanCheckoutActivity(), ArtisanCheckoutPresenterOutput {

    /**
     * Interactor that receives user actions, recalculation requests and order placement; getOutput
     * hands the same instance out as a BaseInteractorInput.
     */
    @Inject
    lateinit var output: ArtisanCheckoutInteractorInput

    /**
     * Returns the injected field without creating anything, so calling it before injection throws
     * because the property is lateinit.
     */
    override fun getOutput(): BaseInteractorInput = output

    @Inject
    lateinit var artisanCheckoutRouter: ArtisanCheckoutRouter

    /**
     * Consulted once, in applyPromoPriority during onCreate, to choose which section the promo
     * layout is anchored below.
     */
    @Inject
    lateinit var artisanPromoUIPriorityScenario: ArtisanPromoUIPriorityScenario

    /**
     * Assigned in onCreate before setContentView, so any binding access earlier, including
     * getToolbar, throws because the property is lateinit.
     */
    internal lateinit var binding: ActivityArtisancheckoutBinding
    /**
     * Last prompt handed in by showPrompt or showPromptWithIcon; onResume replays it, and while it
     * is non-null onSaveInstanceState writes checkoutDone so a recreated activity restarts the
     * app.
     */
    private var promptModel: PromptModel? = null
    /**
     * When non-null, onResume replays the stored prompt through showPromptWithIcon with bigIconId
     * instead of showPermissionPrompt.
     */
    private var promptClickCallback: PromptFactory.PromptClickCallback? = null
    private var bigIconId: String? = null
    /**
     * Holds the single open message tooltip; showMessage only builds a new one while this is null,
     * and the dismiss listener clears it again.
     */
    private var tooltip: GATooltip? = null
    /**
     * Null until the Masterpass toggle first reports; each getMixedPayments call treats null as
     * true, while showInstallmentInfo hides installments only on an explicit true.
     */
    private var masterPassSelected: Boolean? = null
    private var istCard: PaymentOptionBO? = null
    /**
     * Type of the card last passed to showCheckoutAmounts, or -1 when that card was null; it is
     * forwarded to selectPaymentMethod.
     */
    private var currentPaymentType = 0
    /**
     * Passed unchanged into each calculateCheckoutAmounts and placeOrder call made from this
     * class.
     */
    private var paymentMethodId = 0
    /**
     * Installment the user picked; it is sent with placeOrder and reset to null when the
     * Masterpass toggle changes or when onInstallmentAmountChanged fires.
     */
    private var selectedInstallment: Installment? = null
    /**
     * True while a payment chooser opened from here is outstanding; masterPassReceiver skips its
     * automatic reselection while it is set, and onResume and the payment receivers clear it.
     */
    private var paymentSelectionPending = false
    /**
     * Set by a masterPassMoveCardSuccess broadcast; the next showCheckoutAmounts consumes it and
     * places the order right away with the card it receives.
     */
    var masterPassCardMoved: Boolean = false
    /**
     * Fallback type compared against a tapped option's type when no payment option is currently
     * selected.
     */
    private val unselectedPaymentType = -5

    /**
     * Read as-is by calculations, order placement and the payment-method reset in promoReceiver;
     * no code in this class assigns it.
     */
    var deliveryType: Int = 0

    /**
     * Latest summary rows, from showMasterPassSummary or an installment recalculation; reused when
     * the gifting switch redraws the summary and sent with placeOrder.
     */
    private var paymentSummary: List<ArtisanPaymentSummaryModel>? = null
    /**
     * Amount from the last summary, handed to every payment-options screen the router opens and to
     * placeOrder.
     */
    private var masterPassAmount: Long = 0
    /**
     * Total text from the last summary, shown as the button's main amount when an installment
     * changes the charged amount.
     */
    private var totalAmountText: String? = null
    /**
     * Ensures closeCheckout is requested only once across a run of non-gifting details; a gifting
     * detail clears it so the next non-gifting one requests it again.
     */
    private var noGiftingReported: Boolean = false

    /**
     * Read from the launch intent in onCreate (false when absent) and passed to placeOrder.
     */
    private var reorderAction = false
    /**
     * Becomes true the first time ensureGiftingLoaded runs, after payment methods or delivery
     * options load; until then showGiftingDetail holds back a detail whose animation is active.
     */
    private var giftingLoaded = false

    /**
     * Prevents stacking courier slot sheets; it is set while the sheet is being configured and
     * cleared on confirm or cancel.
     */
    private var courierSheetShowing = false

    /**
     * Latest gifting detail; its isApplied flag, not this field, stops the gifting views from
     * being configured twice for the same detail.
     */
    private var giftingDetail: ArtisanGiftingDetailBO? = null
    private var selectedPaymentOption: PaymentOptionBO? = null
    private var selectedDeliveryOption: ArtisanDashboardItemBO.DeliveryOption? = null
    /**
     * Flag passed with each permission prompt; it becomes true when showPrompt displays a prompt
     * while resumed and false after a 3008 activity result.
     */
    var promptShown = false

    override fun getToolbar(): GetirToolBar = binding.toolbar

    /**
     * Returns the default text unless the stored detail is a gifting order with its warning
     * active; then the switch decides, giving warningText when on and toggleOffWarningText when
     * off. Example: gifting detail with the warning active and the switch off yields
     * toggleOffWarningText whatever default is passed.
     */
    private fun resolveGiftingWarning(defaultWarningText: String?): String? {
        val detail = giftingDetail
        if (detail == null || !detail.isGifting || !detail.isWarningTextActive) {
            return defaultWarningText
        }
        return if (binding.giftingNoteView.isGiftingChecked()) {
            detail.warningText
        } else {
            detail.toggleOffWarningText
        }
    }

    /**
     * Stores the detail, applies the gifting views when allowed, and asks the interactor to close
     * checkout for null or non-gifting details. Consecutive non-gifting details call closeCheckout
     * only once until a gifting detail resets the flag, while a null detail calls it every time.
     */
    override fun showGiftingDetail(artisanGiftingDetailBO: ArtisanGiftingDetailBO?) {
        if (artisanGiftingDetailBO != null) {
            giftingDetail = artisanGiftingDetailBO

            if (!artisanGiftingDetailBO.isAnimationActive) {
                // animasyon yoksa direkt göster
                applyGiftingState()
            } else if (giftingLoaded) {
                // animasyon varsa, animasyon bitmeden göstermiyoruz
                applyGiftingState()
            }
            if (!artisanGiftingDetailBO.isGifting && !noGiftingReported) {
                noGiftingReported = true
                output.closeCheckout()
            } else if (artisanGiftingDetailBO.isGifting) {
                noGiftingReported = false
            }
        } else {
            noGiftingReported = true
            output.closeCheckout()
        }
    }


    /**
     * Returns early when there is no detail, it is not a gifting order, or isApplied is already
     * set; marking it applied before touching the views makes any later call with the same detail
     * a no-op.
     */
    private fun applyGiftingState() {
        val detail = giftingDetail ?: return
        if (!detail.isGifting || detail.isApplied) return
        detail.isApplied = true

        binding.giftingSectionTitleView.visibility = View.VISIBLE
        binding.giftingNoteView.visibility = View.VISIBLE

        // The switch callback redraws the stored summary with the warning for the new switch
        // state, using an empty default; turning gifting off also asks the interactor to retry
        // checkout. Nothing is redrawn while paymentSummary is still null.
        binding.giftingNoteView.setSwitchData(detail) { isChecked ->
            paymentSummary?.let {
                binding.paymentSummaryView.setData(it, resolveGiftingWarning(""))
            }
            if (!isChecked) output.retryCheckout()
        }

        // Setting up gifting clears any selected promo through the interactor.
        output.clearPromo()

        val notes = detail.mapGiftingNotesToToBottomSheetSelectorCollapsableData()
        // The prepared-notes entry is enabled only when the detail maps to at least one note;
        // tapping it opens the selector sheet with those notes.
        binding.giftingNoteView.setPreparedNotesData(notes.isNotEmpty()) {
            showPreparedNotes(notes)
        }
    }

    /**
     * Broadcasts a dashboard refresh carrying the notification state, sets the result, navigates
     * into a fresh task with all previous activities cleared, then finishes; setResult comes
     * before finish so the result is set when the activity closes.
     */
    override fun setNotificationsEnabled(isNotificationsEnabled: Boolean) {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(
                Intent("shouldRefreshArtisanDashboard")
                    .putExtra("isNotificationsEnabled", isNotificationsEnabled)
                    .putExtra("shouldRefreshOnSuccessfulOrder", true)
            )
        setResult(0)
        router.navigate(2000, GAIntent().apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
        finish()
    }

    /**
     * The notification state reported after donation comes from the launcher callback, which reads
     * it fresh from NotificationManagerCompat, rather than from isNotificationsEnabled.
     */
    override fun showDonationLanding(
        donationLandingIntentData: DonationLandingIntentData,
        isNotificationsEnabled: Boolean
    ) {
        donationLauncher.launch(artisanCheckoutRouter.createDonationIntent(this, donationLandingIntentData))
    }

    /**
     * Registered in a property initializer so registration happens while the activity is
     * constructed, before it is started, as the activity result API requires. Any result code
     * leads to setNotificationsEnabled, which finishes this screen.
     */
    private val donationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setNotificationsEnabled(NotificationManagerCompat.from(this).areNotificationsEnabled())
        }

    /**
     * Stores the prompt and shows it immediately only in the RESUMED state; otherwise onResume
     * replays it from the stored promptModel.
     */
    override fun showPrompt(promptModel: PromptModel?) {
        this.promptModel = promptModel
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            promptShown = true
            output.showPermissionPrompt(promptModel, promptShown)
        }
    }

    /**
     * Only stores the prompt, icon id and callback; nothing is displayed until onResume, which
     * picks showPromptWithIcon because the callback is then non-null.
     */
    override fun showPromptWithIcon(
        promptModel: PromptModel?,
        bigIconId: String?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ) {
        this.promptModel = promptModel
        this.promptClickCallback = promptClickCallback
        this.bigIconId = bigIconId
    }

    override fun showInfoDialog(title: String?, info: String?) {
    }

    override fun setClickable(clickable: Boolean) {
        binding.checkoutButton.isClickable = clickable
    }

    /**
     * Sets the promo view's ignore flag first because the call below reads it back from the view,
     * then recalculates with the current selections; only this path forwards actionType.
     */
    override fun recalculate(shouldIgnorePromo: Boolean, actionType: Int) {
        binding.promoView.ignorePromo = shouldIgnorePromo
        output.calculateCheckoutAmounts(
            deliveryType,
            binding.promoView.ignorePromo,
            binding.promoView.promo,
            selectedPaymentOption,
            selectedDeliveryOption,
            paymentMethodId,
            binding.addNoteView.isRingBellChecked(),
            output.getMixedPayments(masterPassSelected ?: true),
            actionType
        )
    }

    /**
     * Updates the ignore flag and re-sends the selected delivery type to the interactor; when no
     * delivery option or type is set, only the flag changes.
     */
    override fun recalculatePromo(shouldIgnorePromo: Boolean) {
        binding.promoView.ignorePromo = shouldIgnorePromo
        selectedDeliveryOption?.type?.let {
            output.setDeliveryType(it)
        }
    }

    override fun showPromoCampaigns(campaigns: List<ArtisanCampaignModel>?) {
        binding.promoView.setPromos(campaigns)
    }

    override fun showSelectedPromo(selectedPromo: ArtisanCampaignModel?) {
        output.selectPromo(selectedPromo)
    }

    override fun setCheckoutState(newState: Int) {
    }

    override fun showTotalAmount(amount: String?, struckAmount: String?) {
        // hide the amount on the button if a promo code is not applied
        val shownAmount = when (binding.promoView.promo) {
            null -> ""
            else -> amount
        }
        // leave the struck amount empty when none is given
        val shownStruckAmount = when (struckAmount.isNullOrEmpty()) {
            true -> ""
            false -> struckAmount
        }

        // The final false separates this update from the summary path, which passes true with the
        // same two amounts.
        binding.checkoutButton.setAmount(shownAmount, shownStruckAmount, false)
    }

    override fun showLoading() {
        setClickable(true)
        binding.masterPassLayout.setGone()
    }

    override fun hideLoading() {
        onBackPressed()
    }

    override fun showCheckoutContent() {
        artisanCheckoutRouter.openScreen(2, "")
    }

    override fun hideCheckoutContent() {
        artisanCheckoutRouter.openScreen(3, "")
    }

    override fun showPaymentSection() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(currentOrderReceiver)
    }

    /**
     * Anchors a tooltip to the gifting switch, taking horizontal padding and top margin from
     * dimens; each falls back to 0 when resources is null.
     */
    override fun hidePaymentSection() {
        val padding = resources?.getDimension(R.dimen.tooltip_dimen)?.toInt() ?: 0
        val margin = resources?.getDimension(R.dimen.artisan_gifting_tooltip_margin_top)?.toInt() ?: 0

        GATooltip(
            anchorView = WeakReference(binding.giftingNoteView.giftingSwitch),
            message = getString(R.string.artisan_gifting_tooltip_message),
            pointerGravity = Enums.TooltipPointerHorizontalGravity.END
        ).apply {
            setMargins(padding, margin, padding, 0)
            show()
        }
    }

    override fun showEmptyState() {
        router.openNotificationSettings(3008)
    }

    /**
     * Shows the message as a tooltip on the destination and ETA bar only when no tooltip is open
     * and the fragment back stack is empty; otherwise the message is dropped. Any exception while
     * building or showing it is passed to ignoreException.
     */
    override fun showMessage(message: String) {
        try {
            if (tooltip == null && supportFragmentManager.backStackEntryCount <= 0) {
                val padding = resources?.getDimension(R.dimen.tooltip_dimen)?.toInt() ?: 0
                val newTooltip = GATooltip(WeakReference(binding.destinationAndEtaView), message)
                tooltip = newTooltip
                newTooltip.setMargins(padding, 0, padding, 0)
                tooltip?.show()
                // Clearing the field on dismiss is what lets the next message open a new tooltip.
                tooltip?.setOnDismissListener(object : GATooltip.OnDismissListener {
                    override fun onDismiss() {
                        tooltip = null
                    }
                })
            }
        } catch (ex: Exception) {
            ignoreException(ex)
        }
    }

    override fun showCardName(cardName: String?) {
        artisanCheckoutRouter.openScreen(1, cardName)
    }

    override fun showPaymentError() {
        binding.promoView.setPromos(null)
        showSelectedPromo(null)
    }

    override fun hideDeliveryOptions() {
        setResult(95)
        router.finishActivity()
    }

    fun showMasterPassLanding() {
        artisanCheckoutRouter.openScreen(0, "")
    }

    fun showAgreementDetail() {
        agreementClickListener.onLinkClicked()
    }

    /**
     * Sends the order with every current selection and view value; the checkout button and a 3009
     * activity result with payment type 100 both lead here. A null Masterpass flag is sent as true
     * for mixed payments and a missing delivery option as type 0.
     */
    override fun showOrderSuccess() {
        output.placeOrder(
            deliveryType,
            selectedPaymentOption,
            binding.promoView.promo,
            binding.agreementView.isChecked,
            masterPassAmount,
            binding.addNoteView.getNote(),
            binding.invoiceView.getInvoiceId(),
            binding.addNoteView.isDropOffEnabled(),
            binding.addNoteView.isRingBellChecked(),
            selectedDeliveryOption?.type ?: 0,
            paymentSummary,
            reorderAction,
            paymentMethodId,
            buildGiftingParams(),
            output.getMixedPayments(masterPassSelected ?: true),
            selectedInstallment
        )
    }

    /**
     * Gifting parameters are attached only when the switch is on and the stored detail is a
     * gifting order; in every other case the order carries null.
     */
    private fun buildGiftingParams(): ArtisanGiftingParams? {
        if (!binding.giftingNoteView.isGiftingChecked()) return null

        val detail = giftingDetail
        if (detail == null || !detail.isGifting) return null

        return binding.giftingNoteView.giftingParams
    }

    /**
     * Requests scheduled slots for the selected delivery type; nothing is requested while no
     * delivery option is selected.
     */
    override fun showPaymentLoading() {
        selectedDeliveryOption?.let {
            output.getScheduledDeliverySlots(it.type)
        }
    }

    /**
     * Besides the presenter callback, the online, BKM and extra option listeners call this when
     * the chosen type changes. It shows the options group, shows the bottom info only for a type 0
     * option, optionally recalculates, consumes masterPassCardMoved by placing the order with
     * currentSelectedCard, and finally reports the card type (or -1) and the card to the
     * interactor.
     */
    override fun showCheckoutAmounts(currentSelectedCard: PaymentOptionBO?, shouldRefreshCheckoutAmounts: Boolean) {
        // The delayed transition has to start before the visibility changes below so that they
        // animate.
        TransitionManager.beginDelayedTransition(
            binding.paymentOptionsLayout,
            ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(300)
        )
        binding.paymentOptionGroup.setVisible()

        val paymentOption = selectedPaymentOption
        // Reads the field rather than currentSelectedCard; on the listener paths both hold the
        // same option because the field is assigned just before the call.
        if (paymentOption != null && paymentOption.type == 0) {
            binding.bottomInfoView.setVisible()
        } else {
            binding.bottomInfoView.setGone()
        }

        if (shouldRefreshCheckoutAmounts) {
            output.calculateCheckoutAmounts(
                deliveryType,
                binding.promoView.ignorePromo,
                binding.promoView.promo,
                selectedPaymentOption,
                selectedDeliveryOption,
                paymentMethodId,
                binding.addNoteView.isRingBellChecked(),
                output.getMixedPayments(masterPassSelected ?: true)
            )
        }
        // The flag is cleared before the order is placed so a later refresh does not place it a
        // second time.
        if (masterPassCardMoved) {
            masterPassCardMoved = false
            output.placeOrder(
                deliveryType,
                currentSelectedCard,
                binding.promoView.promo,
                binding.agreementView.isChecked,
                masterPassAmount,
                binding.addNoteView.getNote(),
                binding.invoiceView.getInvoiceId(),
                binding.addNoteView.isDropOffEnabled(),
                binding.addNoteView.isRingBellChecked(),
                selectedDeliveryOption?.type ?: 0,
                paymentSummary,
                reorderAction,
                paymentMethodId,
                buildGiftingParams(),
                output.getMixedPayments(masterPassSelected ?: true),
                selectedInstallment
            )
        }
        currentPaymentType = currentSelectedCard?.type ?: -1
        output.selectPaymentMethod(currentPaymentType)
        output.setSelectedCard(currentSelectedCard)
    }

    /**
     * Validates checkout first, then opens promo selection with the current delivery and payment
     * types, sending 0 for any that is not selected.
     */
    private val onPromoClickListener = object : ArtisanPromoView.OnPromoClickListener {
        override fun onPromoClick(promo: ArtisanCampaignModel?) {
            output.validateCheckout()
            artisanCheckoutRouter.openPromoSelection(
                promo,
                selectedDeliveryOption?.type ?: 0,
                selectedPaymentOption?.type ?: 0
            )
        }
    }

    private val paymentOptionClickListener = View.OnClickListener {
    }
    /**
     * Each change-method listener sets paymentSelectionPending before opening its chooser, so
     * masterPassReceiver leaves the selection alone until a payment receiver or onResume clears
     * the flag.
     */
    private val onlinePaymentClickListener = View.OnClickListener {
        paymentSelectionPending = true
        artisanCheckoutRouter.openOnlinePaymentOptions(
            masterPassAmount,
            binding.creditCardOptionsView.getDoorStepOptions(),
            selectedPaymentOption
        )
    }
    private val doorStepPaymentClickListener = View.OnClickListener {
        paymentSelectionPending = true
        artisanCheckoutRouter.openPaymentOptionsForArtisan(
            masterPassAmount,
            binding.creditCardOptionsView.getDoorStepOptions(),
            binding.creditCardOptionsView.isShowAll(),
            selectedPaymentOption
        )
    }
    /**
     * Same chooser as the door-step listener, but it always asks for the full option list instead
     * of the view's isShowAll state.
     */
    private val allPaymentClickListener = View.OnClickListener {
        paymentSelectionPending = true
        artisanCheckoutRouter.openPaymentOptionsForArtisan(
            masterPassAmount,
            binding.creditCardOptionsView.getDoorStepOptions(),
            true,
            selectedPaymentOption
        )
    }

    /**
     * Fills the included payment row for the given card, using type -1 for the icon lookup when
     * the card is null, shows its divider and row, and animates the options layout to its new
     * constraints.
     */
    override fun showIstCard(istCard: PaymentOptionBO?) {
        this.istCard = istCard
        val istCardBinding = binding.istCardBinding
        istCardBinding.layoutpaymentoptionIconImageView.setImageResource(
            CommonHelperImpl.getPaymentOptionIcon(istCard?.type ?: -1, "", "")
        )
        istCardBinding.layoutpaymentoptionIconImageView.setVisible()
        istCardBinding.layoutpaymentoptionNoTextView.setGone()
        istCardBinding.layoutpaymentoptionGaRadioButton.setVisible()
        istCardBinding.layoutpaymentoptionNameTextView.text = istCard?.name
        istCardBinding.layoutpaymentoptionNameTextView.setTextColor(getOnPrimaryContainerAltColor())
        istCardBinding.layoutpaymentoptionItemButton.setGone()
        istCardBinding.root.setOnClickListener(paymentOptionClickListener)
        binding.istCardDividerView.setVisible()
        istCardBinding.root.setVisible()
        animatePaymentOptionLayout()
    }

    /**
     * When a BKM account is present, an online-methods section holding a single BKM option is
     * appended to the parent's sections before the options view receives the data; with a null
     * parent the section is built but not kept.
     */
    override fun showPaymentMethods(
        creditCards: ArrayList<PaymentOptionBO>?,
        bkm: BkmBO?,
        lastSelectedCreditCardName: String?,
        lastSelectedPaymentMethod: Int,
        additionalButtonText: String?,
        artisanPaymentSectionParent: ArtisanPaymentSectionParentBO?,
        masterpass: MasterpassBO?,
        shouldRefreshCheckoutAmounts: Boolean
    ) {
        if (bkm != null) {
            val section = ArtisanPaymentSectionBO().apply {
                title = getString(R.string.paymentoptions_onlinePaymentMethodsTitle)
                type = 4
                options = ArrayList()
                options?.add(
                    PaymentOptionBO(
                        resources.getString(R.string.paymentoptions_itemBkmExpressText), bkm.maskedPan, 1
                    )
                )
            }
            // Appends to the caller's list in place, so repeated calls with the same parent and a
            // BKM account add another section each time.
            artisanPaymentSectionParent?.sections?.add(section)
        }

        binding.paymentOptionGroup.setVisible()
        binding.creditCardOptionsView.setVisible()
        binding.creditCardOptionsView.setPaymentData(
            artisanPaymentSectionParent, creditCards, bkm, lastSelectedCreditCardName, lastSelectedPaymentMethod,
            masterpass, additionalButtonText
        )
        // A null animation counts as ended, because null != false is true, so gifting is applied
        // unless an animation is still running.
        if (binding.creditCardOptionsView.animation?.hasEnded() != false) {
            ensureGiftingLoaded()
        }
    }

    /**
     * Stores the amount, total text and summary rows for later reuse, shows the summary and promo
     * sections and the agreement, and sets the button amounts, with a null charge amount becoming
     * an empty string. It then ends the loading state and calls stopTtiTrace.
     */
    override fun showMasterPassSummary(
        masterPassAmount: Long,
        totalAmount: String?,
        chargeAmount: String?,
        paymentSummary: List<ArtisanPaymentSummaryModel>,
        priceDifferenceWarningText: String?
    ) {
        binding.paymentSummaryGroup.setVisible()
        binding.selectPromoLayout.setVisible()

        this.masterPassAmount = masterPassAmount
        totalAmountText = totalAmount
        this.paymentSummary = paymentSummary
        // The warning is resolved against gifting first, so a gifting order with an active warning
        // replaces the price-difference text sent to the interactor.
        output.setCheckoutWarning(resolveGiftingWarning(priceDifferenceWarningText))
        binding.paymentSummaryView.setData(paymentSummary, output.getOrderNote())
        // Deep links tapped inside the summary are tagged as coming from checkout by
        // handleDeeplinkResult before the interactor handles them.
        binding.paymentSummaryView.onDeepLinkLClicked = { deeplinkAction ->
            handleDeeplinkResult(deeplinkAction)
        }

        binding.agreementView.setVisible()
        output.updateAmounts(totalAmount, chargeAmount ?: "")
        binding.checkoutButton.setAmount(totalAmount, chargeAmount ?: "", true)

        onLoadingEnded()

        stopTtiTrace()
    }

    /**
     * A null delivery type hides the section and skips the duration update. When the view's
     * handleDeliveryOptions returns false, gifting is applied at that point; the duration bar is
     * then refreshed from the selected option.
     */
    override fun handleDeliveryOptions(
        shopDeliveryType: ShopDeliveryTypeBO?,
        autoSelect: Boolean,
        forceToRefresh: Boolean
    ) {
        if (shopDeliveryType == null) {
            binding.deliveryOptionsView.setGone()
            return
        }
        if (!binding.deliveryOptionsView.handleDeliveryOptions(shopDeliveryType, autoSelect, forceToRefresh, deliveryOptionClickListener)) {
            ensureGiftingLoaded()
        }
        updateDeliveryDuration()
    }

    /**
     * Hides the time options for a null model or one without options; otherwise it binds the data
     * and listener before making the view visible.
     */
    override fun showScheduleDeliveryOptions(scheduleDeliveryOptionUIModel: ScheduleDeliveryOptionUIModel?) {
        if (scheduleDeliveryOptionUIModel == null || scheduleDeliveryOptionUIModel.optionUiModels.isEmpty()) {
            binding.deliveryTimeOptionsView.setGone()
            return
        }

        binding.deliveryTimeOptionsView.apply {
            setData(scheduleDeliveryOptionUIModel)
            setListener(deliveryTimeOptionClickListener)
            setVisible()
        }
    }

    /**
     * Picks the first option whose type matches selectedType (null when none matches), redraws the
     * options without auto-select, then runs the same click path as a user tap, which also clears
     * the selected payment option.
     */
    override fun showShopDeliveryType(deliveryTypeBO: ShopDeliveryTypeBO?, selectedType: Int) {
        deliveryTypeBO?.let {

            selectedDeliveryOption = deliveryTypeBO.deliveryOptions?.filter {
                it.type == selectedType
            }?.firstOrNull()

            handleDeliveryOptions(deliveryTypeBO, false)
            deliveryOptionClickListener.onDeliveryOptionClick(selectedDeliveryOption)
        }
    }

    override fun showOrderSummary(artisanOrderBO: ArtisanOrderBO?, filteredPaymentMethodId: Int) {
        output.getDeliveryOptions(artisanOrderBO?.shop?.id, artisanOrderBO?.id, filteredPaymentMethodId)
    }

    override fun showInvoiceOptions(shouldShowInvoice: Boolean, invoiceBO: InvoiceBO?) {
        binding.invoiceView.setData(shouldShowInvoice, invoiceBO)
    }

    override fun showAgreementUrl(agreementUrl: String?) {
        artisanCheckoutRouter.openUrl(agreementUrl)
    }

    /**
     * A null or empty note leaves the current note text in place, while both checkboxes are always
     * overwritten with the given values.
     */
    override fun showOrderNote(note: String?, doNotKnock: Boolean, dropOff: Boolean) {
        if (!note.isNullOrEmpty()) {
            binding.addNoteView.setNote(note)
        }
        binding.addNoteView.setRingBellChecked(doNotKnock)
        binding.addNoteView.setDropOffChecked(dropOff)
    }

    override fun showBkmCard(bkmCard: PaymentOptionBO?) {
        animatePaymentOptionLayout()
    }

    override fun showPaymentOption(paymentOptionBO: PaymentOptionBO?) {
        binding.creditCardOptionsView.setVisible()
        output.setSelectedCard(paymentOptionBO)
    }

    override fun showAgreementText(agreementText: String?) {
        binding.agreementView.setAgreementText(agreementText)
    }

    /**
     * A null duration still builds a bar model with null title and text; onCreate relies on this
     * to reset the bar.
     */
    override fun showOrderDuration(orderDurationForStore: DeliveryDurationBO?) {
        binding.destinationAndEtaView.setOrderDuration(
            AddressBarDurationBO(orderDurationForStore?.title, orderDurationForStore?.text, false)
        )
    }

    override fun showDestinationAddress(destinationAddress: AddressBarDestinationAddressBO?) {
        binding.destinationAndEtaView.handleDestinationAddress(destinationAddress)
    }

    /**
     * Ignored while a courier sheet is open or when data is null. On confirm, the whole list is
     * mapped back to slot DTOs and sent with the chosen courier id, slot id and item id.
     */
    override fun showDeliverySlotBottomSheet(data: List<SlotDeliveryUIModel>?, lastTimeSlotId: String?) {
        if (courierSheetShowing) return

        if (data != null) {
            BottomSheetCourierSelectorDialog(this, lifecycle).show {
                list(data, lastTimeSlotId)

                title(resId = R.string.artisan_return_select_slot_title)

                description(resId = R.string.artisan_slotted_delivery_bottom_sheet_description)

                button(resId = R.string.gadialog_buttonConfirm) { courierId, slotId, item ->
                    courierSheetShowing = false
                    output.setScheduledDeliverySlot(
                        courierId,
                        slotId,
                        item?.id,
                        with(DeliveryOptionsMapper) { data.toScheduleDeliverySlotsDTOs() }
                    )
                }

                // Set inside the builder block, so it is true once the sheet is configured; the
                // confirm button and the cancel listener clear it.
                courierSheetShowing = true

                setCancelListener {
                    courierSheetShowing = false
                }
            }
        }
    }

    override fun hideNoteSection() {
        // Shows a retry sheet with the unavailable-slots text and an OK button whose action is
        // empty.
        BottomSheetRetryDialog(this, lifecycle).configure {
            content(resId = R.string.artisan_unavailable_slots)
            button(resId = R.string.gadialog_buttonOK) { }
        }
    }

    override fun setDropOffOption(dropOffVisible: Boolean, dropOffCheckboxText: String?) {
        binding.addNoteView.showDropOff(dropOffVisible, dropOffCheckboxText)
    }

    fun setInvoice(invoice: InvoiceBO?) {
        binding.invoiceView.setInvoice(invoice)
    }

    override fun setInitialCheckStatus(initialCheckStatus: Boolean) {
        binding.agreementView.setAgreementInitialCheckStatus(initialCheckStatus)
    }

    /**
     * Makes the embedded container and toolbar visible, then picks a fragment by dialog id: 2
     * gives the OTP screen and 0 gives the 3D Secure screen only when a URL is present. Any other
     * id, or 0 without a URL, adds no fragment even though the container is already visible.
     */
    override fun showThreeDSecure(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    ) {
        binding.masterPassLayout.setVisible()
        binding.toolbar.setVisible()
        val fragment: CoreBaseFragment? = when (newDialogId) {
            2 -> OTPFragment.newInstance(
                token,
                MasterPassOTPCallback(purchaseCallback)
            )

            0 -> authentication3dUrl?.let { url ->
                Secure3DFragment.newInstance(
                    token,
                    url,
                    MasterPassSecure3DCallback(purchaseCallback, token, url)
                )
            }

            else -> null
        }
        if (fragment != null) {
            replaceFragment(fragment, R.id.embedded)
        }
    }

    override fun showGiftingData(giftingDataBO: GiftingDataBO) {
        binding.giftingNoteView.setGiftingData(giftingDataBO)
    }

    fun refreshDeliveryType() {
        selectedDeliveryOption?.let {
            output.setDeliveryType(it.type)
        }
    }

    /**
     * onBackPressed calls this first, so the interactor holds the latest gifting input before
     * navigation.
     */
    private fun sendOrderDetailsOnBack() {
        output.setGiftingData(binding.giftingNoteView.giftingData)
    }

    fun scrollToBottom() {
        binding.contentScrollView.fullScroll(130)
    }

    /**
     * Inflates the binding and re-anchors the promo before setContentView. If the saved state
     * carries checkoutDone, written whenever a prompt was pending, the app restarts and no
     * receivers or listeners are wired. Otherwise it wires them, reads the reorder flag, shows any
     * promo the interactor already holds, resets the duration bar and hides the payment sections
     * until their data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArtisancheckoutBinding.inflate(layoutInflater)
        applyPromoPriority()
        setContentView(binding.root)
        if (savedInstanceState != null &&
            savedInstanceState.getBoolean("checkoutDone", false)
        ) {
            router.restartApp()
        } else {
            registerReceivers()
            reorderAction = intent.getBooleanExtra("reorderAction", false)
            output.setServiceIdentifier(6)
            output.getSelectedPromo()?.let { showPromoCampaigns(listOf(it)) }
            showOrderDuration(null)
            binding.paymentOptionGroup.setGone()
            binding.paymentSummaryGroup.setGone()
        }
    }

    // places the promo section according to the promo UI priority scenario
    private fun applyPromoPriority() {
        // Order 0 puts the promo under the payment options and hides it, 1 under the delivery
        // options, and 2 under gifting; any other value keeps the inflated layout.
        when (artisanPromoUIPriorityScenario.getPromotionOrder()) {
            0 -> {
                placePromoBelowPaymentOptions(false)
            }

            1 -> {
                placePromoBelowDeliveryOptions()
            }

            2 -> {
                placePromoBelowGifting()
            }
        }
    }

    /**
     * Each placement anchors the promo layout under one view and then moves a second view to sit
     * under the promo; assigning layoutParams back to the view triggers the relayout.
     */
    private fun placePromoBelowGifting() {
        val promoLayout = binding.selectPromoLayout
        val promoParams = promoLayout.layoutParams as ConstraintLayout.LayoutParams
        promoParams.topToBottom = binding.giftingNoteView.id
        promoLayout.layoutParams = promoParams
        val addNoteView = binding.addNoteView
        val addNoteParams = addNoteView.layoutParams as ConstraintLayout.LayoutParams
        addNoteParams.topToBottom = binding.selectPromoLayout.id
        addNoteView.layoutParams = addNoteParams
    }

    /**
     * Passing false hides the promo layout; showMasterPassSummary later makes it visible again.
     */
    private fun placePromoBelowPaymentOptions(visibility: Boolean) {
        val promoLayout = binding.selectPromoLayout
        promoLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        val promoParams = promoLayout.layoutParams as ConstraintLayout.LayoutParams
        promoParams.topToBottom = binding.paymentOptionsLayout.id
        promoLayout.layoutParams = promoParams
        val summaryTitle = binding.paymentSummaryTitleView
        val summaryTitleParams = summaryTitle.layoutParams as ConstraintLayout.LayoutParams
        summaryTitleParams.topToBottom = binding.selectPromoLayout.id
        summaryTitle.layoutParams = summaryTitleParams
    }

    private fun placePromoBelowDeliveryOptions() {
        val promoLayout = binding.selectPromoLayout
        val promoParams = promoLayout.layoutParams as ConstraintLayout.LayoutParams
        promoParams.topToBottom = binding.deliveryOptionsView.id
        promoLayout.layoutParams = promoParams
        val timeOptionsView = binding.deliveryTimeOptionsView
        val timeOptionsParams = timeOptionsView.layoutParams as ConstraintLayout.LayoutParams
        timeOptionsParams.topToBottom = binding.selectPromoLayout.id
        timeOptionsView.layoutParams = timeOptionsParams
    }

    /**
     * Restarts the app when the interactor reports the restart timeout exceeded. Otherwise it
     * refreshes the active time, clears any pending payment selection, switches the 3D handler
     * alias to this activity, re-enables the button, and closes checkout when the agreement is
     * reported unchecked. The keyboard setting and prompt replay run in both cases.
     */
    override fun onResume() {
        super.onResume()
        if (output.isRestartTimeoutExceeded()) {
            router.restartApp()
        } else {
            output.updateLastActiveTime()
            paymentSelectionPending = false
            CommonHelperImpl.switch3DHandlerActivityAlias(
                packageManager, packageName,
                ArtisanCheckoutActivity::class.java.simpleName
            )
            setClickable(true)
            // Comparing with false means a null answer does not close checkout.
            if (output.getAgreementChecked() == false) {
                output.closeCheckout()
            }
        }
        // Keeps the soft keyboard hidden when the screen resumes; any exception is passed to
        // ignoreException.
        try {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        } catch (e: Exception) {
            ignoreException(e)
        }
        if (promptModel != null) {
            if (promptClickCallback != null) {
                output.showPromptWithIcon(promptModel, bigIconId, promptClickCallback)
            } else {
                output.showPermissionPrompt(promptModel, promptShown)
            }
        }
    }

    /**
     * A stored prompt marks the state as checkoutDone, so onCreate restarts the app instead of
     * rebuilding this screen after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        promptModel?.let {
            outState.putBoolean("checkoutDone", true)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Unregisters all five receivers; LocalBroadcastManager ignores a receiver that was never
     * registered, which happens after the checkoutDone restart path, and the single call for
     * masterPassReceiver removes all five of its filters.
     */
    public override fun onDestroy() {
        onLoadingEnded()
        super.onDestroy()
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(masterPassCardReceiver)
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(paymentOptionReceiver)
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(masterPassReceiver)
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(promoReceiver)
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(currentOrderReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1 with result 0 and extras delivers a chosen card, and with result 3 re-sends
        // the delivery type without ignoring the promo; 334 applies the returned invoice, or null
        // without data; 3008 resets promptShown and shows the permission prompt again; 3009 places
        // the order only for payment type 100.
        when (requestCode) {
            1 -> if (resultCode == 0 && data != null && data.extras != null) {
                val selectedCreditCard = data.extras?.getParcelable<PaymentOptionBO>("selectedCreditCard")
                onCreditCardSelected(selectedCreditCard)
            } else if (resultCode == 3) {
                recalculatePromo(false)
            }

            334 -> {
                val invoice = data?.extras?.getParcelable<InvoiceBO>("invoiceData")
                setInvoice(invoice)
            }

            3008 -> {
                promptShown = false
                output.showPermissionPrompt(promptModel, promptShown)
            }

            3009 -> if (selectedPaymentOption?.type == 100) {
                showOrderSuccess()
            }

            else -> {}
        }
    }

    /**
     * A null card is ignored; otherwise it becomes the selected option and the selected delivery
     * type is re-sent to the interactor, with any exception passed to ignoreException.
     */
    fun onCreditCardSelected(selectedCreditCard: PaymentOptionBO?) {
        if (selectedCreditCard == null) {
            return
        }
        try {
            this.selectedPaymentOption = selectedCreditCard
            selectedDeliveryOption?.type?.let {
                output.setDeliveryType(it)
            }
        } catch (ex: Exception) {
            ignoreException(ex)
        }
    }

    /**
     * Before navigating, it hands back the gifting data, re-selects the view's current promo in
     * the interactor and hides the keyboard. With fragments on the back stack it pops one,
     * re-enables the button and hides the embedded container through showLoading, and sends a
     * cancelled redirection event; if anything throws, super.onBackPressed is called again.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        sendOrderDetailsOnBack()
        showSelectedPromo(binding.promoView.promo)
        hideKeyboardFromFocus()
        try {
            if (supportFragmentManager.backStackEntryCount > 0) {
                super.onBackPressed()
                showLoading()

                output.sendRedirectionEvent(
                    CommonEvents.RedirectionIn,
                    HumanizedNames.NAME_MASTERPASS.value,
                    PaymentUserActions.ACTION_CHECKOUT.value,
                    result = "Error",
                    targetScreen = HumanizedNames.NAME_CHECKOUT.value,
                    errorMessage = PaymentUserActions.ACTION_CANCELLED.value
                )

            } else {
                super.onBackPressed()
            }
        } catch (ex: Exception) {
            super.onBackPressed()
        }
    }

    /**
     * masterPassReceiver is registered under five actions so every Masterpass success broadcast
     * reaches the same handler. The method also sets up the toolbar and every view listener; the
     * checkout button places the order and, for payment type 100, additionally sends event 2.
     */
    private fun registerReceivers() {
        LocalBroadcastManager.getInstance(activity).registerReceiver(masterPassCardReceiver, IntentFilter("masterPassCardSelected"))
        LocalBroadcastManager.getInstance(activity).registerReceiver(paymentOptionReceiver, IntentFilter("artisanPaymentOptionSelected"))
        LocalBroadcastManager.getInstance(activity).registerReceiver(masterPassReceiver, IntentFilter("masterPassRegisterSuccess"))
        LocalBroadcastManager.getInstance(activity).registerReceiver(masterPassReceiver, IntentFilter("masterPassRegisterSuccessWithRedirection"))
        LocalBroadcastManager.getInstance(activity).registerReceiver(masterPassReceiver, IntentFilter("masterPassAccountLinkSuccess"))
        LocalBroadcastManager.getInstance(activity).registerReceiver(masterPassReceiver, IntentFilter("masterPassForgotPassOrUnblockSuccess"))
        LocalBroadcastManager.getInstance(activity).registerReceiver(masterPassReceiver, IntentFilter("masterPassMoveCardSuccess"))
        LocalBroadcastManager.getInstance(activity).registerReceiver(promoReceiver, IntentFilter("promoSelected"))
        LocalBroadcastManager.getInstance(activity).registerReceiver(currentOrderReceiver, IntentFilter("currentOrderChanged"))
        setupToolbar(toolbar, ConfigBuilder()
            .setTitle(getString(R.string.checkout_toolbarTitleText))
            .setDisplayNavIcon(true)
        )

        binding.addNoteView.setOnNoteSectionClickListener(onNoteSectionClickListener)
        binding.invoiceView.listener = invoiceClickListener
        binding.promoView.listener = onPromoClickListener
        binding.agreementView.setListener(agreementClickListener)
        binding.bottomInfoView.setClickListener(infoClickListener)
        binding.creditCardOptionsView.setOnArtisanPaymentOptionSelectedListener(paymentOptionSelectedListener)
        binding.creditCardOptionsView.setChangeOnlinePaymentMethodOnClickListener(onlinePaymentClickListener)
        binding.creditCardOptionsView.setChangeDoorStepPaymentMethodOnClickListener(doorStepPaymentClickListener)
        binding.creditCardOptionsView.setChangeAllPaymentMethodOnClickListener(allPaymentClickListener)
        binding.addNoteView.setExpand(true, false)
        binding.checkoutButton.setOnButtonClickListener(object : ArtisanCheckoutButton.OnCheckoutClickedListener {
            override fun onClicked() {
                showOrderSuccess()
                selectedPaymentOption?.let {
                    if (it.type == 100) output.sendEvent(2)
                }
            }
        })
    }

    /**
     * Clones the current constraints, starts a delayed transition, pins the options view's top to
     * the parent top, and applies the set; the transition must begin before applyTo for the change
     * to animate.
     */
    private fun animatePaymentOptionLayout() {
        ConstraintSet().apply {
            clone(binding.paymentOptionsLayout)
            TransitionManager.beginDelayedTransition(
                binding.paymentOptionsLayout,
                ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(300)
            )
            connect(
                binding.creditCardOptionsView.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                0
            )
            applyTo(binding.paymentOptionsLayout)
        }
    }

    /**
     * Uses only the first installment option's list. A null or empty list, or Masterpass
     * explicitly on, hides the installment layout; otherwise the info is stored in the interactor
     * and shown with the charge amount.
     */
    override fun showInstallmentInfo(installmentInfo: InstallmentInfoBO?, chargeAmount: String?) {
        val installments = installmentInfo?.installmentOptions?.firstOrNull()?.installments
        if (installments.isNullOrEmpty() || this.masterPassSelected == true) {
            binding.creditCardOptionsView.hidePaymentInstallmentLayout()
            return
        }

        output.setInstallmentInfo(installmentInfo)
        binding.creditCardOptionsView.setInstallment(installmentInfo, chargeAmount)
    }

    /**
     * Each callback saves the full note state; drop-off changes also set drop-off, bell changes
     * also set do-not-knock, and a submitted note sets both.
     */
    private val onNoteSectionClickListener = object : GAExpandableCheckoutAddNoteView.OnNoteSectionClickListener {
        override fun onDropOffChanged(note: String, isBellChecked: Boolean, isDropOffChecked: Boolean) {
            output.setOrderNote(note, isBellChecked, isDropOffChecked)
            output.setDropOff(isDropOffChecked)
        }

        override fun onNoteSectionClicked() {
            binding.addNoteView.showNoteDialog(GADialog(this@ArtisanCheckoutActivity, configurationRepository))
        }

        override fun onNoteSubmitted(note: String, isBellChecked: Boolean, isDropOffChecked: Boolean) {
            output.setOrderNote(note, isBellChecked, isDropOffChecked)
            output.setDoNotKnock(isBellChecked)
            output.setDropOff(isDropOffChecked)
        }

        override fun onRingBellChanged(note: String, isBellChecked: Boolean, isDropOffChecked: Boolean) {
            output.setOrderNote(note, isBellChecked, isDropOffChecked)
            output.setDoNotKnock(isBellChecked)
        }
    }

    private val invoiceClickListener = object : GAInvoiceView.OnInvoiceClickListener {
        override fun onClicked() {
            artisanCheckoutRouter.openInvoiceOptions()
        }
    }

    private val agreementClickListener = object : GACheckoutAgreementView.OnAgreementClickListener {
        override fun onLinkClicked() {
            output.updatePaymentSelection(deliveryType, binding.promoView.ignorePromo, binding.promoView.promo, selectedPaymentOption)
        }

        override fun onAgreementChanged(isSelected: Boolean) {
            output.submitOrder()
        }
    }

    private val infoClickListener = object : ArtisanCheckoutBottomInfoView.OnInfoClickListener {
        override fun onClicked() {
            output.goBack()
        }
    }

    /**
     * Choosing a delivery option always clears the selected payment option. For a non-null option
     * it updates the view and the duration bar, then sends the method and the type to the
     * interactor; a null option only clears both selections.
     */
    private val deliveryOptionClickListener = object : GADeliveryOptionCheckoutView.OnDeliveryOptionClickListener {
        override fun onDeliveryOptionClick(deliveryOption: ArtisanDashboardItemBO.DeliveryOption?) {
            selectedDeliveryOption = deliveryOption
            selectedPaymentOption = null
            selectedDeliveryOption?.let {
                binding.deliveryOptionsView.updateSelectedOption(it)
                updateDeliveryDuration()
                output.setDeliveryMethod(it.type)
                output.setDeliveryType(it.type)
            }
        }

        // Replaces only the delivery selection and the bar text; the payment option and the
        // interactor are left untouched.
        override fun onDeliveryDurationSelected(type: ArtisanDashboardItemBO.DeliveryOption?, duration: DeliveryDurationBO?) {
            selectedDeliveryOption = type
            showOrderDuration(duration)
        }
    }


    private val deliveryTimeOptionClickListener = object : DeliveryTimeOptionsView.DeliveryTimeOptionClickListener {
        override fun onOptionSelected(deliveryTimeOptionUiModel: OptionUiModel) {
            // Tapping the day that is already selected does nothing; otherwise the UI model is
            // mapped to a day option and sent with the current delivery type, which may be null.
            if (deliveryTimeOptionUiModel.isSelected) return

            val model = with(DeliveryOptionsMapper) { deliveryTimeOptionUiModel.toDeliveryDayOption() }
            val type = selectedDeliveryOption?.type
            output.selectDeliveryDay(model, type)
        }

        override fun onChangeTimeSelected(deliveryTimeOptionUiModel: OptionUiModel) {
            // Falls back to type 2 when no delivery option is selected, and asks for slots with
            // the second argument true.
            val type = selectedDeliveryOption?.type ?: 2
            output.getScheduledDeliverySlots(type, true)
        }
    }

    /**
     * Writes the duration bar only when the selected option carries an estimated duration.
     */
    private fun updateEstimatedDuration() {
        selectedDeliveryOption?.let {
            val duration = it.estimatedDeliveryDuration
            if (duration != null) {
                showOrderDuration(
                    DeliveryDurationBO(
                        title = duration.title,
                        text = duration.text
                    )
                )
            }
        }
    }

    /**
     * Type 2 with time options clears the duration bar; any other case writes the estimated
     * duration and then, through updateEstimatedDuration, writes it again when it is non-null.
     */
    private fun updateDeliveryDuration() {
        selectedDeliveryOption?.let {
            if (it.type != 2 || it.deliveryTimeOptions == null) {
                val est = it.estimatedDeliveryDuration
                showOrderDuration(
                    DeliveryDurationBO(
                        title = est.title,
                        text = est.text
                    )
                )
                updateEstimatedDuration()
            } else {
                showOrderDuration(null)
            }
        }
    }

    /**
     * Any currentOrderChanged broadcast recalculates with the current selections; nothing is read
     * from the intent.
     */
    private val currentOrderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            output.calculateCheckoutAmounts(
                deliveryType,
                binding.promoView.ignorePromo,
                binding.promoView.promo,
                selectedPaymentOption,
                selectedDeliveryOption,
                paymentMethodId,
                binding.addNoteView.isRingBellChecked(),
                output.getMixedPayments(masterPassSelected ?: true)
            )
        }
    }

    /**
     * Clears the interactor's selected promo first, then reads the broadcast promo. A missing
     * promo sets ignorePromo, clears the promo list and resets the payment method. Amounts are
     * recalculated unless the view's promo and the new one share an id. Example: the view holds
     * promo A and the broadcast carries A, so no request; the broadcast carries none, so
     * recalculation with ignorePromo true.
     */
    private val promoReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showSelectedPromo(null)
            val promo = intent.getParcelableExtra<Parcelable>("selectedPromo") as? ArtisanCampaignModel
            binding.promoView.ignorePromo = (promo == null)
            if (promo == null) {
                showPaymentError()
                output.setPaymentMethod(deliveryType)
            }
            val currentPromo = binding.promoView.promo
            if (currentPromo == null || promo == null || currentPromo.id != promo.id) {
                output.calculateCheckoutAmounts(
                    deliveryType,
                    binding.promoView.ignorePromo,
                    promo,
                    selectedPaymentOption,
                    selectedDeliveryOption,
                    paymentMethodId,
                    binding.addNoteView.isRingBellChecked(),
                    output.getMixedPayments(masterPassSelected ?: true)
                )
            }
        }
    }

    /**
     * A move-card action sets masterPassCardMoved for the next showCheckoutAmounts. Unless a
     * chooser is pending, every registered action selects payment method 1 and re-sends the
     * delivery type.
     */
    private val masterPassReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!TextUtils.isEmpty(intent.action) && intent.action == "masterPassMoveCardSuccess") {
                masterPassCardMoved = true
            }
            if (!paymentSelectionPending) {
                output.selectPaymentMethod(1)
                selectedDeliveryOption?.type?.let {
                    output.setDeliveryType(it)
                }
            }
        }
    }

    /**
     * Clears the pending flag and drops the current selection, then toggles the broadcast option
     * in the view; a missing or mistyped extra leaves the selection null.
     */
    private val paymentOptionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            paymentSelectionPending = false
            val selectedPaymentType = intent.getParcelableExtra<Parcelable>("selectedPaymentType") as? PaymentOptionBO
            selectedPaymentOption = null
            selectedPaymentType?.let { binding.creditCardOptionsView.onToggleChanged(it, true) }
        }
    }

    /**
     * Clears the pending flag, passes the card, possibly null, to the interactor through
     * showPaymentOption, and toggles it in the view only when present.
     */
    private val masterPassCardReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            paymentSelectionPending = false
            val creditCardBO = intent.getParcelableExtra<Parcelable>("selectedCreditCard") as? PaymentOptionBO
            showPaymentOption(creditCardBO)
            creditCardBO?.let { binding.creditCardOptionsView.onToggleChanged(it, true) }
        }
    }

    /**
     * Card and door-step choices open the Masterpass options screen instead of selecting directly;
     * online, BKM and extra options are taken here only when nothing is selected or the type
     * differs, so tapping the current type again triggers no recalculation.
     */
    private val paymentOptionSelectedListener =
        object : GAArtisanPaymentOptionsView.OnArtisanPaymentOptionSelectedListener {
            override fun onCardOptionSelected(paymentOption: PaymentOptionBO, shouldCalculate: Boolean) {
                paymentSelectionPending = true
                artisanCheckoutRouter.openMasterPassPaymentOptions(masterPassAmount)
            }

            override fun onOnlineOptionSelected(
                paymentOption: PaymentOptionBO,
                shouldCalculate: Boolean
            ) {
                // Example: current option type 3 and tapped type 3 are ignored; with no current
                // option the sentinel -5 is used, but the null check already selects the tapped
                // option.
                val currentType = selectedPaymentOption?.type ?: unselectedPaymentType
                if (selectedPaymentOption == null || paymentOption.type != currentType) {
                    selectedPaymentOption = paymentOption
                    showCheckoutAmounts(paymentOption, shouldCalculate)
                }
            }

            override fun onDoorStepOptionSelected(
                paymentOption: PaymentOptionBO,
                shouldCalculate: Boolean
            ) {
                paymentSelectionPending = true
                artisanCheckoutRouter.openMasterPassPaymentOptions(masterPassAmount)
            }

            override fun onBkmOptionSelected(paymentOption: PaymentOptionBO, shouldCalculate: Boolean) {
                val currentType = selectedPaymentOption?.type ?: unselectedPaymentType
                if (selectedPaymentOption == null || paymentOption.type != currentType) {
                    selectedPaymentOption = paymentOption
                    showCheckoutAmounts(paymentOption, shouldCalculate)
                }
            }

            override fun onMasterpassToggled(
                masterpassBO: MasterpassBO?,
                isChecked: Boolean,
                isChangedByUser: Boolean
            ) {
                onMasterPassSelected(masterpassBO, isChecked, isChangedByUser)
            }

            // Stores the installment; when it has a total, the summary is recalculated from the
            // current rows and the button shows the stored total beside the installment text,
            // empty when null. A null installment or total only updates the field.
            override fun onInstallmentChosen(installment: Installment?) {
                selectedInstallment = installment
                installment?.totalAmount?.let {
                    output.calculateInstallmentAmounts(it, paymentSummary)?.let { amounts -> updatePaymentSummary(amounts) }
                    val amountText: String = it.text ?: ""
                    binding.checkoutButton.setAmount(totalAmountText, amountText, true)
                }
            }

            // Unlike onInstallmentChosen, this clears selectedInstallment on every call, after any
            // amount update.
            override fun onInstallmentAmountChanged(totalAmount: InstallmentAmountModel?) {
                if (totalAmount != null) {
                    output.calculateInstallmentAmounts(totalAmount, paymentSummary)?.let { updatePaymentSummary(it) }

                    val amountText: String = totalAmount.text ?: ""
                    binding.checkoutButton.setAmount(totalAmountText, amountText, true)
                }
                selectedInstallment = null
            }

            override fun onInstallmentExpandChanged(
                isOpened: Boolean,
                installmentInfo: InstallmentInfoBO
            ) {
                output.setInstallmentExpanded(isOpened, installmentInfo)
            }

            override fun onExtraOptionSelected(
                paymentOption: PaymentOptionBO,
                shouldCalculate: Boolean
            ) {
                val currentType = selectedPaymentOption?.type ?: unselectedPaymentType
                if (selectedPaymentOption == null || paymentOption.type != currentType) {
                    selectedPaymentOption = paymentOption
                    showCheckoutAmounts(paymentOption, shouldCalculate)
                }
            }
        }

    /**
     * Replacing the stored rows makes later gifting redraws and placeOrder use the
     * installment-adjusted summary.
     */
    private fun updatePaymentSummary(paymentSummary: List<ArtisanPaymentSummaryModel>) {
        this.paymentSummary = paymentSummary
        binding.paymentSummaryView.setData(this.paymentSummary, output.getOrderNote())
    }

    /**
     * Overwrites any existing source and marks the action as from checkout before the interactor
     * handles it.
     */
    fun handleDeeplinkResult(action: DeeplinkActionBO) {
        action.source = DeeplinkActionSource("", "checkout")
        action.isFromCheckout = true
        output.handleDeeplink(action)
    }


    /**
     * Applies gifting before setting the flag; after the first call, an animated detail arriving
     * in showGiftingDetail is applied at once because giftingLoaded is then true.
     */
    private fun ensureGiftingLoaded() {
        if (!giftingLoaded) {
            applyGiftingState()
            giftingLoaded = true
        }
    }

    /**
     * Records the toggle and drops the chosen installment; the checked state is persisted only for
     * user changes, while setting Masterpass and recalculating happen every time.
     */
    private fun onMasterPassSelected(
        masterpassBO: MasterpassBO?,
        isChecked: Boolean,
        isChangedByUser: Boolean
    ) {
        masterPassSelected = isChecked
        selectedInstallment = null
        if (isChangedByUser) {
            output.setMasterpassChecked(masterpassBO, isChecked)
        }
        output.setMasterpass(masterpassBO)
        output.calculateCheckoutAmounts(
            deliveryType,
            binding.promoView.ignorePromo,
            binding.promoView.promo,
            selectedPaymentOption,
            selectedDeliveryOption,
            paymentMethodId,
            binding.addNoteView.isRingBellChecked(),
            output.getMixedPayments(masterPassSelected ?: true)
        )
    }

    /**
     * Notifies the interactor, then shows the notes sheet. On confirm, a chosen note's text goes
     * into the gift note; with nothing chosen the selection is reported with empty ids and index
     * 0.
     */
    private fun showPreparedNotes(data: List<BottomSheetSelectorCollapsableData>) {
        output.startCheckout()

        BottomSheetSelectorDialog(this, lifecycle)
            .show {
                collapsableList(data)

                title(resId = R.string.artisan_gifting_prepared_notes)

                button(
                    resId = R.string.artisan_gifting_prepared_notes_add,
                    resIdWhenNoSelection = R.string.artisan_gifting_prepared_notes_cancel
                ) { index, selectedData ->
                    selectedData?.text?.let {
                        binding.giftingNoteView.setGiftNote(it)
                    }

                    output.selectNote(
                        selectedData?.id ?: "",
                        selectedData?.categoryId ?: "",
                        index ?: 0
                    )
                }
            }
    }

    override fun showCategory(category: String) {
        setToolbarTitle(category)
    }

    override fun dismiss() {
        dismiss2()
    }

    override fun setSelected(text: String, selected: Boolean) {
        setSelected3(text, selected)
    }

    override fun showCardSelection() {
        binding.creditCardOptionsView.setVisible()
    }

    override fun hideCardSelection() {
        binding.creditCardOptionsView.setGone()
    }

    override fun showDeliveryOptions() {
        binding.deliveryOptionsView.setVisible()
    }

    /**
     * Reached when the interactor hides the drop-off option.
     */
    override fun showCheckoutError() {
        setDropOffOption(false, null)
    }

    /**
     * true starts the loading state and false ends it; the title is not passed on.
     */
    override fun setLoadingVisible(title: String, visible: Boolean) {
        if (visible) onLoadingStarted() else onLoadingEnded()
    }

    /**
     * Reached when the interactor hides the notes.
     */
    override fun hideErrorState() {
        binding.addNoteView.setGone()
    }

    override fun handleDeeplinkAction(deeplinkAction: DeeplinkActionBO, title: String?, subtitle: String?) {
        handleDeeplink(deeplinkAction)
    }

    override fun showError(message: String) {
        showErrorMessage(message)
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showAlert(title: String, message: String, cancelable: Boolean) {
        showDialog(title, message, cancelable)
    }

    override fun showDialogWithCode(dialogCode: Int) {
        // Wraps the code in a prompt with no other data, so it follows showPrompt's rules: shown
        // only while resumed, otherwise replayed on resume.
        showPrompt(PromptModel(dialogCode, null, null))
    }

    override fun openDeeplink(deeplinkAction: DeeplinkActionBO) {
        // Delegates to the three-argument overload with null title and subtitle.
        openDeeplink(deeplinkAction, null, null)
    }

    override fun showMessageWithId(messageId: Int) {
        // Resolves the string first and then goes through showMessage, so the same single-tooltip
        // and empty-back-stack rules apply.
        showMessage(getString(messageId))
    }

    override fun onProductCountIncreased(countChange: MarketProductCountChangeModel) {
        updateMarketCount(countChange)
    }

    override fun showProducts(products: ArrayList<*>) {
        // Keeps only ProductBO elements, silently dropping any others, and copies them into a new
        // list.
        updateProducts(ArrayList(products.filterIsInstance<ProductBO>()))
    }

    override fun showInfo(message: String) {
        navigateTo(message)
    }

    override fun onProductCountDecreased(countChange: MarketProductCountChangeModel) {
        updateProductCount(countChange)
    }

}
