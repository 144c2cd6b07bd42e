/*
 * Declares the calls the order detail screen can make into its interactor, which the module binds
 * to MarketOrderDetailInteractor. These cover fetching and reloading the order, cancelling it,
 * picking a delivery time slot, opening products and invoices, and lifecycle and tracking hooks.
 * Every member returns Unit, so results travel back through OrderDetailInteractorOutput.
 */
package com.dorvano.market.feature.orderdetail

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.getirmarket.domain.model.dto.CancelOrderReason

interface OrderDetailInteractorInput : BaseInteractorInput {
    fun onScreenResumed()

    fun cancelOrder(cancelOrderReason: CancelOrderReason, otherText: String?)
    fun openOrderDetail(orderId: String?)
    override fun isRestartTimeoutExceeded(): Boolean

    fun reloadPage(refreshPage: Boolean, pageId: Int)

    override fun trackScreen(screenName: String)
    override fun updateLastActiveTime()
    override fun onDestroyed()

    fun getOrderDetail(screenSource: String? = null)
    /**
     * This is the only suspending member, so it can only be called from a coroutine or another
     * suspend function.
     */
    suspend fun fetchOrderDetail(orderId: String?, pageId: Int, screenSource: String?)
    fun retryFetch()

    fun trackScreenView()
    fun onProductClicked(productBO: MarketProductBO?, hasWideImage: Boolean, position: Int?)
    fun getInvoiceUrl(orderId: String?)
    fun selectTimeSlot(selectedTimeSlot: SlottedDeliveryTimeDTO)
    fun reloadOrder()

    fun refreshInvoice()

    fun fetchOrderTimeline()
}
