/*
 * Backs the return-request creation screen: it loads the return summary for an order, keeps it in
 * returnRequest and reports the load through summaryFlow. It also sends the chosen
 * delivery-service type for that cached request and reports the result through
 * deliveryServiceFlow. The analytics methods read the shop id and basket data from the same cached
 * request. Call initReturnDemandSummary successfully first; until then, setDeliveryServiceType
 * sends empty ids and the tracking events leave out the shop and basket fields.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.LocalsScreens
import com.dorvano.getirartisan.analytics.enums.ReturnMethod
import com.dorvano.getirartisan.analytics.enums.ReturnRequestType
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.returnorder.data.model.request.ArtisanGetCreateReturnInfoRequest
import com.dorvano.local.returnorder.data.model.request.ArtisanSetDeliveryServiceRequest
import com.dorvano.local.returnorder.domain.enums.CourierSourceEnum
import com.dorvano.local.returnorder.domain.usecase.GetReturnInfoRequestUseCase
import com.dorvano.local.returnorder.domain.usecase.SetDeliveryServiceUseCase
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductTypeAdapterData
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestCreateUIModel
import com.dorvano.local.returnorder.ui.model.ArtisanSetDeliveryServiceUIModel
import com.dorvano.local.ui.customview.courierdialog.model.SlotDeliveryUIModel
import com.dorvano.local.ui.customview.courierdialog.model.SlotValueDataUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ArtisanCreateReturnRequestCreateViewModel @Inject constructor(
    override val artisanRepositoryProvider: ArtisanRepositoryProvider,
    private val returnInfoUseCase: GetReturnInfoRequestUseCase,
    private val setDeliveryServiceUseCase: SetDeliveryServiceUseCase
) : ArtisanBaseViewModel(artisanRepositoryProvider) {

    /**
     * The cached summary, shared by the API and analytics methods. It is replaced on a successful
     * summary load and set to null on an HTTP error, so a failed reload drops any earlier data.
     */
    private var returnRequest: ArtisanReturnRequestCreateUIModel? = null

    fun getReturnRequest(): ArtisanReturnRequestCreateUIModel? {
        return returnRequest
    }

    fun setReturnRequest(returnRequest: ArtisanReturnRequestCreateUIModel?) {
        this.returnRequest = returnRequest
    }

    /**
     * Starts as Idle and moves to Failed or Success only through initReturnDemandSummary; nothing
     * here resets it to Idle.
     */
    private val summaryState = MutableStateFlow<ArtisanUIEvent<ArtisanReturnRequestCreateUIModel>>(ArtisanUIEvent.Idle)
    val summaryFlow: StateFlow<ArtisanUIEvent<ArtisanReturnRequestCreateUIModel>> = summaryState.asStateFlow()

    /**
     * Unlike summaryState, this can be put back to Idle with setDeliveryServiceIdle, so the same
     * result is not handled twice.
     */
    private val deliveryServiceState = MutableStateFlow<ArtisanUIEvent<ArtisanSetDeliveryServiceUIModel>>(ArtisanUIEvent.Idle)
    val deliveryServiceFlow: StateFlow<ArtisanUIEvent<ArtisanSetDeliveryServiceUIModel>> = deliveryServiceState.asStateFlow()

    fun initReturnDemandSummary(orderId: String) {
        // Each callback updates the cache before the state flow. Collectors that react to Success
        // or Failed can therefore already read the new value through getReturnRequest.
        makeApiCall(
            callApi = {
                returnInfoUseCase.execute(GetReturnInfoRequestUseCase.Params(ArtisanGetCreateReturnInfoRequest(orderId)))
            },
            onHttpError = { prompt ->
                setReturnRequest(null)
                summaryState.value = ArtisanUIEvent.Failed(prompt)
            },
            onResponse = {
                setReturnRequest(it)
                summaryState.value = ArtisanUIEvent.Success(it)
            },
            listener = true
        )
    }

    /**
     * Each nullable argument and the shop id are added only when present, so a missing value
     * leaves its key out of the map rather than storing null. Source and ServiceType are always
     * sent.
     */
    fun sendCourierSlotSelected(orderId: String?, returnCode: String?, date: String? = null, slotTime: String? = null) {
        with(repositoryProvider.analyticsHelper) {
            sendEvent(
                event = LocalsEvents.CourierSlotSelected,
                data = HashMap<BaseParams, Any?>().apply {
                    orderId?.let { put(CommonParams.OrderId, it) }
                    returnRequest?.shopId?.let { put(CommonParams.RestaurantId, it) }
                    date?.let { put(LocalsParams.SelectedDate, it) }
                    slotTime?.let { put(CommonParams.SelectedSlot, it) }
                    returnCode?.let { put(LocalsParams.ReturnCode, it) }
                    put(CommonParams.Source, CourierSourceEnum.NEW.value)
                    put(CommonParams.ServiceType, repositoryProvider.configurationRepository.getCurrentActiveService())
                }
            )
        }
    }

    /**
     * Sends a screen view, not an event. The restaurant id is included only when a summary has
     * been cached.
     */
    fun trackCourierSlotUnavailable() {
        with(repositoryProvider.analyticsHelper) {
            sendScreenView(
                screen = LocalsScreens.CourierSlotUnavailable,
                paramsMap = HashMap<BaseParams, Any?>().apply {
                    returnRequest?.shopId?.let { put(CommonParams.RestaurantId, it) }
                    put(CommonParams.ServiceType, repositoryProvider.configurationRepository.getCurrentActiveService())
                }
            )
        }
    }

    /**
     * All basket fields come from the cached summary and each is added only when non-null. Calling
     * this before the summary loads sends only the order id, the request type, the return time,
     * the method and the service type.
     */
    fun trackReturnRequestStarted(orderId: String?, returnTypeData: ReturnProductTypeAdapterData?) {
        repositoryProvider.analyticsHelper.sendEvent(
            event = LocalsEvents.ReturnRequestStarted,
            data = HashMap<BaseParams, Any?>().apply {
                orderId?.let { put(CommonParams.OrderId, it) }
                returnRequest?.shopId?.let { put(CommonParams.RestaurantId, it) }
                returnRequest?.basketProductIds?.let { put(CommonParams.ProductId, it) }
                returnRequest?.basketProductsCount?.let { put(LocalsParams.ProductCountBasket, it) }
                returnRequest?.basketSelectedCounts?.let { put(LocalsParams.ProductCountRequestRefund, it) }
                returnRequest?.basketReturnReasons?.let { put(LocalsParams.ReturnReason, it) }
                // Only an explicit true maps to FULL. Both false and null (no summary, or no flag)
                // are reported as PARTIAL. The null check comes first, so the cast to Boolean is
                // applied only to a non-null value.
                if (returnRequest?.isFullReturn != null) {
                    put(LocalsParams.ReturnRequestType, if (returnRequest?.isFullReturn as Boolean) ReturnRequestType.FULL else ReturnRequestType.PARTIAL)
                } else {
                    put(LocalsParams.ReturnRequestType, ReturnRequestType.PARTIAL)
                }
                returnTypeData?.returnTime?.let { put(LocalsParams.ReturnTime, it) }
                // The return method is always reported as COURIER, whatever returnTypeData holds.
                put(LocalsParams.ReturnMethod, ReturnMethod.COURIER)
                put(CommonParams.ServiceType, repositoryProvider.configurationRepository.getCurrentActiveService())
            }
        )
    }

    fun trackUnrefundableProductInfoClicked(orderId: String?) {
        with(repositoryProvider.analyticsHelper) {
            sendEvent(
                event = LocalsEvents.UnrefundableProductInfoClicked,
                data = HashMap<BaseParams, Any?>().apply {
                    orderId?.let { put(CommonParams.OrderId, it) }
                    returnRequest?.shopId?.let { put(CommonParams.RestaurantId, it) }
                    put(CommonParams.ServiceType, repositoryProvider.configurationRepository.getCurrentActiveService())
                }
            )
        }
    }

    /**
     * The value is set inside a coroutine launched on viewModelScope, so the reset happens after
     * this call returns rather than during it.
     */
    fun setDeliveryServiceIdle() {
        with(viewModelScope) {
            launch {
                deliveryServiceState.value = ArtisanUIEvent.Idle
            }
        }
    }

    /**
     * The request is built from the cached summary when callApi runs. With no summary, returnId
     * falls back to an empty string, articleVariantIds to an empty list and isFullReturn to null.
     * The type argument is passed through unchanged.
     */
    fun setDeliveryServiceType(type: Int) {
        makeApiCall(
            callApi = {
                setDeliveryServiceUseCase.execute(
                    SetDeliveryServiceUseCase.Params(
                        returnId = getReturnRequest()?.returnId.orEmpty(),
                        data = ArtisanSetDeliveryServiceRequest(
                            articleVariantIds = getReturnRequest()?.selectedProducts.orEmpty(),
                            deliveryServiceType = type,
                            isFullReturn = getReturnRequest()?.isFullReturn
                        )
                    )
                )
            },
            onHttpError = { prompt ->
                deliveryServiceState.value = ArtisanUIEvent.Failed(prompt)
            },
            onResponse = {
                deliveryServiceState.value = ArtisanUIEvent.Success(it)
            },
            listener = true
        )
    }

    // Returns the slot at position [index] of the day at position [day], or null if there is none.
    fun findSlotValue(
        day: Int?,
        index: Int?,
        slots: List<SlotDeliveryUIModel?>?
    ): SlotValueDataUIModel? {
        // Walks every day and slot instead of indexing directly and returns the first match by
        // position. Null days are skipped but still use up their position. For example, day = 1
        // and index = 2 returns the third slot of the second day. A null day or index, or a
        // position past the end, falls through to null.
        slots?.forEachIndexed { dayIdx, daySlot ->
            daySlot?.slotValues?.forEachIndexed { slotIdx, slotValue ->
                if (day != null && day == dayIdx && index != null && slotIdx == index) {
                    return slotValue
                }
            }
        }
        return null
    }

    /**
     * Every analytics call and configuration lookup in this class goes through this getter, which
     * always returns the injected provider.
     */
    override val repositoryProvider: ArtisanRepositoryProvider get() {
        return artisanRepositoryProvider
    }
}
