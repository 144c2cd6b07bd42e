/*
 * Keeps one basket in memory: items keyed by product id in load order, a separate set of selected
 * product ids, vendor info, total price and status. loadBasket resets and rebuilds the basket from
 * basket data, while the selection methods change the id set and then publish a snapshot event on
 * a shared flow. Loading emits nothing, so observers see a new basket only after emitEvent is
 * called. reset leaves the selected ids untouched, so selections survive a reload.
 */
package com.dorvano.water.temp.data.local.datastore

import com.dorvano.water.core.data.model.basket.CartItem
import com.dorvano.water.core.data.model.basket.WaterBasketData
import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.domain.mapper.product.WaterDepositCarboyBadgeDataMapper
import com.dorvano.water.temp.domain.model.basket.BasketVendorInfoBO
import com.dorvano.water.temp.domain.model.basket.CartTotalPriceUIModel
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.helpers.WaterDomains
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class WaterBasketMemoryDataStoreImpl @Inject constructor(
    private val depositCarboyBadgeDataMapper: WaterDepositCarboyBadgeDataMapper
) : WaterBasketMemoryDataStore {

    private var status: String? = null
    private var cartTotalPrice: CartTotalPriceUIModel? = null
    private var vendorInfo: BasketVendorInfoBO? = null
    /**
     * A var because reset assigns a fresh map instead of clearing the existing one.
     */
    private var items = LinkedHashMap<String, WaterBasketItemBO>()
    /**
     * Selected ids; addProductId does not check them against items, so the set can hold ids that
     * are not in the basket.
     */
    private val productIds = hashSetOf<String>()

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends, and a new collector receives only the
     * most recent snapshot.
     */
    private val events = MutableSharedFlow<WaterBasketEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun getItem(productId: String) = items[productId]

    override suspend fun clearProductIds() {
        productIds.clear()
        emitEvent(isOrderChanged = true)
    }

    override suspend fun removeProductId(productId: String) {
        productIds.remove(productId)
        emitEvent(isOrderChanged = true)
    }

    override suspend fun selectAllProducts() {
        // Example: items a and b with selection {c} becomes {a, b, c}.
        productIds.addAll(items.keys)
        emitEvent(isOrderChanged = false)
    }

    /**
     * Returns the live map, so changes made by a caller change this store.
     */
    override fun getItems() = items

    override fun getCartTotalPrice() = cartTotalPrice

    override fun containsProductId(productId: String) = productIds.contains(productId)

    override suspend fun emitEvent(isOrderChanged: Boolean) {
        events.emit(
            WaterBasketEvent(
                items,
                productIds,
                cartTotalPrice,
                vendorInfo,
                isOrderChanged
            )
        )
    }

    override fun loadBasket(basketData: WaterBasketData) {
        // Runs first so items from a previous basket do not linger; the selected ids are kept.
        reset()
        // Computed once and shared by the vendor info and every item.
        val domainType = WaterDomains.getDomainType(basketData.isKuzeyden)
        this.vendorInfo = BasketVendorInfoBO(
            brandImageUrl = basketData.brandImageUrl,
            brandName = basketData.brandName,
            brandId = basketData.brandId,
            vendorId = basketData.vendorId,
            domainType = domainType
        )
        // Always non-null after a load, even when the data has no total price; its fields are then
        // null.
        this.cartTotalPrice = CartTotalPriceUIModel(
            value = basketData.cartTotalPrice?.value,
            valueText = basketData.cartTotalPrice?.valueText
        )
        this.status = basketData.status
        // Entries without a product id are skipped; for a repeated id, the later item replaces the
        // earlier one but keeps the earlier position in the map.
        basketData.cartItemList?.forEach { cartItem ->
            cartItem.product?.productId?.let {
                items[it] = cartItem.toBasketItem(productId = it, domainType = domainType)
            }
        }
    }

    override fun getItemIds(): List<String> {
        return items.keys.toList()
    }

    override fun getVendorInfo() = vendorInfo

    override fun reset() {
        items = LinkedHashMap()
        this.status = null
        this.cartTotalPrice = null
        this.vendorInfo = null
    }

    override suspend fun addProductId(productId: String) {
        productIds.add(productId)
        emitEvent(isOrderChanged = false)
    }

    /**
     * Reads vendor info and total price through the getters, so loadBasket must assign both before
     * building items.
     */
    private fun CartItem.toBasketItem(productId: String, domainType: WaterDomains): WaterBasketItemBO {
        return WaterBasketItemBO(
            productId = productId,
            count = quantity,
            crossedOutPrice = product?.crossedOutPrice,
            crossedOutPriceText = product?.crossedOutPriceText,
            price = product?.price,
            priceText = product?.priceText,
            itemsTotalPrice = totalPriceOfAllItems?.value,
            itemsTotalPriceText = totalPriceOfAllItems?.valueText,
            productImageUrl = product?.productImageUrl,
            productName = product?.productName,
            productShortName = product?.productShortName,
            shortDescription = product?.shortDescription,
            brandId = getVendorInfo()?.brandId,
            brandName = getVendorInfo()?.brandName,
            cardTotalPrice = getCartTotalPrice()?.value,
            vendorId = getVendorInfo()?.vendorId,
            categoryId = product?.category?.id,
            domainType = domainType,
            depositCarboyBadge = depositCarboyBadgeDataMapper.mapToUIModel(product?.depositCarboyBadge)
        )
    }

    /**
     * Returns a copy in insertion order, so later loads do not change the returned list.
     */
    override fun getItemList(): List<WaterBasketItemBO> {
        return items.values.toList()
    }

    override fun getEvents(): SharedFlow<WaterBasketEvent> {
        return events
    }
}
