/*
 * Subscription flags whose defaults mean inactive and unsubscribed, with currentDomain -1.
 */
package com.dorvano.core.domain.model.business

data class GetirSubscriptionStatusBO(
    val isActive: Boolean = false,
    val isSubscribed: Boolean = false,
    val currentDomain: Int = -1
)
