/*
 * Converts a nullable label response into a UI model, returning null when the receiver is null and
 * replacing missing text, icon and information fields with empty strings and a missing required
 * flag with false.
 */
package com.dorvano.moov.rental.impl.data.model.response.prerent

import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageLabelUiModel
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.PhotoLocationLabelTypes
import java.util.UUID

fun MoovImageLabelResponse?.toMoovImageLabelUiModel(): MoovImageLabelUiModel? {
    return this?.run {
        // The stableId ends in a random UUID, so converting the same label twice yields two
        // different ids.
        MoovImageLabelUiModel(
            stableId = "${index}_${key}_${UUID.randomUUID()}",
            index = index,
            key = PhotoLocationLabelTypes.validateOrNull(key),
            text = text.orEmpty(),
            iconUrl = icon.orEmpty(),
            required = required == true,
            information = information.orEmpty(),
            informationIcon = informationIcon.orEmpty(),
        )
    }
}
