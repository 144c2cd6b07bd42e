/*
 * Draws the result of an interest-calculation simulation with Compose. SimulationResultView takes
 * a nullable result model and emits two things: an optional top caption, then a bordered card. The
 * card holds a header with the title and an interest-rate chip, then rows drawn by SubInfoRow,
 * then information messages, then navigation buttons. Messages go either to a plain text view or
 * to InfoWithImageView, chosen by their type. Every part is skipped when its model field is null,
 * so a null model draws nothing. The only state kept is in Compose remember: tooltip visibility
 * for each row and click lambdas keyed on what they capture.
 */
package com.dorvano.finance.gfacc.account.ui.simulation.components

import android.net.Uri
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcommon.simulations.models.AccInfoSubItem
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import com.dorvano.finance.gfcommon.simulations.models.MessageInformation
import com.dorvano.finance.gfcommon.simulations.models.MessageInformationType
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.LocalTextManager
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontHeight
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.tooltip.ToolTip
import com.dorvano.finance.gfcomponents.components.tooltip.TooltipState
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Draws an information message as a rounded, bordered banner. It has an optional leading image and
 * a column holding the title above the message. The clip corners use spacing12 and the border
 * corners use spacing16, so the two corner shapes are set on their own.
 */
@Composable
fun InfoWithImageView(
    modifier: Modifier = Modifier,
    viewData: MessageInformation
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Spacing.spacing12))
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.infoBorder,
                RoundedCornerShape(CornerSize(Spacing.spacing16))
            )
            .background(GFComposeColor.infoBackground),
    ) {
        // The image is added only when imageUrl is non-null. Without it, the text column starts
        // after just its own spacing8 start padding.
        viewData.imageUrl?.also {
            GFImage(
                modifier = Modifier
                    .padding(start = Spacing.spacing16)
                    .padding(vertical = Spacing.spacing8)
                    .size(Spacing.spacing48)
                    .align(Alignment.CenterVertically),
                it
            )
        }
        // weight(1f) gives the column whatever width is left after the image. Long text then wraps
        // inside the banner instead of pushing the image out.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing14)
                .padding(start = Spacing.spacing8, end = Spacing.spacing16)
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {
            // A null title or message falls back to an empty string. Both Text elements and the
            // spacer between them are always emitted, even when there is no content.
            Text(
                text = viewData.title?.asString() ?: "",
                style = typography.bodyStyle.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.textPrimary)
            )
            Spacer(Modifier.height(Spacing.spacing2))
            Text(
                text = viewData.message?.asString() ?: "",
                style = typography.smallStyle.withOpenSansFont().copy(color = GFComposeColor.textPrimary)
            )
        }
    }
}

/**
 * Draws the caption and the result card straight into the caller's layout, with no wrapping
 * container. The caller's Column or similar decides how the two stack. onClickInfoRedirection
 * receives a button's deeplink list and its resolved label.
 */
