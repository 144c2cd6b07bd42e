/*
 * Defines the states that the preferences view model publishes: Idle and Loading carry nothing,
 * DataLoaded carries the fetched preferences and an optional prompt, and Failure and DataUpdated
 * carry only an optional prompt.
 */
package com.dorvano.getirtaxi.feature.profiletab.preferences

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.data.model.response.ProfilePreferencesResponse

sealed class TaxiProfilePreferencesEvent {
    object Idle : TaxiProfilePreferencesEvent()
    object Loading : TaxiProfilePreferencesEvent()
    /**
     * A plain class, not a data class, so every new DataLoaded counts as a new StateFlow value
     * even when its contents match the previous one.
     */
    class DataLoaded(val data: ProfilePreferencesResponse?, val promptModel: PromptModel?) : TaxiProfilePreferencesEvent()
    data class Failure(val promptModel: PromptModel?) : TaxiProfilePreferencesEvent()
    data class DataUpdated(val promptModel: PromptModel?) : TaxiProfilePreferencesEvent()
}
