/*
 * Mutable content for a notification consent popup, which is full screen unless set otherwise.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.business.ButtonBO

/**
 * Both buttons default to a new empty ButtonBO and cannot be null.
 */
data class NotificationConsentResponseModel(
    var isFullScreen: Boolean = true,
    var imageUrl: String? = null,
    var loadingFile: String? = null,
    var message: String? = null,
    var title: String? = null,
    var positiveButton: ButtonBO = ButtonBO(),
    var negativeButton: ButtonBO = ButtonBO()
)
