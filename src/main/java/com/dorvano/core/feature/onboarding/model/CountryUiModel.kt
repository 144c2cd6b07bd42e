/*
 * Holds one country's display and phone-number formatting details; every field is optional or
 * defaults to zero.
 */
package com.dorvano.core.feature.onboarding.model

data class CountryUiModel(
    val flag: String? = null,
    val code: String? = null,
    val limit: Int = 0,
    val format: String? = null,
    val key: String? = null,
    val trunkPrefix: String? = null,
    val name: String? = null,
    val absolutePosition: Int = 0
)
