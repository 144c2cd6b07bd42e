/*
 * Everything the sheet shows; a null title or message skips that text.
 */
package com.dorvano.promotion.bottomsheet.info

data class PromoCodeInfoUiState(
    val title: String? = null,
    val message: String? = null,
    val iconUrl: String? = null,
    val buttons: List<PromoCodeInfoButtonUiModel> = emptyList(),
)
