/*
 * Declares a lookup that hands out repository instances keyed by an integer service identifier,
 * with one getter per repository type, from store and order through basket and recommendations. It
 * also lets observers subscribe and unsubscribe through java.beans PropertyChangeListener. Three
 * getters declare IllegalAccessException and UnknownServiceException through @Throws, and the
 * other getters declare none.
 */
package com.dorvano.market.repository

import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.InvoiceRepository
import com.dorvano.core.repository.OrderRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.repository.category.CategoryRepository
import java.beans.PropertyChangeListener
import java.net.UnknownServiceException

interface MarketRepositoryProvider {
    /**
     * Pairs with removePropertyChangeListener; which property names are fired is not fixed by this
     * interface.
     */
    fun addPropertyChangeListener(propertyChangeListener: PropertyChangeListener)
    fun removePropertyChangeListener(propertyChangeListener: PropertyChangeListener)
    fun getStoreRepository(serviceIdentifier: Int): StoreRepository

    fun getOrderRepository(serviceIdentifier: Int): OrderRepository

    @Throws(IllegalAccessException::class, UnknownServiceException::class)
    fun getRecommendedProductsSetsRepository(serviceIdentifier: Int): RecommendedProductsSetsRepository

    fun getHomeRepository(serviceIdentifier: Int): HomeRepository

    fun getBannerRepository(serviceIdentifier: Int): BannerRepository
    fun getCheckoutRepository(serviceIdentifier: Int): CheckoutRepository
    @Throws(IllegalAccessException::class, UnknownServiceException::class)
    fun getTrackOrderRepository(serviceIdentifier: Int): TrackOrderRepository
    fun getMarketStoreRepository(serviceIdentifier: Int): MarketStoreRepository
    fun getCategoryRepository(serviceIdentifier: Int): CategoryRepository
    fun getInvoiceRepository(serviceIdentifier: Int): InvoiceRepository
    fun getPromoVerseRepository(serviceIdentifier: Int): PromoVerseRepository
    @Throws(IllegalAccessException::class, UnknownServiceException::class)
    fun getOrderRepositoryNew(serviceIdentifier: Int): OrderRepositoryNew
    /**
     * Returns the MarketOrderRepository contract for the given identifier and declares no
     * exceptions.
     */
    fun getMarketOrderRepository(serviceIdentifier: Int): MarketOrderRepository
    fun getPromoVerseRewardsRepository(serviceIdentifier: Int): PromoVerseRewardsRepository
    fun getBasketRepository(serviceIdentifier: Int): BasketRepository
    fun getRecommendedProductsRepository(serviceIdentifier: Int): RecommendedProductsRepository

}
