/*
 * Exposes dashboard notification calls on DashboardApi as flows of GFRemoteData, each built by
 * passing one API call to the base class's apiFlow or apiFlowNullable helpers. The dispatcher
 * factory is handed straight to BaseRemoteDataSource, and the API is the only state kept.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.notificaton

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.notifications.DeleteNotificationRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.notifications.ReadAllNotificationListRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification.NotificationExtraInfoResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification.ProfileNotificationListResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class NotificationListDataSource @Inject constructor(
    private val api: DashboardApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * size and page are forwarded unchanged to the API, so their paging semantics are the
     * endpoint's.
     */
    fun getNotificationList(size: Int, page: Int): Flow<GFRemoteData<ProfileNotificationListResponse>> {
        return apiFlow { api.getNotificationList(size, page) }
    }

    /**
     * Result is typed as the same response as the notification list.
     */
    fun mobileVerification(): Flow<GFRemoteData<ProfileNotificationListResponse>> {
        return apiFlow { api.getMobileVerification() }
    }

    fun notificationExtraInfo(): Flow<GFRemoteData<NotificationExtraInfoResponse>> {
        return apiFlow { api.getNotificationExtraInfo() }
    }

    /**
     * The nullable helper is used, so the result is typed Any; toMutableList makes a fresh copy
     * for the request.
     */
    fun readAllNotificationList(list: List<String>): Flow<GFRemoteData<Any>> {
        return apiFlowNullable { api.readAllNotificationList(ReadAllNotificationListRequest(list.toMutableList())) }
    }

    /**
     * Same pattern as the read-all call, with a delete request body.
     */
    fun deleteNotifications(list: List<String>): Flow<GFRemoteData<Any>> {
        return apiFlowNullable { api.deleteNotifications(DeleteNotificationRequest(list.toMutableList())) }
    }
}
