package com.dorvano.market.feature.checkoutmvvm

import androidx.lifecycle.viewModelScope
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIState
import com.dorvano.market.feature.checkoutmvvm.uidataclass.AddressBarUIData
import com.dorvano.market.feature.checkoutmvvm.uidataclass.CheckoutButtonUIData
import com.dorvano.market.feature.checkoutmvvm.usecase.AddressIsFarAwayUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutAmountsUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendCheckoutStartedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMobileExpressSelectedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendRedirectionMainPageEventUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Checkout view model: builds the initial checkout UI state and checks whether
// the delivery address is far away.
@HiltViewModel
class MarketCheckoutViewModel @Inject constructor(
    private val checkoutAmountsUseCase: GetCheckoutAmountsUseCase,
    private val currentOrderUseCase: GetCurrentOrderUseCase,
    private val checkoutUseCase: GetCheckoutUseCase,
    private val sendCheckoutStartedSegmentEventUseCase: SendCheckoutStartedSegmentEventUseCase,
    private val sendMobileExpressSelectedSegmentEventUseCase: SendMobileExpressSelectedSegmentEventUseCase,
    private val sendRedirectionMainPageEventUseCase: SendRedirectionMainPageEventUseCase,
    private val addressRepository: AddressRepository,
    private val addressIsFarAwayUseCase: AddressIsFarAwayUseCase,
) : MarketBaseViewModel() {

    /**
     * Starts as an empty default so observers have a state before initUI finishes.
     */
    private val uiStateInternal = MutableStateFlow<CheckoutUIState>(CheckoutUIState.Default())

    /**
     * Each call starts a new coroutine, and the last one to finish sets the state. A null
     * destination address leaves title, full address and coordinates all null.
     */
    fun initUI() {
        viewModelScope.launch {
            //1:Checkout button ui data
            val checkoutButtonUIData = CheckoutButtonUIData(
                totalPrice = currentOrderUseCase.currentTotalAmountText(),
                struckPrice = currentOrderUseCase.currentStruckTotalPriceText(),
            )
            //2:Address bar ui data
            val addressBarUIData = AddressBarUIData(
                destinationAddress = AddressBarDestinationAddressBO(
                    fullAddress = addressRepository.destinationAddress?.formattedAddress,
                    addressTitle = addressRepository.destinationAddress?.name,
                    latLon = addressRepository.destinationAddress?.latLon,
                ),
                deliveryTimeText = storeRepository.getDeliveryTimeText()
            )
            // Published once, after both parts are built, so observers never see a half-filled
            // state.
            uiStateInternal.value =
                CheckoutUIState.Default(checkoutButtonUIData, addressBarUIData)
        }

    }

    /**
     * Each call starts another collection. Results go to the collector bound to this view model.
     */
    fun isAddressFarAway() {
        viewModelScope.launch {
            // The use case takes no input, hence Unit. Collection runs until the flow completes or
            // the view model is cleared.
            addressIsFarAwayUseCase.getExecutable(Unit).collect(IsAddressFarAwayCollector(this@MarketCheckoutViewModel))
        }
    }

}
