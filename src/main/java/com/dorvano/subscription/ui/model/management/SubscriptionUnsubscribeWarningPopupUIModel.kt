/*
 * Groups an unsubscribe warning popup's icon URL, title, message and its two button models; every
 * field may be null.
 */
package com.dorvano.subscription.ui.model.management

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionUnsubscribeWarningPopupUIModel(
    val iconUrl: String?,
    val message: String?,
    val negativeButton: SubscriptionNegativeButtonUIModel?,
    val positiveButton: SubscriptionPositiveButtonUIModel?,
    val title: String?
) : UIModel
