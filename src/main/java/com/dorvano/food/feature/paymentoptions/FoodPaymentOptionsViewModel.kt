package com.dorvano.food.feature.paymentoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.multinet.AddMultiNetPayUseCase
import com.dorvano.common.multinet.DeleteMultiNetPayUseCase
import com.dorvano.common.securekeyproviderapi.SecureKeyProvider
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.business.DebitCardLimitBO
import com.dorvano.core.domain.model.business.GetPaymentOptionsBO
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.food.analytics.CheckoutAnalytics
import com.dorvano.food.domain.model.PaymentOptionsInitial
import com.dorvano.food.domain.model.UpdateCardSelection
import com.dorvano.food.domain.usecases.common.SetFilterPaymentMethodUseCase
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.domain.usecases.payment.CheckPaymentTokenUseCase
import com.dorvano.food.domain.usecases.payment.DeletePaymentOptionUseCase
import com.dorvano.food.domain.usecases.payment.GetFoodPaymentOptionsUseCase
import com.dorvano.food.domain.usecases.payment.GetPaymentActionsUseCase
import com.dorvano.food.domain.usecases.payment.GetPaymentOptionWorkerUseCase
import com.dorvano.food.domain.usecases.payment.LinkBkmAccountUseCase
import com.dorvano.food.domain.usecases.payment.SyncCreditCardUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.common.events.PaymentEventModel
import com.dorvano.food.feature.paymentoptions.setSelectedPaymentOption as applySelectedPaymentOption
import com.dorvano.getirfood.api.model.MultiNetInfo
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodTipDebitCardWarningBO
import com.dorvano.getirfood.domain.model.business.PaymentOptionHelperBO
import com.dorvano.getirfood.domain.model.business.UpdatedPaymentOptionBO
import com.dorvano.getirfood.domain.model.dto.FoodPaymentOptionsDTO
import com.dorvano.getirfood.util.PaymentOptionListHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class FoodPaymentOptionsViewModel @AssistedInject constructor(
    private val setFilterPaymentMethodUseCase: SetFilterPaymentMethodUseCase,
    private val getPaymentOptionWorkerUseCase: GetPaymentOptionWorkerUseCase,
    private val checkPaymentTokenUseCase: CheckPaymentTokenUseCase,
    private val getPaymentActionsUseCase: GetPaymentActionsUseCase,
    private val linkBkmAccountUseCase: LinkBkmAccountUseCase,
    private val foodCurrentOrderUseCase: FoodCurrentOrderUseCase,
    internal val deletePaymentOptionUseCase: DeletePaymentOptionUseCase,
    private val syncCreditCardUseCase: SyncCreditCardUseCase,
    internal val addMultiNetPayUseCase: AddMultiNetPayUseCase,
    private val deleteMultiNetPayUseCase: DeleteMultiNetPayUseCase,
    internal val paymentOptionListHelper: PaymentOptionListHelper,
    @Assisted internal val paymentHelper: PaymentHelper,
    internal val getFoodPaymentOptionsUseCase: GetFoodPaymentOptionsUseCase,
    internal val checkoutAnalytics: CheckoutAnalytics,
    private val secureKeyProvider: SecureKeyProvider,
) : FoodBaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(paymentHelper: PaymentHelper): FoodPaymentOptionsViewModel
    }

    var isSelectionEnabled: Boolean = false
        private set
    var paymentOptionsDto: FoodPaymentOptionsDTO? = null
    var pendingPaymentType: Int = -1
    var isPaymentCompleted: Boolean = false

    private var paymentOptionsInitial: PaymentOptionsInitial? = null
    private var paymentOptionList: ArrayList<PaymentOptionBO> = arrayListOf()
    private var selectedPaymentOption: PaymentOptionBO? = null
    private var debitCardLimits: ArrayList<DebitCardLimitBO>? = null
    private var debitCardLimitText: String? = null
    private var isPaymentOptionChanged: Boolean = false
    private var isAnyOptionAdded: Boolean = false
    private var isAnyOptionDeleted: Boolean = false

    val paymentOptionTypeFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    private val _cardSelectionFlow = MutableSharedFlow<UpdateCardSelection>(extraBufferCapacity = 1)
    val cardSelectionFlow: SharedFlow<UpdateCardSelection> = _cardSelectionFlow

    private val _updatePaymentOptionFlow = MutableSharedFlow<UpdatedPaymentOptionBO>(extraBufferCapacity = 1)
    val updatePaymentOptionFlow: SharedFlow<UpdatedPaymentOptionBO> = _updatePaymentOptionFlow

    private val _paymentOptionsFlow = MutableSharedFlow<ArrayList<PaymentOptionBO>>(extraBufferCapacity = 1)
    val paymentOptionsFlow: SharedFlow<ArrayList<PaymentOptionBO>> = _paymentOptionsFlow

    val cardRemovalFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    private val _debitCardWarningFlow = MutableSharedFlow<FoodTipDebitCardWarningBO>(extraBufferCapacity = 1)
    val debitCardWarningFlow: SharedFlow<FoodTipDebitCardWarningBO> = _debitCardWarningFlow

    private val _sodexoRedirectFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val sodexoRedirectFlow: SharedFlow<Unit> = _sodexoRedirectFlow

    private val _addCardFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val addCardFlow: SharedFlow<Unit> = _addCardFlow

    private val _ticketRedirectFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val ticketRedirectFlow: SharedFlow<Unit> = _ticketRedirectFlow

    val walletTokenFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    private val _multiNetInfoFlow = MutableSharedFlow<MultiNetInfo>(extraBufferCapacity = 1)
    val multiNetInfoFlow: SharedFlow<MultiNetInfo> = _multiNetInfoFlow

    private val _multiNetRedirectFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val multiNetRedirectFlow: SharedFlow<Unit> = _multiNetRedirectFlow

    private val _refreshFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshFlow: SharedFlow<Unit> = _refreshFlow

    fun applyInitialOptions(paymentOptionsInitial: PaymentOptionsInitial) {
        this.paymentOptionsInitial = paymentOptionsInitial
        isSelectionEnabled = paymentOptionsInitial.isSelection
    }

    fun getPaymentMethods(deliveryType: Int) {
        viewModelScope.launch {
            fetchPaymentMethods(deliveryType)
        }
    }

    fun getOptions(forceRefresh: Boolean) {
        viewModelScope.launch {
            val params = GetPaymentOptionsBO(
                2,
                118,
                "",
                2,
                paymentHelper
            )
            getPaymentOptionWorkerUseCase.execute(params).collect(GetOptionsCollector(this@FoodPaymentOptionsViewModel, forceRefresh))
        }
    }

    fun getPaymentOptions(forceRefresh: Boolean) {
        getOptions(forceRefresh)
    }

    fun refreshPaymentOptions() {
        isAnyOptionAdded = true
        getOptions(true)
    }

    internal fun getPaymentToken(params: GetPaymentOptionsBO, getPaymentOptionsDTO: GetPaymentOptionsDTO, forceRefresh: Boolean) {
        viewModelScope.launch {
            checkPaymentTokenUseCase.execute(CheckPaymentTokenUseCase.Params(params, getPaymentOptionsDTO))
                .collect(PaymentTokenCollector(this@FoodPaymentOptionsViewModel, forceRefresh))
        }
    }

    internal fun getPaymentActions(
        paymentHelper: PaymentHelper,
        getPaymentOptionsDTO: GetPaymentOptionsDTO?,
        paymentToken: String?,
        cardStatus: String?,
        pageId: Int,
        forceRefresh: Boolean
    ) {
        viewModelScope.launch {
            getPaymentActionsUseCase.execute(
                GetPaymentActionsUseCase.Params(paymentHelper, getPaymentOptionsDTO, paymentToken, cardStatus, pageId)
            ).collect(PaymentActionsCollector(this@FoodPaymentOptionsViewModel, forceRefresh))
        }
    }

    internal suspend fun getFoodPaymentOptions(
        getPaymentOptionsDTO: GetPaymentOptionsDTO?,
        userCards: ArrayList<PaymentOptionBO>?,
        additionalButtonText: String?,
        forceRefresh: Boolean
    ) {
        debitCardLimits = getPaymentOptionsDTO?.debitCardLimits
        debitCardLimitText = getPaymentOptionsDTO?.debitCardLimitText
        paymentOptionList.clear()
        selectedPaymentOption = paymentOptionListHelper.resolveSelectedPaymentOption(
            PaymentOptionHelperBO(
                additionalButtonText = additionalButtonText,
                mobilexpress = paymentOptionsInitial?.mobilExpress ?: getPaymentOptionsDTO?.mobilexpress,
                selectedPaymentMethod = paymentOptionListHelper.getLastSelectedPaymentMethod(),
                paymentOptions = paymentOptionList,
                userCards = userCards,
                masterPass = getPaymentOptionsDTO?.masterpassBO,
                bkm = getPaymentOptionsDTO?.bkm,
                sodexo = getPaymentOptionsDTO?.sodexo,
                ticket = getPaymentOptionsDTO?.ticket,
                pageId = 118,
                getPaymentOptionsDTO = getPaymentOptionsDTO,
                isPaymentOptionChanged = forceRefresh,
                multinet = getPaymentOptionsDTO?.multinet,
                getirbnpl = getPaymentOptionsDTO?.getirbnpl,
            )
        )
        _paymentOptionsFlow.emit(paymentOptionList)
        checkDebitCardWarning(paymentOptionList)
        hideLoading()
    }

    private suspend fun checkDebitCardWarning(paymentOptions: ArrayList<PaymentOptionBO>) {
        if (paymentOptions.isEmpty() || debitCardLimits.isNullOrEmpty()) return
        val amount = paymentOptionsInitial?.masterPassAmount ?: 0L
        val limitReached = paymentOptions.any { option ->
            option.isDebitCard() && debitCardLimits?.find { it.bankIca == option.bankIca }?.let { amount >= it.limit } == true
        }
        _debitCardWarningFlow.emit(FoodTipDebitCardWarningBO(limitReached, debitCardLimitText))
    }

    internal fun isPaymentOptionTypeChanged(newSelectedPaymentOptionType: Int): Boolean {
        return selectedPaymentOption?.let { option ->
            option.type == 1 || option.type != newSelectedPaymentOptionType
        } ?: true
    }

    fun setSelectedPaymentOption(paymentOption: PaymentOptionBO, refreshOptions: Boolean) {
        viewModelScope.launch {
            applySelectedPaymentOption(paymentOption, refreshOptions)
        }
    }

    internal suspend fun selectPaymentOption(paymentOption: PaymentOptionBO, refreshOptions: Boolean) {
        paymentOptionListHelper.indexOfPaymentOption(paymentOptionList, selectedPaymentOption)?.let { index ->
            selectedPaymentOption?.let { option ->
                option.isSelected = false
                _updatePaymentOptionFlow.emit(UpdatedPaymentOptionBO(index, option))
            }
        }
        paymentOptionListHelper.indexOfPaymentOption(paymentOptionList, paymentOption)?.let { index ->
            paymentOption.isSelected = true
            _updatePaymentOptionFlow.emit(UpdatedPaymentOptionBO(index, paymentOption))
        }
        selectedPaymentOption = paymentOption
        paymentOptionListHelper.saveLastSelectedPayment(paymentOption)
        if (refreshOptions) {
            setFilterPaymentMethodUseCase.execute(paymentOption.type)
        }
        if (isSelectionEnabled) {
            _cardSelectionFlow.emit(UpdateCardSelection(paymentOption, isAnyOptionAdded, isAnyOptionDeleted))
        }
    }

    internal suspend fun decideNextFlow() {
        when (pendingPaymentType) {
            19 -> _sodexoRedirectFlow.emit(Unit)
            22 -> _ticketRedirectFlow.emit(Unit)
            24 -> _multiNetRedirectFlow.emit(Unit)
            2 -> onAddBkmClick()
            else -> _addCardFlow.emit(Unit)
        }
    }

    private fun onAddBkmClick() {
        checkoutAnalytics.trackGaEvent(GAEvents.tryAddCard)
        viewModelScope.launch {
            val order = (foodCurrentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data
            order?.let {
                linkBkmAccountUseCase.execute(paymentHelper).collect(BkmAccountLinkCollector(this@FoodPaymentOptionsViewModel, it))
            }
        }
    }

    internal fun showPaymentAction(action: PaymentActionBO?) {
        if (action?.action == 4) {
            val prompt = PromptModel(
                -237,
                DialogBO().apply {
                    message = action.message
                    positiveButton.text = action.positiveButton
                    negativeButton.text = action.negativeButton
                },
                null
            )
            onTriggerPromptFactoryByPromptModel(prompt) { direction, _ ->
                if (direction == 0) {
                    onAddBkmClick()
                }
            }
        }
    }

    internal fun onErrorAction(errorAction: Int?) {
        if (errorAction == 0 || errorAction == 3) {
            onFoodRestartRequired()
        }
    }

    internal fun trackOrder(orderId: String?) {
        orderId?.let { checkoutAnalytics.trackPaymentBkmFlow(it) }
    }

    internal fun setPaymentOptionChanged(isChanged: Boolean) {
        isPaymentOptionChanged = isChanged
    }

    fun hasPendingChanges(): Boolean {
        return isPaymentOptionChanged || isAnyOptionAdded || isAnyOptionDeleted
    }

    fun checkPaymentOptionRefresh() {
        viewModelScope.launch {
            if (hasPendingChanges()) {
                syncCreditCardUseCase.execute(paymentOptionList)
            }
        }
    }

    fun deletePaymentOption(paymentOption: PaymentOptionBO) {
        viewModelScope.launch {
            emitPaymentOptionType(paymentOption)
            collectDeletePaymentOption(paymentOption)
        }
    }

    fun deleteMultiNet() {
        viewModelScope.launch {
            deleteMultiNetPayUseCase.execute(Unit).collect(DeleteMultiNetCollector(this@FoodPaymentOptionsViewModel))
        }
    }

    internal suspend fun handlePaymentOptionDeletion() {
        isAnyOptionDeleted = true
        getOptions(true)
    }

    internal fun sendPaymentMethodDeletedEvent(paymentOptionType: Int) {
        analyticsHelper.sendEventWithParams(
            PaymentEvents.PaymentMethodDeleted,
            hashMapOf<BaseParams, Any?>(CommonParams.PaymentMethod to paymentOptionType)
        )
    }

    fun getWalletTokenWithMultiNet(walletToken: String, maskedCardNo: String, clientReferenceNo: String) {
        viewModelScope.launch {
            collectWalletToken(walletToken, maskedCardNo, clientReferenceNo)
        }
    }

    internal fun onMultiNetSuccess() {
        isAnyOptionAdded = true
        getOptions(true)
    }

    suspend fun getMultiNetKeys() {
        _multiNetInfoFlow.emit(
            multiNetKeysReady(
                secureKeyProvider.getMultinetWalletAppTokenKey() ?: "",
                secureKeyProvider.getMultinetWalletObfuscationKey() ?: ""
            )
        )
    }

    fun onSodexoSuccess() {
        isAnyOptionAdded = true
        getOptions(true)
    }

    fun onTicketSuccess() {
        isAnyOptionAdded = true
        getOptions(true)
    }

    fun onMasterPassInfoAddCard() {
        checkoutAnalytics.trackGaEvent(GAEvents.masterPassInfoButtonAddCard)
    }

    fun onPaymentMethodSelected(paymentMethod: Int, isMasterpassRedirection: Boolean) {
        checkoutAnalytics.trackPaymentMethodSelected(paymentMethod, isMasterpassRedirection)
    }

    fun sendPaymentEvent(paymentEventModel: PaymentEventModel?) {
        checkoutAnalytics.trackPaymentEvent(paymentEventModel)
    }

    fun sendRedirectionEvent(
        eventName: CommonEvents,
        source: String,
        action: String,
        actionItem: String?,
        result: String,
        targetScreen: String,
        errorMessage: String?
    ) {
        checkoutAnalytics.sendSegmentEvent(
            eventName,
            source,
            action,
            actionItem,
            result,
            orderId = null,
            targetScreen = targetScreen,
            errorMessage = errorMessage
        )
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            paymentHelper: PaymentHelper,
        ): ViewModelProvider.Factory {
            return PaymentOptionsViewModelFactory(assistedFactory, paymentHelper)
        }
    }
}
