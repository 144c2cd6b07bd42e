package com.dorvano.getirtaxi.feature.donation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.common.api.request.MakePurchaseRequest
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.request.PaymentParameters
import com.dorvano.getirtaxi.data.model.request.donation.ConfirmDonationRequest
import com.dorvano.getirtaxi.data.model.request.donation.DonationAgreementRequest
import com.dorvano.getirtaxi.data.model.request.donation.HelpCardPurchaseRequest
import com.dorvano.getirtaxi.data.model.response.donation.HelpCard
import com.dorvano.getirtaxi.data.model.response.donation.Organization
import com.dorvano.getirtaxi.domain.usecase.donation.ConfirmDonationUseCase
import com.dorvano.getirtaxi.domain.usecase.donation.GenerateDonationUseCase
import com.dorvano.getirtaxi.domain.usecase.donation.GetDonationAgreementUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads the donation offer (help cards, organizations, info text) and the user's cards, and pays
 * the chosen help card through the PaymentHelper given by the screen.
 */
class DonationViewModel @AssistedInject constructor(
    val paymentWorker: PaymentWorker,
    private val mainThread: MainThread,
    val context: ResourceHelper,
    private val generateDonationUseCase: GenerateDonationUseCase,
    private val confirmDonationUseCase: ConfirmDonationUseCase,
    private val getDonationAgreementUseCase: GetDonationAgreementUseCase,
    @Assisted private val paymentHelper: PaymentHelper
) : TaxiBaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(paymentHelper: PaymentHelper): DonationViewModel
    }

    enum class State {
        Initial,
        CreditCardSelection,
        ContinueButtonUpdate
    }

    data class UiState(
        val state: State = State.Initial,
        val helpCards: List<HelpCard> = emptyList(),
        val organizations: List<Organization> = emptyList(),
        val infoText: String = "",
        val paymentButtonEnabled: Boolean = false,
        val selectedPaymentOption: PaymentOptionBO? = null,
        val hasCardSelection: Boolean = false,
        val selectedCardName: String? = null
    )

    sealed class Event {
        object ShowLoading : Event()
        object HideLoading : Event()
        data class ShowPrompt(val prompt: PromptModel?) : Event()
        object MasterPassPaymentCanceled : Event()
        object DismissMasterPassDialog : Event()
        data class RouteToMasterPassActivity(val alias: String?) : Event()
        data class ShowMasterPassDialog(
            val dialogId: Int,
            val token: String,
            val authUrl: String?,
            val callback: PaymentHelper.PurchaseCallback
        ) : Event()
        data class CheckoutConfirmed(val message: String?) : Event()
        object NavigateToActivation : Event()
        object NavigateToSignIn : Event()
        data class NavigateToAgreement(val html: String) : Event()
    }

    val macroMerchantStore: PaymentHelper get() = paymentHelper

    val preferences: KeyValueDataStore get() = keyValueDataStore

    val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState

    val eventChannel = Channel<Event>(Channel.BUFFERED)

    private var transactionId: String = ""
    private var isHelpCardSelected = false
    private var isAgreementChecked = false

    fun uiState(): Flow<UiState> = mutableUiState

    fun events(): Flow<Event> = eventChannel.receiveAsFlow()

    fun refresh() {
        viewModelScope.launch {
            showLoading()
            when (val result = generateDonationUseCase.generateDonation()) {
                is Resource.Success -> {
                    val donationInfo = result.data
                    transactionId = donationInfo.transactionId
                    mutableUiState.update { state ->
                        state.copy(
                            state = State.Initial,
                            helpCards = donationInfo.helpCards,
                            organizations = donationInfo.organizations,
                            infoText = donationInfo.donationDescription
                        )
                    }
                    // The card list comes through DonationPaymentOptionsWorkerCallback, which
                    // also ends the loading.
                    paymentWorker.getPaymentOptions(
                        1,
                        mainThread,
                        paymentHelper,
                        7,
                        "getCards",
                        null,
                        configurationRepository.getCurrentActiveService(),
                        DonationPaymentOptionsWorkerCallback(this@DonationViewModel),
                        null
                    )
                }
                else -> hideLoading()
            }
        }
    }

    fun showLoading() {
        viewModelScope.launch { eventChannel.send(Event.ShowLoading) }
    }

    fun hideLoading() {
        viewModelScope.launch { eventChannel.send(Event.HideLoading) }
    }

    fun showPrompt(prompt: PromptModel?) {
        viewModelScope.launch { eventChannel.send(Event.ShowPrompt(prompt)) }
    }

    fun buildSelection(hasCard: Boolean): Boolean = hasCard

    fun getAgreementInfo(): ConfigurationRepository = configurationRepository

    fun findHelpCard(amount: String): HelpCard? =
        uiState.value.helpCards.find { it.amountText == amount }

    /**
     * The organizations list calls this with the tapped organization's id; the tapped one becomes
     * the only selected organization.
     */
    fun selectTipAmount(organizationId: Int) {
        mutableUiState.update { state ->
            state.copy(
                state = State.Initial,
                organizations = state.organizations.map {
                    it.copy(isSelected = it.organizationId == organizationId)
                }
            )
        }
    }

    fun updateCheckoutEnabled(isOptionSelected: Boolean) {
        isHelpCardSelected = isOptionSelected
        updatePaymentButton()
    }

    fun onAgreementChecked(isChecked: Boolean) {
        isAgreementChecked = isChecked
        updatePaymentButton()
    }

    private fun updatePaymentButton() {
        mutableUiState.update { state ->
            state.copy(
                state = State.ContinueButtonUpdate,
                paymentButtonEnabled = isHelpCardSelected && isAgreementChecked
            )
        }
    }

    private fun selectedOrganizationId(): Int? =
        uiState.value.organizations.find { it.isSelected }?.organizationId

    fun onAgreementLinkClicked(helpCard: HelpCard?) {
        viewModelScope.launch {
            showLoading()
            val request = DonationAgreementRequest(selectedOrganizationId(), helpCard?.amountText)
            val result = getDonationAgreementUseCase.getDonationAgreement(request)
            hideLoading()
            if (result is Resource.Success) {
                eventChannel.send(Event.NavigateToAgreement(result.data))
            }
        }
    }

    /**
     * A guest is sent to sign in and a client who is not activated to activation; otherwise the
     * help card is paid with the selected card.
     */
    fun submitHelpCard(helpCard: HelpCard) {
        val client = clientRepository.getClient()
        if (client == null || client.isAnonymous) {
            viewModelScope.launch { eventChannel.send(Event.NavigateToSignIn) }
            return
        }
        if (!client.isActivated) {
            viewModelScope.launch { eventChannel.send(Event.NavigateToActivation) }
            return
        }
        val paymentOption = uiState.value.selectedPaymentOption ?: return
        showLoading()
        paymentHelper.makePurchase(
            MakePurchaseRequest(
                client,
                configurationRepository.getConfig(),
                BaseOrderBO().apply { this.transactionId = this@DonationViewModel.transactionId },
                1,
                helpCard.amount ?: 0L,
                paymentOption
            ),
            DonationCheckoutPurchaseCallback(
                this,
                paymentOption,
                helpCard,
                helpCard.formattedAmount ?: 0.0
            )
        )
    }

    fun submitHelpCardPurchase(
        paymentParameters: PaymentParameters,
        helpCardPurchaseRequest: HelpCardPurchaseRequest,
        helpCardText: String
    ) {
        val organizationId = selectedOrganizationId() ?: return
        viewModelScope.launch {
            showLoading()
            val result = confirmDonationUseCase.confirmDonation(
                ConfirmDonationRequest(
                    organizationId,
                    helpCardText,
                    paymentParameters,
                    helpCardPurchaseRequest
                )
            )
            hideLoading()
            if (result is Resource.Success) {
                eventChannel.send(Event.CheckoutConfirmed(result.data))
            }
        }
    }

    companion object {
        fun create(
            donationViewModelFactory: Factory,
            paymentHelper: PaymentHelper
        ): ViewModelProvider.Factory =
            DonationViewModelFactoryAdapter(donationViewModelFactory, paymentHelper)
    }
}
