/*
 * Drives the tip payment screen. It loads the user's payment options, keeps one option marked as
 * selected, decides whether a debit card limit warning shows, and starts the tip purchase. Setup
 * starts in setTipPaymentOptionInitial, which stores the tip data and then launches
 * getPaymentOptions. A loaded options result is turned into the list by handlePaymentOptions,
 * which stores the debit card limits before createPaymentOptions builds the list, selects an
 * option and checks the warning. All output to the view goes through shared flows with no replay,
 * so an event is seen only by collectors active when it is emitted.
 */
package com.dorvano.food.feature.tip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.TipStatus
import com.dorvano.analytics.mappers.PaymentEventMapper
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.business.DebitCardLimitBO
import com.dorvano.core.domain.model.business.GetPaymentOptionsBO
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.food.analytics.CheckoutAnalytics
import com.dorvano.food.domain.model.TipPaymentOptionInitial
import com.dorvano.food.domain.usecases.checkout.MakePurchaseUseCase
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.domain.usecases.payment.ChangeBkmCardTokenUseCase
import com.dorvano.food.domain.usecases.payment.CheckPaymentTokenUseCase
import com.dorvano.food.domain.usecases.payment.GetPaymentActionsUseCase
import com.dorvano.food.domain.usecases.payment.GetPaymentOptionWorkerUseCase
import com.dorvano.food.domain.usecases.payment.LinkBkmAccountUseCase
import com.dorvano.food.domain.usecases.payment.PrioritisedCardCheckoutUseCase
import com.dorvano.food.domain.usecases.tip.CheckoutForTippingUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.ordertransfer.OrderTransferStore
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.CheckoutForTipping
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodTipCheckLifecycleBO
import com.dorvano.getirfood.domain.model.business.FoodTipDebitCardWarningBO
import com.dorvano.getirfood.domain.model.business.FoodTipPaymentCheckLifecycleBO
import com.dorvano.getirfood.domain.model.business.HandlePaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.PaymentOptionHelperBO
import com.dorvano.getirfood.domain.model.business.PurchaseCheckoutParams
import com.dorvano.getirfood.domain.model.business.UpdatedPaymentOptionBO
import com.dorvano.getirfood.util.PaymentOptionListHelper
import com.zaltario.extensions.ignoreException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Uses assisted injection: the PaymentHelper is handed in at creation through Factory, and every
 * other dependency is injected. provideFactory wraps that factory for ViewModelProvider.
 */
