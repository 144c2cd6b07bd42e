/*
 * Converts a nullable shared status model into the local status item, passing null through
 * unchanged.
 */
package com.dorvano.moov.profile.impl.domain.model

import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusItemUIModel
import java.util.UUID

fun MoovProfileStatusItemUIModel?.toProfileStatusItem(): ProfileStatusItem? {
    return if (this != null) {
        ProfileStatusItem(
            stableId = UUID.randomUUID().toString(),
            title = title,
            isMissing = isMissing
        )
    } else {
        null
    }
}
