/*
 * Holds the optional label text for a popup's positive button.
 */
package com.dorvano.subscription.ui.model.management

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionPositiveButtonUIModel(
    val text: String?,
) : UIModel
