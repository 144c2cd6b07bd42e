/*
 * Colours and label for a product action button; each value may be null.
 */
package com.dorvano.core.domain.model.business

data class MarketProductActionButtonConfigBO(
    val backgroundColor: String?,
    val textColor: String?,
    val text: String?
)