@Composable
fun SimulationResultView(
    item: AccInterestCalculationResultModel?,
    onClickInfoRedirection: ((deeplink: List<Uri?>?, text: String?) -> Unit)? = null,
) {
    // This is read during composition because the button click lambdas run later, outside
    // composition, where a CompositionLocal cannot be read. It is also a remember key, so the
    // lambdas are rebuilt if the provider changes.
    val textManager = LocalTextManager.current

    // The top caption sits outside the card. It has horizontal padding but none above, and 8dp
    // below it before the card's own 8dp top padding.
    item?.topInfo?.also {
        Text(
            text = it.asString(),
            style = typography.bodyStyle.withSemiBold().withInputSmallFontSize()
                .withInputSmallFontHeight().copy(color = GFComposeColor.topInfoText),
            modifier = Modifier
                .padding(bottom = Spacing.spacing8)
                .padding(horizontal = Spacing.spacing16, 0.dp)
        )
    }

    item?.resultItem?.also {
        // Elevation is zero, so only the 1dp border separates the card from the background.
        Card(
            shape = RoundedCornerShape(Spacing.spacing16),
            border = BorderStroke(Spacing.spacing1, GFComposeColor.cardBorder),
            elevation = Spacing.spacing0,
            modifier = Modifier.padding(top = Spacing.spacing8)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(GFComposeColor.cardBackground)
                    .padding(Spacing.spacing16)
            ) {
                // Absolute.SpaceBetween ignores layout direction, so the title stays on the left
                // and the chip on the right even in RTL. When only one of the two is present, it
                // sits at the start.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing8, bottom = Spacing.spacing12),
                    horizontalArrangement = Arrangement.Absolute.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title is kept to one unwrapped line. A long title is cut off instead of
                    // pushing the chip onto another line.
                    it.title?.also {
                        Text(
                            text = it.asString(), color = GFComposeColor.textPrimary,
                            style = typography.titleStyle.withSemiBold(),
                            softWrap = false,
                            maxLines = 1
                        )
                    }
                    // The chip's vertical padding comes only from the second padding call, 6dp top
                    // and bottom. Its horizontal padding comes only from the first call, 12dp,
                    // because the second adds zero at start and end.
                    it.interestRate?.also {
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(Spacing.spacing16))
                                .background(
                                    GFComposeColor.chipBackground,
                                    RoundedCornerShape(CornerSize(Spacing.spacing16))
                                )
                                .padding(horizontal = Spacing.spacing12, vertical = 0.dp)
                                .padding(
                                    start = 0.dp, end = 0.dp,
                                    top = Spacing.spacing6, bottom = Spacing.spacing6
                                ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The rate goes through fromCharSequence and is drawn by GFHtmlText
                            // rather than plain Text.
                            GFHtmlText(
                                modifier = Modifier,
                                it.fromCharSequence(),
                                textStyle = typography.smallStyle.withSemiBold().withOpenSansFont()
                                    .copy(color = GFComposeColor.chipText)
                            )
                        }
                    }
                }

                // Each sub-item gets 10dp of vertical padding through the modifier passed in.
                // SubInfoRow applies that modifier only when the item has a balanceItem, so empty
                // items leave no gap.
                it.itemList?.forEach {
                    SubInfoRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = Spacing.spacing10), item = it,
                    )
                }

                it.informationList?.forEach {
                    // The type alone picks the view. A message whose type is null is dropped
                    // without drawing anything.
                    when (it.type) {
                        MessageInformationType.TEXT -> {
                            // For TEXT messages, only the message text is shown. The title and
                            // imageUrl are ignored.
                            StringInformationView(
                                modifier = Modifier.padding(top = Spacing.spacing8),
                                text = it.message?.asString() ?: "",
                                textStyle = typography.smallStyle.withSemiBold(),
                            )
                        }

                        MessageInformationType.TEXT_WITH_IMAGE -> {
                            InfoWithImageView(
                                modifier = Modifier
                                    .padding(top = Spacing.spacing8),
                                viewData = it,
                            )
                        }

                        null -> {}
                    }
                }

                // Each button fills the card width and sits 16dp below whatever comes before it.
                it.navigationButtonList?.forEach {
                    ComposeButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing16),
                        text = it.textWrapper,
                        onClick = remember(it, onClickInfoRedirection, textManager) {
                            {
                                // A tap does nothing when the button has no deeplinkUris or no
                                // callback was given. The label is resolved at tap time, and an
                                // empty string is sent when textWrapper is null.
                                it.deeplinkUris?.let { deeplink ->
                                    onClickInfoRedirection?.invoke(
                                        deeplink,
                                        it.textWrapper?.resolve(textManager) ?: ""
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }

}

/**
 * Draws one label/value line for a sub-item, and nothing when balanceItem is null. The label and
 * amount come from balanceItem. The tooltip text and the text value come from the item itself.
 */
@Composable
private fun SubInfoRow(modifier: Modifier = Modifier, item: AccInfoSubItem) {
    item.balanceItem?.also {
        Row(
            modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row {
                Text(
                    text = it.titleWrapper?.asString() ?: "",
                    color = GFComposeColor.subInfoTitle,
                    style = typography.bodyStyle,
                    softWrap = false,
                    maxLines = 1,
                    modifier = Modifier.padding(end = Spacing.spacing8)
                )

                // The tooltip and its remembered state exist only while infoWrapper is non-null.
                // The state is kept per row position and anchors the tooltip at BottomCenter.
                item.infoWrapper?.also { info ->
                    val state = remember { TooltipState(Alignment.BottomCenter) }
                    ToolTip(
                        state = state,
                        description = info.asString(),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        content = {
                            GFImage(
                                modifier = Modifier
                                    .onSafeClick(remember {
                                        {
                                            // Tapping the info icon toggles the tooltip: it hides
                                            // if visible and shows otherwise. The lambda is
                                            // remembered without keys, which holds because state
                                            // is itself remembered for this row.
                                            if (state.isVisible) state.hide() else state.show()
                                        }
                                    })
                                    .size(Spacing.spacing14),
                                wrapper = toImageRes(R.drawable.gf_ic_info)
                            )
                        }
                    )

                }
            }

            // textValueString takes precedence. When both it and amountData are set, only the
            // string is shown, and the colored amount is drawn only when textValueString is null.
            item.textValueString?.also { value ->
                Text(
                    text = value, color = GFComposeColor.textPrimary,
                    style = typography.bodyStyle.withSemiBold(),
                    softWrap = false,
                    maxLines = 1
                )
            } ?: run {
                // amountData is passed to GFAmountViewColored as it stands, with no null check
                // here, and is drawn in the primary text color with semi-bold weight.
                GFAmountViewColored(
                    amountInfo = it.amountData,
                    color = GFComposeColor.textPrimary,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }

}
