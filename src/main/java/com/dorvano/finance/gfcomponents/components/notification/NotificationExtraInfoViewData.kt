/*
 * Wraps a single optional banner, which may be null, in a data class.
 */
package com.dorvano.finance.gfcomponents.components.notification

public data class NotificationExtraInfoViewData(
    val banner: NotificationBannerViewData?
)
