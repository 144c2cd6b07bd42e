/*
 * Turns a notification extra-info response into component view data. The optional banner's header
 * is wrapped as text, and each banner list entry is passed through the shared generic info mapper.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.notification

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcomponents.components.notification.NotificationBannerViewData
import com.dorvano.finance.gfcomponents.components.notification.NotificationExtraInfoViewData
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification.NotificationExtraInfoResponse

object NotificationExtraInfoViewDataMapper :
    GFMapper<NotificationExtraInfoResponse, NotificationExtraInfoViewData> {

    override fun map(response: NotificationExtraInfoResponse): NotificationExtraInfoViewData {
        // A missing banner gives view data holding a null banner. Inside a banner, a null header
        // or list stays null, while an empty list maps to an empty list.
        return NotificationExtraInfoViewData(response.banner?.let { banner ->
            NotificationBannerViewData(
                header = banner.header?.toTextWrapper(),
                list = banner.list?.map { infoModel ->
                    GenericInfoModelViewDataMapper.map(
                        infoModel
                    )
                }
            )
        })
    }
}
