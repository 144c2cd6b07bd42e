/*
 * Declares the profile notifications contract: listing all or one page of notifications, the
 * count, extra info, and deleting or marking notifications as read in bulk.
 */
package com.dorvano.finance.gfdashboard.domain.repository.dashboard.notification

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.notification.NotificationExtraInfoViewData
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationsViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.notification.NotificationCountViewData

import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
    fun getProfileNotifications(): Flow<GFData<ProfileNotificationsViewData>>
    /**
     * The caller supplies the page size and page number. The interface does not state whether page
     * numbers start at zero or one.
     */
    fun getProfileNotificationsPage(size: Int, page: Int): Flow<GFData<ProfileNotificationsViewData>>
    fun getNotificationCount(): Flow<GFData<NotificationCountViewData>>
    fun getNotificationExtraInfo(): Flow<GFData<NotificationExtraInfoViewData>>
    /**
     * Notifications are identified by strings. The result type is Any, so callers should rely only
     * on the GFData state, not on a payload.
     */
    fun deleteNotifications(list: List<String>): Flow<GFData<Any>>
    /**
     * This uses the same string-list input and untyped result as deleteNotifications.
     */
    fun markNotificationsAsRead(list: List<String>): Flow<GFData<Any>>
}
