/*
 * Four states a value can be in; Nothing-typed states fit any UIState<T> through covariance.
 */
package com.dorvano.market.feature.promoverse.model

sealed interface UIState<out T> {
    object Hidden : UIState<Nothing>
    object Loading : UIState<Nothing>
    data class Loaded<out T>(val data: T) : UIState<T>
    data class Error(val message: String? = null) : UIState<Nothing>
}
