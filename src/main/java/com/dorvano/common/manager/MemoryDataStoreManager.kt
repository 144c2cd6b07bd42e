/*
 * Keeps one MemoryDataStore per active service identifier, lets callers look one up or set its
 * merge order, and clears one kind of cached data across every store at once. Stores are created
 * on first access and replaced wholesale by reinitializeStores, so a store obtained earlier from
 * getDataStore then points at a discarded instance.
 */
package com.dorvano.common.manager

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.util.Constants
import com.dorvano.core.domain.model.business.GetirMergeOrderBO

object MemoryDataStoreManager : BaseManager() {
    private val dataStores = HashMap<Int, MemoryDataStore>()

    init {
        for (activeServiceId in Constants.ActiveGetirServices.getServiceIdentifiers()) {
            dataStores[activeServiceId] = MemoryDataStore()
        }
    }

    /**
     * Only nulls mergeStore; categories, productsById, homeItems and mergeOrder stay as they are.
     */
    fun resetAllStores() {
        dataStores.values.forEach { memoryDataStore -> memoryDataStore.mergeStore = null }
    }

    /**
     * Replaces each store with a fresh one rather than clearing fields, dropping all cached state
     * at once.
     */
    fun reinitializeStores() {
        for (activeServiceId in Constants.ActiveGetirServices.getServiceIdentifiers()) {
            dataStores[activeServiceId] = MemoryDataStore()
        }
    }

    /**
     * Goes through getDataStore, so an identifier without an entry writes into the store of
     * service 10.
     */
    fun setMergeOrder(serviceIdentifier: Int, order: GetirMergeOrderBO?) {
        getDataStore(serviceIdentifier).mergeOrder = order
    }

    /**
     * Same lookup rule as LocalDataSourceManager: an unmapped identifier shares the store of
     * service 10.
     */
    fun getDataStore(serviceIdentifier: Int): MemoryDataStore {
        // Identifiers without an own entry fall back to the store of service 10
        return if (dataStores.containsKey(serviceIdentifier)) dataStores[serviceIdentifier]
            ?: throw createUnknownServiceException(serviceIdentifier)
        else dataStores[10] ?: throw createIllegalServiceException(serviceIdentifier)
    }

    fun clearAllCaches() {
        dataStores.values.forEach { memoryDataStore -> memoryDataStore.categories.clear() }
    }

    fun clearAllMergeOrders() {
        dataStores.values.forEach { memoryDataStore -> memoryDataStore.mergeOrder = null }
    }

    fun clearAllLists() {
        dataStores.values.forEach { memoryDataStore -> memoryDataStore.productsById.clear() }
    }

    fun clearAllOrders() {
        dataStores.values.forEach { memoryDataStore -> memoryDataStore.homeItems = null }
    }
}
