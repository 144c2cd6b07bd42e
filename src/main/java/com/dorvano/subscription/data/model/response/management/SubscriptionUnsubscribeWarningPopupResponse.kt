/*
 * Describes the warning popup for unsubscribing: icon URL, title, message and separate negative
 * and positive button models, all nullable, so any part may be absent.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionUnsubscribeWarningPopupResponse(
        val iconUrl        : String?,
        val message        : String?,
        val negativeButton : SubscriptionNegativeButtonResponse?,
        val positiveButton : SubscriptionPositiveButtonResponse?,
        val title          : String?) : ResponseModel
