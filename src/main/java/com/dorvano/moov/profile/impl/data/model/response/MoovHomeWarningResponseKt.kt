/*
 * Converts a nullable home warning response to its UI model, and returns null for a null receiver.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.dorvano.moov.profile.shared.domain.model.MoovHomeWarningUIModel

fun MoovHomeWarningResponse?.toMoovHomeWarningUIModel(): MoovHomeWarningUIModel? = this?.run {
    // Text fields pass through as they stand; a null or false debt flag becomes false.
    MoovHomeWarningUIModel(
        description,
        iconUrl,
        title,
        isGetirDebt == true,
    )
}
