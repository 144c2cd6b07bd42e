/*
 * Holds the nullable list of agreements shown at subscription checkout.
 */
package com.dorvano.subscription.ui.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionAgreementInfoUIModel(
    var agreements: List<SubscriptionAgreementUIModel>?
) : UIModel
