/*
 * Carries the outcome of loading video agreement info: loaded, failed with a prompt, or empty.
 */
package com.dorvano.getirmoov.feature.profiletab.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.domain.model.completeregistration.MoovVideoAgreementInfoUIModel

sealed class MoovVideoAgreementInfoEvent {
    /**
     * uiModel is nullable, so a loaded event may hold no data.
     */
    data class DataLoaded(val uiModel: MoovVideoAgreementInfoUIModel?) : MoovVideoAgreementInfoEvent()
    data class Failure(val errorPrompt: GetirPrompt) : MoovVideoAgreementInfoEvent()

    data object Empty : MoovVideoAgreementInfoEvent()
}
