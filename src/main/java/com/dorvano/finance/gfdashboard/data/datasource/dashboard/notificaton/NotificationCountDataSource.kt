/*
 * Exposes the dashboard API's notification count as a cold Flow: each collection makes one API
 * call, converts it with toRemoteData on the default dispatcher, and turns any failure into a
 * zero-count result instead of an error.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.notificaton

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.ProfileNotificationCountResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class NotificationCountDataSource @Inject constructor(
    private val api: DashboardApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun getNotificationCount(): Flow<GFRemoteData<ProfileNotificationCountResponse>> = flow {
        emit(api.getNotificationCount())
    }
        .map { it.toRemoteData() }
        .flowOn(dispatcherFactory.defaultDispatcher)
        // On failure, fall back to a zero notification count
        .catch {
            // Placed after flowOn, catch covers both the API call and toRemoteData; this fallback
            // emit runs in the collector's context.
            emit(GFRemoteData(ProfileNotificationCountResponse(0), null))
        }
}
