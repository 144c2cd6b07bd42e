/*
 * Runs the taxi payment screen in two modes: a normal checkout for an ongoing trip, or a
 * pending-payment mode when a PendingPaymentDetailInformation arrives in the intent extras. User
 * actions and amount requests go to the injected interactor mOutput, and navigation goes to
 * taxiCheckoutRouter. The interactor answers through the TaxiCheckoutPresenterOutput overrides,
 * such as showTripCheckoutDetails, setMixedPayments, selectPaymentOption and showMasterPassDialog,
 * which update the views and store amounts, card and method in fields. commitPurchase later reads
 * those fields to build the purchase request. Local broadcasts from the card and cash screens,
 * socket events and a debounced tip listener all trigger fresh amount requests.
 */
package com.dorvano.getirtaxi.feature.checkout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.R
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.ui.customview.GAPromoView
import com.dorvano.common.ui.customview.tip.GACourierTipView
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.extensions.replaceFragment
import com.dorvano.core.base.CoreBaseFragment
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment
import com.dorvano.databinding.ActivityTaxiCheckoutBinding
import com.dorvano.getirtaxi.common.extensions.collectFlow
import com.dorvano.getirtaxi.data.model.rate.CourierTip
import com.dorvano.getirtaxi.data.model.request.CommitPurchaseRequest
import com.dorvano.getirtaxi.data.model.request.PaymentParameters
import com.dorvano.getirtaxi.data.model.response.TaxiCancellationTripGeneralResponse
import com.dorvano.getirtaxi.domain.model.payment.PaymentDetailMapper
import com.dorvano.getirtaxi.domain.model.payment.PendingPaymentDetailInformation
import com.dorvano.getirtaxi.domain.model.payment.TaxiPaymentMethods
import com.dorvano.getirtaxi.domain.model.tripcancelationtype.TripCancellationType
import com.dorvano.getirtaxi.domain.model.tripcancelationtype.TripCancellationTypeItem
import com.dorvano.getirtaxi.feature.socket.TaxiSocketManager
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.dorvano.getirtaxi.util.dialog.TaxiDialogButtonListener
import com.dorvano.getirtaxi.util.dialog.TaxiDialogFragment
import com.dorvano.getirtaxi.util.dialog.TaxiToastFragment
import com.dorvano.getirtaxi.util.mapper.checkout.CheckoutMapper
import com.dorvano.getirtaxi.util.mapper.rate.TaxiTipMapper
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setNavIcon
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.showNavIcon
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Receives view updates from the interactor through TaxiCheckoutPresenterOutput. It also acts as
 * the TaxiDialogButtonListener for dialogs opened by showDialog, because it passes itself as their
 * listener.
 */
