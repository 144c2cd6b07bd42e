/*
 * Holds an optional amount text and title, either of which may be null.
 */
package com.dorvano.core.domain.model.dto.home

data class DetailForMainMapBasketDTO(
    val amountText: String?,
    val title: String?
)
