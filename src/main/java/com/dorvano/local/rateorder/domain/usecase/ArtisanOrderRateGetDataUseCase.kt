/*
 * Fetches the current artisan order's detail and turns it into the two UI models for the
 * rate-order screen. invoke gathers the current order, the selected service's basket icon URL, a
 * location and the locale from the repositories, then requests the order detail. When the detail
 * holds an order, buildUIModels maps it and hands both models to onSuccess. Repository errors are
 * swallowed, so onSuccess simply never runs in that case.
 */
package com.dorvano.local.rateorder.domain.usecase

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.domain.model.dto.ArtisanOrderDetailDTO
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.local.common.model.rateorder.ArtisanRateOrderUIModel
import com.dorvano.local.common.model.rateorder.MerchantInfoUIModel

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class ArtisanOrderRateGetDataUseCase @Inject constructor(
    private val artisanOrderRepository: ArtisanOrderRepository,
    private val configurationRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository,
    private val clientRepository: ClientRepository,
) {

    /**
     * Does nothing when artisanOrder is null. Otherwise, missing nested text and flag values fall
     * back to empty strings or false before onSuccess receives both models.
     */
    fun buildUIModels(
        artisanOrder: ArtisanOrderBO?,
        basketURL: String?,
        locale: Locale,
        onSuccess: ((ArtisanRateOrderUIModel, MerchantInfoUIModel) -> Unit)?
    ) {
        artisanOrder?.run {
            val artisanRateOrderUIModel = ArtisanRateOrderUIModel(
                artisanOrderId = id,
                orderCreatedAt = deliverDate?.let {
                    // The month name is rendered in the locale passed in from configuration, not
                    // the device default.
                    SimpleDateFormat("dd MMM yyy HH:mm", locale).format(it)
                } ?: "",
                totalChargedAmountText = totalChargedAmountText,
                emojiURL = deliveryAddress?.emojiURL ?: "",
                courierUrl = courier?.picURL ?: "",
                shopName = shop?.name ?: "",
                rateViewEnum = -1,
                isShopRatable = rating?.isShopRatable ?: false,
                isCourierRatable = rating?.isCourierRatable ?: false,
                basketIconUrl = basketURL ?: "",
                prevRate = rating
            )
            // Every field here is null when the order has no shop, and cuisineId keeps the order
            // of the shop's cuisines.
            val merchantInfoUIModel = MerchantInfoUIModel(
                merchantId = shop?.type,
                cuisineId = shop?.cuisines?.map { it.id },
                shopId = shop?.id
            )
            onSuccess?.invoke(artisanRateOrderUIModel, merchantInfoUIModel)
        }
    }

    operator fun invoke(
        onSuccess: ((ArtisanRateOrderUIModel, MerchantInfoUIModel) -> Unit)? = null
    ) {
        val orderBO = artisanOrderRepository.getCurrentOrder()
        val getirServiceBO = configurationRepository.getSelectedService()
        val basketIconURL = getirServiceBO?.basketIconURL
        // The client's own location is used only when no destination address is set
        val location = if (addressRepository.getDestinationAddress() != null) {
            addressRepository.getDestinationAddress()?.latLon
        } else {
            clientRepository.clientLocation
        }
        val locale = configurationRepository.getLocale()
        // Without a current order id no detail request is made, so onSuccess is never called.
        orderBO?.id?.run {
            artisanOrderRepository.getOrderDetail(location, this, object : ArtisanOrderRepository.GetArtisanOrderDetailCallback {
                // Both error overloads are no-ops, so a failed request leaves the caller without
                // any callback.
                override fun onError(errorCode: Int) = Unit
                override fun onError(promptModel: PromptModel?) = Unit
                override fun onOrderDetail(orderDetail: ArtisanOrderDetailDTO?, promptModel: PromptModel?) {
                    // A detail without an order is ignored, and a missing basket icon URL is
                    // passed on as an empty string.
                    orderDetail?.artisanOrder?.let { artisanOrder ->
                        buildUIModels(artisanOrder, basketIconURL ?: "", locale, onSuccess)
                    }
                }
            })
        }
    }
}
