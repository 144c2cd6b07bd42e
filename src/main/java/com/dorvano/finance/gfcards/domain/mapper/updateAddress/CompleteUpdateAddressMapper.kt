/*
 * Turns the response returned when an address update completes into
 * CreateCardApplicationResultModel, the same result model used for card applications. Most fields
 * pass through unchanged; media URLs and buttons are converted first.
 */
package com.dorvano.finance.gfcards.domain.mapper.updateAddress

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.CompleteUpdateAddressResponse
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionListMapper
import com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.resolveLottieAsset
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

object CompleteUpdateAddressMapper : GFMapper<CompleteUpdateAddressResponse, CreateCardApplicationResultModel> {
    /**
     * lottieUrl and imageUrl are converted by the core wrapper extensions resolveLottieAsset and
     * toImageWrapper only when non-null. Buttons go through the shared list mapper; flow and the
     * text fields are copied as is.
     */
    override fun map(
        response: CompleteUpdateAddressResponse
    ) = CreateCardApplicationResultModel(
        lottieAsset = response.lottieUrl?.resolveLottieAsset(),
        imageUrl = response.imageUrl?.toImageWrapper(),
        message = response.message,
        subtitle = response.subtitle,
        estimatedDeliveryTime = response.estimatedDeliveryTime,
        buttons = response.buttons?.let { ButtonActionListMapper.map(it) },
        warningText = response.warningText,
        flow = response.flow
    )
}
