/*
 * Copies banner and timer models from the special offers API response into domain DTOs. Each field
 * goes to the field of the same name, with no conversion or defaults added.
 */
package com.dorvano.getirfood.domain.model.mapper

import com.dorvano.getirfood.api.model.SpecialOffersResponseModel
import com.dorvano.getirfood.domain.model.dto.BannerDTO
import com.dorvano.getirfood.domain.model.dto.TimerDTO

fun mapBannerApiToDto(banner: SpecialOffersResponseModel.Banner): BannerDTO {
    return BannerDTO(
        type = banner.type,
        url = banner.url,
        imageUrl = banner.imageUrl
    )
}

/**
 * Values pass through unchanged, so maxTime keeps whatever unit the response uses.
 */
fun mapTimerApiToDto(timer: SpecialOffersResponseModel.Timer): TimerDTO {
    return TimerDTO(
        maxTime = timer.maxTime,
        flushTimer = timer.flushTimer,
        text = timer.text,
        subText = timer.subText,
        minuteUnitText = timer.minuteUnitText,
        secondUnitText = timer.secondUnitText
    )
}
