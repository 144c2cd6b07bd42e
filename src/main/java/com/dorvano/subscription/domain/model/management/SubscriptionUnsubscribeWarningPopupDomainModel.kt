/*
 * Holds the content of an unsubscribe warning popup: an optional icon URL, title, message and two
 * optional button models.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionUnsubscribeWarningPopupDomainModel(
        val iconUrl: String?,
        val message: String?,
        val negativeButton: SubscriptionNegativeButtonDomainModel?,
        val positiveButton: SubscriptionPositiveButtonDomainModel?,
        val title: String?
) : DomainModel
