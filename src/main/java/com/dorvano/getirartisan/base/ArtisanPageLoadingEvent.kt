/*
 * Two singleton states that the base view model writes to its loading StateFlow.
 */
package com.dorvano.getirartisan.base

sealed class ArtisanPageLoadingEvent {
    object ShowLoading : ArtisanPageLoadingEvent()
    object HideLoading : ArtisanPageLoadingEvent()
}
