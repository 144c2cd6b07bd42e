/*
 * Converts a PaymentComponentResponse into a BNPLPaymentComponentModel, wrapping text fields as
 * TextWrapper and image fields as ImageWrapper. Null response fields stay null, and the nested
 * amount response reaches AmountUiModelMapper only when present.
 */
package com.dorvano.finance.gfbnpl.core

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.extensions.parseComposeColorOrDefault
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal object BNPLPaymentComponentModelMapper : GFMapper<PaymentComponentResponse, BNPLPaymentComponentModel> {
    override fun map(response: PaymentComponentResponse): BNPLPaymentComponentModel {
        // disabledColor is never null in the result, because parseComposeColorOrDefault gets
        // GFComposeColor.disabledColor as its fallback; the image field comes from cdnLink.
        return BNPLPaymentComponentModel(
            title = response.title?.toTextWrapper(),
            titleImage = response.titleImage?.toImageWrapper(),
            subTitle = response.subTitle?.toTextWrapper(),
            subTitle2 = response.subTitle2?.toTextWrapper(),
            image = response.cdnLink?.toImageWrapper(),
            disabledColor = response.disabledColor.parseComposeColorOrDefault(GFComposeColor.disabledColor),
            amountUiModel = response.amountUiModel?.let { AmountUiModelMapper.map(it) }
        )
    }
}
