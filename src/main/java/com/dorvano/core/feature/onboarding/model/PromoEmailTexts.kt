/*
 * Holds a mutable, nullable text and URL pair for a promo email.
 */
package com.dorvano.core.feature.onboarding.model

data class PromoEmailTexts (
    var text: String? = "",
    var url: String? = "",
)
