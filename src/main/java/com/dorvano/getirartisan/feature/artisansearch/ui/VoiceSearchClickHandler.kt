/*
 * Function object that forwards a voice search button click to the fragment.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

class VoiceSearchClickHandler(private val fragment: ArtisanSearchFragment) : () -> Unit {
    override fun invoke() {
        fragment.onVoiceSearchButtonClicked()
    }
}
