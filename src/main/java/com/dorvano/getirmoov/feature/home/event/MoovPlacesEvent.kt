/*
 * Places load outcomes: the loaded places model, an empty result, or a failure carrying a prompt
 * to show.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.domain.model.home.MoovPlacesUIModel

sealed class MoovPlacesEvent {
    data class DataLoaded(val places: MoovPlacesUIModel) : MoovPlacesEvent()
    data object Empty : MoovPlacesEvent()
    data class Failure(val promptModel: GetirPrompt) : MoovPlacesEvent()
}
