/*
 * Screen states: Success carries an optional model, Failed carries a GetirPrompt error, and Empty,
 * Idle and Loading carry nothing.
 */
package com.dorvano.local.common.base

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class ArtisanUIEvent<out T> {
    data class Success<out T>(val uiModel: T?) : ArtisanUIEvent<T>()

    object Empty : ArtisanUIEvent<Nothing>()
    object Idle : ArtisanUIEvent<Nothing>()
    data class Failed(val error: GetirPrompt) :
        ArtisanUIEvent<Nothing>()

    object Loading : ArtisanUIEvent<Nothing>()
}
