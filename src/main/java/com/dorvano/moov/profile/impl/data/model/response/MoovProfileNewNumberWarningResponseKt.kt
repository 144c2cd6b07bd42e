/*
 * Converts a nullable new-number warning response into its UI model, mapping agreement entries to
 * HTML content and the info popup to an alert.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.core.data.model.response.toHtmlContentUIModel
import com.dorvano.moov.profile.shared.domain.model.MoovProfileNewNumberWarningUIModel

/**
 * A null receiver yields null; a null agreements list becomes empty, and entries whose conversion
 * returns null are dropped.
 */
fun MoovProfileNewNumberWarningResponse?.toMoovProfileNewNumberWarningUIModel(): MoovProfileNewNumberWarningUIModel? = this?.run {
    MoovProfileNewNumberWarningUIModel(
        agreement = agreements?.mapNotNull { it.toHtmlContentUIModel() } ?: emptyList(),
        infoPopup = infoPopup.toAlertUIModel(),
    )
}
