/*
 * Renders the BNPL closure screen in Jetpack Compose. The top-level composable collects the view
 * model's constants state and sends a screen analytics event. It then shows a toolbar above
 * GFComponentUIState, with ClosureContent as the onSuccess content. ClosureContent shows a
 * bordered card of detail rows and then the information texts, with a continue button below them.
 * The button sends a click event and then calls viewModel.onAlreadySigned. SubInfoRow draws one
 * detail item: a label, with an optional tooltip icon, on the left, and an optional value and
 * balance on the right.
 */
package com.dorvano.finance.gfbnpl.ui.closure

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsTrackEvents
import com.dorvano.finance.gfbnpl.domain.model.closure.BNPLClosureConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.detail.BNPLInfoSubItem
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.tooltip.EdgePosition
import com.dorvano.finance.gfcomponents.components.tooltip.rememberBaseTooltipStyle
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
internal fun BNPLClosureScreen(
    viewModel: BNPLClosureViewModel,
    onBackClick: () -> Unit,
) {
    // collectAsState subscribes to constantsStateFlow, so each new emission recomposes the screen
    // with the latest state.
    val state by viewModel.constantsStateFlow.collectAsState()

    // Keying the effect on Unit sends the screen event once when the composable enters
    // composition, not on every recomposition; it fires again only if the screen leaves and
    // re-enters composition.
    LaunchedEffect(Unit) {
        BNPLAnalyticScreenEvents.closureScreen().send()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GFDefaultToolbar(
            title = localise("GF_BNPL_CLOSURE_HEADER"),
            showBackButton = true,
            onBackClick = onBackClick,
        )
        // The toolbar sits outside this call, so only the body depends on state. On continue, the
        // click event is sent before onAlreadySigned is called.
        GFComponentUIState(
            state = state,
            onSuccess = { constantsModel: BNPLClosureConstantsModel ->
                ClosureContent(
                    modifier = Modifier.padding(Spacing.spacing16),
                    constantsModel = constantsModel,
                    onContinueClick = {
                        BNPLAnalyticsTrackEvents.closureButtonClicked().send()
                        viewModel.onAlreadySigned()
                    }
                )
            }
        )
    }
}

/**
 * constantsModel is nullable. With null, the card is drawn empty and no information texts appear,
 * but the continue button is still shown.
 */
@Composable
private fun ClosureContent(
    modifier: Modifier = Modifier,
    constantsModel: BNPLClosureConstantsModel?,
    onContinueClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column the height the button does not use, which pushes the button
        // to the bottom of the height the outer column is given.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
            horizontalAlignment = Alignment.Start
        ) {
            // Zero elevation draws the card with its one-unit border and no shadow.
            Card(
                shape = RoundedCornerShape(Spacing.spacing12),
                border = BorderStroke(Spacing.spacing1, GFComposeColor.borderColor),
                elevation = Spacing.spacing0
            ) {
                Column(
                    modifier = Modifier.padding(
                        horizontal = Spacing.spacing16,
                        vertical = Spacing.spacing8
                    ),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing12),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each details entry becomes a full-width SubInfoRow. A null or empty list
                    // leaves the card with only its padding.
                    constantsModel?.details?.forEach { subInfoItem ->
                        SubInfoRow(
                            modifier = Modifier.fillMaxWidth(),
                            item = subInfoItem
                        )
                    }
                }
            }
            // Information entries appear below the card, 16 units apart, each converted with
            // asString and drawn in semi-bold information style.
            constantsModel?.information?.forEach { information ->
                StringInformationView(
                    text = information.asString(),
                    textStyle = typography.informationStyle.withSemiBold()
                )
            }
        }
        ComposeButton(
            modifier = Modifier.fillMaxWidth(),
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            onClick = onContinueClick
        )
    }
}

/**
 * Each of key, info, value and balance is nullable. A null info, value or balance skips that
 * element; a null key still draws an empty label.
 */
@Composable
fun SubInfoRow(
    modifier: Modifier = Modifier,
    item: BNPLInfoSubItem,
) {
    // SpaceBetween pins the label group to the start and the last present child to the end. If
    // both value and balance are set, the value lands between the label group and the balance.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A null key becomes an empty string. With softWrap off and one line, a long label
            // stays on one line instead of wrapping.
            Text(
                modifier = Modifier.padding(end = Spacing.spacing6),
                text = item.key?.asString().orEmpty(),
                color = GFComposeColor.primaryTextColor,
                style = typography.bodyStyle,
                softWrap = false,
                maxLines = 1,
            )
            // The remember call runs only when info is non-null. Visibility starts hidden and
            // survives recompositions because it is held in remembered state.
            item.info?.let { info ->
                val visibilityState = remember { mutableStateOf(false) }
                // Tooltip toggles on click and follows the visibility reported back by the tooltip itself
                WithTooltip(
                    modifier = Modifier.onSafeClick { visibilityState.value = !visibilityState.value },
                    visible = visibilityState.value,
                    null,
                    tooltip = info,
                    false,
                    position = EdgePosition(0.25f),
                    tooltipStyle = rememberBaseTooltipStyle(GFComposeColor.tooltipBackgroundColor),
                    isTooltipCloseButtonVisible = false,
                    onTooltipVisibilityChanged = { visibilityState.value = it },
                ) {
                    // A null contentDescription gives the icon no spoken label of its own for
                    // accessibility services.
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null,
                        tint = GFComposeColor.secondaryTextColor
                    )
                }
            }
        }
        // The value is drawn semi-bold on a single unwrapped line in the secondary text colour.
        item.value?.let { details ->
            Text(
                modifier = Modifier,
                text = details.asString(),
                color = GFComposeColor.secondaryTextColor,
                style = typography.bodyStyle.withSemiBold(),
                softWrap = false,
                maxLines = 1,
            )
        }
        // The balance is drawn from its amountData in bold, using the same secondary colour as the
        // value.
        item.balance?.let {
            GFAmountViewColored(
                modifier = Modifier,
                data = it.amountData,
                color = GFComposeColor.secondaryTextColor,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
