/*
 * Drives a screen for one return request: it loads the return's detail, lets the user change the
 * courier slot, set the delivery service or cancel the return, and reports user actions to
 * analytics. initReturnDemandSummary stores the return id that the three later API calls reuse, so
 * it has to run before any of them. Each API call goes through the base class's makeApiCall. It
 * writes its result as a Success or Failed event into its own MutableStateFlow, which the UI
 * collects through a read-only StateFlow, and the clear methods put a flow back to Idle. The send
 * methods only build parameter maps and hand them to the analytics helper, reading the loaded
 * returnDetail where no model is passed in.
 */
package com.dorvano.local.returnorder.ui.fragment.demanddetail

import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.LocalsScreens
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.returnorder.data.model.request.ArtisanCreateReturnRequestRequest
import com.dorvano.local.returnorder.domain.enums.ButtonResult
import com.dorvano.local.returnorder.domain.enums.CourierSourceEnum
import com.dorvano.local.returnorder.domain.enums.LastStatePageType
import com.dorvano.local.returnorder.domain.enums.ReturnTypes
import com.dorvano.local.returnorder.domain.usecase.CancelReturnUseCase
import com.dorvano.local.returnorder.domain.usecase.GetReturnDetailUseCase
import com.dorvano.local.returnorder.domain.usecase.SetChangeSlotUseCase
import com.dorvano.local.returnorder.domain.usecase.SetDeliveryServiceUseCase
import com.dorvano.local.returnorder.ui.model.ArtisanReturnDetailUIModel
import com.dorvano.local.returnorder.ui.model.ArtisanSetDeliveryServiceUIModel
import com.dorvano.local.ui.customview.courierdialog.model.SlotDeliveryUIModel
import com.dorvano.local.ui.customview.courierdialog.model.SlotValueDataUIModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hilt builds this ViewModel. The constructor's repositoryProvider is a plain parameter handed to
 * the base class and not a property, so code in the class body reaches the provider through the
 * overriding property further down.
 */
