/*
 * Renders the statement date change screen: a toolbar, then content built from the view model's
 * constants state, with a read-only field that opens a selection dialog and a save button. The
 * screen observes constantsStateFlow and reads uiState for the current selection and the enabled
 * flag. Picking an option in the dialog calls setSelectedDate, and the save button calls
 * confirmStatementDate. ExtractChangeContent holds no state and gets everything through parameters
 * and callbacks.
 */
package com.dorvano.finance.gfbnpl.ui.statementdatechange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfbnpl.domain.model.application.input.StatementItemModel
import com.dorvano.finance.gfbnpl.domain.model.statementdatechange.BNPLStatementDateChangeModel
import com.dorvano.finance.gfbnpl.ui.components.keyvaluedialog.StatementSelectionDialog
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.textinput.input.renderFieldValueTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.getEditTextColors
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.noRippleClickable
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun BNPLStatementDateChangeScreen(
    viewModel: BNPLStatementDateChangeViewModel,
    onBackClick: () -> Unit,
) {
    // collectAsState recomposes the screen each time the constants flow emits. The value goes to
    // GFComponentUIState, whose content lambda receives the model.
    val constantsState by viewModel.constantsStateFlow.collectAsState()
    // uiState is read as a plain property rather than collected here. Its selectedItem and
    // isEnabled feed both the content and the dialog.
    val uiState = viewModel.uiState
    // The context is captured during composition because the dialog is built inside a click
    // callback. That callback runs outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFDefaultToolbar(
            title = "GF_BNPL_CHANGE_STATEMENT_HEADER".localise(),
            showBackButton = true,
            onBackClick = onBackClick,
        )
        GFComponentUIState(
            uiState = constantsState,
        ) { constantsModel ->
            ExtractChangeContent(
                model = constantsModel,
                selectedItem = uiState.selectedItem,
                isEnabled = uiState.isEnabled,
                onShowDialog = {
                    constantsModel.statementItems?.let {
                        // A new dialog is built and shown on each tap. When statementItems is null
                        // the let block is skipped and nothing opens. The current selection is
                        // passed as selectedOption, and the option the user picks is forwarded to
                        // setSelectedDate.
                        StatementSelectionDialog(
                            context = context,
                            title = localise("GF_BNPL_CHANGE_STATEMENT_DRAWER"),
                            options = it,
                            selectedOption = uiState.selectedItem,
                            onOptionSelected = {
                                viewModel.setSelectedDate(newDate = it)
                            }).show()
                    }
                },
                onConfirm = {
                    viewModel.confirmStatementDate()
                }
            )
        } // content()
    } // Column()
}

/**
 * The model is nullable. When it is null, neither the field nor the information views render and
 * only the save button is shown.
 */
@Composable
fun ExtractChangeContent(
    model: BNPLStatementDateChangeModel?,
    selectedItem: StatementItemModel? = null,
    isEnabled: Boolean = false,
    onShowDialog: () -> Unit,
    onConfirm: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = Spacing.spacing16,
            top = Spacing.spacing8,
            end = Spacing.spacing16,
            bottom = Spacing.spacing16
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this inner column the space the outer column has left, so the save
        // button is laid out after it at the end.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Disabled field that opens the statement selection dialog when tapped
            model?.statementItems?.let {
                // The field stays empty when no item is selected, and onValueChange ignores edits
                // since input comes only from the dialog. The disabled text and label colours are
                // overridden so the disabled field uses the primary title and secondary text
                // colours.
                renderFieldValueTextInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable(onShowDialog),
                    value = TextFieldValue(text = selectedItem?.title?.asString() ?: ""),
                    onValueChange = {},
                    label = stringLocalise("GF_BNPL_CHANGE_STATEMENT_DRAWER"),
                    enabled = false,
                    trailingIcon = {
                        Icon(
                            imageVector = Icons.Filled.KeyboardArrowDown,
                            contentDescription = null
                        )
                    },
                    colors = getEditTextColors(
                        disabledTextColor = GFComposeColor.smallTitlePrimary,
                        disabledLabelColor = GFComposeColor.textSecondary
                    ),
                )
            }

            // One information view is drawn per item, in list order. Nothing is drawn when the
            // list is null or empty.
            model?.informationItems?.forEach {
                StringInformationView(
                    modifier = Modifier,
                    text = it.asString(),
                    textStyle = gfTypography.body.withSemiBold()
                )
            }

        }
        // The button is enabled only while isEnabled is true, and tapping it runs onConfirm.
        ComposeButton(
            modifier = Modifier.fillMaxWidth(),
            text = "GF_GENERAL_BUTTON_SAVE".localise(),
            onClick = onConfirm,
            enabled = isEnabled,
        )
    }
}
