/*
 * Sealed two-state loading signal, so a when over Loading and Idle is exhaustive.
 */
package com.dorvano.commonlibrary.model

sealed class GetirLoadingEvent {
    object Loading : GetirLoadingEvent()
    object Idle : GetirLoadingEvent()
}
