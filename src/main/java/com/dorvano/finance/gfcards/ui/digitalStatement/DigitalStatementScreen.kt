/*
 * Draws the digital statement choice screen from the view model's uiState: a toolbar, then, once
 * an initialize model is present, a toggle card, a warning, an e-mail picker and a continue
 * button. Toggle taps go to the view model first and are then passed on through
 * onToggleStateChange. The picker and button only call back to the caller. The nullable toggle
 * state decides which rows show: anything other than true shows the warning, and true shows the
 * divider, picker and button.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.ui.cardsettings.components.CardDetailSettingItemToggle
import com.dorvano.finance.gfcards.ui.creditcardapplication.components.workStatusDropdownComponent
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
internal fun DigitalStatementScreen(
    viewModel: DigitalStatementViewModel,
    onToggleStateChange: (digitalStatementToggleState: Boolean) -> Unit,
    onEmailDropDownClicked: () -> Unit,
    onContinueButtonClick: () -> Unit,
) {
    // Collecting the StateFlow recomposes the screen on each new DigitalStatementUiState, so every
    // branch below reads one snapshot.
    val uiState by viewModel.uiState.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        GFDefaultToolbar(
            modifier = Modifier,
            title = TextWrapper.Localise(localise("GF_CARD_CS_CHOICE_STATEMENT")),
            color = ToolbarColor.WHITE,
            showDivider = true
        )
        // initializeModel starts null in the default state, so only the toolbar shows until a
        // model is stored.
        uiState.initializeModel?.let { initializeModel ->
            Column(
                modifier = Modifier.padding(Spacing.spacing16),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // The view model is updated before onToggleStateChange runs, so the caller already
                // finds the new value in uiState.
                CardDetailSettingItemToggle(
                    mainTitle = initializeModel.wantDigitalStatement?.title,
                    mainTitleTextStyle = getTypography().body.withSemiBold().copy(
                        color = GFComposeColor.titleTextColor
                    ),
                    subTitleCheck = uiState.digitalStatementToggleState,
                    subTitleVisible = true,
                    subTitle = initializeModel.wantDigitalStatement?.description,
                    onClick = { isChecked ->
                        viewModel.updateToggleState(isChecked)
                        onToggleStateChange(isChecked)
                    },
                )
                // A null toggle state counts as off here, so the warning shows whenever the state
                // is not exactly true and the model has a warning message.
                if (uiState.digitalStatementToggleState != true) {
                    initializeModel.warningMessage?.let { warningMessage ->
                        StringInformationView(
                            text = warningMessage
                        )
                    }
                }
                if (uiState.digitalStatementToggleState == true) {
                    Divider(
                        color = GFComposeColor.dividerColor,
                        modifier = Modifier.padding(bottom = Spacing.spacing16)
                    )
                    // The header shows the chosen e-mail's title, and is empty while none is
                    // selected; the selection itself changes only through the view model's
                    // updateSelectedEmail.
                    workStatusDropdownComponent(
                        headerText = uiState.selectedEmail?.title,
                        subHeaderText = stringLocalise("GF_CARD_CS_CHOICE_STATEMENT_MAIL"),
                        onClick = onEmailDropDownClicked
                    )
                }
                // The weighted spacer takes the column's leftover height, which pushes the
                // continue button to the bottom.
                Spacer(modifier = Modifier.weight(1f))
                if (uiState.digitalStatementToggleState == true) {
                    ComposeButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_CONTINUE")),
                        onClick = onContinueButtonClick
                    )
                }
            }
        }
    }
}
