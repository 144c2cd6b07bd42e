/*
 * Loads a return-request summary for a return id, keeps it, and then submits a return request
 * built from that summary plus optional slot data. Each call's outcome is published through its
 * own state flow, and both flows start as Idle. initReturnDemandSummary must succeed first,
 * because it sets returnId and summaryModel, which createReturnRequest needs. Both network calls
 * run through the base class's makeApiCall, passing a call block, then a failure handler, then a
 * success handler. The two analytics methods build parameter maps from order, basket and summary
 * data.
 */
package com.dorvano.local.returnorder.ui.fragment.demandsummary

import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.LocalsScreens
import com.dorvano.getirartisan.analytics.enums.ReturnRequestType
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.returnorder.data.model.request.ArtisanCreateReturnRequestRequest
import com.dorvano.local.returnorder.domain.enums.ReturnTypes
import com.dorvano.local.returnorder.domain.usecase.CreateReturnRequestUseCase
import com.dorvano.local.returnorder.domain.usecase.GetReturnRequestSummaryUseCase
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductTypeAdapterData
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestCreateUIModel
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestResultUIModel
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestSummaryUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ArtisanCreateReturnRequestSummaryViewModel @Inject constructor(
    private val getReturnRequestSummaryUseCase: GetReturnRequestSummaryUseCase,
    private val createReturnRequestUseCase: CreateReturnRequestUseCase,
    override val artisanRepositoryProvider: ArtisanRepositoryProvider
) : ArtisanBaseViewModel(artisanRepositoryProvider) {

    /**
     * Set only by initReturnDemandSummary; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var returnId: String
    /**
     * Holds the last successfully loaded summary and is reset to null on a failed load, so
     * createReturnRequest does nothing until a load succeeds.
     */
    var summaryModel: ArtisanReturnRequestSummaryUIModel? = null

    /**
     * A StateFlow keeps only the latest value, and a new collector receives that value
     * immediately.
     */
    private val _summaryFlow = MutableStateFlow<ArtisanUIEvent<ArtisanReturnRequestSummaryUIModel>>(ArtisanUIEvent.Idle)
    val summaryFlow: StateFlow<ArtisanUIEvent<ArtisanReturnRequestSummaryUIModel>> = _summaryFlow.asStateFlow()

    private val _resultFlow = MutableStateFlow<ArtisanUIEvent<ArtisanReturnRequestResultUIModel>>(ArtisanUIEvent.Idle)
    val resultFlow: StateFlow<ArtisanUIEvent<ArtisanReturnRequestResultUIModel>> = _resultFlow.asStateFlow()

    fun initReturnDemandSummary(returnId: String, data: ReturnProductTypeAdapterData?) {
        // Assigned before the call starts, so returnId keeps the new id even if the load fails.
        this.returnId = returnId
        makeApiCall(
            {
                getReturnRequestSummaryUseCase.execute(GetReturnRequestSummaryUseCase.Params(returnId, data))
            },
            {
                // Clearing the summary stops a later createReturnRequest from submitting with a
                // summary that belongs to a previous return id.
                summaryModel = null
                _summaryFlow.value = ArtisanUIEvent.Failed(it)
            },
            {
                this.summaryModel = it
                _summaryFlow.value = ArtisanUIEvent.Success(it)
            },
            true
        )
    }

    fun createReturnRequest(data: ReturnProductTypeAdapterData? = null) {
        // The local copy gives the call block a non-null summary even if the property is cleared
        // or replaced while the call runs. Without a summary, no request is made and resultFlow
        // keeps its current value.
        val summaryModel = summaryModel ?: return
        makeApiCall(
            {
                // A null deliveryType falls back to the shop return type. When data is null, all
                // four slot fields are null; for example, createReturnRequest() with no arguments
                // sends only the delivery type.
                val createRequest = ArtisanCreateReturnRequestRequest(
                    summaryModel.deliveryType ?: ReturnTypes.SHOP.value,
                    data?.slotId,
                    data?.slotPID,
                    data?.startTime,
                    data?.endTime
                )
                // Passes the local snapshot of the summary, not the property, so the request and
                // the summary it was built from always match.
                createReturnRequestUseCase.execute(CreateReturnRequestUseCase.Params(returnId, createRequest, summaryModel))
            },
            {
                _resultFlow.value = ArtisanUIEvent.Failed(it)
            },
            {
                _resultFlow.value = ArtisanUIEvent.Success(it)
            },
            true
        )
    }

    /**
     * A new collector immediately receives the current value, so without this reset a reopened
     * screen would react again to the previous Success or Failed result.
     */
    fun resetResultState() {
        _resultFlow.value = ArtisanUIEvent.Idle
    }

    /**
     * Each optional value is added only when it is not null. ReturnRequestType is always added and
     * is PARTIAL unless isFullReturn is true, including when the info object is null. The
     * summary-based values are missing until a summary has loaded.
     */
    fun sendReturnRequestSubmissionClickedEvent(orderId: String?, returnRequestCreateInfo: ArtisanReturnRequestCreateUIModel? = null) {
        artisanRepositoryProvider.analyticsHelper.sendEventWithParams(LocalsEvents.ReturnRequestSubmissionClicked, hashMapOf<BaseParams, Any?>().apply {
            orderId?.let { put(CommonParams.OrderId, it) }
            returnRequestCreateInfo?.shopId?.let { put(CommonParams.RestaurantId, it) }
            returnRequestCreateInfo?.basketProductIds?.let { put(CommonParams.ProductId, it) }
            returnRequestCreateInfo?.basketProductsCount?.let { put(LocalsParams.ProductCountBasket, it.toInt()) }
            returnRequestCreateInfo?.basketSelectedCounts?.let { put(LocalsParams.ProductCountRequestRefund, it) }
            returnRequestCreateInfo?.basketReturnReasons?.let {  put(LocalsParams.ReturnReason, it)}
            put(LocalsParams.ReturnRequestType, if (returnRequestCreateInfo?.isFullReturn == true) ReturnRequestType.FULL else ReturnRequestType.PARTIAL)
            summaryModel?.time?.let { put(LocalsParams.ReturnTime, it) }
            summaryModel?.totalReturnAmount?.let { put(LocalsParams.ReturnRequestAmount, it) }
            put(LocalsParams.ReturnMethod, summaryModel?.deliveryType ?: ReturnTypes.SHOP.value)
            put(CommonParams.ServiceType, artisanRepositoryProvider.configurationRepository.getCurrentActiveService())
        })
    }

    /**
     * Builds the same parameters as the click event plus ReturnCode, but sends them as a screen
     * event instead of a named event.
     */
    fun sendReturnRequestSubmittedEvent(orderId: String?, returnCode: String?, returnRequestCreateInfo: ArtisanReturnRequestCreateUIModel? = null) {
        artisanRepositoryProvider.analyticsHelper.sendScreenEvent(LocalsScreens.ReturnRequestSubmission, hashMapOf<BaseParams, Any?>().apply {
            orderId?.let { put(CommonParams.OrderId, it) }
            returnRequestCreateInfo?.shopId?.let { put(CommonParams.RestaurantId, it) }
            returnRequestCreateInfo?.basketProductIds?.let { put(CommonParams.ProductId, it) }
            returnCode?.let { put(LocalsParams.ReturnCode, it) }
            returnRequestCreateInfo?.basketProductsCount?.let { put(LocalsParams.ProductCountBasket, it.toInt()) }
            returnRequestCreateInfo?.basketSelectedCounts?.let { put(LocalsParams.ProductCountRequestRefund, it) }
            returnRequestCreateInfo?.basketReturnReasons?.let {  put(LocalsParams.ReturnReason, it)}
            put(LocalsParams.ReturnRequestType, if (returnRequestCreateInfo?.isFullReturn == true) ReturnRequestType.FULL else ReturnRequestType.PARTIAL)
            summaryModel?.time?.let { put(LocalsParams.ReturnTime, it) }
            summaryModel?.totalReturnAmount?.let { put(LocalsParams.ReturnRequestAmount, it) }
            put(LocalsParams.ReturnMethod, summaryModel?.deliveryType ?: ReturnTypes.SHOP.value)
            put(CommonParams.ServiceType, artisanRepositoryProvider.configurationRepository.getCurrentActiveService())
        })
    }
}
