/*
 * Converts a profile notification count response into view data carrying the same count, as a
 * stateless singleton that fulfils the shared mapper contract.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.notification

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.ProfileNotificationCountResponse
import com.dorvano.finance.gfdashboard.domain.model.dashboard.notification.NotificationCountViewData

object NotificationCountDataMapper : GFMapper<ProfileNotificationCountResponse, NotificationCountViewData> {

    override fun map(response: ProfileNotificationCountResponse): NotificationCountViewData {
        // The count is copied as it is, with no default and no check.
        return NotificationCountViewData(
            count = response.count
        )
    }
}
