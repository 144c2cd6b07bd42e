/*
 * Maps a nullable info item response to its UI model. A null receiver yields null, and each null
 * field becomes an empty string.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel

fun MoovInfoItemResponse?.toMoovInfoItemUIModel(): MoovInfoItemUiModel? = this?.run {
    MoovInfoItemUiModel(
        description = description.orEmpty(),
        iconUrl = iconUrl.orEmpty(),
        title = title.orEmpty(),
    )
}
