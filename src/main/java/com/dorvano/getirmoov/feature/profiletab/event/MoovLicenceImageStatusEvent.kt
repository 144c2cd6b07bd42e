/*
 * Represents licence image status as either loaded image UI data or an idle state without data.
 */
package com.dorvano.getirmoov.feature.profiletab.event

import com.dorvano.getirmoov.domain.model.completeregistration.MoovLicenceImageUIModel

sealed class MoovLicenceImageStatusEvent {
    data class DataLoaded(val uiModel: MoovLicenceImageUIModel) : MoovLicenceImageStatusEvent()
    data object Idle : MoovLicenceImageStatusEvent()
}
