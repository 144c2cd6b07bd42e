/*
 * Converts a nullable status-item response into its UI model, defaulting missing strings to empty
 * text and missing flags to false.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusItemUIModel
import com.dorvano.moov.profile.shared.domain.model.ProfileStatusType
import java.util.UUID

/**
 * Each call generates a fresh random stableId, so mapping the same response twice gives two items
 * with different ids.
 */
fun MoovProfileStatusItemResponse?.toProfileStatusItemUIModel(): MoovProfileStatusItemUIModel? =
    when (this) {
        null -> null
        else -> MoovProfileStatusItemUIModel(
            stableId = UUID.randomUUID().toString(),
            type = ProfileStatusType.fromValue(id),
            title = title.orEmpty(),
            isMissing = isMissing == true,
            menuTitle = menuTitle.orEmpty()
        )
    }
