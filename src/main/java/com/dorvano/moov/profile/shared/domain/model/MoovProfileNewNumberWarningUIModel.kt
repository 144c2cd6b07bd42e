/*
 * Pairs an agreement built from a list of HTML content parts with an info popup that may be null.
 */
package com.dorvano.moov.profile.shared.domain.model

import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.MoovHtmlContentUIModel

data class MoovProfileNewNumberWarningUIModel(
    val agreement: List<MoovHtmlContentUIModel>,
    val infoPopup: MoovAlertUIModel?
)
