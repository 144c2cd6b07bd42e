/*
 * Shows the screen for choosing the currency of a new time deposit: a toolbar, a header, one
 * tappable row per currency, and a link to all interest rates at the bottom.
 * TimeDepositCurrencySelectionScreen reads the view model's selection state and passes its model
 * to TimeDepositCurrencySelectionView, which draws one CurrencyView per list item. A tap on a row
 * sends that item's currency code through the same onCurrencyClicked callback the screen received,
 * so the caller decides what selection does. The screen holds no state of its own.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.currencyselection.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.currencyselection.CurrencyItem
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionModel
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * One currency row: a flag image, then the title above the subtitle. A null title or subtitle is
 * drawn as empty text, so the row keeps its shape.
 */
@Composable
fun CurrencyView(
    modifier: Modifier = Modifier,
    item: CurrencyItem,
    color: Color,
    onCurrencyClicked: (selectedCurrencyCode: String) -> Unit,
) {
    // Clipping comes before background, so the fill takes the rounded shape; in the reverse order
    // the corners would be drawn square.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(Spacing.spacing12))
            .background(color)
            .safeClickable {
                // Only items with a currency code can be selected
                item.currencyCode?.let { onCurrencyClicked(it) }
            },
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The padding modifiers come before width and height, so the flag itself is 22 by 16 and
        // the padding is added around it.
        GFImage(
            modifier = Modifier
                .padding(start = Spacing.spacing16)
                .padding(vertical = Spacing.spacing10)
                .width(Spacing.spacing22)
                .height(Spacing.spacing16)
                .clip(RoundedCornerShape(Spacing.spacing12)),
            wrapper = item.flagUrl
        )
        Column(
            modifier = Modifier
                .padding(vertical = Spacing.spacing18),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With wrapping off and one line at most, a long title stays on a single line instead
            // of making the row taller.
            Text(
                text = item.title ?: "",
                color = GFComposeColor.textPrimary,
                softWrap = false,
                maxLines = 1,
                style = typography.title.withSemiBold()
            )
            Text(
                text = item.subTitle ?: "",
                color = GFComposeColor.textSecondary,
                softWrap = false,
                maxLines = 1,
                style = typography.subtitle
            )
        }
    }
}

/**
 * Entry composable for the screen; the caller supplies the view model and what happens on a
 * currency tap or a rates-link tap.
 */
@Composable
fun TimeDepositCurrencySelectionScreen(
    viewModel: TimeDepositCurrencySelectionViewModel,
    onCurrencyClicked: (selectedCurrencyCode: String) -> Unit,
    onRatesButtonClicked: () -> Unit,
) {
    // The state is read on every recomposition, so the content follows whatever selectionState
    // currently holds.
    val state = viewModel.selectionState

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            title = localise("GF_ACC_TD_OPEN_ACCOUNT_HEADER"),
            showBackButton = true,
        )
        // While the model is null, only the toolbar is shown, with no list and no rates link.
        state.model?.let {
            TimeDepositCurrencySelectionView(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16),
                model = it,
                onCurrencyClicked = onCurrencyClicked,
            )

            // The parent column fills the screen, so this weighted spacer takes the leftover
            // height and pushes the rates link to the bottom.
            Spacer(modifier = Modifier.weight(1f))

            // Rates link, styled as underlined link text; a tap calls onRatesButtonClicked and
            // nothing else.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = Spacing.spacing16)
                    .onSafeClick { onRatesButtonClicked() },
                text = stringLocalise("GF_ACC_TD_OPEN_ACCOUNT_ALL_INTEREST_RATES"),
                style = typography.link.copy(
                    color = GFComposeColor.textLink,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                )
            )
        }
    }
}

/**
 * Draws the list header and the currency rows; it needs only the model, not the view model.
 */
@Composable
fun TimeDepositCurrencySelectionView(
    modifier: Modifier = Modifier,
    model: TimeDepositCurrencySelectionModel,
    onCurrencyClicked: (selectedCurrencyCode: String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = Spacing.spacing16),
            text = stringLocalise("GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_LIST_HEADER"),
            style = typography.subtitle.withSemiBold(),
        )

        // Rows alternate background colours by position: indices 0, 2 and 4 get backgroundPrimary,
        // and 1 and 3 get backgroundSecondary. A null list leaves only the header.
        model.currencyList?.forEachIndexed { index, item ->
            CurrencyView(
                modifier = Modifier.fillMaxWidth(),
                item = item,
                color = if (index % 2 == 0) GFComposeColor.backgroundPrimary else GFComposeColor.backgroundSecondary,
                onCurrencyClicked = onCurrencyClicked
            )
        }
    }
}
