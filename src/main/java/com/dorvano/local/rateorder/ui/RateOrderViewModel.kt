/*
 * Drives an order-rating screen. It reads how the screen was opened from a Bundle and gets order
 * and merchant data from that Bundle or from a use case. It then loads courier tip details before
 * telling the screen to start. Submitted ratings become shop and courier requests, which go
 * through their use cases; on success the screen either finishes or routes to a courier tip
 * screen. Screen events leave through one StateFlow, while order display data and errors go
 * through LiveData. The fields that applyOrderUiModel, applyMerchantInfo and the tip callback fill
 * are read later by submission, routing and analytics, so those setters must run first for the
 * later calls to carry real ids.
 */
package com.dorvano.local.rateorder.ui

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.local.common.model.ArtisanRateBO
import com.dorvano.local.common.model.rateorder.ArtisanRateOrderUIModel
import com.dorvano.local.common.model.rateorder.MerchantInfoUIModel
import com.dorvano.local.common.model.rateorder.RateType
import com.dorvano.local.rateorder.data.model.request.ArtisanRateRequest
import com.dorvano.local.rateorder.data.model.response.ArtisanCourierRateTipDetailResponse
import com.dorvano.local.rateorder.domain.event.ArtisanRateOrderViewEvent
import com.dorvano.local.rateorder.domain.ext.toArtisanRateBO
import com.dorvano.local.rateorder.domain.model.ArtisanChipUIModel
import com.dorvano.local.rateorder.domain.model.ArtisanRateUIModel
import com.dorvano.local.rateorder.domain.repository.ArtisanRateOrderRepository
import com.dorvano.local.rateorder.domain.usecase.ArtisanOrderRateGetDataUseCase
import com.dorvano.local.rateorder.domain.usecase.ArtisanRateCourierUseCase
import com.dorvano.local.rateorder.domain.usecase.ArtisanRateShopUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Injected through Hilt. repositoryProvider is overridden to return the same injected provider,
 * which supplies the analytics helper and client repository used by the tracking methods.
 */