class FoodTipPaymentViewModel @AssistedInject constructor(
    private val getPaymentOptionWorkerUseCase: GetPaymentOptionWorkerUseCase,
    private val linkBkmAccountUseCase: LinkBkmAccountUseCase,
    private val checkoutForTippingUseCase: CheckoutForTippingUseCase,
    private val getPaymentTokenUseCase: CheckPaymentTokenUseCase,
    private val getPaymentActionsUseCase: GetPaymentActionsUseCase,
    private val changeBkmCardTokenUseCase: ChangeBkmCardTokenUseCase,
    private val currentOrderUseCase: FoodCurrentOrderUseCase,
    private val makePurchaseUseCase: MakePurchaseUseCase,
    internal val paymentOptionListHelper: PaymentOptionListHelper,
    @Assisted private val paymentHelper: PaymentHelper,
    internal val checkoutAnalytics: CheckoutAnalytics,
    private val prioritisedCardCheckoutUseCase: PrioritisedCardCheckoutUseCase,
    private val transferStore: OrderTransferStore,
) : FoodBaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(paymentHelper: PaymentHelper): FoodTipPaymentViewModel
    }

    /**
     * Rebuilt by every createPaymentOptions call. It is cleared, passed to the helper as cardList,
     * given the user cards, and then sorted so selected entries come first. Positions sent on
     * updatedPaymentOptionFlow are indexes into this list.
     */
    var paymentOptionList: ArrayList<PaymentOptionBO> = arrayListOf()
    /**
     * checkoutForTipping proceeds only when this is non-null and its type is not -1.
     * selectPaymentOption clears the selected flag of the old value before this field is replaced.
     */
    var selectedPaymentOption: PaymentOptionBO? = null
    /**
     * handleLifeCycleResume shows this prompt again only when both pendingPrompt and
     * pendingBigIconName are non-null. resetPromptState clears both of them and sets promptShown
     * back to false.
     */
    var pendingPrompt: PromptModel? = null
    var pendingBigIconName: String? = null
    var promptShown: Boolean? = false

    var serviceType: Int = 0
    var source: String? = null
    var tipOrderId: String? = null
    var tipNote: String? = null
    /**
     * Set by setTipPaymentOptionInitial from a string, for example "1500" gives 1500, and null or
     * empty gives 0. It is compared with each debit card limit and sent as the purchase amount.
     */
    var tipAmountCents: Long = 0
    var tipRecipientId: String? = null
    var tipType: Int = 0
    var tipValue: Double = 0.0

    /**
     * Only assigned here and only read in setTipPaymentOptionInitial. With its starting value of
     * 0.0, an incoming tip value of 0.0 is replaced by maxTipValue (100.0).
     */
    private var previousTipValue: Double = 0.0

    val maxTipValue: Double = 100.0

    /**
     * Copied from the options DTO in handlePaymentOptions, and looked up by bankIca. While it is
     * null or empty, checkDebitCardWarning returns without emitting anything.
     */
    private var debitCardLimits: ArrayList<DebitCardLimitBO>? = null
    private var debitCardLimitText: String? = null

    var masterPassRequired: Boolean = false
    var masterPassCardAdded: Boolean = false
    var debitCardWarningShown: Boolean = false

    /**
     * True only when the DTO flag is exactly true. A null DTO or a null flag gives false.
     */
    var masterPassEnabled: Boolean = false
        private set

    /**
     * Each flow has an extra buffer of one, so a single emission does not suspend the emitter
     * while collectors are busy. With no replay, an emission made while nothing is collecting is
     * dropped.
     */
    private val _paymentOptionsFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val paymentOptionsFlow: SharedFlow<Unit> = _paymentOptionsFlow

    private val _handlePaymentOptionsFlow = MutableSharedFlow<HandlePaymentOptionsBO>(extraBufferCapacity = 1)
    val handlePaymentOptionsFlow: SharedFlow<HandlePaymentOptionsBO> = _handlePaymentOptionsFlow

    private val _refreshFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshFlow: SharedFlow<Unit> = _refreshFlow

    private val _tipConfirmFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val tipConfirmFlow: SharedFlow<Unit> = _tipConfirmFlow

    private val _debitCardWarningFlow = MutableSharedFlow<FoodTipDebitCardWarningBO>(extraBufferCapacity = 1)
    val debitCardWarningFlow: SharedFlow<FoodTipDebitCardWarningBO> = _debitCardWarningFlow

    /**
     * Carries what the view needs to show the dialog. The caller's purchaseCallback goes with it,
     * so the view can report the outcome back.
     */
    data class MasterPassDialogData(
        val dialogId: Int,
        val token: String,
        val authentication3dUrl: String,
        val purchaseCallback: PaymentHelper.PurchaseCallback,
    )

    private val _masterPassDialogFlow = MutableSharedFlow<MasterPassDialogData>(extraBufferCapacity = 1)
    val masterPassDialogFlow: SharedFlow<MasterPassDialogData> = _masterPassDialogFlow.asSharedFlow()

    private val _paymentOptionsRefreshFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val paymentOptionsRefreshFlow: SharedFlow<Unit> = _paymentOptionsRefreshFlow

    private val _navigationFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigationFlow: SharedFlow<Unit> = _navigationFlow

    private val _checkLifecycleFlow = MutableSharedFlow<FoodTipPaymentCheckLifecycleBO>(extraBufferCapacity = 1)
    val checkLifecycleFlow: SharedFlow<FoodTipPaymentCheckLifecycleBO> = _checkLifecycleFlow

    private val _tipCheckLifecycleFlow = MutableSharedFlow<FoodTipCheckLifecycleBO>(extraBufferCapacity = 1)
    val tipCheckLifecycleFlow: SharedFlow<FoodTipCheckLifecycleBO> = _tipCheckLifecycleFlow

    private val _updatedPaymentOptionFlow = MutableSharedFlow<UpdatedPaymentOptionBO>(extraBufferCapacity = 1)
    val updatedPaymentOptionFlow: SharedFlow<UpdatedPaymentOptionBO> = _updatedPaymentOptionFlow

    private val _loadingFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val paymentLoadingFlow: SharedFlow<Any> = _loadingFlow.asSharedFlow()

    /**
     * Unlike the other flows, this one has no extra buffer, so emit suspends until every active
     * collector has taken the value. With no collector, emit returns at once.
     */
    private val _masterPassSelectedFlow = MutableSharedFlow<Boolean>()
    val masterPassSelectedFlow: SharedFlow<Boolean> = _masterPassSelectedFlow.asSharedFlow()

    var lastErrorAction: Int? = null


    /**
     * Must run after handlePaymentOptions has stored the debit card limits, because the warning
     * check near its end reads them.
     */
    private suspend fun createPaymentOptions(
        getPaymentOptionsDTO: GetPaymentOptionsDTO?,
        userCards: ArrayList<PaymentOptionBO>?,
        additionalButtonText: String?,
    ) {
        paymentOptionList.clear()
        // Signals paymentOptionsFlow collectors that the list is now empty, before it is rebuilt.
        _paymentOptionsFlow.emit(Unit)

        // The helper receives the last saved payment method and the cleared list. Its return value
        // is the first guess at the selection, and null means it picked nothing.
        var selectedOption: PaymentOptionBO? = paymentOptionListHelper.preparePaymentOptionList(
            PaymentOptionHelperBO(
                additionalButtonText,
                selectedMethod = paymentOptionListHelper.getLastSelectedPaymentMethod(),
                cardList = paymentOptionList,
                userCards = userCards,
                masterpassBO = getPaymentOptionsDTO?.masterpassBO,
                bkmBO = getPaymentOptionsDTO?.bkm,
                checkoutCase = 117,
                getPaymentOptionsDTO = getPaymentOptionsDTO,
            )
        )

        // Each user card is changed in place: it gets viewTypeFour, loses its description and
        // hides its delete icon before it is appended. This changes the caller's objects too.
        if (!userCards.isNullOrEmpty()) {
            userCards.forEach {
                it.paymentOptionViewType = Constants.FoodPaymentOptionViewTypes.viewTypeFour
                it.description = null
                it.deleteIconHide = true
                paymentOptionList.add(it)
            }
        }

        // Without a helper selection, the first user card becomes the selected option
        if (selectedOption == null) {
            val defaultSelection = paymentOptionList.firstOrNull {
                it.paymentOptionViewType == Constants.FoodPaymentOptionViewTypes.viewTypeFour
            }
            if (defaultSelection != null) {
                defaultSelection.selected = true
                selectedOption = defaultSelection
            }
        }
        // Saved even when it is null, so the last saved choice always follows this load.
        paymentOptionListHelper.saveLastSelectedPayment(selectedOption)

        // true sorts above false, and the sort is stable. For example, [A off, B on, C off]
        // becomes [B, A, C], so the selected entry sits at index 0.
        paymentOptionList.sortByDescending { it.selected }

        // Recomputed on every load, so a later response without the flag turns it back off.
        masterPassEnabled = getPaymentOptionsDTO?.isMasterpassEnable == true

        _handlePaymentOptionsFlow.emit(HandlePaymentOptionsBO(paymentOptionList, selectedOption))

        // Runs after the list is emitted, so the view already has the entries whose
        // shouldShowDebitWarning flags this call may change.
        checkDebitCardWarning(paymentOptionList)

        // setSelectedPaymentOption launches a coroutine, so the selection update lands after this
        // function returns. The previous selectedPaymentOption is looked up in the new list and
        // cleared first.
        setSelectedPaymentOption(selectedOption, false)
    }

    /**
     * Every visibility change is emitted together with the limit text stored from the last options
     * result.
     */
    private suspend fun debitCardWarningVisibilityChangedRequired(
        shouldShow: Boolean,
        debitCardLimitWarningText: String?,
    ) {
        _debitCardWarningFlow.emit(
            FoodTipDebitCardWarningBO(
                shouldShow,
                debitCardLimitWarningText
            )
        )
    }


    /**
     * Branches on lastErrorAction. A value of 2 starts account linking through onAddBKMClick. A
     * value of 1 clears the pending prompt and emits false on the loading flow. Null or any other
     * value does nothing.
     */
    internal suspend fun handlePaymentErrorAction() {
        when (lastErrorAction) {
            2 -> {
                onAddBKMClick()
            }
            1 -> {
                resetPromptState()
                _loadingFlow.emit(false)
            }
        }
    }


    /**
     * The selected flag is set, and a position update emitted, only when the helper finds the
     * option in paymentOptionList. selectedPaymentOption is assigned either way, even to null or
     * to an option not in the list. A null option emits false on masterPassSelectedFlow.
     */
    private suspend fun updateCurrentPaymentOptionSelection(newSelectedPaymentOption: PaymentOptionBO?) {
        val indexOfPaymentOption: Int? =
            paymentOptionListHelper.indexOfPaymentOption(paymentOptionList, newSelectedPaymentOption)
        indexOfPaymentOption?.let {
            newSelectedPaymentOption?.selected = true
            updatePaymentOption(it, newSelectedPaymentOption)
        }
        selectedPaymentOption = newSelectedPaymentOption
        _masterPassSelectedFlow.emit(newSelectedPaymentOption?.isMasterPass == true)
    }

    /**
     * Clears the flag of the current selection and emits its position. Nothing happens when there
     * is no selection or the helper cannot find it in the list.
     */
    private suspend fun updateLastPaymentOptionSelection() {
        val indexOfPaymentOption: Int? =
            paymentOptionListHelper.indexOfPaymentOption(paymentOptionList, selectedPaymentOption)
        indexOfPaymentOption?.let {
            selectedPaymentOption?.let { option ->
                option.selected = false
                updatePaymentOption(it, option)
            }
        }
    }


    private suspend fun updatePaymentOption(
        updatedPosition: Int,
        paymentOption: PaymentOptionBO?,
    ) {
        _updatedPaymentOptionFlow.emit(
            UpdatedPaymentOptionBO(
                updatedPosition,
                paymentOption
            )
        )
    }

    /**
     * Returns the first limit whose bankIca equals the given one. A null bankIca matches a limit
     * whose bankIca is also null.
     */
    private fun findDebitCardLimit(bankIca: String?): DebitCardLimitBO? {
         return debitCardLimits?.find { it.bankIca == bankIca }
    }

    /**
     * The use case result is handled by a PaymentActionsCollector that holds this view model.
     */
    internal fun getPaymentActions(checkoutTypes: PaymentHelper, getPaymentOptionsDTO: GetPaymentOptionsDTO?, tokenKey: String?, lastSelectedCCNumber: String?,cardDetail : Int) {
        viewModelScope.launch {
            getPaymentActionsUseCase.execute(
                GetPaymentActionsUseCase.Params(
                    checkoutTypes,
                    getPaymentOptionsDTO,
                    tokenKey,
                    lastSelectedCCNumber,cardDetail
                )
            ).collect(PaymentActionsCollector(this@FoodTipPaymentViewModel))
        }
    }

    internal fun getPaymentToken(selectedPaymentOption: GetPaymentOptionsBO, getPaymentRoute: GetPaymentOptionsDTO) {
        viewModelScope.launch {
            getPaymentTokenUseCase.execute(CheckPaymentTokenUseCase.Params(selectedPaymentOption,getPaymentRoute))
                .collect(PaymentTokenCollector(this@FoodTipPaymentViewModel))
        }
    }


    /**
     * True when no entry is true, including for an empty list. For example, [false, false] gives
     * true and [false, true] gives false.
     */
    private fun noWarningsRequired(chargeAmountGreaterThanOrEqualToLimitList: ArrayList<Boolean>): Boolean {
        return !chargeAmountGreaterThanOrEqualToLimitList.any { it }
    }

    /**
     * True when nothing is selected, when the current option's type is 1, or when the new type
     * differs. For example, current 3 and new 3 gives false, while current 1 and new 1 gives true.
     */
    internal fun isPaymentOptionTypeChanged(newSelectedPaymentOptionType: Int): Boolean {
        return (
                selectedPaymentOption?.let { option ->
                        option.type == 1 || selectedPaymentOption == null || option.type != newSelectedPaymentOptionType
                    } ?: true
                )
    }


    /**
     * Tracks the add card event first, then reads the current order inside a coroutine. Linking
     * starts only when the order data is non-null, and AddBkmCollector receives that order.
     */
    private fun onAddBKMClick() {
        checkoutAnalytics.trackGaEvent(GAEvents.tryAddCard)
        viewModelScope.launch {
            val resource = (currentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data
            resource?.let {
                linkBkmAccountUseCase.execute(paymentHelper).collect(AddBkmCollector(this@FoodTipPaymentViewModel,resource))
            }
        }
    }

    /**
     * Emits inside a new coroutine, so the caller does not wait on the dialog flow.
     */
    internal suspend fun onNewMasterPassDialogShown(
        dialogId: Int,
        token: String,
        authentication3dUrl: String,
        listener: PaymentHelper.PurchaseCallback,
    ) {
        viewModelScope.launch {
            _masterPassDialogFlow.emit(MasterPassDialogData(dialogId, token, authentication3dUrl, listener))
        }
    }

    /**
     * Shows prompt -237 with text from the helper. Only action 0 fetches the current order and,
     * when it is non-null, starts account linking. Any other action only closes the prompt.
     */
    internal fun routeAccountLink() {
        val masterPassPrompt = PromptModel(
            -237,
            DialogBO().apply {
                message = paymentOptionListHelper.getMasterPassDialogText()
                positiveButton.text = paymentOptionListHelper.getOkButtonText()
                negativeButton.text = paymentOptionListHelper.getCancelButtonText()
            },
            null
        )
        onTriggerPromptFactoryByPromptModel(masterPassPrompt) { action, _ ->
            if (action == 0) {
                viewModelScope.launch {
                    val updatedOrder = (currentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data
                    if (updatedOrder != null) {
                        linkBkmAccountUseCase
                            .execute(paymentHelper)
                            .collect(AddBkmCollector(this@FoodTipPaymentViewModel, updatedOrder))
                    }
                }
            }
        }
    }

    internal fun trackOrder(orderId: String?) {
        checkoutAnalytics.trackPaymentBkmFlow(orderId)
    }

    /**
     * The fields are built by PaymentEventMapper.fieldsToMap with a fixed first argument of 2, and
     * then sent under eventName through analyticsHelper.
     */
    fun sendSegmentEvent(
        eventName: CommonEvents,
        source: String,
        action: String,
        actionItem: String? = null,
        result: String? = null,
        orderId: String? = null,
        targetScreen: String,
        errorCode: Int? = null,
        errorMessage: String? = null,
    ){
        val fields = PaymentEventMapper.fieldsToMap(2, source, action, actionItem,
            result, orderId, targetScreen, eventName, null, errorMessage)
        analyticsHelper.sendEvent(eventName, fields)
    }

    /**
     * Does nothing for a null DTO. Otherwise it launches its own coroutine, so it runs alongside
     * createPaymentOptions and its result is not used here. The preference key name is passed as a
     * fixed string.
     */
    private fun setPrioritisedCards(
        dto: GetPaymentOptionsDTO?,
        userCards: ArrayList<PaymentOptionBO>?,
    ) {
        if (dto != null) {
            viewModelScope.launch {
                prioritisedCardCheckoutUseCase.execute(
                    PrioritisedCardCheckoutUseCase.Params(
                        dto,
                        userCards,
                        "last_selected_credit_card_name"
                    )
                )
            }
        }
    }

    // Prompt / Errors
    internal fun showCheckoutErrorPrompt() {
        // Builds the prompt through the base class from error code -518.
        preparePromptModelByErrorCode(-518)
    }

    /**
     * Shows prompt -229, which has only a positive button.
     */
    internal fun showTippingAgreementWarning() {
        val dialog = DialogBO().apply {
            message = R.string.gadialog_tippingAgreementWarning.toString()
            positiveButton.text = R.string.gadialog_buttonOK.toString()
        }
        onTriggerPromptFactoryByPromptModel(PromptModel(-229, dialog, null))
    }

    /**
     * Action 1 and action 4 each show their prompt only once, tracked by separate stored flags.
     * The flag is written before the prompt shows, so a dismissed prompt also counts. On a
     * positive answer (direction 0), action 1 links the account directly with the current order,
     * while action 4 goes through onAddBKMClick, which also tracks the add card event. A null
     * action or any other value shows nothing.
     */
    internal fun showPaymentActionDialog(action: PaymentActionBO?) {
        if (action?.action == 1) {
            val isDialogShownOnList = keyValueDataStore.getBoolean("payment_action_mfs_dialog_show_on_list", false)
            if (!isDialogShownOnList) {
                keyValueDataStore.putBoolean("payment_action_mfs_dialog_show_on_list", true)
                val masterPassPrompt = PromptModel(
                    -237,
                    DialogBO().apply {
                        message = action.message
                        positiveButton.text = action.positiveButton
                        negativeButton.text = action.negativeButton
                    },
                    null
                )
                onTriggerPromptFactoryByPromptModel(masterPassPrompt) { direction, _ ->
                    if (direction == 0) {
                        viewModelScope.launch {
                            val updatedOrder = (currentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data
                            if (updatedOrder != null) {
                                linkBkmAccountUseCase.execute(paymentHelper).collect(
                                    AddBkmCollector(this@FoodTipPaymentViewModel, updatedOrder)
                                )
                            }
                        }
                    }
                }
            }
        } else if (action?.action == 4) {
            val isDialogShownOnList = keyValueDataStore.getBoolean("payment_action_bkm_dialog_show_on_list", false)
            if (!isDialogShownOnList) {
                keyValueDataStore.putBoolean("payment_action_bkm_dialog_show_on_list", true)
                val masterPassPrompt = PromptModel(
                    -237,
                    DialogBO().apply {
                        message = action.message
                        positiveButton.text = action.positiveButton
                        negativeButton.text = action.negativeButton
                    },
                    null
                )
                onTriggerPromptFactoryByPromptModel(masterPassPrompt) { direction, _ ->
                    if (direction == 0) {
                        onAddBKMClick()
                    }
                }
            }
        }
    }


    suspend fun emitTipConfirm() {
        _tipConfirmFlow.emit(Unit)
    }

    /**
     * Sets the big icon only when a name is given. With shouldRestartOnNegative true, only
     * direction 1 acts, calling handleErrorAction(3), which restarts. Otherwise direction 0 passes
     * the prompt's own errorAction. The payment check lifecycle event is emitted afterwards in
     * every case, even for a null prompt.
     */
    suspend fun showPromptWithIcon(promptModel: PromptModel?, bigIconName: String?, shouldRestartOnNegative: Boolean?) {
        promptModel?.let {
            if (bigIconName != null) {
                it.dialog?.bigIconIdResource = bigIconName
            }
            onTriggerPromptFactoryByPromptModel(it) { direction, _ ->
                if (shouldRestartOnNegative == true) {
                    if (direction == 1) {
                        handleErrorAction(3)
                    }
                } else if (direction == 0) {
                    handleErrorAction(it.errorAction)
                }
            }
        }
        emitPaymentCheckLifecycle(promptModel, bigIconName)
    }

    /**
     * The same as showPromptWithIcon with restart on negative turned off.
     */
    suspend fun showPrompt(promptModel: PromptModel?, bigIconName: String?) {
        showPromptWithIcon(promptModel, bigIconName, false)
    }

    suspend fun emitPaymentOptionsRefresh() {
        _paymentOptionsRefreshFlow.emit(Unit)
    }

    /**
     * Adds one flag for each debit card that has a matching limit, and sets that card's
     * shouldShowDebitWarning. The tip reaching the limit counts: with a limit of 50000, a tip of
     * 50000 gives true and 49999 gives false. Cards without a limit, and cards that are not debit
     * cards, add nothing. Any exception adds a single true, so the warning stays on.
     */
    fun calculateDebitCardWarnings(paymentOptions: ArrayList<PaymentOptionBO>): ArrayList<Boolean> {
        val chargeAmountGreaterThanOrEqualToLimitList = arrayListOf<Boolean>()
        try {
            paymentOptions.forEach { paymentOptionBO ->
                findDebitCardLimit(paymentOptionBO.bankIca)?.let {
                    if (paymentOptionBO.bankIca == it.bankIca && paymentOptionBO.isDebitCard()) {
                        if (tipAmountCents < it.limit) {
                            paymentOptionBO.shouldShowDebitWarning = false
                            chargeAmountGreaterThanOrEqualToLimitList.add(false)
                        } else {
                            paymentOptionBO.shouldShowDebitWarning = true
                            chargeAmountGreaterThanOrEqualToLimitList.add(true)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            chargeAmountGreaterThanOrEqualToLimitList.add(true)
        }
        return chargeAmountGreaterThanOrEqualToLimitList
    }

    /**
     * The limits and their text must be stored before createPaymentOptions, because its warning
     * check reads them.
     */
    suspend fun handlePaymentOptions(
        getPaymentOptionsDTO: GetPaymentOptionsDTO?,
        userCards: ArrayList<PaymentOptionBO>?,
        additionalButtonText: String?,
    ) {
        debitCardLimits = getPaymentOptionsDTO?.debitCardLimits
        debitCardLimitText = getPaymentOptionsDTO?.debitCardLimitText
        setPrioritisedCards(getPaymentOptionsDTO, userCards)
        createPaymentOptions(getPaymentOptionsDTO, userCards, additionalButtonText)
    }

    fun hasDebitCardPaymentOption(paymentOptions: ArrayList<PaymentOptionBO>): Boolean {
        return paymentOptions.any { it.isDebitCard() }
    }

    /**
     * With a null or empty list, or no stored limits, nothing is emitted and the view keeps its
     * previous state. With no debit card, the warning is hidden. Otherwise a show event goes out
     * first, then a hide event if no card reaches its limit. For example, a limit of 10000 and a
     * tip of 2000 gives a show event followed by a hide event.
     */
    suspend fun checkDebitCardWarning(paymentOptions: ArrayList<PaymentOptionBO>?) {
        if (paymentOptions.isNullOrEmpty()) return
        if (debitCardLimits.isNullOrEmpty()) return
        if (!hasDebitCardPaymentOption(paymentOptions)) {
            debitCardWarningVisibilityChangedRequired(false, debitCardLimitText)
            return
        }
        debitCardWarningVisibilityChangedRequired(true, debitCardLimitText)

        val chargeAmountGreaterThanOrEqualToLimitList = calculateDebitCardWarnings(paymentOptions)
        if (noWarningsRequired(chargeAmountGreaterThanOrEqualToLimitList)) {
            debitCardWarningVisibilityChangedRequired(false, debitCardLimitText)
            return
        }
    }

    /**
     * Bundles the prompt, icon name and restart flag into one tip lifecycle event for the view.
     */
    suspend fun emitTipCheckLifecycle(
        promptModel: PromptModel?,
        bigIconName: String?,
        shouldRestartOnNegative: Boolean?
    ) {
        _tipCheckLifecycleFlow.emit(
            FoodTipCheckLifecycleBO(
                promptModel,
                bigIconName,
                shouldRestartOnNegative
            )
        )
    }

    suspend fun emitPaymentCheckLifecycle(promptModel: PromptModel?, bigIconName: String?) {
        _checkLifecycleFlow.emit(
            FoodTipPaymentCheckLifecycleBO(
                promptModel,
                bigIconName
            )
        )
    }

    /**
     * An exception from the analytics call is swallowed, so the purchase still starts. The session
     * time is saved before the coroutine launches. consumeOrder on transferStore is called inside
     * that coroutine, when the parameters are built.
     */
    fun checkoutForTipClicked() {
        try {
            checkoutAnalytics.trackFirebaseEvent(FirebaseEvent.TIP_CHECKOUT_CLICKED, hashMapOf<FirebaseParam, Any>().apply {
                put(FirebaseParam.TIP_AMOUNT, tipAmountCents)
                put(FirebaseParam.TIP_SERVICE_TYPE, configurationRepository.getCurrentActiveService())
            })
        } catch (e: Exception) {
            ignoreException(e)
        }

        saveLastSessionTime()

        viewModelScope.launch {
            val params = PurchaseCheckoutParams(
                paymentOptionBO = selectedPaymentOption,
                isTipping = true,
                payedCheckoutTypeModel = paymentHelper,
                orderId = tipOrderId,
                amount = tipAmountCents,
                serviceType = 2,
                tipOrderId = tipNote,
                tipSupportRate = tipValue,
                addReviewParams = transferStore.consumeOrder()
            )

            makePurchaseUseCase.execute(params).collect(MakePurchaseCollector(this@FoodTipPaymentViewModel))
        }
    }

    /**
     * Needs a selected option whose type is not -1. Otherwise the -518 checkout error prompt shows
     * and no request is made. The amount in cents is converted to Double, for example 2500 becomes
     * 2500.0, and the collector receives that same amount.
     */
    suspend fun checkoutForTipping(masterPassToken: String?) {
        val selectedOption = selectedPaymentOption
        if (selectedOption != null && selectedOption.type != -1) {
            val amount = tipAmountCents.toDouble()
            checkoutForTippingUseCase.execute(
                CheckoutForTipping(
                    tipOrderId ?: "",
                    tipNote,
                    selectedOption.cardId,
                    selectedOption.type,
                    amount,
                    masterPassToken,
                )
            ).collect(CheckoutForTippingCollector(this@FoodTipPaymentViewModel, amount))
        } else {
            showCheckoutErrorPrompt()
        }
    }

    /**
     * Clears everything handleLifeCycleResume would show again.
     */
    fun resetPromptState() {
        pendingPrompt = null
        pendingBigIconName = null
        promptShown = false
    }

    /**
     * Only error actions 0 and 3 trigger the base class restart. Anything else, including null, is
     * ignored.
     */
    fun handleErrorAction(errorAction: Int?) {
        if (errorAction == 0 || errorAction == 3) {
            onFoodRestartRequired()
        }
    }

    /**
     * The check runs inside the launched coroutine, so it reads the pending values at the time the
     * coroutine runs.
     */
    fun handleLifeCycleResume() {
        viewModelScope.launch {
            if (pendingPrompt != null && pendingBigIconName != null) {
                showPrompt(pendingPrompt, pendingBigIconName)
            }
        }
    }

    /**
     * Launches the selection change, so the caller returns before the flags and flows are updated.
     */
    fun setSelectedPaymentOption(
        newSelectedPaymentOption: PaymentOptionBO?,
        isSelectionEnabled: Boolean
    ) {
        viewModelScope.launch {
            selectPaymentOption(newSelectedPaymentOption)
        }
    }

    /**
     * The token change result is handled by ChangeBkmCollector.
     */
    fun changeBkmClick() {
        viewModelScope.launch {
            changeBkmCardTokenUseCase.execute(paymentHelper).collect(ChangeBkmCollector(this@FoodTipPaymentViewModel))
        }
    }
    /**
     * Resets masterPassCardAdded before tracking the add card click.
     */
    fun onMasterPassInfoAddCardClick() {
        masterPassCardAdded = false
        checkoutAnalytics.trackGaEvent(GAEvents.masterPassInfoButtonAddCard)
    }

    fun trackPaymentMethod(
        paymentMethod: Int,
        isMasterpassRedirection: Boolean
    ) {
        checkoutAnalytics.trackPaymentMethodSelected(
            paymentMethod,isMasterpassRedirection
        )

    }

    /**
     * Sends a Firebase event and a TipSent track event with TIP_UNPAID status and the error code.
     * The payment method is added only when it is non-null, and the service type comes from the
     * configuration repository.
     */
    fun trackTipCheckoutFail(masterPassAmount: Double, paymentType: String?, errorCode: String?) {
        checkoutAnalytics.trackFirebaseEvent(FirebaseEvent.TIP_CHECKOUT_FAIL,  hashMapOf<FirebaseParam, Any>().apply{
            put(FirebaseParam.TIP_AMOUNT, masterPassAmount)
            put(FirebaseParam.TIP_SERVICE_TYPE, configurationRepository.getCurrentActiveService())
        })
        checkoutAnalytics.sendSegmentTrackEvent(
            CommonEvents.TipSent,
            hashMapOf<BaseParams, Any?>().apply {
                put(CommonParams.TipAmount, masterPassAmount)
                put(CommonParams.Status, TipStatus.TIP_UNPAID.value)
                put(CommonParams.ErrorCode, errorCode)
                put(CommonParams.Source, source)
                paymentType?.let { put(CommonParams.PaymentMethod, it) }
                put(CommonParams.ServiceType, configurationRepository.getCurrentActiveService())

            }
        )
    }
    /**
     * Same two events as the failure case, but with TIP_PAID status and no error code.
     */
    fun trackTipCheckoutSuccess(masterPassAmount: Double, paymentType: String?) {
        checkoutAnalytics.trackFirebaseEvent(FirebaseEvent.TIP_CHECKOUT_SUCCESS, hashMapOf<FirebaseParam, Any>().apply{
            put(FirebaseParam.TIP_AMOUNT, masterPassAmount)
            put(FirebaseParam.TIP_SERVICE_TYPE, configurationRepository.getCurrentActiveService())
        })
        checkoutAnalytics.sendSegmentTrackEvent(
            CommonEvents.TipSent,
            hashMapOf<BaseParams, Any?>().apply {
                put(CommonParams.TipAmount, masterPassAmount)
                put(CommonParams.Status, TipStatus.TIP_PAID.value)
                put(CommonParams.Source, source)
                paymentType?.let { put(CommonParams.PaymentMethod, it) }

                put(CommonParams.ServiceType, configurationRepository.getCurrentActiveService())

            }
        )
    }

    /**
     * The order matters: the old selection must be cleared while selectedPaymentOption still
     * points to it, because updateCurrentPaymentOptionSelection then replaces that reference.
     */
    suspend fun selectPaymentOption(newSelectedPaymentOption: PaymentOptionBO?) {
        updateLastPaymentOptionSelection()
        updateCurrentPaymentOptionSelection(newSelectedPaymentOption)
    }

    /**
     * Sends a fixed set of option parameters together with the injected PaymentHelper. The results
     * are handled by PaymentOptionsCollector.
     */
    fun getPaymentOptions() {
        viewModelScope.launch {
            val params = GetPaymentOptionsBO(
                2,
                1,
                "",
                2,
                paymentHelper
            )
            getPaymentOptionWorkerUseCase.execute(params).collect(PaymentOptionsCollector(this@FoodTipPaymentViewModel))
        }
    }

    /**
     * The screen view always reports service type 2, along with the stored source.
     */
    fun openTipCheckout() {
        val fields = hashMapOf<BaseParams, Any?>()
        fields[CommonParams.ServiceType] = 2
        fields[CommonParams.Source] = source

        analyticsHelper.sendScreenView(
            CommonScreens.TipCheckout,
            fields
        )
    }

    /**
     * Reports the screen with a fixed service of 2.
     */
    fun openPaymentMethodOtp() {
        analyticsHelper.sendScreenWithService(
            CommonScreens.PaymentMethodOtp,
            2
        )
    }

    /**
     * Every field is stored before getPaymentOptions runs at the end, because loading the options
     * reads tipAmountCents for the debit card checks.
     */
    fun setTipPaymentOptionInitial(tippaymentOptionInitial: TipPaymentOptionInitial) {
        serviceType = tippaymentOptionInitial.serviceType
        source = tippaymentOptionInitial.source
        tipValue = tippaymentOptionInitial.tipValue
        // A tip value equal to the previous one falls back to the maximum
        if (tippaymentOptionInitial.tipValue == previousTipValue) {
            tipValue = maxTipValue
        }
        tipType = tippaymentOptionInitial.tipType
        tipOrderId = tippaymentOptionInitial.tipOrderId
        tipNote = tippaymentOptionInitial.tipNote
        tipRecipientId = tippaymentOptionInitial.tipRecipientId
        val tipAmount = tippaymentOptionInitial.tipAmount
        tipAmountCents = if (!tipAmount.isNullOrEmpty()) tipAmount.toLong() else 0L
        getPaymentOptions()
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            paymentHelper: PaymentHelper,
        ): ViewModelProvider.Factory {
            // modelClass is ignored, so this factory always builds a FoodTipPaymentViewModel with
            // the captured PaymentHelper and casts it to the requested type.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(paymentHelper) as T
                }
            }
        }
    }
}
