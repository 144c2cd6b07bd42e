/*
 * Converts a BNPL amount response into its UI model, turning optional text fields into text
 * wrappers and color strings into Compose colors.
 */
package com.dorvano.finance.gfbnpl.core

import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.extensions.parseComposeColorOrDefault
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal object AmountUiModelMapper : GFMapper<BNPLAmountUiModelResponse, BNPLAmountUiModel> {

    override fun map(response: BNPLAmountUiModelResponse): BNPLAmountUiModel {
        // AmountMapper receives the whole response, and only when getAmountValue is non-null;
        // otherwise amount stays null. Missing texts stay null, while each color is parsed with
        // its own defaultColor.
        return BNPLAmountUiModel(
            infoText = response.getInfoTextValue()?.toTextWrapper(),
            infoTextColor = response.getInfoTextColorValue().parseComposeColorOrDefault(defaultColor = GFComposeColor.GFInfoDescriptionTextColor),
            backgroundColor = response.getBackgroundColorValue().parseComposeColorOrDefault(defaultColor = Color.Unspecified),
            amount = if (response.getAmountValue() != null) AmountMapper.map(response) else null,
            rightText = response.getRightTextValue()?.toTextWrapper()
        )
    }
}
