/*
 * Implements CoreRepository by forwarding each clear operation to one MemoryDataStoreManager
 * method, and keeps no state beyond that manager. The manager method that runs is fixed per call:
 * clearCart runs clearAllCaches, clearSession runs clearAllMergeOrders and clearFavorites runs
 * reinitializeStores.
 */
package com.dorvano.core.repository

import com.dorvano.common.manager.MemoryDataStoreManager
import com.dorvano.common.repository.base.BaseRepositoryImpl

class CoreRepositoryImpl(memoryDataStoreManager: MemoryDataStoreManager) : BaseRepositoryImpl(), CoreRepository {

    private val memoryDataStore: MemoryDataStoreManager = memoryDataStoreManager

    override fun clearUserData() {
        memoryDataStore.resetAllStores()
    }

    override fun clearSession() {
        memoryDataStore.clearAllMergeOrders()
    }

    override fun clearCart() {
        memoryDataStore.clearAllCaches()
    }

    override fun clearLocation() {
        memoryDataStore.clearAllLists()
    }

    override fun clearFavorites() {
        memoryDataStore.reinitializeStores()
    }

    override fun clearOrders() {
        memoryDataStore.clearAllOrders()
    }

}
