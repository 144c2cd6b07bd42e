/*
 * Holds the current order and its configuration and turns user clicks into the strings the screen
 * needs. setOrder collects the configuration use case in the injected scope and, for each
 * configuration, publishes the order and that configuration to replaying shared flows. The click
 * flows pair the event streams with those configurations, so a click yields a phone number or FAQ
 * address only once a configuration has arrived. cancel stops the shared scope, and with it every
 * collection that setOrder has started.
 */
package com.dorvano.table.order

import com.dorvano.table.coroutine.MutableEventSharedFlow
import com.dorvano.table.di.DefaultCoroutineScope
import com.dorvano.table.model.Order
import com.dorvano.table.model.OrderConfiguration
import com.dorvano.table.usecase.GetOrderConfigurationUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrderViewModel @Inject constructor(
    @DefaultCoroutineScope
    val defaultScope: CoroutineScope,
    private val getOrderConfigurationUseCase: GetOrderConfigurationUseCase
) {

    /**
     * A replay of one lets late collectors get the latest order and configuration at once.
     */
    private val orderFlow = MutableSharedFlow<Order>(1)
    private val configurationFlow = MutableSharedFlow<OrderConfiguration>(1)
    val orders: SharedFlow<Order> = orderFlow.asSharedFlow()
    val configurations: SharedFlow<OrderConfiguration> = configurationFlow.asSharedFlow()
    private val callCenterEvent = MutableEventSharedFlow()
    private val faqClickEvent = MutableEventSharedFlow()

    /**
     * Built on first access; combine emits only after both sources have a value, and emits again
     * whenever a new configuration arrives.
     */
    val callCenterEvents: Flow<String> by lazy { createCallCenterFlow(this) }
    val faqClickEvents: Flow<String> by lazy { createFaqClickFlow(this) }

    /**
     * After this call, later setOrder calls launch into a cancelled scope and never collect.
     */
    fun cancel() {
        defaultScope.cancel()
    }

    private fun logError(error: Throwable) {
        error.printStackTrace()
    }

    /**
     * Each call starts its own collection and leaves earlier ones running; an upstream error is
     * logged and ends only that collection.
     */
    fun setOrder(order: Order) {
        getOrderConfigurationUseCase()
            .onEach {
                // The order is published before its configuration, so order collectors see the
                // order first.
                orderFlow.tryEmit(order)
                configurationFlow.emit(it)
            }
            .catch { logError(it) }
            .launchIn(defaultScope)
    }

    fun sendCallCenterEvent() {
        callCenterEvent.emitEvent()
    }

    fun sendFaqClickEvent() {
        faqClickEvent.emitEvent()
    }

    companion object {

        private fun createCallCenterFlow(model: OrderViewModel): Flow<String> =
            model.callCenterEvent.combine(model.configurations) { _, configuration ->
                configuration.callCenterPhoneNumber
            }

        private fun createFaqClickFlow(model: OrderViewModel): Flow<String> =
            model.faqClickEvent.combine(model.configurations) { _, configuration ->
                configuration.faqContentUrl
            }
    }
}
