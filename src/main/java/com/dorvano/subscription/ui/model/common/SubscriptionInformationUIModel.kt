/*
 * Carries one subscription information entry for display, with its title, description, image URL
 * and type; all four fields are nullable and mutable.
 */
package com.dorvano.subscription.ui.model.common

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.subscription.domain.model.common.SubscriptionInformationType

data class SubscriptionInformationUIModel(
    var description: String?,
    var imageURL: String?,
    var title: String?,
    var type: SubscriptionInformationType?
) : UIModel
