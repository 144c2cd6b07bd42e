/*
 * Exposes notification data to the domain layer by turning each data source Flow into a Flow of
 * GFData view models. Every method makes a single data source call and then transforms each
 * emitted value with Flow.map. Count, list and extra-info results go through mapRemoteData with a
 * specific mapper. The delete and mark-as-read results keep their payload and convert only the
 * message boxes.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.notification

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.notification.NotificationExtraInfoViewData
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationsViewData
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.notificaton.NotificationCountDataSource
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.notificaton.NotificationListDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.notification.NotificationCountDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.notification.NotificationExtraInfoViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.notification.NotificationListViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.dashboard.notification.NotificationCountViewData
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.notification.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Only the list mapper is injected; the count and extra-info mappers are referenced by name inside
 * their methods.
 */
class NotificationRepositoryImpl @Inject constructor(
    private val notificationCountDataSource: NotificationCountDataSource,
    private val notificationListDataSource: NotificationListDataSource,
    private val notificationListMapper: NotificationListViewDataMapper
) : NotificationRepository {
    override fun getNotificationCount(): Flow<GFData<NotificationCountViewData>> {
        // Each emitted count result is converted separately, so every emission from the data
        // source yields one mapped GFData.
        return notificationCountDataSource.getNotificationCount().map {
            it.mapRemoteData(
                mapper = NotificationCountDataMapper
            )
        }
    }

    override fun deleteNotifications(list: List<String>): Flow<GFData<Any>> {
        return notificationListDataSource.deleteNotifications(list).map {
            // Keep the raw payload and only map the attached message boxes
            GFData(data = it.data, messageBoxes = it.messageBoxes?.map { MessageBoxMapper.map(it) })
        }
    }

    /**
     * This shares notificationListMapper with getProfileNotificationsPage, so a change to that mapper
     * affects both results.
     */
    override fun getProfileNotifications(): Flow<GFData<ProfileNotificationsViewData>> {
        // The data comes from mobileVerification() rather than getNotificationList, yet it is
        // mapped into the same ProfileNotificationsViewData shape.
        return notificationListDataSource.mobileVerification().map {
            it.mapRemoteData(
                mapper = notificationListMapper
            )
        }
    }

    /**
     * Size and page go to the data source unchanged, with no range checks here, so paging rules
     * are left to the data source.
     */
    override fun getProfileNotificationsPage(size: Int, page: Int): Flow<GFData<ProfileNotificationsViewData>> {
        return notificationListDataSource.getNotificationList(size, page).map {
            it.mapRemoteData(
                mapper = notificationListMapper
            )
        }
    }

    override fun markNotificationsAsRead(list: List<String>): Flow<GFData<Any>> {
        return notificationListDataSource.readAllNotificationList(list).map {
            // Data passes through untyped as Any; a null messageBoxes list stays null because of
            // the safe call, and an empty one maps to empty.
            GFData(data = it.data, messageBoxes = it.messageBoxes?.map { MessageBoxMapper.map(it) })
        }
    }

    override fun getNotificationExtraInfo(): Flow<GFData<NotificationExtraInfoViewData>> {
        // Extra info uses its own mapper, separate from the one shared by the two list methods.
        return notificationListDataSource.notificationExtraInfo().map {
            it.mapRemoteData(
                mapper = NotificationExtraInfoViewDataMapper
            )
        }
    }

}
