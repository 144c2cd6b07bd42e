/*
 * Turns an ExchangeResponse into an ExchangeResultModel. The direction and the created-account
 * fields are copied over, with defaults for missing values. Two quick action buttons are built
 * from localised labels and the response's primary and secondary deeplinks. Each deeplink is
 * converted by DeeplinkObjectMapper only when present.
 */
package com.dorvano.finance.fx.domain.mapper

import com.dorvano.finance.fx.data.api.model.response.ExchangeResponse
import com.dorvano.finance.fx.domain.model.ExchangeResultModel
import com.dorvano.finance.fx.ui.model.exchange.ExchangeDirection
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * There is one stateless shared instance, and map is its only member.
 */
internal object ExchangeViewDataMapper : GFMapper<ExchangeResponse, ExchangeResultModel> {
    /**
     * Here direction already has the ExchangeDirection type, so no text parsing happens, unlike in
     * CurrencyPairViewDataMapper. A null createdToAccount becomes false, while
     * createdAccountCurrencyCode stays null.
     */
    override fun map(response: ExchangeResponse): ExchangeResultModel = with(response) {
        // A missing direction defaults to PURCHASE, matching CurrencyPairViewDataMapper. navigationButtonList
        // always holds two entries, home first and then new. Each keeps its text even when its
        // deeplink is null.
        ExchangeResultModel(
            direction = response.direction ?: ExchangeDirection.PURCHASE,
            createdToAccount = response.createdToAccount.orFalse(),
            createdAccountCurrencyCode = response.createdAccountCurrencyCode,
            navigationButtonList = listOf(
                QuickActionButton(
                    buttonText = localise("GF_FX_EXCHANGE_SUCCESS_HOME"),
                    deeplink = response.deeplinkPrimary?.let { DeeplinkObjectMapper.map(it) },
                ),
                QuickActionButton(
                    buttonText = localise("GF_FX_EXCHANGE_SUCCESS_NEW"),
                    deeplink = response.deeplinkSecondary?.let { DeeplinkObjectMapper.map(it) },
                )
            )
        )
    }
}
