/*
 * Closed set of outcomes for an agreement video upload: idle, a loaded prompt, a failure carrying
 * its throwable, or a failure without details.
 */
package com.dorvano.getirmoov.feature.profiletab.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class MoovAgreementVideoUploadResultEvent {
    data class Failure(val throwable: Throwable) : MoovAgreementVideoUploadResultEvent()
    data class DataLoaded(val promptModel: GetirPrompt) : MoovAgreementVideoUploadResultEvent()
    data object FailureDefault : MoovAgreementVideoUploadResultEvent()
    data object Idle : MoovAgreementVideoUploadResultEvent()
}
