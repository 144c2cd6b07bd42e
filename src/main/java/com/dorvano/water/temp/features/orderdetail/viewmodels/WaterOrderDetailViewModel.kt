/*
 * Backs an order detail screen: it loads one order by orderId, removes it, repeats it and fetches
 * its invoice URL through injected use cases. Each action launches a coroutine in viewModelScope
 * and publishes its progress and result on its own StateFlow, which the screen collects. orderId
 * must be set before getOrderDetail, getInvoiceUrl or removePreviousOrder run, because each reads
 * it when called. A successful load also caches vendor data in plain properties for synchronous
 * reads.
 */
package com.dorvano.water.temp.features.orderdetail.viewmodels

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.request.WaterRepeatLastOrderRequest
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.core.ui.model.WaterDialogModel
import com.dorvano.water.temp.domain.model.orderdetail.OrderDetailUIModel
import com.dorvano.water.temp.domain.model.orderdetail.OrderDetailViewItem
import com.dorvano.water.temp.domain.model.orderdetail.VendorViewItem
import com.dorvano.water.temp.domain.model.responseevents.WaterInvoiceUrlEvent
import com.dorvano.water.temp.domain.model.responseevents.WaterRepeatLastOrderEvent
import com.dorvano.water.temp.domain.usecases.WaterInvoiceUrlUseCase
import com.dorvano.water.temp.domain.usecases.WaterOrderDetailUseCase
import com.dorvano.water.temp.domain.usecases.WaterRemovePreviousOrderUseCase
import com.dorvano.water.temp.domain.usecases.WaterRepeatLastOrderUseCase
import com.dorvano.water.temp.features.orderdetail.events.WaterOrderDetailEvent
import com.dorvano.water.temp.features.orderdetail.events.WaterRemoveOrderDetailEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WaterOrderDetailViewModel @Inject constructor(
    private val waterOrderDetailUseCase: WaterOrderDetailUseCase,
    private val waterRemovePreviousOrderUseCase: WaterRemovePreviousOrderUseCase,
    private val repeatLastOrderUseCase: WaterRepeatLastOrderUseCase,
    private val invoiceUrlUseCase: WaterInvoiceUrlUseCase
) : BaseWaterViewModel() {

    /**
     * Replaced with the fetched vendor item on a successful load; the rating and ratable
     * properties are copied from it at the same time.
     */
    var vendorViewItem = VendorViewItem()
        private set
    /**
     * Set from the fetched live support item on a successful load.
     */
    private var liveSupport: LiveSupport? = null
    /**
     * Empty by default, so isOrderIdEmpty returns true until a caller assigns an id.
     */
    var orderId = ""
    var vendorRating = 0
    var orderRatable = false
    /**
     * -1 until a caller sets it, which counts as "not 10" and "not 812" in the checks below.
     */
    var responseCode = -1
    /**
     * Becomes true only after a successful removal and is never reset in this class.
     */
    var previousOrderRemoved = false
        private set

    // The order detail is fetched only once per view model instance
    private var needsOrderDetailFetch = true

    /**
     * Starts at Default. Because it is a StateFlow, collectors get only the latest value, and
     * assigning a value equal to the current one notifies no one.
     */
    private val mutableOrderDetailEvents = MutableStateFlow<WaterOrderDetailEvent>(WaterOrderDetailEvent.Default)
    val orderDetailEvents = mutableOrderDetailEvents.asStateFlow()

    private val mutableInvoiceUrlEvents = MutableStateFlow<WaterInvoiceUrlEvent>(WaterInvoiceUrlEvent.Default)
    val invoiceUrlEvents = mutableInvoiceUrlEvents.asStateFlow()

    private val mutableRemoveOrderDetailEvents = MutableStateFlow<WaterRemoveOrderDetailEvent>(WaterRemoveOrderDetailEvent.Default)
    val removeOrderDetailEvents: StateFlow<WaterRemoveOrderDetailEvent> = mutableRemoveOrderDetailEvents

    /**
     * Null means no repeat-order request has produced a result yet.
     */
    private val mutableRepeatLastOrderEvents = MutableStateFlow<WaterRepeatLastOrderEvent?>(null)
    val repeatLastOrderEvents: StateFlow<WaterRepeatLastOrderEvent?> = mutableRepeatLastOrderEvents

    /**
     * Each call starts a new collection, and every emitted event replaces the current value in
     * order. Earlier collections are not cancelled.
     */
    fun getInvoiceUrl() {
        viewModelScope.launch {
            invoiceUrlUseCase.execute(WaterInvoiceUrlUseCase.Param(orderId)).collect {
                mutableInvoiceUrlEvents.value = it
            }
        }
    }

    fun getOrderDetail() {
        if (needsOrderDetailFetch) {
            // The flag is cleared before the launch, so repeated calls during loading, after
            // success or after a failure start no new fetch in this instance.
            needsOrderDetailFetch = false
            viewModelScope.launch {
                mutableOrderDetailEvents.value = WaterOrderDetailEvent.Loading

                val resource = waterOrderDetailUseCase.execute(WaterOrderDetailUseCase.Param(orderId))
                when (resource) {
                    is Resource.Success -> {
                        // This unchecked cast throws ClassCastException if the use case returns
                        // any other value type.
                        val rawUIModel = resource.value as OrderDetailUIModel
                        // If orderDetailItem is null, no Success is posted and the state stays
                        // Loading.
                        rawUIModel.orderDetailItem?.let { orderDetailItem ->
                            vendorViewItem = orderDetailItem.vendorViewItem
                            vendorRating = vendorViewItem.vendorRating
                            orderRatable = vendorViewItem.isOrderRatable
                            liveSupport = orderDetailItem.liveSupportViewItem.liveSupport
                            mutableOrderDetailEvents.value = WaterOrderDetailEvent.Success(
                                OrderDetailViewItem(
                                    orderDetailItem.addressViewItem,
                                    orderDetailItem.amountViewItem,
                                    orderDetailItem.campaignViewItem,
                                    orderDetailItem.courierViewItem,
                                    vendorViewItem,
                                    orderDetailItem.orderStatusUIModel,
                                    orderDetailItem.statusText,
                                    orderDetailItem.orderProductList,
                                    orderDetailItem.liveSupportViewItem,
                                )
                            )
                        }
                    }
                    is Resource.Failure -> mutableOrderDetailEvents.value = WaterOrderDetailEvent.Failure(resource.exception)
                }
            }
        }
    }

    /**
     * For example, the default -1 gives true, and 10 gives false.
     */
    fun isResponseCodeNotTen(): Boolean = responseCode != 10

    fun isResponseCodeEightHundredTwelve(): Boolean = responseCode == 812

    fun isOrderIdEmpty(): Boolean = orderId.isEmpty()

    /**
     * The invoice is shown only when both checks hold: responseCode 812 with an available invoice
     * gives true, while responseCode 10 gives false.
     */
    fun canShowInvoice(isInvoiceAvailable: Boolean) = isResponseCodeNotTen() && isInvoiceAvailable

    /**
     * The three texts are looked up by resource name through the base class helper.
     */
    fun buildRemoveOrderDialog(): WaterDialogModel {
        val messageText = mResourceHelper.getStringByName("gadialog_removeOrderWarning")
        val positiveButtonText = mResourceHelper.getStringByName("gadialog_buttonYES")
        val negativeButtonText = mResourceHelper.getStringByName("gadialog_buttonNO")
        return WaterDialogModel(
            messageText = messageText,
            positiveButtonText = positiveButtonText,
            negativeButtonText = negativeButtonText,
            errorCode = -8
        )
    }

    /**
     * The orderId parameter shadows the property, so the request uses the argument, not
     * this.orderId. addressId is null when the repository has no destination address.
     */
    fun getRepeatLastOrder(orderId: String, isRepeat: Boolean) {
        viewModelScope.launch {
            val addressId = addressRepository.getDestinationAddress()?.id
            val request = WaterRepeatLastOrderRequest(addressId, isRepeat, orderId)
            val param = WaterRepeatLastOrderUseCase.Param(request, HumanizedNames.NAME_WATER_PREVIOUS_ORDER_DETAIL.value)
            // Every event from the use case replaces the current value, so collectors see the
            // latest repeat-order state.
            repeatLastOrderUseCase.execute(param).collect {
                mutableRepeatLastOrderEvents.value = it
            }
        }
    }

    fun removePreviousOrder() {
        viewModelScope.launch {
            mutableRemoveOrderDetailEvents.value = WaterRemoveOrderDetailEvent.Loading

            // Uses the orderId property as it is when the coroutine runs.
            val resource = waterRemovePreviousOrderUseCase.execute(WaterRemovePreviousOrderUseCase.Param(orderId))
            when (resource) {
                is Resource.Success -> {
                    // Set before Success is emitted, so a collector that reacts to Success already
                    // reads true.
                    previousOrderRemoved = true
                    mutableRemoveOrderDetailEvents.value = WaterRemoveOrderDetailEvent.Success
                }
                is Resource.Failure -> mutableRemoveOrderDetailEvents.value = WaterRemoveOrderDetailEvent.Failure(resource.exception)
            }
        }
    }
}
