/*
 * Maps a domain BadgeImages to its UI model, turning a null picture URL into an empty string and
 * copying the position unchanged.
 */
package com.dorvano.market.common.mapper

import com.dorvano.core.domain.model.business.BadgeImages
import com.dorvano.market.ui.model.BadgeImagesUIModel
import javax.inject.Inject

class BadgeImageUIModelMapper @Inject constructor() {
    fun toUIModel(badge: BadgeImages): BadgeImagesUIModel {
        return BadgeImagesUIModel(
            picUrl = badge.picUrl ?: "",
            position = badge.position
        )
    }
}
