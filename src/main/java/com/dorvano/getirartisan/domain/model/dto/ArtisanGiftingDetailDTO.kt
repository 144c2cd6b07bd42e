/*
 * Wraps a nullable gifting detail business object in a mutable holder.
 */
package com.dorvano.getirartisan.domain.model.dto

import com.dorvano.getirartisan.domain.model.business.ArtisanGiftingDetailBO

data class ArtisanGiftingDetailDTO(
    var artisanGiftingDetailBO: ArtisanGiftingDetailBO?
)
