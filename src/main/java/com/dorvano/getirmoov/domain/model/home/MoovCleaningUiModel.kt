/*
 * Pairs an optional countdown length in seconds with an optional feedback alert.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.moov.core.domain.model.MoovAlertUIModel

data class MoovCleaningUiModel(
    val countdownDurationInSeconds: Long?,
    val feedbackPopupUiModel: MoovAlertUIModel?,
)
