/*
 * Holds an optional trailing icon drawable and its click callback.
 */
package com.dorvano.finance.gfcards.ui.mycards

import androidx.annotation.DrawableRes

data class ThreeDotUiState(
    @DrawableRes val rightImageId: Int? = null,
    val rightIconOnClick: ((Int?) -> Unit)? = null
)
