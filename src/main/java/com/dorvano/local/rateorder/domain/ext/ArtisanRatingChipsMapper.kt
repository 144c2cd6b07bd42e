/*
 * Turns the courier and shop chip lists of a response into UI chips, using one shared converter
 * for each chip.
 */
package com.dorvano.local.rateorder.domain.ext

import com.dorvano.local.rateorder.data.model.response.ArtisanRatingChipsResponse
import com.dorvano.local.rateorder.domain.model.ArtisanChipUIModel

/**
 * Returns null rather than an empty list when courierChips is absent; chip order is kept.
 */
fun ArtisanRatingChipsResponse.toCourierChipUIModels(): List<ArtisanChipUIModel>? = courierChips?.map { courierChip -> courierChip.toChipUIModel() }

/**
 * A missing code or text becomes "", missing stars become an empty list, and isSelected starts
 * false.
 */
fun ArtisanRatingChipsResponse.ArtisanRatingChip.toChipUIModel() = ArtisanChipUIModel(
        code = this.code ?: "",
        text = this.text ?: "",
        stars = this.stars ?: emptyList()
)

fun ArtisanRatingChipsResponse.toShopChipUIModels(): List<ArtisanChipUIModel>? = shopChips?.map { shopChip -> shopChip.toChipUIModel() }
