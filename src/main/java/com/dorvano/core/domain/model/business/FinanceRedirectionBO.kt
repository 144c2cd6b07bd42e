/*
 * Holds an optional title and description, and both are null unless supplied.
 */
package com.dorvano.core.domain.model.business

data class FinanceRedirectionBO(
    val title: String? = null,
    val description: String? = null
)
