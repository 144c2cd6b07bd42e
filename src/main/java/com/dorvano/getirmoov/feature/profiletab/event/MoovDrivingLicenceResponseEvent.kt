/*
 * Represents a driving licence response as a failure with a prompt, loaded upload UI data, or
 * idle.
 */
package com.dorvano.getirmoov.feature.profiletab.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.domain.model.completeregistration.MoovUploadDrivingLicenceUIModel

sealed class MoovDrivingLicenceResponseEvent {
    data class Failure(val prompt: GetirPrompt) : MoovDrivingLicenceResponseEvent()
    data class DataLoaded(val uiModel: MoovUploadDrivingLicenceUIModel) : MoovDrivingLicenceResponseEvent()
    /**
     * Idle holds no payload and is one shared instance.
     */
    data object Idle : MoovDrivingLicenceResponseEvent()
}
