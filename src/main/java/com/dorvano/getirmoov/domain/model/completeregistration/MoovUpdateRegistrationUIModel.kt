/*
 * Holds an optional alert popup and a nullable continueToAgreementVideo flag, so an absent value
 * differs from false.
 */
package com.dorvano.getirmoov.domain.model.completeregistration

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

data class MoovUpdateRegistrationUIModel(
    val popup: MoovAlertUIModel?,
    val continueToAgreementVideo: Boolean?
) : UIModel
