/*
 * Renders one category card on the account dashboard: a rounded, bordered column with an optional
 * header row, then one account row per entry, each followed by a divider. GFAccountCategorizedView
 * reads GFAccountCategorizedViewData and hands any header buttons to CategoryButtonListView, which
 * draws them as underlined text links separated by short vertical bars. Every user action is
 * passed to optional callbacks supplied by the caller. Nothing is stored here, so a null callback
 * makes the matching tap a no-op. The preview builds sample data with three accounts to show the
 * layout.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard.screen.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.GFAccountCategorizedViewData
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.account.accountitem.GFAccountViewData
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonstack.GFButtonStackViewItemDataV2
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * Stateless card for a single category. All five callbacks are nullable and default to null, so a
 * caller wires only the ones it needs and unwired actions are dropped silently.
 */
@Composable
fun GFAccountCategorizedView(
    modifier: Modifier = Modifier,
    data: GFAccountCategorizedViewData,
    onAccountItemClick: ((GFAccountViewData) -> Unit)? = null,
    onAccountSelected: ((GFAccountViewData) -> Unit)? = null,
    onAccountClick: ((GFAccountViewData) -> Unit)? = null,
    onButtonAction: ((TextWrapper, List<Uri>) -> Unit)? = null,
    onDeeplinkClick: ((List<Uri>) -> Unit)? = null,
) {
    // The border is drawn first, then clip applies the same 16 rounded shape. This cuts the
    // header's neutral background and the card background at the corners, so they do not spill
    // past the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.neutralColor,
                shape = RoundedCornerShape(Spacing.spacing16)
            )
            .clip(RoundedCornerShape(Spacing.spacing16))
            .background(GFComposeColor.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header, and with it the category buttons, appears only when categoryTitle is
        // non-null; a button list given without a title is never drawn.
        data.categoryTitle?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(GFComposeColor.neutralColor)
                    .padding(
                        horizontal = Spacing.spacing16,
                        vertical = Spacing.spacing10
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier,
                    text = it,
                    color = GFComposeColor.textColor,
                    style = typography.titleSmall.withSemiBold(),
                )

                // SpaceBetween pushes the button row to the far edge, opposite the title; with a
                // null button list the title sits alone in the header.
                data.categoryButtonList?.run {
                    CategoryButtonListView(modifier = Modifier, buttonList = this, onDeeplinkClick = onDeeplinkClick)
                }
            }
        }
        // A null accountList renders no rows, leaving only the header (if any) inside the card,
        // and an empty list gives the same result.
        data.accountList?.forEach {
            // onButtonAction is wrapped in a non-null lambda that forwards the name and deeplinks
            // through a null-safe invoke. The item can therefore always call it, even when the
            // caller passed null.
            GFAccountItemView(
                data = it,
                onClick = onAccountItemClick,
                onButtonAction = { name, deeplink ->
                    onButtonAction?.invoke(name, deeplink)
                },
                onAccountSelected = { selectedAccount ->
                    onAccountSelected?.invoke(it)
                },
                onAccountClick = {
                    onAccountClick?.invoke(it)
                }
            )
            // A divider follows every account, including the last, so a line also sits under the
            // final row, padded 16 in from each side.
            Divider(
                modifier = Modifier.padding(horizontal = Spacing.spacing16),
                color = GFComposeColor.neutralColor
            )
        }
    }
}

/**
 * Lays out quick-action buttons in one horizontal row; each button is plain styled text made
 * tappable through clickable rather than a button component.
 */
@Composable
fun CategoryButtonListView(
    modifier: Modifier = Modifier,
    buttonList: List<QuickActionButton>,
    onDeeplinkClick: ((List<Uri>) -> Unit)? = null,
) {
    Row(
        modifier = modifier.padding(vertical = Spacing.spacing4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Example: three buttons give indices 0, 1 and 2 with lastIndex 2, so separators follow
        // indices 0 and 1 only; an empty list draws nothing.
        buttonList.forEachIndexed { index, button ->
            Text(
                modifier = Modifier
                    .clickable {
                        // Every label is clickable, but a tap does nothing when the button's
                        // deeplink list is null or when onDeeplinkClick is null. The label text
                        // falls back to an empty string when textWrapper is null.
                        button.deeplink?.let { deeplinks ->
                            onDeeplinkClick?.invoke(deeplinks)
                        }
                    },
                text = button.textWrapper?.asString().orEmpty(),
                color = GFComposeColor.textColor,
                style = typography.bodyMedium.asBold()
                    .copy(textDecoration = TextDecoration.Underline)
            )
            // Vertical separator between buttons, skipped after the last one
            if (index != buttonList.lastIndex) {
                // A Divider forced to 1 wide and 16 tall acts as a vertical bar, and the
                // horizontal padding of 16 leaves equal gaps on both sides of it.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacing16)
                        .size(
                            Spacing.spacing1,
                            Spacing.spacing16
                        ),
                    color = GFComposeColor.dividerColor
                )
            }
        }
    }
}

/**
 * Design-time preview only; no callbacks are passed, so taps in the preview have no effect.
 */
@Preview(showBackground = true)
@Composable
fun CategorizedViewPreview() {
    // Three sample accounts share the same title, id and amount, and only the first carries an
    // action button, so the preview shows rows both with and without actions. Each amount is split
    // into integer, decimal and currency parts drawn at sizes 24, 16 and 14.
    GFAccountCategorizedView(
        data = GFAccountCategorizedViewData(
            categoryTitle = "Türk Lirası Hesaplar",
            accountList = listOf(
                GFAccountViewData(
                    title = "Örnek Hesap",
                    id = "123456789",
                    amount = AmountItem(
                        amountTitle = fromCharSequence("Deneme"),
                        amount = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = "1234",
                                size = 24
                            ),
                            decimal = GFAmountItemViewData(
                                amount = "00",
                                size = 16
                            ),
                            currency = GFAmountItemViewData(
                                amount = "₺",
                                size = 14
                            ),
                            textColor = GFComposeColor.textColor
                        ),

                        ),
                    actionButtons = listOf(
                        GFButtonStackViewItemDataV2(
                            text = "Döviz Al",
                        )
                    )
                ),
                GFAccountViewData(
                    title = "Örnek Hesap",
                    id = "123456789",
                    amount = AmountItem(
                        amountTitle = fromCharSequence("Deneme"),
                        amount = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = "1234",
                                size = 24
                            ),
                            decimal = GFAmountItemViewData(
                                amount = "00",
                                size = 16
                            ),
                            currency = GFAmountItemViewData(
                                amount = "₺",
                                size = 14
                            ),
                            textColor = GFComposeColor.textColor
                        ),

                        ),
                ),
                GFAccountViewData(
                    title = "Örnek Hesap",
                    id = "123456789",
                    amount = AmountItem(
                        amountTitle = fromCharSequence("Deneme"),
                        amount = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = "1234",
                                size = 24
                            ),
                            decimal = GFAmountItemViewData(
                                amount = "00",
                                size = 16
                            ),
                            currency = GFAmountItemViewData(
                                amount = "₺",
                                size = 14
                            ),
                            textColor = GFComposeColor.textColor
                        ),

                        ),
                )
            ),
        )
    )
}
