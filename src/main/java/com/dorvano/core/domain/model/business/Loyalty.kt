/*
 * Holds a loyalty entry's title, description and icon, each null by default.
 */
package com.dorvano.core.domain.model.business

data class Loyalty(val title: String? = null, val description: String? = null, val icon: String? = null)
