/*
 * Converts a nullable selection response to its UI model; a null response gives null.
 */
package com.dorvano.moov.rate.impl.data.model.response

import com.dorvano.moov.rate.impl.domain.model.MoovRateSelectionInfoUIModel
import java.util.UUID

internal fun MoovRateSelectionInfoResponse?.toUiModel(): MoovRateSelectionInfoUIModel? {
    return this?.let {
        // Each call makes a new random stableId, and titles keep at most 30 characters.
        MoovRateSelectionInfoUIModel(
            stableId = UUID.randomUUID().toString(),
            id = it.id,
            stars = it.star.orEmpty(),
            title = it.title.orEmpty().take(30)
        )
    }
}
