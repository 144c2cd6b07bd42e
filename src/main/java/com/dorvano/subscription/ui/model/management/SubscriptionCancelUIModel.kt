/*
 * Holds a title, a message, two button labels and an icon URL; any of them may be null.
 */
package com.dorvano.subscription.ui.model.management

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionCancelUIModel(
    val title: String?,
    val positiveButton: String?,
    val negativeButton: String?,
    val iconURL: String?,
    val message: String?
) : UIModel