@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class TaxiCheckoutActivity :
  Hilt_TaxiCheckoutActivity(),
  TaxiCheckoutPresenterOutput,
  TaxiDialogButtonListener {

  /**
   * Receives every checkout request from this screen, and getOutput returns it to the base class.
   */
  @Inject
  lateinit var mOutput: TaxiCheckoutInteractorInput

  @Inject
  lateinit var taxiCheckoutRouter: TaxiCheckoutRouter

  @Inject
  lateinit var taxiSocketManager: TaxiSocketManager

  /**
   * When non-null, the screen is in pending-payment mode. It is read from the extras and replaced
   * by showPendingPaymentDetail. It decides the button set, the nav icon, whether the socket joins
   * the trip, which refresh path runs and the segment source.
   */
  private var pendingPaymentDetail: PendingPaymentDetailInformation? = null
  /**
   * Null when the intent has no extras, and empty when the extras lack the key. Most actions are
   * skipped only in the null case, because they go through tripId?.let.
   */
  private var tripId: String? = null
  private var transactionId: String? = null
  /**
   * Only picks the loading animation in buildAmountChangingPrompt; it is 0 when the extra is
   * missing.
   */
  private var taxiVehicleId: Int = 0

  /**
   * The amounts from the latest showTripCheckoutDetails or showPendingPaymentDetail call.
   * commitPurchase sends them as they are, so a purchase before any amounts arrive sends
   * totalAmount 0.
   */
  private var checkoutAmounts: ArrayList<CheckoutAmountBO>? = null
  private var totalAmount: Int? = null
  private var creditCardAmount: Int? = null
  private var formattedTotalAmount: Double? = null
  /**
   * Holds the last card passed to selectPaymentOption, or null for cash. commitPurchase takes the
   * loyalty, product and EFT codes from it, and uses empty strings when it is null.
   */
  private var selectedCard: PaymentOptionBO? = null

  /**
   * Dismissed when the trip fee response arrives, when a checkout result arrives, and when cancel
   * type 1 (pay in cash) is picked.
   */
  private var tripCancelSheet: TaxiTripCancellationTypeBottomSheetDialog? =
    null
  /**
   * The amount-changing loading dialog. It is closed by showTripCheckoutDetails while resumed, by
   * dismissCheckoutScreen, or by onResume when loadingDialogShown is set.
   */
  private var promptDialog: TaxiDialogFragment? = null

  /**
   * Set when the socket reports TripAmountEntered, and cleared wherever promptDialog is dismissed
   * after new amounts arrive.
   */
  private var loadingDialogShown = false
  /**
   * Consumed once by showCardInfo, which then commits the purchase automatically after a card
   * move.
   */
  private var masterPassMoveSuccess = false
  /**
   * Set at the end of the first setMixedPayments call that does not return early. Later calls
   * therefore skip setSeenState and setGmoneyState.
   */
  private var paymentOptionsLoaded = false
  /**
   * One-way flag set by markCardSelected and reported through setGmoneyState.
   */
  private var cardSelectionMade = false
  /**
   * Keeps the wallet checkbox state across a switch to cash. The next setMixedPayments call that
   * shows the wallet option clears it and refreshes the amounts.
   */
  private var useGetirMoneyBalance = false

  /**
   * The available mixed payment whose method is 20. Its balance feeds getirMoneyAmount, and a
   * non-null value sends pending-mode refreshes through applyGetirMoneyAmount.
   */
  private var mixedPayment: MixedPayment? = null
  /**
   * Only ever assigned false (in showTripCheckoutDetails), so it is either null or false. The
   * showTips != false checks stay true until the server turns tips off.
   */
  private var showTips: Boolean? = null
  /**
   * Remembered when cancel type 1 is picked with tips off. It is written to keyValueDataStore
   * before the trip details screen opens.
   */
  private var selectedCardName: String? = null

  private lateinit var mBinding: ActivityTaxiCheckoutBinding

  // region checkout state
  private var paymentInProgress = false
  /**
   * Either "GETIR_CASH" or "GETIR_DIGITAL". buildCancelTypes throws for any other value, and
   * tipAmount is 0 while it is "GETIR_CASH".
   */
  private var paymentMethod = "GETIR_CASH"
  /**
   * Replaced on every tip change because a cancelled java.util.Timer cannot schedule new tasks.
   */
  private var tipTimer = Timer()
  // endregion

  // region broadcast receivers
  private val masterPassCardReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      paymentInProgress = false
      val creditCard = intent.getParcelableExtra<Parcelable>("selectedCreditCard") as? PaymentOptionBO
      selectPaymentOption(creditCard, false)
    }
  }

  private val cashReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Reads the checkbox before resetToCashPayment runs. That call hides the wallet option
      // through setMixedPayments(null), and a hidden option makes getirMoneyAmount return 0.
      useGetirMoneyBalance = mBinding.checkoutPaymentOptionGetirMoney.checkBox.isChecked
      paymentInProgress = false
      resetToCashPayment()
    }
  }

  private val masterPassRegisterReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // True only for that exact action, so any other action clears a stale success flag and no
      // purchase is committed later by mistake.
      masterPassMoveSuccess = !intent.action.isNullOrEmpty() &&
        intent.action == "masterPassMoveCardSuccess"

      // Reloads the cards as digital only when the options screen is not open; otherwise the card
      // or cash receiver handles the result.
      if (!paymentInProgress) {
        mOutput.setTaxiPaymentMethod("GETIR_DIGITAL")
        mOutput.handleAddNewCard(
          false,
          pendingPaymentDetail != null
        )
      }
    }
  }
  // endregion

  // region lifecycle
  override fun onCreate(savedInstanceState: Bundle?): Unit {
    super.onCreate(savedInstanceState)
    mBinding = ActivityTaxiCheckoutBinding.inflate(layoutInflater)
    setContentView(mBinding.root)
    initializeScreen()
  }

  override fun onResume(): Unit {
    super.onResume()
    // On first start this runs right after onCreate, so the initial amounts are requested here
    // with the loading indicator on.
    if (loadingDialogShown) promptDialog?.dismiss()
    refreshCheckoutAmounts(true)
  }

  /**
   * LocalBroadcastManager.unregisterReceiver removes every filter of a receiver, so a single call
   * covers both actions masterPassRegisterReceiver listens to.
   */
  override fun onDestroy(): Unit {
    LocalBroadcastManager.getInstance(activity).unregisterReceiver(masterPassCardReceiver)
    LocalBroadcastManager.getInstance(activity).unregisterReceiver(masterPassRegisterReceiver)
    LocalBroadcastManager.getInstance(activity).unregisterReceiver(cashReceiver)
    super.onDestroy()
  }

  @Deprecated(message = "Deprecated in Java")@Suppress("DEPRECATION")
  override fun onBackPressed(): Unit {
    // In pending mode, back behaves normally. In normal mode it only closes the embedded panel
    // when that panel is visible, and otherwise does nothing.
    if (pendingPaymentDetail != null) {
      super.onBackPressed()
      return
    }

    if (mBinding.checkoutMasterPassLinearLayout.isVisible) {
      setCheckoutClickableState(true)
      refreshPaymentState()
      return
    }
  }

  /**
   * Handles buttons of dialogs opened through showDialog. GO_TO_PAYMENT_OPTIONS reopens the
   * options screen. GO_TO_RATE_SCREEN first saves the remembered card as the last digital method
   * when tips are off, then opens trip details. Other actions only dismiss the dialog.
   */
  override fun onPositiveButtonClicked(
    errorAction: Int?,
    dialog: DialogFragment
  ): Unit {
    dialog.dismiss()
    when (errorAction) {
      ErrorActionType.GO_TO_PAYMENT_OPTIONS.value -> resetCheckoutData()
      ErrorActionType.GO_TO_RATE_SCREEN.value -> {
        showTips?.apply {
          if (!this) {
            selectedCardName?.let { cardName ->
              keyValueDataStore.putString("last_selected_taxi_payment_method", "GETIR_DIGITAL")
              keyValueDataStore.putString("last_selected_taxi_credit_card_name", cardName)
            }
          }
        }
        taxiCheckoutRouter.openTripDetails(tripId)
      }
    }
  }

  override fun onNegativeButtonClicked(
    errorAction: Int?,
    dialog: DialogFragment
  ): Unit {
    dialog.dismiss()
  }
  // endregion

  // region view helpers
  private fun initializeScreen() {
    // Receivers are registered before anything else. readIntentExtras must run before the toolbar,
    // UI and socket steps, because all three read pendingPaymentDetail or tripId.
    registerReceivers()
    readIntentExtras()
    setupToolbar()
    initUI()
    initSocket()
  }

  private fun setupToolbar(): Unit = setupToolbar(
    mBinding.toolbar,
    ConfigBuilder()
      .setTitle(getString(R.string.gt_taxi_checkout_toolbar_string))
      .setDisplayNavIcon(pendingPaymentDetail != null)
  )

  private fun initUI() {
    // setup taxi payment options
    mBinding.checkoutPaymentOptionCreditCardRoot.apply {
      layoutpaymentoptionItemButton.text = resources.getString(R.string.gt_paymentoptions_itemButtonChangeCardText)
      layoutpaymentoptionItemButton.setOnClickListener { onChangeCardClicked() }
    }

    // Each tip change restarts a one-second timer, so only the last change in a burst refreshes
    // the amounts. For example, changes at 0 s and 0.6 s give one refresh at about 1.6 s. The
    // purchase button stays unclickable until setCheckoutClickableState(true) is called.
    mBinding.checkoutTipView.setOnTipSelectedListener(object: GACourierTipView.OnTipSelectedListener {
      override fun onTipSelected(isTipSelected: Boolean) {
        // Debounce amount refreshes while the tip selection changes
        tipTimer.cancel()
        tipTimer = Timer()
        tipTimer.schedule(object : TimerTask() {
          override fun run() {
            refreshCheckoutAmounts(false)
          }
        }, 1000)
        setCheckoutClickableState(false)
      }
    })

    // Normal mode wires purchase and trip cancel. Pending mode swaps in the payment container,
    // routes the cancel button to commitPurchase, and shows the trip addresses and total text.
    if (pendingPaymentDetail == null) {
      mBinding.btnPurchase.setOnClickListener { onPurchaseClicked() }
      mBinding.btnCancelCheckout.setOnClickListener { onCancelTripClicked() }
    } else {
      mBinding.purchaseCancelButtonContainer.setGone()
      mBinding.paymentButtonContainer.setVisible()
      mBinding.btnCancelCheckout.setOnClickListener { onCancelPurchaseClicked() }

      mBinding.tripAddressContainer.setVisible()
      // Each address block is hidden when its location is missing; otherwise its date and address
      // are filled in.
      if (pendingPaymentDetail?.addresses?.startLocation == null) {
        mBinding.pickupAddressContainer.setGone()
      } else {
        mBinding.pickupLocationTimeTextView.text =
          pendingPaymentDetail?.addresses?.startLocation?.date
        mBinding.pickupLocationAddressTextView.text =
          pendingPaymentDetail?.addresses?.startLocation?.address
      }

      if (pendingPaymentDetail?.addresses?.endLocation == null) {
        mBinding.destinationAddressContainer.setGone()
      } else {
        mBinding.destinationLocationTimeTextView.text =
          pendingPaymentDetail?.addresses?.endLocation?.date
        mBinding.destinationLocationAddressTextView.text =
          pendingPaymentDetail?.addresses?.endLocation?.address
      }

      mBinding.paymentAmountTextView.text =
        pendingPaymentDetail?.paymentDetails?.totalAmountText
    }

    mBinding.checkoutPromoView.listener = object: GAPromoView.OnPromoClickListener {
      override fun onPromoClicked(checkoutCampaignBO: CampaignBO?) {
        // Passes a null campaign id when the click carries no campaign.
        taxiCheckoutRouter.openTripCampaign(tripId, checkoutCampaignBO?.id)
      }
    }

  }

  private fun initSocket() {
    // Collects from the CREATED state. A TripAmountEntered event marks the loading dialog as shown
    // and requests amounts with the current tip and wallet values. Trip cancelled, trip ended and
    // ShouldEnd disconnect the socket.
    collectFlow(taxiSocketManager.events, Lifecycle.State.CREATED) { event ->
      when (event) {
        is TaxiSocketManager.Event.TripAmountEntered -> {
          loadingDialogShown = true
          mOutput.getCheckoutAmountsAndGenerateTranId(
            tripId.orEmpty(),
            tipAmount = tipAmount,
            getirMoneyAmount = getirMoneyAmount
          )
        }
        is TaxiSocketManager.Event.TripCancelled,
        is TaxiSocketManager.Event.TripEnded,
        TaxiSocketManager.Event.ShouldEnd -> taxiSocketManager.disconnect()
        else -> {}
      }
    }
    val id = tripId
    // Joins the trip room only in normal mode and only when a trip id exists.
    if (pendingPaymentDetail == null && id != null) {
      taxiSocketManager.joinTrip(id)
    }
  }

  private fun registerReceivers(): Unit {
    LocalBroadcastManager.getInstance(activity).run {
      registerReceiver(masterPassCardReceiver, IntentFilter("masterPassCardSelected"))
      // masterPassRegisterReceiver listens for both register actions, with and without
      // redirection.
      registerReceiver(masterPassRegisterReceiver, IntentFilter("masterPassRegisterSuccess"))
      registerReceiver(masterPassRegisterReceiver, IntentFilter("masterPassRegisterSuccessWithRedirection"))
      registerReceiver(cashReceiver, IntentFilter("cashSelected"))
    }
  }

  private fun readIntentExtras(): Unit {
    tripId = intent.extras?.getString("arg_check_out_trip_id", "")
    pendingPaymentDetail = intent.extras?.getParcelable("arg_pending_payment_detail")
    taxiVehicleId = intent.extras?.getInt("arg_selected_taxi_vehicle_id", 0) ?: 0
  }

  /**
   * The wallet amount in hundredths, sent only while the option is visible and checked. For
   * example, a balance of 12.5 gives 1250; a missing balance gives 0.
   */
  private val getirMoneyAmount: Int
    get() = if (mBinding.checkoutPaymentOptionGetirMoney.root.isVisible &&
      mBinding.checkoutPaymentOptionGetirMoney.checkBox.isChecked
    ) {
      (mixedPayment?.balance.orZero() * 100).toInt()
    } else {
      0
    }

  /**
   * The tip amount in hundredths, always 0 in cash. The tip is truncated to an Int before scaling,
   * so 7.9 becomes 7 and then 700; a missing tip gives 0.
   */
  private val tipAmount: Int
    get() = if (paymentMethod == "GETIR_CASH") 0
    else mBinding.checkoutTipView.tipValue?.amount?.toInt().orZero() * 100

  /**
   * The ids match the branches of onCancelTypeSelected. Cash offers ids 0 and 2, digital adds 1
   * (pay in cash), and any other method throws.
   */
  fun buildCancelTypes(): List<TripCancellationType> {
    return when (paymentMethod) {
      "GETIR_CASH" -> {
        listOf(
          TripCancellationType(
            0,
            resources.getString(
              R.string.gtcancel_trip_price_objection
            )
          ),
          TripCancellationType(
            2,
            resources.getString(
              R.string.gtcancel_trip_trip_not_happened
            )
          )
        )
      }
      "GETIR_DIGITAL" -> {
        listOf(
          TripCancellationType(
            0,
            resources.getString(
              R.string.gtcancel_trip_price_objection
            )
          ),
          TripCancellationType(
            1,
            resources
              .getString(R.string.gtcancel_trip_pay_cash)
          ),
          TripCancellationType(
            2,
            resources.getString(
              R.string.gtcancel_trip_trip_not_happened
            )
          )
        )
      }
      else -> throw IllegalStateException("")
    }
  }

  fun mapCancelTypes(
    tripCancellationTypes: List<TripCancellationType>?
  ): List<TripCancellationTypeItem>? = tripCancellationTypes?.map {
    TripCancellationTypeItem(it) { cancelType -> onCancelTypeSelected(cancelType) }
  }

  fun showDialog(
    dialog: DialogBO,
    errorAction: Int?
  ): Unit {
    val dialogFragment = TaxiDialogFragment.newInstance(
      dialog,
      errorAction
    )
    // Passing this activity sends the buttons to onPositiveButtonClicked and
    // onNegativeButtonClicked.
    dialogFragment.showDialog(
      supportFragmentManager,
      "taxi_dialog_tag",
      this
    )
  }

  fun showAmountChangingLoadingDialog(promptModel: PromptModel) {
    // The listener ignores both buttons, so this dialog closes only through the
    // promptDialog?.dismiss() paths.
    promptDialog = TaxiDialogFragment.newInstance(promptModel.dialog, promptModel.errorAction)

    promptDialog?.showDialog(
      supportFragmentManager,
      "taxi_dialog_tag",
      object : TaxiDialogButtonListener {
        override fun onPositiveButtonClicked(errorAction: Int?, dialog: DialogFragment) {}

        override fun onNegativeButtonClicked(errorAction: Int?, dialog: DialogFragment) {}
      }
    )
  }

  fun showToast(toast: ToastBO): Unit {
    val toastFragment = TaxiToastFragment.newInstance(toast)
    toastFragment.show(
      supportFragmentManager,
      "taxi_toast_tag"
    )
  }

  override fun selectCreditCard(cardName: String) {
    // Opens the router screen with reason 1 and the card name.
    taxiCheckoutRouter.openScreenWithReason(
      1,
      cardName
    )
  }

  override fun showPrimaryAction() {
    taxiCheckoutRouter.openCheckoutScreen()
  }

  override fun showSecondaryAction() {
    showAmountChangingLoadingDialog(buildAmountChangingPrompt())
  }

  override fun showCheckoutAborted() {
    // Normal mode reports the order payment only when totalAmount and tripId are both known. It
    // sends the total as a Long and flags whether wallet money was used, then saves the remembered
    // card when tips are off and opens trip details. Pending mode finishes with result code 2.
    if (pendingPaymentDetail == null) {
      totalAmount?.let { amount ->
        tripId?.let {
          mOutput.submitOrderPayment(
            it,
            amount.toLong(),
            TaxiPaymentMethods.getSegmentValue(paymentMethod),
            getirMoneyAmount != 0
          )
        }
      }

      showTips?.apply {
        if (!this) {
          selectedCardName?.let { cardName ->
            keyValueDataStore.putString("last_selected_taxi_payment_method", "GETIR_DIGITAL")
            keyValueDataStore.putString("last_selected_taxi_credit_card_name", cardName)
          }
        }
      }

      taxiCheckoutRouter.openTripDetails(tripId)
    } else {
      setResult(2)
      router.finishActivity()
    }
  }

  override fun showTripCheckoutDetails(
    tipsTripId: String,
    transactionId: String?,
    checkoutAmountBOList: ArrayList<CheckoutAmountBO>?,
    checkoutCampaignBO: CampaignBO?,
    courierTip: CourierTip?,
    totalAmount: Int?,
    creditCardAmount: Int?,
    showTips: Boolean?,
    formattedTotalAmount: Double?
  ): Unit {
    // A false showTips is stored and hides the tip view, and true shows it. A null value leaves
    // the visibility as it is but can still fill in tip data.
    if (showTips == false) {
      this.showTips = showTips
      mBinding.checkoutTipView.setGone()
    } else {
      if (showTips == true) mBinding.checkoutTipView.setVisible()
      // Tip options are set only while no tip is chosen, so a refresh never overwrites the user's
      // choice.
      if (!mBinding.checkoutTipView.hasTipValue()) {
        courierTip?.let {
          val tipData = TaxiTipMapper().mapCourierTip(it)
          mBinding.checkoutTipView.setData(tipData)
        }
      }
    }
    // The loading dialog is dismissed only while resumed; otherwise onResume dismisses it later
    // through loadingDialogShown.
    if (isResumed) {
      promptDialog?.dismiss()
      loadingDialogShown = false
    }

    // The promo view appears for any campaign, but it shows the promo only when the campaign is
    // applied.
    mBinding.checkoutPromoView.isVisible = checkoutCampaignBO != null

    if (checkoutCampaignBO != null && checkoutCampaignBO.isApplied) {
      mBinding.checkoutPromoView.setPromo(checkoutCampaignBO)
    } else {
      mBinding.checkoutPromoView.setPromo(null)
    }

    // Stored for commitPurchase, which builds the request from these last received values.
    this.creditCardAmount = creditCardAmount
    this.totalAmount = totalAmount
    this.formattedTotalAmount = formattedTotalAmount
    this.transactionId = transactionId
    this.checkoutAmounts = checkoutAmountBOList

    checkoutAmountBOList?.let { mBinding.checkoutAmountsView.setData(it) }
    mBinding.checkoutDetailArea.setVisible()

    // Continues the flow by loading payment options once the amounts are shown.
    mOutput.handleAddNewCard(
      false,
      pendingPaymentDetail != null
    )
  }

  override fun showPendingPaymentDetail(
    tipsTripId: String,
    pendingPaymentDetail: PendingPaymentDetailInformation?
  ) {
    // A null detail changes nothing. Otherwise the screen takes its transaction id, and converts
    // the raw payment amounts through PaymentDetailMapper and then CheckoutMapper for the amounts
    // view.
    pendingPaymentDetail?.apply {
      this@TaxiCheckoutActivity.transactionId = transactionId
      this@TaxiCheckoutActivity.pendingPaymentDetail = pendingPaymentDetail

      this@TaxiCheckoutActivity.checkoutAmounts = CheckoutMapper.toCheckoutAmounts(
        PaymentDetailMapper.toPaymentAmountList(paymentDetails?.paymentAmounts)
      )

      this@TaxiCheckoutActivity.checkoutAmounts?.let {
        mBinding.checkoutAmountsView.setData(it)
      }

      this@TaxiCheckoutActivity.creditCardAmount = pendingPaymentDetail.paymentDetails?.creditCardAmount
      mBinding.paymentAmountTextView.text =
        pendingPaymentDetail.paymentDetails?.totalAmountText
    }
  }

  override fun showTripFeeResponse(
    responseTripFee: TaxiCancellationTripGeneralResponse?
  ): Unit {
    // The response is not read; the sheet closes and the activity finishes with result code 1.
    tripCancelSheet?.dismiss()
    this.setResult(1)
    finish()
  }

  override fun showReceipt(): Unit {
    // Goes through onBackPressed first, which in normal mode closes the embedded panel, then
    // reports a cancelled redirection.
    onBackPressed()

    mOutput.sendRedirectionEvent(
      CommonEvents.RedirectionIn,
      HumanizedNames.NAME_MASTERPASS.value,
      PaymentUserActions.ACTION_CHECKOUT.value,
      null,
      "Error",
      HumanizedNames.NAME_CHECKOUT.value,
      PaymentUserActions.ACTION_CANCELLED.value
    )
  }

  override fun onCancelled(cancelledHash: Int?) {
    super<TaxiDialogButtonListener>.onCancelled(cancelledHash)
  }

  override fun onPromptConfirmed(): Unit {
    setResult(RESULT_CANCELED)
    finish()
  }

  override fun dismissCheckoutScreen(): Unit {
    promptDialog?.dismiss()
    loadingDialogShown = false
  }

  override fun setCheckoutClickableState(isClickable: Boolean): Unit {
    mBinding.btnPurchase.isClickable = isClickable
  }

  override fun finishCheckoutFlow(): Unit {
    taxiCheckoutRouter.openPopUp()
  }

  override fun refreshPaymentState(): Unit {
    // Undoes showMasterPassDialog: it restores the nav icon to its pending-mode state and hides
    // the embedded panel.
    supportActionBar.setNavIcon(pendingPaymentDetail != null)
    mBinding.checkoutMasterPassLinearLayout.setGone()
  }

  override fun showTipsSelection(): Unit {
    // Refreshes, shows the payment area and falls back to cash.
    mOutput.refreshCheckout()
    mBinding.paymentMethodArea.setVisible()
    resetToCashPayment()
  }

  override fun showPaymentCancelled(): Unit {
    taxiCheckoutRouter.openScreenWithReason(2, "")
  }

  override fun showNoPaymentOptions() {
    mOutput.refreshCheckout()
    mOutput.setCashPaymentTypeOption()
  }

  override fun resetCheckoutData() {
    // Marks the options screen as open so receivers and OTP completion do not reload cards
    // meanwhile.
    paymentInProgress = true
    taxiCheckoutRouter.openPendingPayment(
      pendingPaymentDetail != null,
      tripId,
      tipAmount,
      showTips
    )
  }

  override fun setMixedPayments(availableMixedPayments: List<MixedPayment>?) {
    // Only the entry with method 20 is used; with no match or null input, the wallet option is
    // hidden.
    mixedPayment = availableMixedPayments?.find { it.method == 20 }

    // Getir Money is offered for digital payments, unless a pending payment other than a debt is paid
    if (mixedPayment != null && paymentMethod != "GETIR_CASH" &&
      (pendingPaymentDetail?.pendingPaymentInfo == null ||
          pendingPaymentDetail?.pendingPaymentInfo?.type == "DEBT")
    ) {
      mBinding.checkoutPaymentOptionGetirMoney.titleText.text = mixedPayment?.description
      mBinding.checkoutPaymentOptionGetirMoney.amountText.text = mixedPayment?.balanceText
      // Re-set on each call, so only one toggle listener is active.
      mBinding.checkoutPaymentOptionGetirMoney.checkBox.setOnCheckedChangeListener { _, isChecked ->
        onGetirMoneyToggled(isChecked)
      }

      mBinding.checkoutPaymentOptionGetirMoney.root.setVisible()
      mBinding.checkoutPaymentOptionGetirMoneyDivider.setVisible()

      // A pending wallet choice from a cash switch is applied here. The early return skips
      // markCardSelected, the seen and gmoney reports, and paymentOptionsLoaded, so a later call
      // performs them.
      if (useGetirMoneyBalance) {
        useGetirMoneyBalance = false
        refreshCheckoutAmounts(true)
        return
      }
      markCardSelected()
      if (!paymentOptionsLoaded) {
        mOutput.setSeenState(true)
      }
    } else {
      mBinding.checkoutPaymentOptionGetirMoney.root.setGone()
      mBinding.checkoutPaymentOptionGetirMoneyDivider.setGone()

      if (!paymentOptionsLoaded) {
        mOutput.setSeenState(false)
      }
    }

    // The gmoney state is reported only in normal mode and only on the first full call.
    if (pendingPaymentDetail == null && !paymentOptionsLoaded) {
      mOutput.setGmoneyState(
        cardSelectionMade,
        mixedPayment?.balance.orZero()
      )
    }

    paymentOptionsLoaded = true
  }

  override fun showCheckoutHelp() {
    // Requests fresh amounts and a transaction id with the current tip and wallet values.
    mOutput.getCheckoutAmountsAndGenerateTranId(
      tripId.orEmpty(),
      tipAmount = tipAmount,
      getirMoneyAmount = getirMoneyAmount
    )
  }

  override fun selectPaymentOption(
    creditCard: PaymentOptionBO?,
    shouldRefreshCheckoutAmount: Boolean
  ): Unit {
    mOutput.refreshCheckout()
    mBinding.paymentMethodArea.setVisible()
    // Set before the null check; a null card then resets it to "GETIR_CASH" through
    // resetToCashPayment.
    paymentMethod = "GETIR_DIGITAL"
    selectedCard = creditCard
    if (creditCard == null) {
      resetToCashPayment()
    } else {
      // Saves the card as the last selected digital method and card name.
      keyValueDataStore.putString("last_selected_taxi_payment_method", paymentMethod)
      keyValueDataStore.putString(
        "last_selected_taxi_credit_card_name",
        creditCard.name
      )

      mBinding.checkoutPaymentOptionCreditCardRoot.apply {
        root.setVisible()
        // Loads the logo from its URL, or picks a local icon from the card type, number and brand.
        if (creditCard.logoUrl.hasText()) {
          layoutpaymentoptionIconImageView
            .loadImageFromUrl(
              contextSelf,
              creditCard.logoUrl,
              GlideSettings.Builder()
                .setCenterCrop(false)
                .setPlaceHolderDrawable(R.drawable.ic_default_credit_card)
                .build()
            )
        } else {
          layoutpaymentoptionIconImageView.setImageResource(
            CommonHelperImpl.getPaymentOptionIcon(
              creditCard.type,
              creditCard.cardNo,
              creditCard.brandName
            )
          )
        }
        layoutpaymentoptionNameTextView.text = creditCard.name
        // The number row is hidden for cards without a number.
        if (TextUtils.isEmpty(creditCard.cardNo)) {
          layoutpaymentoptionNoTextView.setGone()
        } else {
          layoutpaymentoptionNoTextView.text = creditCard.cardNo
          layoutpaymentoptionNoTextView.setVisible()
        }

        layoutpaymentoptionNameTextView.setTextColor(
          contextSelf.getOnPrimaryContainerAltColor()
        )
        layoutpaymentoptionItemButton.setVisible()
      }
      mBinding.checkoutBottomInfoView.setVisible()
      // The tip view appears only in normal mode with tips not turned off. In pending mode or with
      // tips off, a card without a cardId hides the wallet option.
      if (pendingPaymentDetail == null && showTips != false) {
        mBinding.checkoutTipView.setVisible()
      } else if (selectedCard?.cardId.isNullOrEmpty()) {
        mBinding.checkoutPaymentOptionGetirMoney.root.setGone()
        mBinding.checkoutPaymentOptionGetirMoneyDivider.setGone()
      }

      mBinding.btnPurchase.text =
        resources.getString(
          R.string.gt_taxi_checkout_purchase_button
        )

      // Cards without a name skip showCardInfo, so no automatic commit follows a card move.
      if (!creditCard.name.isNullOrEmpty()) showCardInfo(creditCard)
    }
  }

  override fun handleCheckoutResult(isSuccess: Boolean?): Unit {
    tripCancelSheet?.dismiss()
  }

  override fun showPrompt(promptModel: PromptModel?) {
    // A dialog takes precedence; toasts are shown only when the prompt has no dialog.
    if (promptModel != null) {
      val dialog = promptModel.dialog
      if (dialog != null) {
        showDialog(
          dialog,
          promptModel.errorAction
        )
        return
      }
    }
    promptModel?.toasts?.forEach { showToast(it) }
  }

  private fun refreshCheckoutAmounts(shouldshowLoading: Boolean) {
    val pendingPayment = pendingPaymentDetail
    // Nothing runs without a trip id. Normal mode recomputes amounts and a transaction id, a
    // pending payment with wallet applies the wallet amount, and other pending payments set the
    // trip payment.
    tripId?.let {
      if (pendingPayment == null) {
        mOutput.getCheckoutAmountsAndGenerateTranId(
          it,
          shouldshowLoading,
          tipAmount,
          getirMoneyAmount
        )
      } else if (mixedPayment != null) {
        mOutput.applyGetirMoneyAmount(it, getirMoneyAmount)
      } else {
        mOutput.setTripPayment(it, pendingPayment)
      }
    }
  }

  private fun resetToCashPayment() {
    // Turns the card row into a cash row. Cancel, tip and bottom info are hidden, and the purchase
    // button becomes "continue", which opens trip details.
    paymentMethod = "GETIR_CASH"
    mBinding.checkoutPaymentOptionCreditCardRoot.apply {
      layoutpaymentoptionGaRadioButton.setGone()
      layoutpaymentoptionIconImageView.setGone()
      layoutpaymentoptionNoTextView.text = getString(R.string.pay_cash_and_complete_your_ride)
      layoutpaymentoptionItemButton.setGone()
      layoutpaymentoptionNameTextView.text = getString(R.string.gt_taxi_cash_payment)
    }
    mBinding.btnCancelCheckout.setGone()
    mBinding.checkoutTipView.setGone()
    mBinding.checkoutBottomInfoView.setGone()
    mBinding.btnPurchase.text = getString(R.string.gt_taxi_continue)
    mBinding.btnPurchase.setOnClickListener { onCheckoutContinueClicked() }
    // With null, mixedPayment becomes null and the wallet option is hidden.
    setMixedPayments(null)
  }

  private fun showCardInfo(currentSelectedCard: PaymentOptionBO?) {
    if (currentSelectedCard != null) {
      mBinding.checkoutBottomInfoView.setVisible()
    }
    // Commits the purchase once, right after a successful card move.
    if (masterPassMoveSuccess) {
      masterPassMoveSuccess = false
      commitPurchase()
    }
  }

  private fun markCardSelected() {
    if (!cardSelectionMade) {
      cardSelectionMade = true
    }
  }

  // endregion

  // region checkout actions
  // 0: price objection, 1: pay in cash, 2: trip did not happen
  private fun onCancelTypeSelected(cancelType: Int) {
    // Ids come from buildCancelTypes. After the branch, handleCancellation runs for every id,
    // including unknown ones.
    when (cancelType) {
      0 ->
        tripId?.let {
          mOutput.checkTripPayment(it)
        }
      2 ->
        tripId?.let {
          mOutput.loadTripDetails(it)
        }
      1 -> {
        // With tips off, the card name is kept so it can be saved later as the last digital
        // method.
        showTips?.apply {
          if (!this) {
            selectedCardName = selectedCard?.name
          }
        }
        mOutput.setCashPaymentTypeOption(showTips == false)
        tripCancelSheet?.dismiss()
        refreshCheckoutAmounts(true)
      }
    }
    mOutput.handleCancellation(cancelType)
  }

  private fun onCheckoutContinueClicked() {
    taxiCheckoutRouter.openTripDetails(tripId)
  }

  private fun onGetirMoneyToggled(bool: Boolean) {
    // The refresh reads the checkbox through getirMoneyAmount, then the choice is reported for the
    // trip.
    refreshCheckoutAmounts(true)

    tripId?.let {
      mOutput.setTripSelected(
        bool,
        it
      )
    }
  }

  private fun onCancelSheetResult(success: Boolean) {
    // The options depend on paymentMethod at this moment, because the sheet is filled only when it
    // reports success.
    if (success) {
      tripCancelSheet?.setTripCancellationTypes(mapCancelTypes(buildCancelTypes()))
    }
  }

  private fun onCancelTripClicked() {
    showTripCancelSheet()
  }

  private fun showTripCancelSheet() {
    tripCancelSheet = TaxiTripCancellationTypeBottomSheetDialog().apply {
      setSelectedIndexCallback { success -> onCancelSheetResult(success) }
    }

    // The sheet is shown before startCheckout; its callback later fills in the cancel options.
    tripCancelSheet?.show(
      supportFragmentManager,
      "TaxiTripCancellationTypeBottomSheetDialog"
    )

    mOutput.startCheckout()
  }

  private fun onCancelPurchaseClicked() {
    // Wired only in pending mode, where the cancel button pays the pending amount.
    commitPurchase()
  }

  private fun commitPurchase() {
    // Builds the request from the last stored amounts, with a fixed domainType 7 and paymentType
    // 1. In cash, empty strings replace the card codes. The transaction id is sent twice, empty
    // when unknown. Nothing happens without a trip id.
    tripId?.let {
      mOutput.commitPurchase(
        it,
        paymentMethod,
        CommitPurchaseRequest(
          totalAmount ?: 0,
          tipAmount,
          transactionId.orEmpty(),
          domainType = 7,
          paymentType = 1,
          getirMoneyAmount = getirMoneyAmount,
          creditCardAmount = creditCardAmount.orZero(),
          formattedTotalAmount = formattedTotalAmount.orZero()
        ),
        PaymentParameters(
          loyaltyCode = selectedCard?.loyaltyCode.orEmpty(),
          productName = selectedCard?.productName.orEmpty(),
          eftCode = selectedCard?.eftCode.orEmpty()
        ),
        false,
        transactionId.orEmpty(),
        selectedCard,
        CheckoutMapper.toPendingPayment(pendingPaymentDetail?.pendingPaymentInfo)
      )
    }
  }

  private fun onChangeCardClicked() {
    // Pending mode reports the debt checkout source, and normal mode reports the plain checkout
    // source.
    val source: SegmentSource = if (pendingPaymentDetail != null) {
      SegmentSource.DEBT_CHECKOUT
    } else {
      SegmentSource.CHECKOUT
    }
    mOutput.setSource(source.value)

    // Sets the same in-progress flag as resetCheckoutData before opening the options screen.
    paymentInProgress = true
    taxiCheckoutRouter.openPendingPayment(
      pendingPaymentDetail != null,
      tripId,
      tipAmount,
      showTips
    )
  }

  private fun onPurchaseClicked() {
    commitPurchase()
  }

  // endregion

  // region masterpass movecard
  override fun showMasterPassDialog(
    newDialogId: Int,
    token: String,
    authentication3dUrl: String?,
    dismissMFSMasterPassDialog: () -> Unit,
    continueToCheckout: (
      tranId: String,
      digitalPaymentUrl: String?
    ) -> Unit
  ) {
    // The nav icon and panel shown here are hidden again by refreshPaymentState or by the
    // callbacks.
    supportActionBar.showNavIcon()
    mBinding.checkoutMasterPassLinearLayout.setVisible()
    // Id 0 embeds the 3D secure page, and only when a URL is given. Id 2 resets the interactor and
    // embeds the OTP entry. Any other id embeds nothing.
    val fragment: CoreBaseFragment? = when (newDialogId) {
      0 -> authentication3dUrl?.let { url ->
        Secure3DFragment.newInstance(
          token,
          url,
          object : Secure3DFragment.Secure3DCallback {
            override fun onComplete(): Unit {
              dismissMFSMasterPassDialog()
              continueToCheckout(token, url)
              mBinding.checkoutMasterPassLinearLayout.setGone()
            }

            override fun onError(errorMessage: String): Unit {
              mBinding.checkoutMasterPassLinearLayout.setGone()
            }
          }
        )
      }
      2 -> {
        mOutput.reset()
        OTPFragment.newInstance(
          token,
          object : OTPFragment.OTPCallback {
            override fun onComplete(verifyToken: String) {
              dismissMFSMasterPassDialog()
              continueToCheckout(verifyToken, null)
              mBinding.checkoutMasterPassLinearLayout.setGone()
              // After OTP success the flag is set and the cards are reloaded, unless the options
              // screen is open. showCardInfo can then commit the purchase.
              masterPassMoveSuccess = true
              if (!paymentInProgress) {
                mOutput.setTaxiPaymentMethod("GETIR_DIGITAL")
                mOutput.handleAddNewCard(
                  false,
                  pendingPaymentDetail != null
                )
              }
            }

            override fun onError(errorMessage: String) {
              mBinding.checkoutMasterPassLinearLayout.setGone()
            }
          }
        )
      }
      else -> null
    }

    fragment?.let { replaceFragment(it, R.id.embedded) }
  }
  // endregion

  private fun buildAmountChangingPrompt(): PromptModel {
    val dialogBO = DialogBO()
    // The vehicle id picks the loading animation, and any other id, including 0, uses the yellow
    // file.
    when (taxiVehicleId) {
      1 -> dialogBO.loadingFile = "taxi_searching_turquoise_anim.json"
      2 -> dialogBO.loadingFile = "taxi_searching_black_anim.json"
      4 -> dialogBO.loadingFile = "taxi_searching_large_anim.json"
      else -> dialogBO.loadingFile = "taxi_searching_yellow_anim.json"
    }
    dialogBO.title = getString(R.string.gadialog_checkout_amount_changing)
    return PromptModel(
      0,
      ErrorActionType.NO_ACTION.value,
      dialogBO,
      null
    )
  }

  /**
   * Gives the base class the interactor.
   */
  override fun getOutput(): BaseInteractorInput? = mOutput

  companion object
}
