package com.dorvano.getirmoov.feature.profiletab.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.domain.model.completeregistration.MoovDrivingLicenseInfoUIModel

/**
 * Failure carries a ready-made GetirPrompt rather than a Throwable, so the screen shows it without
 * mapping an error.
 */
sealed class MoovDriverLicenceInfoEvent {
    /** Idle event.*/
    data object Idle : MoovDriverLicenceInfoEvent()

    /** Success event carrying the loaded licence info.*/
    data class DataLoaded(val data: MoovDrivingLicenseInfoUIModel) :
        MoovDriverLicenceInfoEvent()

    /** Failure event carrying the prompt to show.*/
    data class Failure(val prompt: GetirPrompt) : MoovDriverLicenceInfoEvent()
}