@HiltViewModel
class RateOrderViewModel @Inject constructor(
    override val artisanRepositoryProvider: ArtisanRepositoryProvider,
    private val artisanRateOrderRepository: ArtisanRateOrderRepository,
    private val artisanOrderRateGetDataUseCase: ArtisanOrderRateGetDataUseCase,
    private val artisanRateCourierUseCase: ArtisanRateCourierUseCase,
    private val artisanRateShopUseCase: ArtisanRateShopUseCase,
) : ArtisanBaseViewModel(artisanRepositoryProvider) {

    /**
     * Filled by applyMerchantInfo together with cuisineIds and merchantTypeId. It stays null when
     * no merchant info arrives and is then sent as null in analytics.
     */
    var shopId: String? = null
    var cuisineIds: List<String>? = null
    /**
     * Set only by loadFromBundle from the page id. emitFinishEvent branches on its exact text, and
     * it is also reported as the analytics source.
     */
    private var source: String? = null
    override val repositoryProvider: ArtisanRepositoryProvider
        get() = artisanRepositoryProvider

    var orderId: String? = null
    /**
     * Read from the Bundle. It is 0 when the Bundle or key is absent, which lands in the else
     * branch and finishes the screen at once.
     */
    var pageId = 0
    var basketIconUrl: String? = null
    var tipOption: TipOptionBO? = null
    /**
     * Filled from tip details and set to 0.0 when the response leaves it out. submitRating takes
     * its own multiplier argument and never reads this field.
     */
    var paymentMultiplier: Double = 0.0
    var courierTip: CourierTipBO? = null
    var tipOrderId: String? = null
    var prevRate: ArtisanRateBO? = null

    var rateType: RateType? = null
    var shopName: String? = null
    var shopRatable: Boolean = false
    /**
     * Starts as an empty string and changes only when the Bundle carries a title;
     * applyOrderUiModel does not touch it.
     */
    var shopTitle: String? = ""
    var shopImageUrl: String? = null

    var courierRatable: Boolean = false
    var courierUrl: String? = null
    var courierTitle: String? = ""

    var merchantTypeId: String? = null
    /**
     * Receives the display model built in applyOrderUiModel, which posts it before tip details are
     * requested.
     */
    val orderLiveData = MutableLiveData<OrderUiModel>()
    val errorLiveData = MutableLiveData<GetirError>()
    /**
     * Starts as null and holds only the latest event. Because a StateFlow keeps just its current
     * value, a collector that falls behind sees the newest event, not the ones set before it.
     */
    private val mutableEventFlow: MutableStateFlow<ArtisanRateOrderViewEvent?> = MutableStateFlow(null)
    val viewEvents: StateFlow<ArtisanRateOrderViewEvent?> = mutableEventFlow.asStateFlow()

    /**
     * Invoking it finishes the screen through emitFinishEvent with no rate; no request is
     * repeated.
     */
    val retryAction: (() -> Unit) = {
        emitFinishEvent()
    }

    private fun emitStartFlow() {
        mutableEventFlow.value = ArtisanRateOrderViewEvent.StartFlow()
    }

    /**
     * Copies the multiplier, tip order id and tip section only when the response carries data, yet
     * emits StartFlow on every success. A success with empty data therefore starts the screen with
     * the earlier tip fields kept.
     */
    private fun onTipDetailsLoaded(response: BaseResponse<ArtisanCourierRateTipDetailResponse>?) {
        response?.data?.let {
            paymentMultiplier = it.paymentMultiplier ?: 0.0
            tipOrderId = it.orderId
            courierTip = it.tipSection
        }
        emitStartFlow()
    }


    /**
     * On failure only the error is posted, and StartFlow is not emitted, so the screen is not
     * started.
     */
    private fun onTipDetailsError(error: GetirError) {
        errorLiveData.value = error
    }

    /**
     * The base class execute routes success and failure to the two callbacks above. orEmpty()
     * turns a null order id into an empty one before the repository call.
     */
    fun fetchCourierTipDetails(orderId: String?) {
        this.execute(
            request = { artisanRateOrderRepository.getCourierTipDetails(orderId.orEmpty()) },
            success = ::onTipDetailsLoaded,
            fail = ::onTipDetailsError
        )
    }

    @Suppress("DEPRECATION") // 'getSerializable(...): Serializable?' is deprecated. Deprecated in Java.
    fun loadFromBundle(extras: Bundle?) {
        // getInt falls back to 0 both for a null Bundle and for a missing key.
        pageId = extras?.getInt("artisanRateOrderPageId") ?: 0
        extras?.getString("shop_title_key")?.let { shopTitle = it }
        extras?.getString("courier_title_key")?.let { courierTitle = it }

        // The page id tells where the rating screen was opened from
        when (pageId) {
            // For 21 and 612 the order data always comes from the use case; only 604 can take it
            // from the Bundle.
            21 -> {
                source = "delivered order"
                fetchOrderData()
            }

            604 -> {
                source = "past order"
                val rateOrderData: ArtisanRateOrderUIModel? = if (extras != null && extras.containsKey(
                        "artisanRateOrderUIModel"
                    )
                ) {
                    // On API 33 and later the typed getSerializable overload is used. Older
                    // releases use the untyped call with a cast, which is what the deprecation
                    // suppression covers.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extras.getSerializable(
                        "artisanRateOrderUIModel",
                        ArtisanRateOrderUIModel::class.java
                    ) else extras.getSerializable("artisanRateOrderUIModel") as ArtisanRateOrderUIModel?
                } else null

                val merchantInfoUIModel: MerchantInfoUIModel? = if (extras != null && extras.containsKey(
                        "artisanMerchantInfoUIModel"
                    )
                ) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extras.getSerializable(
                        "artisanMerchantInfoUIModel",
                        MerchantInfoUIModel::class.java
                    ) else extras.getSerializable("artisanMerchantInfoUIModel") as MerchantInfoUIModel?
                } else null

                // Bundle data is used only when the order model is present. A missing merchant
                // model alone just leaves the merchant fields unchanged, while a missing order
                // model falls back to fetchOrderData.
                if (rateOrderData != null) {
                    applyOrderUiModel(rateOrderData)
                    applyMerchantInfo(merchantInfoUIModel)
                } else {
                    fetchOrderData()
                }
            }

            612 -> {
                // This sets "past orders", the one text that makes emitFinishEvent pop back with a
                // result. 604 sets "past order" and so finishes the activity instead.
                source = "past orders"
                fetchOrderData()
            }

            else -> emitFinishEvent()
        }
    }

    /**
     * The use case hands back order and merchant models together. The order model is applied
     * first, which in turn starts the tip details request.
     */
    fun fetchOrderData() {
        artisanOrderRateGetDataUseCase { uiData, merchantInfo ->
            applyOrderUiModel(uiData)
            applyMerchantInfo(merchantInfo)
        }
    }

    /**
     * Traced cases: "delivered order" gives FinishActivity(rate, true) and "past orders" gives
     * PopBackWithResult(orderId, rate). "past order", null or any other text gives
     * FinishActivity(rate, false).
     */
    fun emitFinishEvent(artisanRate: ArtisanRateBO? = null) {
        when (source) {
            "delivered order" -> mutableEventFlow.value = ArtisanRateOrderViewEvent.FinishActivity(
                artisanRate, true
            )

            "past orders" -> mutableEventFlow.value = ArtisanRateOrderViewEvent.PopBackWithResult(
                orderId, artisanRate
            )

            else -> mutableEventFlow.value = ArtisanRateOrderViewEvent.FinishActivity(
                artisanRate, false
            )
        }
    }

    /**
     * With a tip option present, the screen goes to the tip screen carrying the courier rating
     * from artisanRate. Without one it finishes and passes the rate along.
     */
    fun finishOrRouteToTip(
        isHaveTipValue: Boolean, tipValue: TipOptionBO?, tipOrderId: String?,
        paymentMultiplier: Double, artisanRate: ArtisanRateBO?
    ) {
        if (isHaveTipValue) {
            routeToCourierTip(tipValue, tipOrderId, paymentMultiplier, artisanRate?.courierRating)
        } else emitFinishEvent(artisanRate)
    }

    fun routeToCourierTip(tipValue: TipOptionBO?, tipOrderId: String?, paymentMultiplier: Double, currentRate: Int?) {
        // The route event is emitted only when orderId, tipOrderId and tipValue are all non-null.
        // If any is null, nothing is emitted, neither route nor finish. A null current rate is
        // sent as 0.
        orderId?.let { orderId ->
            tipOrderId?.let { tipOrderId ->
                tipValue?.let { tipValue ->
                    mutableEventFlow.value = ArtisanRateOrderViewEvent.RouteToCourierTipScreen(
                        orderId,
                        tipOrderId,
                        tipValue,
                        currentRate ?: 0,
                        paymentMultiplier
                    )
                }
            }
        }
    }

    fun submitCourierRating(
        request: ArtisanRateRequest,
        onSuccess: (ArtisanRateUIModel) -> Unit
    ) {
        viewModelScope.launch {
            // toString() on a null orderId yields the text "null", so the request is still built
            // before applyOrderUiModel has run.
            val params = ArtisanRateCourierUseCase.Params(
                orderId = orderId.toString(),
                courierRateRequest = request
            )
            // Failures go to errorLiveData and onSuccess is skipped. On success the payload is
            // cast to UIDetail, and onSuccess runs only when its model is non-null, so a null
            // model ends the chain with no event. Other Resource states are ignored.
            artisanRateCourierUseCase(params) { result ->
                when (result) {
                    is Resource.Failure -> errorLiveData.value = result.error
                    is Resource.Success<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        val uiData = result.data as UIDetail<ArtisanRateUIModel>
                        uiData.model?.let(onSuccess)
                    }

                    else -> Unit
                }
            }
        }
    }

    fun submitShopRating(
        request: ArtisanRateRequest,
        onSuccess: (ArtisanRateUIModel) -> Unit
    ) {
        viewModelScope.launch {
            val params = ArtisanRateShopUseCase.Params(
                orderId = orderId.toString(),
                shopRateRequest = request
            )
            // Handles results the same way as submitCourierRating, but calls the shop use case
            // through execute rather than invoke.
            artisanRateShopUseCase.execute(params) { result ->
                when (result) {
                    is Resource.Failure -> errorLiveData.value = result.error
                    is Resource.Success<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        val uiData = result.data as UIDetail<ArtisanRateUIModel>
                        uiData.model?.let(onSuccess)
                    }

                    else -> Unit
                }
            }
        }
    }

    fun submitRating(
        shopRate: Int?,
        shopNote: String?,
        shopRatable: Boolean?,
        shopChips: List<ArtisanChipUIModel>?,

        courierRate: Int?,
        courierNote: String?,
        courierRatable: Boolean?,
        courierChips: List<ArtisanChipUIModel>?,

        tipValue: TipOptionBO?,
        tipOrderId: String?,
        paymentMultiplier: Double?,
    ) {
        // A request is built only when the side is marked ratable and both note and rate are
        // given. A null note skips that side even when a rating exists.
        val shopRequest =
            if (shopRatable == true && shopNote != null && shopRate != null)
                ArtisanRateRequest(
                    note = shopNote,
                    rating = shopRate,
                    chips = shopChips?.map { it.code })
            else null

        val courierRequest =
            if (courierRatable == true && courierNote != null && courierRate != null)
                ArtisanRateRequest(
                    note = courierNote,
                    rating = courierRate,
                    chips = courierChips?.map { it.code })
            else null

        // Only the presence of a tip option decides between routing and finishing; the tip order
        // id is checked later in routeToCourierTip.
        val isHaveTipValue = tipValue != null

        // When both sides are sent, analytics report every RateType entry plus combined tags. For
        // example, shop chips [A] and courier chips [B] give [A, B_C]. If shop chips are null, the
        // combined list is null even when courier chips exist.
        if (shopRequest != null && courierRequest != null) {
            // Courier tags get a "_C" suffix to tell them apart from shop tags
            val combinedTags =
                shopChips?.toMutableList()?.also { tags ->
                    courierChips?.let { courierTags ->
                        tags.addAll(
                            courierTags.map { it.copy(code = "${it.code}_C") })
                    }
                }
            // Sent before either request, so the event is logged even when a submission later
            // fails.
            sendRatingAnalytics(
                RateType.entries,
                combinedTags,
                courierRate,
                shopRate,
                merchantTypeId,
                cuisineIds,
                shopId,
                source
            )
            // The shop is rated first, then the courier
            submitShopRating(shopRequest) {
                // The courier request is sent only inside the shop success callback. A failed shop
                // rating therefore leaves the courier unrated and posts the error, and the final
                // rate passed on comes from the courier result.
                disableShop()
                submitCourierRating(courierRequest) { result ->
                    disableCourier()
                    // A null multiplier falls back to 100.0 here and in the other branches, unlike
                    // the 0.0 default of the field.
                    finishOrRouteToTip(
                        isHaveTipValue, tipValue, tipOrderId, paymentMultiplier
                            ?: 100.0, result.toArtisanRateBO()
                    )
                }
            }
        } else if (shopRequest != null) {
            // Only the shop type is reported, but courierRate is still passed as given.
            sendRatingAnalytics(
                listOf(RateType.SHOP), shopChips, courierRate, shopRate, merchantTypeId,
                cuisineIds, shopId, source
            )
            submitShopRating(shopRequest) { result ->
                disableShop()
                finishOrRouteToTip(
                    isHaveTipValue, tipValue, tipOrderId,
                    paymentMultiplier ?: 100.0, result.toArtisanRateBO()
                )
            }
        } else if (courierRequest != null) {
            sendRatingAnalytics(
                listOf(RateType.COURIER), courierChips, courierRate, shopRate,
                merchantTypeId, cuisineIds, shopId, source
            )
            submitCourierRating(courierRequest) { result ->
                disableCourier()
                finishOrRouteToTip(
                    isHaveTipValue, tipValue, tipOrderId,
                    paymentMultiplier ?: 100.0, result.toArtisanRateBO()
                )
            }
        } else {
            // When neither side is complete, no request and no analytics are sent. It just
            // finishes or routes with a null rate, so routeToCourierTip uses 0 as the rating.
            finishOrRouteToTip(
                isHaveTipValue, tipValue, tipOrderId,
                paymentMultiplier ?: 100.0, null
            )
        }
    }

    /**
     * A null model leaves all three merchant fields as they were.
     */
    fun applyMerchantInfo(eventData: MerchantInfoUIModel?) {
        eventData?.let {
            merchantTypeId = it.merchantId
            shopId = it.shopId
            cuisineIds = it.cuisineId
        }
    }

    fun applyOrderUiModel(viewData: ArtisanRateOrderUIModel) {
        // Picks the first RateType whose value equals rateViewEnum; with no match, rateType
        // becomes null.
        rateType = RateType.entries.firstOrNull { it.value == viewData.rateViewEnum }
        orderId = viewData.artisanOrderId
        courierRatable = viewData.isCourierRatable
        shopRatable = viewData.isShopRatable
        courierUrl = viewData.courierUrl
        shopName = viewData.shopName
        basketIconUrl = viewData.basketIconUrl
        prevRate = viewData.prevRate


        val model = OrderUiModel(
            date = viewData.orderCreatedAt, emojiUrl = viewData.emojiURL,
            chargedAmountText = viewData.totalChargedAmountText, shopName = viewData.shopName,
            basketIconUrl = viewData.basketIconUrl
        )
        orderLiveData.value = model
        // Called last so the tip request uses the orderId just set. Its success is what emits
        // StartFlow.
        fetchCourierTipDetails(orderId)

    }

    data class OrderUiModel(
        val date: String,
        val emojiUrl: String,
        val chargedAmountText: String,
        val shopName: String,
        val basketIconUrl: String
    )

    /**
     * Emitted after a successful courier submission so the screen can lock that section;
     * disableShop does the same for the shop after its success.
     */
    fun disableCourier() {
        mutableEventFlow.value = ArtisanRateOrderViewEvent.EnableCourier(false)
    }

    fun disableShop() {
        mutableEventFlow.value = ArtisanRateOrderViewEvent.EnableShop(false)
    }

    fun sendRatingAnalytics(
        types: List<RateType>,
        selectedChips: List<ArtisanChipUIModel?>?,
        courierRating: Int?,
        shopRating: Int?,

        merchantTypeId: String?,
        cuisineId: List<String>?,
        shopId: String?,
        source: String?
    ) {
        // ServiceType is sent as the fixed value 6, the same service value trackRatingScreen
        // passes. Tag ids and titles go as arrays, and null chips become null items.
        HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, 6)
            put(CommonParams.OrderId, orderId)
            put(CommonParams.SelectedTagsId, selectedChips?.map { it?.code }?.toTypedArray())
            put(CommonParams.SelectedTagsTitle, selectedChips?.map { it?.text }?.toTypedArray())
            put(CommonParams.Source, source)
            put(LocalsParams.CourierRating, courierRating)
            put(LocalsParams.RestaurantRating, shopRating)
            // COURIER maps to "courier" and every other type to "merchant"; for example
            // listOf(RateType.SHOP) gives ["merchant"].
            put(
                LocalsParams.RatingTypes,
                types.map { if (it == RateType.COURIER) "courier" else "merchant" }.toTypedArray()
            )
            put(LocalsParams.MerchantTypeId, merchantTypeId)
            put(CommonParams.CuisineId, cuisineId)
            put(CommonParams.RestaurantId, shopId)


            // Sent inside apply, so the filled map itself is the params object.
            repositoryProvider.analyticsHelper.sendEventWithParams(
                CommonEvents.SendRatingTapped, this
            )
        }
    }


    /**
     * Reads the current fields, so ids stay null unless applyOrderUiModel and applyMerchantInfo
     * ran before. The client id comes from the client repository's current client.
     */
    fun trackRatingScreen() {
        HashMap<BaseParams, Any?>().apply {
            put(CommonParams.OrderId, orderId)
            put(LocalsParams.MerchantTypeId, merchantTypeId)
            put(CommonParams.CuisineId, cuisineIds)
            put(CommonParams.RestaurantId, shopId)
            put(LocalsParams.ClientId, repositoryProvider.clientRepository.client.id)
            put(CommonParams.Source, source)
            repositoryProvider.analyticsHelper.sendScreenServiceWithData(CommonScreens.Rating, 6, this)
        }
    }

    companion object {
    }
}
