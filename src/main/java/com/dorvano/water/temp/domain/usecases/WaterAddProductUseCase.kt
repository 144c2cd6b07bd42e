/*
 * Adds one product to the basket for the selected destination address, keeps the stored basket
 * state in step with the server reply, and sends analytics for the added item. getExecutable
 * checks the address, builds the request, calls the repository, then branches on the result. A
 * failure may be annotated or may carry a newer basket. A success stores the basket, looks the
 * item up again and fires four tracking calls. On every path past the address check, the product
 * is reset and the repository result is returned unchanged.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.analytics.models.CheckoutProductModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.core.data.model.request.WaterAddToBasketRequest
import com.dorvano.water.core.data.model.response.basket.WaterBasketResponse
import com.dorvano.water.core.ui.helper.WaterErrorMapper
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper
import com.dorvano.water.temp.analytics.model.WaterFirebaseModel
import com.dorvano.water.temp.analytics.model.WaterProductBasketEventModel
import com.dorvano.water.temp.analytics.model.WaterProductEventModel
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterAddProductUseCase @Inject constructor(
    private val basketRepository: WaterBasketRepository,
    private val productEventHelper: WaterProductEventHelper,
    private val addressRepository: AddressRepository,
    resourceHelper: ResourceHelper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<WaterAddProductUseCase.Param, WaterBasketResponse>(dispatcher) {

    // Returned when no destination address is selected
    private val unavailableException = WaterException(
        WaterErrorMapper.createPromptForError(
            -2,
            resourceHelper
        )
    )

    override suspend fun getExecutable(params: Param): Resource<WaterBasketResponse> {
        val address = addressRepository.getDestinationAddress()
        // Returns before any basket call when there is no address or it has no id, so
        // resetBasketProduct is not reached in that case either.
        if (address?.id == null) {
            return Resource.Failure(unavailableException)
        }
        val addToBasketRequest = buildAddToBasketRequest(params)
        val addToBasketResponse = basketRepository.addToBasket(addToBasketRequest)
        when (addToBasketResponse) {
            is Resource.Failure -> {
                // The exception is changed in place, so anything added here travels with the same
                // Failure object returned at the end.
                val exception = addToBasketResponse.exception
                if (exception.prompt != null) {
                    // Only codes 81004 and 81003 get extra handling. For 81004 the product id from
                    // the params is stored in the exception's data. Any other code, or a missing
                    // prompt, passes through untouched.
                    if (exception.prompt?.code == 81004) {
                        exception.data = params.productId
                    }
                    else if (exception.prompt?.code == 81003) {
                        // The failure may carry an updated basket; keep local state in sync
                        (addToBasketResponse.exception.responseData as? WaterBasketResponse)?.let {
                            basketRepository.updateBasketState(it)
                        }
                    }
                }
            }
            is Resource.Success -> {
                // The basket state is stored before the item lookup below. Events go out only when
                // that lookup finds the product, and a null result sends nothing.
                basketRepository.updateBasketState(addToBasketResponse.value)
                val basketItem = basketRepository.getBasketItem(params.productId)
                if (basketItem != null) {
                    sendBasketProductEvent(basketItem, params)
                    sendProductUpdateEvent(basketItem)
                    sendProductAddEvent(basketItem)
                    sendCheckoutEvent(basketItem)
                }
            }
        }
        // This runs after both branches, so the product is reset whether the add succeeded or
        // failed.
        basketRepository.resetBasketProduct(params.productId)
        return addToBasketResponse
    }

    private fun buildAddToBasketRequest(param: Param): WaterAddToBasketRequest {
        // The address is read again instead of reusing the one checked above, and orEmpty turns a
        // null id into a non-null String.
        val address = addressRepository.getDestinationAddress()
        return WaterAddToBasketRequest(
            addressId = address?.id.orEmpty(),
            productId = param.productId,
            vendorId = param.vendorId,
            forceAdd = param.forceAdd,
        )
    }

    private fun sendProductAddEvent(basketItem: WaterBasketItemBO) {
        // This uses the same field mapping as sendProductUpdateEvent, with count as quantity, but
        // the event goes through trackProductPurchase.
        val eventModel = WaterProductEventModel(
            domainType = basketItem.domainType,
            id = basketItem.productId,
            brandId = basketItem.brandId,
            brandName = basketItem.brandName,
            categoryId = basketItem.categoryId,
            price = basketItem.price,
            quantity = basketItem.count,
            vendorId = basketItem.vendorId,
            name = basketItem.productName
        )
        productEventHelper.trackProductPurchase(eventModel)
    }

    private fun sendProductUpdateEvent(basketItem: WaterBasketItemBO) {
        val eventModel = WaterProductEventModel(
            domainType = basketItem.domainType,
            id = basketItem.productId,
            brandId = basketItem.brandId,
            brandName = basketItem.brandName,
            categoryId = basketItem.categoryId,
            price = basketItem.price,
            quantity = basketItem.count,
            vendorId = basketItem.vendorId,
            name = basketItem.productName
        )
        productEventHelper.trackProductDetailView(eventModel)
    }

    private fun sendCheckoutEvent(basketItem: WaterBasketItemBO) {
        // Wraps the item in a one-element CheckoutProductModel list. The basket's cardTotalPrice
        // is the overall value and the domain type's value() is the service.
        productEventHelper.trackProductListImpression(
            model = WaterFirebaseModel(
                domainType = basketItem.domainType,
                value = basketItem.cardTotalPrice,
                items = listOf(
                    CheckoutProductModel(
                        id = basketItem.productId,
                        name = basketItem.productName,
                        category = basketItem.categoryId,
                        service = basketItem.domainType.value(),
                        price = basketItem.price,
                        quantity = basketItem.count,
                        brandName = basketItem.brandName
                    )
                )
            )
        )
    }

    private fun sendBasketProductEvent(basketItem: WaterBasketItemBO, param: Param) {
        // carboyDepositStatus is null when the item has no deposit badge or the badge type is
        // null. source comes from the params, not from the basket item.
        val eventModel = WaterProductBasketEventModel(
            id = basketItem.productId,
            name = basketItem.productName,
            price = basketItem.price,
            categoryId = basketItem.categoryId,
            brandName = basketItem.brandName,
            vendorId = basketItem.vendorId,
            carboyDepositStatus = basketItem.depositCarboyBadge?.type?.type,
            source = param.source
        )
        productEventHelper.trackProductRemoveFromBasket(eventModel)
    }

    /**
     * forceAdd defaults to false and is copied straight into the request.
     */
    data class Param(
        val productId: String,
        val vendorId: String?,
        val source: String,
        val forceAdd: Boolean = false
    )
}
