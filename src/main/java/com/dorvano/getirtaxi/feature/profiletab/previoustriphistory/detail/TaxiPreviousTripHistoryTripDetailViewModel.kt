/*
 * Loads the detail of one past taxi trip through the use case and publishes the outcome as events
 * on a state flow for the screen to collect. getTripHistoryDetail sets Loading, runs the use case
 * in viewModelScope, then emits Idle followed by either DataLoaded or Failure. mapTripDetail maps
 * the response and attaches a payment icon. openOrderDetail only sends an analytics screen view.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.detail

import androidx.lifecycle.viewModelScope
import com.dorvano.R
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.response.previostripdetail.TaxiPreviousHistoryDetailResponse
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.TaxiPreviousTripDetail
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.TaxiPreviousTripDetailMapper
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.TaxiServiceFeeInvoiceDetail
import com.dorvano.getirtaxi.domain.usecase.previoustriphistory.detail.GetTripDetailUseCase
import com.dorvano.getirtaxi.util.mapper.PromptModelMapper
import com.dorvano.getirtaxi.util.toPromptModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TaxiPreviousTripHistoryTripDetailViewModel @Inject constructor(private val getPreviousTripDetailUseCase: GetTripDetailUseCase) : TaxiBaseViewModel() {

    /**
     * Starts at Idle; as a StateFlow it keeps only the latest event, so collectors see the current
     * state rather than every step.
     */
    private val mutableState = MutableStateFlow<TaxiPreviousTripHistoryTripDetailEvent>(TaxiPreviousTripHistoryTripDetailEvent.Idle)
    val state: StateFlow<TaxiPreviousTripHistoryTripDetailEvent> = mutableState

    fun getTripHistoryDetail(tripId: String) {
        mutableState.value = TaxiPreviousTripHistoryTripDetailEvent.Loading
        viewModelScope.launch {
            when (val resource = getPreviousTripDetailUseCase.execute(GetTripDetailUseCase.Param(tripId))) {
                is Resource.Success -> {
                    // Idle is set first so that a result equal to the current value still counts
                    // as a new value instead of being dropped as a duplicate.
                    mutableState.value = TaxiPreviousTripHistoryTripDetailEvent.Idle
                    // If the response data is null, mapTripDetail receives null and the invoice
                    // detail is built with all three fields null.
                    mutableState.value = TaxiPreviousTripHistoryTripDetailEvent.DataLoaded(mapTripDetail(resource.data.data),
                            PromptModelMapper.map(resource.data.taxiPrompt),
                            TaxiServiceFeeInvoiceDetail(resource.data.data?.serviceFeeInvoice?.link,
                                    resource.data.data?.serviceFeeInvoice?.text,
                                    resource.data.data?.serviceFeeInvoice?.html))
                }
                is Resource.Failure -> {
                    mutableState.value = TaxiPreviousTripHistoryTripDetailEvent.Idle
                    mutableState.value = TaxiPreviousTripHistoryTripDetailEvent.Failure(resource.error.toPromptModel())
                }
                // A Loading resource changes nothing, so the state stays at the Loading set before
                // the call.
                Resource.Loading -> {}
            }
        }
    }

    fun mapTripDetail(data: TaxiPreviousHistoryDetailResponse?): TaxiPreviousTripDetail? {
        val taxiPreviousTripDetailMapper = TaxiPreviousTripDetailMapper
        with(taxiPreviousTripDetailMapper.mapDetail(data)) {
            // Cash is the default; only a card payment type replaces it with an icon looked up
            // from the payment description.
            var icon: Int = R.drawable.ic_cash

            if (this?.paymentType?.isPaymentTypeCard == true) icon = CommonHelperImpl.getPaymentMethodIcon(-1, this.paymentType?.description)
            // The flag passed on is true only when the resolved icon is the Mastercard drawable; a
            // null mapping result stays null and is returned as is.
            this?.paymentType = taxiPreviousTripDetailMapper.setPaymentIcon(this?.paymentType, icon, icon == R.drawable.ic_paymentoption_mastercard)
            return this
        }
    }

    fun openOrderDetail() {
        val params = HashMap<BaseParams, Any>()
        params[CommonParams.ServiceType] = 7
        analyticsHelper.sendScreenView(CommonScreens.OrderDetail, params)
    }
}
