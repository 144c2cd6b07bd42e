/*
 * Turns the response of the application completion call into the result model shown after
 * applying. It resolves the Lottie name to an asset, the image URL to an ImageWrapper and the
 * buttons through ButtonActionListMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.creditCardApplication

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCACompleteApplicationResponse
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionListMapper
import com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.resolveLottieAsset
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

internal object CreditCardApplicationResponseMapper :
    GFMapper<CCACompleteApplicationResponse, CreateCardApplicationResultModel> {
    /**
     * Each nullable field maps to null when absent instead of getting a default, and the button
     * list reaches ButtonActionListMapper only when present.
     */
    override fun map(response: CCACompleteApplicationResponse): CreateCardApplicationResultModel =
        CreateCardApplicationResultModel(
            lottieAsset = response.lottieName?.resolveLottieAsset(),
            imageUrl = response.imageUrl?.toImageWrapper(),
            message = response.message,
            subtitle = response.subtitle,
            estimatedDeliveryTime = response.estimatedDeliveryTime,
            buttons = response.buttons?.let { ButtonActionListMapper.map(it) }
        )

}
