/*
 * Describes a success popup with an icon, message, title and optional negative and positive
 * buttons, reusing the button models from the management package; every field is nullable and
 * read-only.
 */
package com.dorvano.subscription.domain.model.common

import com.dorvano.commonlibrary.domain.model.DomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionNegativeButtonDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionPositiveButtonDomainModel

data class SubscriptionSuccessPopupDomainModel(
    val iconUrl: String?,
    val message: String?,
    val negativeButton: SubscriptionNegativeButtonDomainModel?,
    val positiveButton: SubscriptionPositiveButtonDomainModel?,
    val title: String?
) : DomainModel
