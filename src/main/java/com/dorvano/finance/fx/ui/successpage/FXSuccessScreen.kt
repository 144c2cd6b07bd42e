/*
 * Draws the page shown once an exchange result exists: a single-play success animation, a
 * localised message and an optional list of follow-up buttons. FXSuccessScreen takes the result
 * from FXSuccessViewModel, swallows the system back press and hands the model to
 * SuccessScreenContent. SuccessScreenContent holds no state apart from scroll position, so it can
 * be previewed with a hand-built model. Button taps report the QuickActionButton that produced
 * them and leave navigation to the caller.
 */
package com.dorvano.finance.fx.ui.successpage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.fx.domain.model.ExchangeResultModel
import com.dorvano.finance.fx.ui.model.exchange.ExchangeDirection
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsList
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.lottie.GFLottie
import com.dorvano.finance.gfcore.wrapper.toLocalise
import com.dorvano.finance.gfcore.wrapper.toLottieAsset

@Composable
fun FXSuccessScreen(
    viewModel: FXSuccessViewModel,
    onQuickActionClick: ((QuickActionButton) -> Unit)? = null,
) {
    // The empty handler consumes system back presses while this screen is in composition, so
    // pressing back does nothing here.
    BackHandler(onBack = { /* Disable backward navigation */ })
    SuccessScreenContent(
        result = viewModel.result,
        onQuickActionClick = onQuickActionClick,
    )
}

@Composable
fun SuccessScreenContent(
    result: ExchangeResultModel,
    onQuickActionClick: ((QuickActionButton) -> Unit)? = null,
) {
    // The outer column fills the screen and scrolls, so the message and buttons stay reachable on
    // short displays. spacedBy keeps 16 spacing units between children and centres the group
    // vertically when there is room.
    Column(
        modifier = Modifier
            .fillMaxSize()
            // window insets padding
            .i()
            .verticalScroll(rememberScrollState())
            .padding(Spacing.spacing16),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) asks this block to take the height the button list leaves over, keeping the
        // animation and message centred in that space above the buttons.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // iterations = 1 plays the success animation once instead of repeating it.
            GFLottie(
                modifier = Modifier.size(Spacing.spacing168),
                animationSource = "gf_lottie_success.json".toLottieAsset(),
                iterations = 1,
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing32)
                    .padding(top = Spacing.spacing24),
                text = if (result.isAccountCreated) {
                    // When result.isAccountCreated is true, the message also names
                    // createdAccountCurrency. Both branches insert the localised buy or sell word
                    // chosen from exchangeDirection. For example, a PURCHASE with a created
                    // account fills GF_FX_EXCHANGE_SUCCESS_MESSAGE_WITH_ACCOUNT with the currency
                    // as the first parameter and the purchase word as the second.
                    val buySell =
                        when (result.exchangeDirection) {
                            ExchangeDirection.PURCHASE -> "GF_FX_BUY_SELL_SUCCESS_PURCHASE".stringLocalise()
                            ExchangeDirection.SALE -> "GF_FX_BUY_SELL_SUCCESS_SALE".stringLocalise()
                        }
                    "GF_FX_EXCHANGE_SUCCESS_MESSAGE_WITH_ACCOUNT".stringLocaliseWithParameters(
                        result.createdAccountCurrency,
                        buySell,
                    )
                } else {
                    // Without a created account, only the buy or sell word is passed, to the plain
                    // message key.
                    val buySell =
                        when (result.exchangeDirection) {
                            ExchangeDirection.PURCHASE -> "GF_FX_BUY_SELL_SUCCESS_PURCHASE".stringLocalise()
                            ExchangeDirection.SALE -> "GF_FX_BUY_SELL_SUCCESS_SALE".stringLocalise()
                        }
                    "GF_FX_EXCHANGE_SUCCESS_MESSAGE".stringLocaliseWithParameters(buySell)
                },
                textAlign = TextAlign.Center,
                style = typography
                    .body
                    .withSemiBold()
                    .copy(color = GFComposeColor.textDefaultDarker),
            )
        }
        // No buttons are drawn when navigationButtonItems is null. Each item becomes one button
        // titled with its localised text, and a tap passes the item itself to onQuickActionClick.
        // A tap does nothing when no callback was given.
        result.navigationButtonItems?.let {
            GFButtonsList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing8),
                data = it.map { item ->
                    GFButtonsListData(
                        title = item.textWrapper.toLocalise(),
                        onClick = { onQuickActionClick?.invoke(item) },
                    )
                }
            )
        }
    }
}

@Preview
@Composable
fun SuccessScreenPreview() {
    // Previews a purchase without a created account, which takes the plain message path. No
    // callback is passed, so button taps in the preview have no effect.
    SuccessScreenContent(
        result = ExchangeResultModel(
            ExchangeDirection.PURCHASE,
            createdToAccount = false
        )
    )
}
