/*
 * Optional text and color strings with a clickable flag, true by default.
 */
package com.dorvano.core.domain.model.business

data class ProductConfigBO(
    val text: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val isClickable: Boolean = true
)
