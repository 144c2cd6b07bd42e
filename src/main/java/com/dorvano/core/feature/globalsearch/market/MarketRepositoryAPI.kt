/*
 * Gives the search feature store and order repositories for a given service number, plus adding
 * and removing property-change listeners.
 */
package com.dorvano.core.feature.globalsearch.market

import com.dorvano.core.repository.OrderRepository
import com.dorvano.core.repository.StoreRepository

import java.beans.PropertyChangeListener

interface MarketRepositoryAPI {
    fun removePropertyChangeListener(propertyChangeListener: PropertyChangeListener)
    fun addPropertyChangeListener(propertyChangeListener: PropertyChangeListener)
    fun getStoreRepository(activeService: Int): StoreRepository
    fun getOrderRepository(activeService: Int): OrderRepository
}
