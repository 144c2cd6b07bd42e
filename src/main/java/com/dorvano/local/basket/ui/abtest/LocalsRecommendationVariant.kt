/*
 * Abstracts whether locals recommendations are on, hiding how that is decided.
 */
package com.dorvano.local.basket.ui.abtest

interface LocalsRecommendationVariant {
    fun isEnabled(): Boolean
}
