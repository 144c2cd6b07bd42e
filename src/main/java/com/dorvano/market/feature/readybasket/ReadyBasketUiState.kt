package com.dorvano.market.feature.readybasket

import com.dorvano.market.feature.readybasket.model.ReadyBasketUIModel

/**
 * Every field has a default, so ReadyBasketUiState() means no data, not loading, and buttons
 * enabled.
 */
data class ReadyBasketUiState(
    val data: ReadyBasketUIModel? = null,
    val isLoading: Boolean = false,

    val buttonsEnabled: Boolean = true,
    val moveBasketLoading: Boolean = false,
)
