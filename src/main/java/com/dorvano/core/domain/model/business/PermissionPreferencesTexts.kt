/*
 * Immutable pair of optional texts, title and description, both null by default.
 */
package com.dorvano.core.domain.model.business

data class PermissionPreferencesTexts(
    val title: String? = null,
    val description: String? = null
)