@HiltViewModel
class ArtisanReturnDetailViewModel @Inject constructor(
    private val getReturnDetailUseCase: GetReturnDetailUseCase,
    repositoryProvider: ArtisanRepositoryProvider,
    private val setDeliveryServiceUseCase: SetDeliveryServiceUseCase,
    private val setChangeSlotUseCase: SetChangeSlotUseCase,
    private val cancelReturnUseCase: CancelReturnUseCase
) : ArtisanBaseViewModel(repositoryProvider) {

    /**
     * Set only by initReturnDemandSummary. setChangeSlot, setDeliveryService and cancelReturn read
     * it inside their API lambdas, which throws an UninitializedPropertyAccessException if it was
     * never set.
     */
    private lateinit var returnId: String

    /**
     * Last loaded detail. It is null before the first load finishes and after a failed load.
     * sendCourierSlotSelected, sendCourierSlotUnavailable and sendRefundedProducts take the shop
     * id from it.
     */
    var returnDetail: ArtisanReturnDetailUIModel? = null
    var firstLoad: Boolean = true

    //Deliver Service
    private val deliveryServiceState =
        MutableStateFlow<ArtisanUIEvent<ArtisanSetDeliveryServiceUIModel>>(ArtisanUIEvent.Idle)
    /**
     * Read-only view for the UI. It starts at Idle and moves to Success or Failed when the call
     * made by setDeliveryService finishes.
     */
    val deliveryServiceFlow = deliveryServiceState.asStateFlow()


    //Return Detail
    private val returnDetailState =
        MutableStateFlow<ArtisanUIEvent<ArtisanReturnDetailUIModel>>(ArtisanUIEvent.Idle)
    /**
     * Carries the outcome of initReturnDemandSummary; unlike the other three flows, no method here
     * puts it back to Idle.
     */
    val returnDetailFlow = returnDetailState.asStateFlow()

    //Change slot
    private val changeSlotState =
        MutableStateFlow<ArtisanUIEvent<UIModel>>(ArtisanUIEvent.Idle)
    val changeSlotFlow: StateFlow<ArtisanUIEvent<UIModel>> = changeSlotState.asStateFlow()

    /**
     * Puts the slot change flow back to Idle after the UI has handled a result. A StateFlow gives
     * its current value to each new collector, so without this reset a finished Success or Failed
     * would be handled again when collection restarts.
     */
    fun clearChangeSlotEvent() {
        changeSlotState.value = ArtisanUIEvent.Idle
    }

    //order cancel
    private val cancelReturnState =
        MutableStateFlow<ArtisanUIEvent<UIModel>>(ArtisanUIEvent.Idle)
    /**
     * Outcome of cancelReturn. It is Idle until the first call finishes and again after
     * clearCancelReturnEvent.
     */
    val cancelReturnFlow = cancelReturnState.asStateFlow()

    /**
     * Returns the slot at position selectedSlotIndex inside the date at position
     * selectedDateIndex. It returns null when the list is null, when either index is null or out
     * of range, or when that date entry has no slot values.
     */
    fun findSlotValue(
        selectedDateIndex: Int?,
        selectedSlotIndex: Int?,
        deliverySlotList: List<SlotDeliveryUIModel?>?
    ): SlotValueDataUIModel? {

        // The elvis return ends the method at once when the list is null. Indices still count null
        // entries, so for dates [null, D] index 1 means D.
        for ((index, value) in deliverySlotList?.withIndex() ?: return null) {
            val slotValues = value?.slotValues ?: continue
            for ((internalIndex, item) in slotValues.withIndex()) {
                // Pairs are walked in order until both indices match. For example, date 1 and slot
                // 2 with D.slotValues = [a, b, c] skips the null date 0 and returns c.
                if (selectedDateIndex == index && selectedSlotIndex == internalIndex) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Remembers returnId for the later API calls before loading, then fetches the detail. On
     * success both returnDetail and the flow get the model. On failure returnDetail is reset to
     * null, so data from an earlier load no longer feeds the analytics methods.
     */
    fun initReturnDemandSummary(returnId: String) {
        this.returnId = returnId
        makeApiCall(callApi = { getReturnDetailUseCase.execute(GetReturnDetailUseCase.Params(returnId)) },
            handleError = {
                this.returnDetail = null
                returnDetailState.value = ArtisanUIEvent.Failed(it)
            },
            handleSuccess = {
                this.returnDetail = it
                returnDetailState.value = ArtisanUIEvent.Success(it)
            }, true)
    }

    var approved: Boolean = false

    /**
     * Logs the answer to the cancellation popup, and isApprove picks between the APPROVE and
     * CANCEL button values. Each optional value goes into the map only when it and every object on
     * the way to it are non-null. With a null model, only order id, return code, response, return
     * method and service type are sent.
     */
    fun sendCancelPopUpResponse(
        orderId: String?,
        returnCode: String?,
        returnRequestCreateInfo: ArtisanReturnDetailUIModel? = null,
        isApprove: Boolean
    ) {

        repositoryProvider.analyticsHelper.sendEventWithParams(
            LocalsEvents.ReturnCancellationPopupResponse, hashMapOf<BaseParams, Any?>().apply {
                orderId?.let {
                    this[CommonParams.OrderId] = it
                }
                returnRequestCreateInfo?.shopId?.let {
                    this[CommonParams.RestaurantId] = it
                }
                returnCode?.let {
                    this[LocalsParams.ReturnCode] = it
                }
                returnRequestCreateInfo?.basketProductIds?.let {
                    this[CommonParams.ProductId] = it
                }
                returnRequestCreateInfo?.basketReturnReasons?.let {
                    this[LocalsParams.ReturnReason] = it
                }
                returnRequestCreateInfo?.totalReturnAmount?.let {
                    this[LocalsParams.ReturnRequestAmount] = it
                }
                returnRequestCreateInfo?.basketProductCounts?.let {
                    this[LocalsParams.ProductCountRequestRefund] = it
                }
                returnRequestCreateInfo?.states?.activeItemKey?.let {
                    this[CommonParams.Status] = it
                }
                returnRequestCreateInfo?.time?.let {
                    this[LocalsParams.ReturnTime] = it
                }
                this[CommonParams.Response] = if (isApprove) {
                    ButtonResult.APPROVE.value
                } else {
                    ButtonResult.CANCEL.value
                }
                // Falls back to the shop return method when the model or its selected delivery
                // type is null.
                this[LocalsParams.ReturnMethod] =
                    returnRequestCreateInfo?.selectedDeliveryType ?: ReturnTypes.SHOP.value
                // Service type is always added, taken from the configuration repository's current
                // active service.
                this[CommonParams.ServiceType] =
                    repositoryProvider.configurationRepository.getCurrentActiveService()
            }
        )
    }

    /**
     * Sends the same fields as sendCancelPopUpResponse except Response, under the
     * ReturnRequestCancellationClicked event.
     */
    fun sendCancelReturnCancelClicked(
        orderId: String?,
        returnCode: String?,
        returnRequestCreateInfo: ArtisanReturnDetailUIModel? = null
    ) {

        repositoryProvider.analyticsHelper.sendEventWithParams(
            LocalsEvents.ReturnRequestCancellationClicked,
            hashMapOf<BaseParams, Any?>().apply {
                orderId?.let {
                    this[CommonParams.OrderId] = it
                }
                returnRequestCreateInfo?.shopId?.let {
                    this[CommonParams.RestaurantId] = it
                }
                returnCode?.let {
                    this[LocalsParams.ReturnCode] = it
                }
                returnRequestCreateInfo?.basketProductIds?.let {
                    this[CommonParams.ProductId] = it
                }
                returnRequestCreateInfo?.basketReturnReasons?.let {
                    this[LocalsParams.ReturnReason] = it
                }
                returnRequestCreateInfo?.totalReturnAmount?.let {
                    this[LocalsParams.ReturnRequestAmount] = it
                }
                returnRequestCreateInfo?.basketProductCounts?.let {
                    this[LocalsParams.ProductCountRequestRefund] = it
                }
                returnRequestCreateInfo?.states?.activeItemKey?.let {
                    this[CommonParams.Status] = it
                }
                returnRequestCreateInfo?.time?.let {
                    this[LocalsParams.ReturnTime] = it
                }
                this[LocalsParams.ReturnMethod] =
                    returnRequestCreateInfo?.selectedDeliveryType ?: ReturnTypes.SHOP.value
                this[CommonParams.ServiceType] =
                    repositoryProvider.configurationRepository.getCurrentActiveService()
            }
        )
    }

    /**
     * Sends the same optional return fields as sendCancelReturnCancelClicked, under the
     * ChangeReturnCourierSlotClicked event, with return method and service type always present.
     */
    fun sendChangeReturnSlotClicked(
        orderId: String?,
        returnCode: String?,
        returnRequestCreateInfo: ArtisanReturnDetailUIModel? = null
    ) {

        repositoryProvider.analyticsHelper.sendEventWithParams(
            LocalsEvents.ChangeReturnCourierSlotClicked,
            hashMapOf<BaseParams, Any?>().apply {
                orderId?.let {
                    this[CommonParams.OrderId] = it
                }
                returnRequestCreateInfo?.shopId?.let {
                    this[CommonParams.RestaurantId] = it
                }
                returnCode?.let {
                    this[LocalsParams.ReturnCode] = it
                }
                returnRequestCreateInfo?.basketProductIds?.let {
                    this[CommonParams.ProductId] = it
                }
                returnRequestCreateInfo?.basketReturnReasons?.let {
                    this[LocalsParams.ReturnReason] = it
                }
                returnRequestCreateInfo?.totalReturnAmount?.let {
                    this[LocalsParams.ReturnRequestAmount] = it
                }
                returnRequestCreateInfo?.time?.let {
                    this[LocalsParams.ReturnTime] = it
                }
                returnRequestCreateInfo?.basketProductCounts?.let {
                    this[LocalsParams.ProductCountRequestRefund] = it
                }
                returnRequestCreateInfo?.states?.activeItemKey?.let {
                    this[CommonParams.Status] = it
                }
                returnRequestCreateInfo?.states?.activeItemKey?.let {
                    this[CommonParams.Status] = it
                }
                this[LocalsParams.ReturnMethod] =
                    returnRequestCreateInfo?.selectedDeliveryType ?: ReturnTypes.SHOP.value
                this[CommonParams.ServiceType] =
                    repositoryProvider.configurationRepository.getCurrentActiveService()
            }
        )
    }

    /**
     * Unlike the other event methods it takes no model. The shop id comes from returnDetail, so it
     * is left out if the detail has not loaded or its load failed. Date and slot time are optional
     * and added only when given.
     */
    fun sendCourierSlotSelected(
        orderId: String?,
        returnCode: String?,
        date: String? = null,
        slotTime: String? = null
    ) {

        repositoryProvider.analyticsHelper.sendEventWithParams(
            LocalsEvents.CourierSlotSelected,
            hashMapOf<BaseParams, Any?>().apply {
                orderId?.let {
                    this[CommonParams.OrderId] = it
                }
                returnDetail?.shopId?.let {
                    this[CommonParams.RestaurantId] = it
                }
                date?.let {
                    this[LocalsParams.SelectedDate] = it
                }
                slotTime?.let {
                    this[CommonParams.SelectedSlot] = it
                }
                returnCode?.let {
                    this[LocalsParams.ReturnCode] = it
                }
                // Source is always the EDIT value of CourierSourceEnum, whatever the arguments.
                this[CommonParams.Source] = CourierSourceEnum.EDIT.value
                this[CommonParams.ServiceType] =
                    repositoryProvider.configurationRepository.getCurrentActiveService()
            }
        )
    }

    /**
     * Screen event carrying only the shop id from returnDetail, when loaded, and the service type.
     */
    fun sendCourierSlotUnavailable() {
        repositoryProvider.analyticsHelper.sendScreenEvent(
            LocalsScreens.CourierSlotUnavailable,
            hashMapOf<BaseParams, Any?>().apply {
                returnDetail?.shopId?.let {
                    this[CommonParams.RestaurantId] = it
                }
                this[CommonParams.ServiceType] =
                    repositoryProvider.configurationRepository.getCurrentActiveService()
            }
        )
    }


    /**
     * isApprove chooses the Page value, ACCEPTED or REJECTED from LastStatePageType. The shop id
     * again comes from returnDetail rather than from a parameter.
     */
    fun sendRefundedProducts(
        isApprove: Boolean
    ) {

        repositoryProvider.analyticsHelper.sendScreenEvent(
            LocalsScreens.RefundedProducts,
            hashMapOf<BaseParams, Any?>().apply {
                returnDetail?.shopId?.let {
                    this[CommonParams.RestaurantId] = it
                }


                if (isApprove) {
                    this[CommonParams.Page] = LastStatePageType.ACCEPTED.value
                } else {
                    this[CommonParams.Page] = LastStatePageType.REJECTED.value
                }
                this[CommonParams.ServiceType] =
                    repositoryProvider.configurationRepository.getCurrentActiveService()
            }
        )
    }

    /**
     * Screen event whose amount fields depend on whether the return has reached its last state,
     * read from the model's isStateLast.
     */
    fun sendReturnRequestStatus(
        orderId: String?,
        returnCode: String?,
        returnRequestCreateInfo: ArtisanReturnDetailUIModel? = null
    ) {

        repositoryProvider.analyticsHelper.sendScreenEvent(
            LocalsScreens.ReturnReturnRequestStatus,
            hashMapOf<BaseParams, Any?>().apply {
                orderId?.let {
                    this[CommonParams.OrderId] = it
                }
                returnRequestCreateInfo?.shopId?.let {
                    this[CommonParams.RestaurantId] = it
                }
                returnRequestCreateInfo?.basketProductIds?.let {
                    this[CommonParams.ProductId] = it
                }
                returnRequestCreateInfo?.basketReturnReasons?.let {
                    this[LocalsParams.ReturnReason] = it
                }
                returnCode?.let {
                    this[LocalsParams.ReturnCode] = it
                }
                // Inside run, this is the model, so the map has to be named as this@apply. When
                // the state is last, the total is sent as the refunded amount together with the
                // approved product count and the return amount types. Otherwise the same total is
                // sent as the requested amount.
                returnRequestCreateInfo?.run {
                    if (isStateLast) {
                        totalReturnAmount?.let {
                            this@apply[LocalsParams.ReturnAmountRefunded] = it
                        }
                        approvedProductsCount?.let {
                            this@apply[LocalsParams.ReturnCountRefunded] = it
                        }
                        this@apply[LocalsParams.ReturnType] = returnAmountTypes
                    } else {
                        totalReturnAmount?.let {
                            this@apply[LocalsParams.ReturnRequestAmount] = it
                        }
                    }
                }

                returnRequestCreateInfo?.time?.let {
                    this[LocalsParams.ReturnTime] = it
                }

                returnRequestCreateInfo?.basketProductCounts?.let {
                    this[LocalsParams.ProductCountRequestRefund] = it
                }

                this[LocalsParams.ReturnMethod] =
                    returnRequestCreateInfo?.selectedDeliveryType ?: ReturnTypes.SHOP.value
                this[CommonParams.ServiceType] =
                    repositoryProvider.configurationRepository.getCurrentActiveService()
                // Status is always written here, whereas the other methods skip it when the active
                // item key is null.
                this[CommonParams.Status] = returnRequestCreateInfo?.states?.activeItemKey ?: ""
            }
        )
    }

    //Change slot
    fun setChangeSlot(artisanCreateReturnRequestRequest: ArtisanCreateReturnRequestRequest) {
        // Sends the new slot request together with the stored returnId. The result lands in
        // changeSlotState and stays there until clearChangeSlotEvent runs.
        makeApiCall(callApi = {
            setChangeSlotUseCase.execute(
                SetChangeSlotUseCase.Params(returnId, artisanCreateReturnRequestRequest)
            )
        },
            handleError = {
                changeSlotState.value = ArtisanUIEvent.Failed(it)
            },
            handleSuccess = {
                changeSlotState.value = ArtisanUIEvent.Success(it)
            }, true)
    }

    //Delivery Service
    fun setDeliveryService() {
        // Same pattern for the delivery service: only returnId is sent, and the result stays in
        // deliveryServiceState until clearDeliveryServiceEvent.
        makeApiCall(callApi = {
            setDeliveryServiceUseCase.execute(SetDeliveryServiceUseCase.Params(returnId))
        },
            handleError = { deliveryServiceState.value = ArtisanUIEvent.Failed(it) },
            handleSuccess = {
                deliveryServiceState.value = ArtisanUIEvent.Success(it)
            }, true)
    }

    /**
     * Resets to Idle so a handled result is not delivered again to a new collector.
     */
    fun clearDeliveryServiceEvent() {
        deliveryServiceState.value = ArtisanUIEvent.Idle
    }

    /**
     * Every repositoryProvider read in this class goes through this getter, which returns
     * artisanRepositoryProvider. The analytics methods take analyticsHelper and
     * configurationRepository from it.
     */
    override val repositoryProvider: ArtisanRepositoryProvider get() {
        return artisanRepositoryProvider
    }

    //Cancel Return
    fun cancelReturn() {
        // Cancels the return identified by the stored returnId and publishes the outcome in
        // cancelReturnState, which keeps it until clearCancelReturnEvent.
        makeApiCall(
            callApi = { cancelReturnUseCase.execute(CancelReturnUseCase.Params(returnId)) },
            handleError = { cancelReturnState.value = ArtisanUIEvent.Failed(it) },
            handleSuccess = {
                cancelReturnState.value = ArtisanUIEvent.Success(it)
            },
            true
        )
    }

    /**
     * Same Idle reset as the other clear methods, for the cancel result.
     */
    fun clearCancelReturnEvent() {
        cancelReturnState.value = ArtisanUIEvent.Idle
    }
}
