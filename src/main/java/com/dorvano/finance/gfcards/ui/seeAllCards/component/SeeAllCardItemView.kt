/*
 * Draws one rounded, bordered card entry for the see-all-cards list from a MainCardListItemModel.
 * It shows the card name, an optional amount with its caption, and an optional row of action
 * buttons. A click on the card sends an analytics event and then hands the model to onCardClick. A
 * click on an action sends its own event and passes the action's deeplink list to onMenuItemClick.
 * No state is kept; everything on screen comes from the model passed in.
 */
package com.dorvano.finance.gfcards.ui.seeAllCards.component

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcards.domain.model.dashboardMainCards.MainCardListItemModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.DashboardButtonList
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.isEmptyWrapper

@Composable
fun SeeAllCardItemView(
    modifier: Modifier = Modifier,
    data: MainCardListItemModel,
    onCardClick: ((MainCardListItemModel) -> Unit)? = null,
    onMenuItemClick: ((List<Uri>) -> Unit)? = null
) {
    // One shape instance is shared by border and clip, so the outline and the clipped content use
    // the same corners.
    val cardShape = RoundedCornerShape(Spacing.spacing12)

    // Modifier order matters here. The first padding acts as an outer margin, and the border and
    // clip come before safeClickable so the touch feedback stays inside the rounded outline. The
    // last padding insets the content from the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
            .border(
                Spacing.spacing1,
                GFComposeColor.borderColor,
                cardShape
            )
            .clip(cardShape)
            .safeClickable {
                // Routed through onCardClicked so the analytics event is sent even when no
                // onCardClick callback is given.
                onCardClicked(data, onCardClick)
            }
            .padding(Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null name renders as an empty single line instead of dropping the Text.
        Text(
            text = data.cardName.orEmpty(),
            maxLines = 1,
            style = typography.body.withSemiBold().copy(color = GFComposeColor.titleColor)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The caption and the amount are both left out when amount is null. A non-null amount
            // with a null amountTitle shows an empty caption above the value.
            data.amount?.let { amount ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = data.amountTitle.orEmpty(),
                        modifier = Modifier.padding(top = Spacing.spacing12),
                        color = GFComposeColor.amountTitleColor,
                        maxLines = 1,
                        style = typography.caption
                    )
                    GFAmountViewColored(
                        data = amount,
                        color = GFComposeColor.amountColor
                    )
                }
            }
            // The weighted spacer takes the leftover width, which pushes the button list to the
            // far edge. Its Bottom alignment overrides the Row's Top alignment.
            Spacer(Modifier.weight(1f))
            // Null and empty action lists both skip the button list entirely.
            if (!data.buttonActions.isNullOrEmpty()) {
                DashboardButtonList(
                    modifier = Modifier.align(Alignment.Bottom),
                    threeDotMenuList = ThreeDotMenuList(
                        data.buttonActions.map {
                            // Each ButtonActionModel becomes one menu item. isThreeDot is true
                            // whenever isEmptyWrapper reports iconUrl as not empty.
                            ThreeDotMenuItem(
                                icon = it.iconUrl,
                                label = it.text?.fromCharSequence(),
                                deeplink = it.deeplink,
                                isThreeDot = !it.iconUrl.isEmptyWrapper
                            )
                        }
                    ),
                    onItemClick = {
                        if (it.isThreeDot == true) {
                            // Three-dot items send a generic event, and the other items send their
                            // label and deeplink text. After that, the deeplink is forwarded only
                            // when it is non-null, so an item without one is logged but calls
                            // nothing.
                            CardAnalyticsTrackEvents.seeAllCardsThreeDotClicked().send()
                        } else {
                            CardAnalyticsTrackEvents.seeAllCardsActionButtonClicked(
                                it.label?.toString(),
                                it.deeplink.toString()
                            ).send()
                        }

                        it.deeplink?.let { it1 ->
                            onMenuItemClick?.invoke(it1)
                        }
                    }
                )
            }
        }
    }
}

private fun onCardClicked(
    model: MainCardListItemModel,
    callback: ((MainCardListItemModel) -> Unit)?
) {
    // The event is sent before the callback, so it fires even when callback is null.
    CardAnalyticsTrackEvents.seeAllCardsItemClicked(model.cardType).send()
    callback?.invoke(model)
}

@Preview(showBackground = true)
@Composable
fun SeeAllCardItemViewPreview() {
    // The preview passes no callbacks, so clicks in it only send analytics. The single
    // ButtonActionModel makes the button list render.
    SeeAllCardItemView(
        data = MainCardListItemModel(
            "1111",
            "Kredi Kartı",
            null,
            "kullanılabilir limit",
            GFAmountViewData(
                GFAmountItemViewData("12204", 24),
                GFAmountItemViewData("50", 16),
                currency = GFAmountItemViewData("₺", 16),
                textColor = GFComposeColor.amountColor
            ),
            "kredi kartı",
            " **** 6795",
            listOf(ButtonActionModel("bbb"))
        )
    )
}
