/*
 * Renders a statement-date screen from the view model's UI state flow: a toolbar, a read-only
 * statement date field that forwards taps to onClick, a helper text, and a save button pushed to
 * the bottom. Everything below the toolbar appears only while the state returns a non-null card
 * period. The view model is only read here, and both actions go through the caller's optional
 * callbacks, so choosing a date and saving are handled outside this composable.
 */
package com.dorvano.finance.gfcards.ui.changeStatementDate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.textinput.input.composableAutoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColorsStandard
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.toTextFieldValue
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Both callbacks default to null, and then tapping the field or pressing save does nothing.
 */
@Composable
fun ChangeStatemenDateScreen(
    viewModel: ChangeStatementDateViewModel,
    onSaveClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // Collecting the flow as Compose state makes each new uiState emission recompose the screen
    // with the latest values.
    val state by viewModel.uiState.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Change selected statement date
        GFDefaultToolbar(
            header = "GF_CARD_CS_CHANGE_STATEMENT_DATE".localise(),
            background = ToolbarColor.WHITE,
            showBackButton = true
        )

        // While getCardPeriod() returns null, nothing below the toolbar is drawn. The period (it)
        // supplies only the helper text, while the field value and the save flag come from the
        // state object.
        state.let { state ->
            state.getCardPeriod()?.let {
                // The input itself is disabled; taps are handled by the surrounding box
                Box(
                    modifier = Modifier.safeClickable(null, onClick = { onClick?.invoke() })
                ) {
                    // The shown text comes from getComboBoxTextValue(), with null turned into an
                    // empty string. Because enabled is false, the disabled text and label colours
                    // are set to the primary and secondary text colours so the value still reads
                    // as normal text. The empty validation callback means the field runs no checks
                    // of its own.
                    composableAutoValidatedTextInputValue(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                        input = state.getComboBoxTextValue().orEmpty().toTextFieldValue(),
                        label = "GF_CARD_STATEMENT_DATE".stringLocalise(),
                        isOptional = true,
                        trailingIcon = {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowDown,
                                contentDescription = null
                            )
                        },
                        colors = textFieldColorsStandard(
                            disabledTextColor = GFComposeColor.textPrimary,
                            disabledLabelColor = GFComposeColor.textSecondary
                        ),
                        enabled = false,
                        onRequestValidation = { _, _ ->
                            // No need any validation
                        },
                    )
                }

                // A null helper text becomes an empty string, so the view stays in the layout with
                // no text rather than being removed.
                StringInformationView(
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                    text = it.getStatementDateChangeHelperTextValue().orEmpty(),
                    textStyle = gfTypography.body.withSemiBold()
                )

                // Weight 1 takes all the remaining column height, which pushes the save button to
                // the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))

                // The enabled flag follows isSaveEnabled() on each recomposition. The click only
                // calls onSaveClick, so the caller does the actual saving.
                ComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing8),
                    text = localise("GF_CARD_ACTIVATION_SAVE"),
                    enabled = state.isSaveEnabled(),
                    onClick = {
                        onSaveClick?.invoke()
                    }
                )
            }
        }
    }
}

/**
 * The preview gets the view model through viewModel() and passes no callbacks, so the field and
 * button do nothing when tapped.
 */
@Preview(showBackground = true)
@Composable
fun ChangeStatementDateScreenPreview() {
    ChangeStatemenDateScreen(viewModel = viewModel())
}
