/*
 * Mutable banner state: visibility flag, title, message and untyped click action, hidden by
 * default.
 */
package com.dorvano.features.communication.ui.model.notificationcenter

data class CommunicationPermissionBannerItem(
    var shouldShow: Boolean = false,
    var title: String = "",
    var message: String = "",
    var clickAction: Any? = null
)
