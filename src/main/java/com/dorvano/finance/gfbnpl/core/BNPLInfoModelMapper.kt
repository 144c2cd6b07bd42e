package com.dorvano.finance.gfbnpl.core

import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.extensions.parseComposeColorOrDefault
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal object BNPLInfoModelMapper : GFMapper<BNPLPaymentInfoModelResponse, BNPLInfoComponentModel> {
    /**
     * The colours are never null: a colour value that cannot be parsed falls back to the default
     * text colour or Color.Unspecified. Text and icon stay null when absent.
     */
    override fun map(response: BNPLPaymentInfoModelResponse): BNPLInfoComponentModel =
        BNPLInfoComponentModel(
            text = response.text?.toTextWrapper(),
            textColor = response.textColor.parseComposeColorOrDefault(GFComposeColor.defaultTextColor),
            backgroundColor = response.backgroundColor.parseComposeColorOrDefault(Color.Unspecified),
            icon = response.icon?.toImageWrapper()
        )
}
