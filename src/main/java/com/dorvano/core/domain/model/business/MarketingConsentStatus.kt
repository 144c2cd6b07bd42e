/*
 * Immutable holder of three independent consent flags, with generated equality and copy.
 */
package com.dorvano.core.domain.model.business

data class MarketingConsentStatus(
        val isActive: Boolean,
        val status: Boolean,
        val isBlackListed: Boolean
)
