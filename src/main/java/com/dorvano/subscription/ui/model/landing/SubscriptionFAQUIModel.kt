/*
 * Carries one FAQ entry's text, mutable expand state and click callbacks.
 */
package com.dorvano.subscription.ui.model.landing

import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * Equality covers the expanded flag and both lambdas.
 */
data class SubscriptionFAQUIModel(
    val description: String?,
    val title: String?,
    var expanded: Boolean = false,
    var clickAction: ((position: Int, expanded: Boolean) -> Unit)? = null,
    var htmlClickAction: ((link: String) -> Unit)? = null,
) : UIModel
