/*
 * Wraps an optional marketing consent status, which is null when not given.
 */
package com.dorvano.core.domain.model.business

data class CookiePolicyData(val marketingConsent: MarketingConsentStatus? = null)
