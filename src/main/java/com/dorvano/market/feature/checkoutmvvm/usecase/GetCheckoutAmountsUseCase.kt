/*
 * Builds a one-shot flow that reads the destination address and the selected store, then sends
 * them with the caller's checkout choices to the checkout repository and emits the wrapped
 * response as a single event. The store and checkout repositories are not held as fields. They are
 * looked up again from the provider on each access, keyed by the configuration's currently active
 * service, so a later call follows whatever service is active at that moment.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.api.model.CheckoutFinancePaymentOptionsRequest
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.domain.model.event.CheckoutAmountsEvent
import com.dorvano.market.domain.responseeventhandlers.CheckoutAmountsEventHandler
import com.dorvano.market.repository.CheckoutRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCheckoutAmountsUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetCheckoutAmountsUseCase.Params, CheckoutAmountsEvent>(dispatcher) {

    /**
     * Holds the caller's checkout selections, which getExecutable forwards to getCheckoutAmounts
     * one to one without changing or checking any of them.
     */
    data class Params(
        val shouldIgnorePromo: Boolean,
        val selectedPromoId: String?,
        val tipAmount: Double?,
        val paymentMethod: Int,
        val selectedCard: PaymentOptionBO?,
        val selectedBagPreferenceId: Int,
        val availableMixedPayments: List<MixedPaymentOption>?,
        val isPromoBadgeEnabled: Boolean,
        val deliveryTimeOption: DeliveryTimeOptions?,
        val starDealsFlowScenario: Boolean,
        val mixAndMatchFlowScenario: Boolean,
        val getirFinanceRequest: CheckoutFinancePaymentOptionsRequest
    )


    /**
     * Resolved on every read rather than cached, so it always matches the service that is active
     * when the flow runs.
     */
    private val storeRepository: StoreRepository get() {
        return marketRepositoryProvider.getStoreRepository(configurationRepository.currentActiveService)
    }

    /**
     * Same per-access lookup as storeRepository, but public, so outside code gets the repository
     * for the currently active service.
     */
    val checkoutRepository: CheckoutRepository get() {
        return marketRepositoryProvider.getCheckoutRepository(configurationRepository.currentActiveService)
    }

    /**
     * The flow is cold, so no lookup or request happens until it is collected, and each collection
     * repeats all of them and emits exactly one event.
     */
    override suspend fun getExecutable(params: Params): Flow<CheckoutAmountsEvent> = flow {
        val destinationAddress : AddressBO? = addressRepository.getDestinationAddress()
        // A missing address, or one with a null id, falls back to an empty string so the request
        // still goes out instead of stopping here.
        val destinationAddressId = destinationAddress?.id ?: ""
        // The same empty-string fallback applies when no store is selected.
        val selectedStoreId = storeRepository.getSelectedStoreId() ?: ""

        val result = checkoutRepository.getCheckoutAmounts(
            addressId = destinationAddressId,
            warehouseId = selectedStoreId,
            shouldIgnorePromo = params.shouldIgnorePromo,
            selectedPromoId = params.selectedPromoId,
            tipAmount = params.tipAmount,
            paymentMethod = params.paymentMethod,
            selectedCard = params.selectedCard,
            selectedBagPreferenceId = params.selectedBagPreferenceId,
            availableMixedPayments = params.availableMixedPayments,
            isPromoBadgeEnabled = params.isPromoBadgeEnabled,
            deliveryTimeOption = params.deliveryTimeOption,
            starDealsFlowScenario = params.starDealsFlowScenario,
            mixAndMatchFlowScenario = params.mixAndMatchFlowScenario,
            getirFinanceInfoRequest = params.getirFinanceRequest
        )

        // The raw repository result is handed to the event handler as is, and the handler decides
        // what the emitted event carries.
        val amounts = CheckoutAmountsEventHandler(result)
        emit(amounts)
    }
}
