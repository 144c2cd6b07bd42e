/*
 * Holds the optional label text for a popup's negative button.
 */
package com.dorvano.subscription.ui.model.management

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionNegativeButtonUIModel(
    val text: String?,

) : UIModel
