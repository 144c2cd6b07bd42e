/*
 * Carries one benefit entry's text, image URL and mutable expand state.
 */
package com.dorvano.subscription.ui.model.landing

import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * Equality covers the mutable flags and click lambda too.
 */
data class SubscriptionBenefitUIModel(
    val description: String?,
    val title: String?,
    val imageURL: String?,
    var expanded: Boolean = false,
    var clickAction: ((position: Int, expanded: Boolean) -> Unit)? = null,
    var showExpandIcon: Boolean = true,
) : UIModel
