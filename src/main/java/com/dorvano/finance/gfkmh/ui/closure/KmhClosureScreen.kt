/*
 * Draws the closing screen for the KMH product from a constants model that the view model exposes
 * as UI state. KmhClosureScreen collects that state, logs a screen analytics event once, shows a
 * toolbar and hands the loaded model to ClosureContent through GFComponentUIState. ClosureContent
 * stacks a bordered card of detail rows, an optional account picker and information texts above a
 * continue button wired to the view model's submitClosure. SubInfoRow renders one label and value
 * row, with an information icon whose tooltip is toggled by state held inside that row.
 */
package com.dorvano.finance.gfkmh.ui.closure

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.tooltip.EdgePosition
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcomponents.components.tooltip.rememberBaseTooltipStyle
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticScreenEvents
import com.dorvano.finance.gfkmh.domain.model.closure.KmhClosureConstantsModel
import com.dorvano.finance.gfkmh.domain.model.detail.KmhInfoSubItem

@Composable
fun KmhClosureScreen(
    viewModel: KmhClosureViewModel,
    onBackClick: () -> Unit,
) {

    // Reading constantsState.value inside the composition recomposes the screen each time the view
    // model's flow emits a new state.
    val constantsState = viewModel.constantsState.collectAsState()

    // With the constant key Unit the effect starts once when the screen enters composition and is
    // not relaunched on recomposition, so the analytics event is not sent again on every state
    // change.
    LaunchedEffect(key1 = Unit) {
        KmhAnalyticScreenEvents.closingScreen().send()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        GFDefaultToolbar(
            title = localise("GF_KMH_CLOSED_HEADER"),
            showBackButton = true,
            onBackClick = onBackClick,
        )

        // The content lambda receives the constants model, and the continue action is passed as a
        // method reference so the button calls submitClosure on the view model with no arguments.
        GFComponentUIState(
            state = constantsState.value,
            content = { constantsModel ->
                ClosureContent(
                    modifier = Modifier.padding(Spacing.spacing16),
                    model = constantsModel,
                    onContinueClick = viewModel::submitClosure
                )
            }
        )
    }
}

@Composable
private fun ClosureContent(
    modifier : Modifier = Modifier,
    model: KmhClosureConstantsModel?,
    onContinueClick : () -> Unit,
) {
    // The upper column carries weight(1f), so it takes the height left after the button is
    // measured and pushes the button to the bottom when this column has a bounded height. The
    // button text comes from continueButtonName and is null while the model is null.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        /// UPPER

        Column(
            modifier = Modifier.weight(1f),
           verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
            horizontalAlignment = Alignment.Start
        ) {


            // Container

            Card(
                shape = RoundedCornerShape(Spacing.spacing12),
                border = BorderStroke(Spacing.spacing1, GFComposeColor.borderColor),
                elevation = Spacing.spacing0
            ) {

                // The card is always drawn, so it shows up as an empty bordered box when the model
                // or its detailList is null.
                Column(
                    modifier = Modifier.padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing12),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Sub item list

                    // Reusable Row View
                    model?.detailList?.forEach { subInfoItem ->
                        SubInfoRow(modifier = Modifier.fillMaxWidth(), item = subInfoItem)
                    }
                }
            }

            // The picker appears only when the model has an account, and its click listener does
            // nothing, so it only displays the account. The currency symbol is always the one from
            // currencySymbolTl, whatever the account holds.
            model?.account?.let { selectedAccount ->
                GFAccountPickerView(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringLocalise("GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_LABEL3"),
                    accountName = selectedAccount.accountTag,
                    accountAmount = selectedAccount.balance?.amount,
                    currencyName = String.currencySymbolTl(),
                    onClickListener = {}
                )
            }

            // Each entry is turned into text with asString and shown in its own information view,
            // in list order.
            model?.informationList?.forEach {
                StringInformationView(
                    text = it.asString(),
                    textStyle = typography.buttonXSmall.withSemiBold()
                )
            }

        }


        /// LOWER

        ComposeButton(
            modifier = Modifier.fillMaxWidth(),
            text = model?.continueButtonName,
            onClick = onContinueClick
        )

    }

}

/**
 *  Reusable Row View
 */
@Composable
private fun SubInfoRow(
    modifier: Modifier = Modifier,
    item: KmhInfoSubItem
) {
    // SpaceBetween places the label group at the start and the last child at the end. When both
    // valueWrapper and balanceAmount are set there are three children, so the value text sits in
    // the middle and the amount sits at the end.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // A null keyWrapper shows an empty label. Because softWrap is false and maxLines is 1,
            // a long label stays on one line instead of wrapping.
            Text(
                text = item.keyWrapper?.asString().orEmpty(),
                modifier = Modifier.padding(end = Spacing.spacing6),
                color = GFComposeColor.labelColor,
                softWrap = false,
                maxLines = 1,
                style = typography.bodyXSmall
            )

            // The tooltip state and style are remembered inside this branch, so they exist only
            // while the item has infoText. They are created again if infoText becomes null and
            // then returns.
            item.infoText?.let { infoTextContent ->

                val isTooltipEnabled = remember { mutableStateOf(false) }
                val tooltipStyle = rememberBaseTooltipStyle(
                    backgroundColor = GFComposeColor.tooltipBackgroundColor,
                )

                // A click on the icon flips the visibility flag. onVisibilityChange writes back
                // any change the tooltip reports, which keeps the flag in step. Since
                // dismissOnClickOutside is false, clicks elsewhere do not close it.
                WithTooltip(
                    modifier = Modifier.onSafeClick { isTooltipEnabled.value = isTooltipEnabled.value.not() },
                    enabled = isTooltipEnabled.value,
                    null,
                    text = infoTextContent,
                    false,
                    tooltipPosition = EdgePosition(0.25f),
                    tooltipStyle = tooltipStyle,
                    dismissOnClickOutside = false,
                    onVisibilityChange = { isTooltipEnabled.value = it }
                ) {
                    // The information icon is the visible anchor that the tooltip is attached to
                    // and that receives the toggle click.
                    composeIcon(
                        iconWrapper = IconWrapper(iconName = Icons.DEFAULT, drawableResource = GFComponent.drawables.information.resourceId)
                    )
                }

            }

        }

        // The value text is drawn only when valueWrapper is set. It stays on one line in
        // semi-bold, unlike the label.
        item.valueWrapper?.let { valueWrapperContent ->
            Text(
                text = valueWrapperContent.asString(),
                modifier = Modifier,
                color = GFComposeColor.valueColor,
                softWrap = false,
                maxLines = 1,
                style = typography.bodyXSmall.withSemiBold()
            )
        }

        // The amount view is drawn in addition to any value text, not instead of it. It uses the
        // item's amountData in bold with the same value colour.
        item.balanceAmount?.let { amount ->
            GFAmountViewColored(
                modifier = Modifier,
                data = amount.amountData,
                color = GFComposeColor.valueColor,
                fontWeight = FontWeight.Bold
            )
        }

    }



}
