/*
 * Pairs an optional header text with an optional list of info entries; both may be null.
 */
package com.dorvano.finance.gfcomponents.components.notification

import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

public data class NotificationBannerViewData(
    val header: TextWrapper?,
    val list: List<GenericInfoModelViewData>?
)
