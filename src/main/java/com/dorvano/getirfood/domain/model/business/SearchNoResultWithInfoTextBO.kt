/*
 * Holds an optional title and button text for a search that finds nothing, and both default to
 * null.
 */
package com.dorvano.getirfood.domain.model.business

data class SearchNoResultWithInfoTextBO(
    val infoTextTitleText: String? = null,
    val infoTextButtonText: String? = null
)
