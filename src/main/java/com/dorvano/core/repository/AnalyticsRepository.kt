/*
 * Contract for saving a first-order event keyed by service flow type and AppsFlyer id, with
 * success reported through a callback.
 */
package com.dorvano.core.repository

import com.dorvano.common.repository.base.BaseRepository
import com.dorvano.common.repository.callback.BaseRepositoryCallback

interface AnalyticsRepository : BaseRepository {
    fun saveFirstOrderEvent(serviceFlowType: Int, appsflyerId: String, firstOrderEventCallback: SaveFirstOrderEventCallback)

    interface SaveFirstOrderEventCallback : BaseRepositoryCallback {
        fun onSuccess()
    }
}
