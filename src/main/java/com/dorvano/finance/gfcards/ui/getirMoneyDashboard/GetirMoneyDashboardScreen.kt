/*
 * Draws the dashboard as one vertical column: a short centered divider, then a header with a
 * title, an icon-and-amount pill and an HTML message. After these come an optional info view, the
 * body items and an HTML footer message. Each section reads a nullable part of
 * GetirMoneyDashboardInfoModel and is left out or shown empty when that part is null, while the
 * fixed spacers between sections stay in place either way. Button taps in the info view are not
 * handled here but forwarded to onInfoClick as a list of deeplink Uris.
 */
package com.dorvano.finance.gfcards.ui.getirMoneyDashboard

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard.GetirMoneyDashboardInfoModel
import com.dorvano.finance.gfcards.ui.getirMoneyDashboard.components.GetirMoneyDashboardMultipleBox
import com.dorvano.finance.gfcards.ui.getirMoneyDashboard.components.GetirMoneyDashboardSingleBox
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcomponents.base.compose.theme.regular

/**
 * Holds no state of its own, so its output depends only on infoModel, and onInfoClick is the only
 * way events leave it.
 */
@Composable
fun GetirMoneyDashboardScreen(
    infoModel: GetirMoneyDashboardInfoModel,
    onInfoClick: (deeplinkValue: List<Uri>) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing24),
        verticalArrangement = Arrangement.Top
    ) {
        // A narrow surface-colored bar centered at the top, its width set by the modifier and its
        // thickness by the thickness argument.
        Divider(
            modifier = Modifier
                .width(Spacing.spacing48)
                .padding(vertical = Spacing.spacing6)
                .align(Alignment.CenterHorizontally),
            color = GFComposeColor.surfaceColor,
            thickness = Spacing.spacing4
        )

        Spacer(Modifier.height(Spacing.spacing20))

        // The title falls back to an empty string when the header or its titleText is null, and
        // the fixed height keeps the row's space reserved even then.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(Spacing.spacing16),
            text = infoModel.header?.titleText.orEmpty(),
            color = GFComposeColor.textColor,
            style = typography.regular(),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(Spacing.spacing8))

        // clip and border use the same rounded shape, and clip comes before background, so the
        // surface color is cut to the bordered pill outline.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(Spacing.spacing48)
                .clip(RoundedCornerShape(Spacing.spacing40))
                .border(
                    width = Spacing.spacing1,
                    color = GFComposeColor.borderColor,
                    shape = RoundedCornerShape(Spacing.spacing40)
                )
                .background(GFComposeColor.surfaceColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon wrapper is passed as is and is null whenever the header is null.
            GFImage(
                wrapper = infoModel.header?.icon,
                contentDescription = stringLocalise("GF_CARD_GETIR_MONEY"),
                modifier = Modifier
                    .padding(start = Spacing.spacing16, end = Spacing.spacing4)
                    .size(Spacing.spacing28)
            )
            Spacer(Modifier.width(Spacing.spacing2))

            // The amount is shown only when present; its end padding matches the image's start
            // padding, so the pill's contents are inset evenly on both sides.
            infoModel.header?.amount?.let {
                GFAmountViewColored(
                    gfAmountModel = it,
                    mainColor = GFComposeColor.highlightColor,
                    modifier = Modifier.padding(end = Spacing.spacing16)
                )
            }
        }
        Spacer(Modifier.height(Spacing.spacing16))
        // The message is converted from HTML, and nothing is drawn if the header, the message or
        // the converted result is null, though the spacer above still adds its gap.
        infoModel.header?.messageText?.fromHtmlToAnnotatedString()?.let {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .height(Spacing.spacing16),
                text = it,
                style = typography.regular(),
                textAlign = TextAlign.Center
            )
        }

        infoModel.infoModel?.let { infoModel ->
            GenericInfoView(
                modifier = Modifier
                    .padding(top = Spacing.spacing16)
                    .fillMaxWidth(),
                infoModelValue,
                buttonAction = {
                    infoModelValue.buttonModel?.deeplinkValue?.let { deeplinkValues ->
                        onInfoClick(deeplinkValues)
                    }
                },
                continueAction = {
                    infoModelValue.buttonModel?.deeplinkValue?.let { deeplinkValues ->
                        onInfoClick(deeplinkValues)
                    }
                }
            )
        }
        Spacer(Modifier.height(Spacing.spacing16))

        // The item count picks the layout: exactly one item goes to the single box, and two or
        // more go to the multiple box as the whole list (for example, 3 items give one multiple
        // box). An empty or null list draws nothing.
        infoModel.body?.items?.let { items ->
            if (items.size == 1) {
                GetirMoneyDashboardSingleBox(
                    model = items.first()
                )
            } else if (items.size > 1) {
                GetirMoneyDashboardMultipleBox(
                    list = items
                )
            }
        }

        Spacer(Modifier.height(Spacing.spacing24))
        // Built like the header message, but with no fixed height, so the footer grows to fit its
        // wrapped lines.
        infoModel.footer?.messageText?.fromHtmlToAnnotatedString()?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing4),
                style = typography.regular(),
                color = GFComposeColor.textColor,
                textAlign = TextAlign.Center
            )
        }
        // Closes the column with its largest gap, below the footer.
        Spacer(Modifier.height(Spacing.spacing64))
    }

}
