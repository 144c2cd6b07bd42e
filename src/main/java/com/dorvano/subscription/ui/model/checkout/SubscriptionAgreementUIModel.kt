/*
 * One checkout agreement with message, links and checkbox flags.
 */
package com.dorvano.subscription.ui.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * isChecked starts false and, being var, can be toggled in place.
 */
data class SubscriptionAgreementUIModel(
    var key: String?,
    var message: String?,
    var links: List<SubscriptionAgreementLinkUIModel>?,
    var hasCheckbox: Boolean?,
    var required: Boolean?,
    var isChecked: Boolean = false
) : UIModel
