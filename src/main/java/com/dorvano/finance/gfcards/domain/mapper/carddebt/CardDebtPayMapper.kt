/*
 * Converts a successful card-debt payment response into the payment model. Action buttons and the
 * receipt button each get an optional deeplink mapped by DeeplinkObjectMapper, the remaining
 * account amount becomes view data in paymentAmount, and the Lottie reference is resolved into an
 * asset.
 */
package com.dorvano.finance.gfcards.domain.mapper.carddebt

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.carddebtpay.CardDebtPaySuccessResponse
import com.dorvano.finance.gfcards.domain.model.carddebtpay.ActionButtonModel
import com.dorvano.finance.gfcards.domain.model.carddebtpay.CardDebtPayModel
import com.dorvano.finance.gfcommon.common.data.toViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.resolveLottieAsset

/**
 * Holds no state, so map can be called repeatedly with no setup.
 */
internal object CardDebtPayMapper : GFMapper<CardDebtPaySuccessResponse, CardDebtPayModel> {
    /**
     * actionButtons stays null when the response has none, but receiptShowButton is always built.
     * A response with no receipt button still yields an ActionButtonModel whose four fields are
     * all null, so callers must check its fields rather than the button itself.
     */
    override fun map(response: CardDebtPaySuccessResponse): CardDebtPayModel =
        CardDebtPayModel(
            actionButtons = response.actionButtons?.map {
                // Maps the deeplink only when one is present and leaves it null otherwise. Icon,
                // action type and text are copied unchanged.
                ActionButtonModel(
                    deeplinkUrl = it.deeplink?.let(DeeplinkObjectMapper::map),
                    iconUrl = it.iconUrl,
                    messageBoxActionType = it.messageBoxActionType,
                    text = it.text
                )
            } as ArrayList<ActionButtonModel>?,
            cardPaymentResultMessage = response.cardPaymentResultMessage,
            paymentAmount = response.accountRemainingAmount?.toViewData(),
            paymentAmountMessage = response.accountRemainingAmountMessage,
            receiptShowButton = ActionButtonModel(
                deeplinkUrl = response.receiptShowButton?.deeplink?.let(DeeplinkObjectMapper::map),
                iconUrl = response.receiptShowButton?.iconUrl,
                messageBoxActionType = response.receiptShowButton?.messageBoxActionType,
                text = response.receiptShowButton?.text,
            ),
            lottieUrl = response.lottieUrl?.resolveLottieAsset()
        )
}
