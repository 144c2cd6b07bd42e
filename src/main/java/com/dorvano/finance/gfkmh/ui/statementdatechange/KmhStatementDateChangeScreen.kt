/*
 * Renders a screen where the user picks a payment date from a list of options and saves it.
 * Constants arrive through the view model's constantsFlow, and the success slot of
 * GFComponentUIState hands the loaded model to ExtractChangeContent. The selected date comes from
 * the view model's uiState. Tapping the date field opens a SingleSelectionDialog, and the chosen
 * entry goes back through setSelectedDate. The save button calls requestConfirmation.
 */
package com.dorvano.finance.gfkmh.ui.statementdatechange

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.textinput.input.renderFieldValueTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkmh.R
import com.dorvano.finance.gfkmh.domain.model.common.KeyValueModel
import com.dorvano.finance.gfkmh.domain.model.statementdatechange.KmhStatementDateChangeModel
import com.dorvano.finance.gfkmh.ui.components.keyvaluedialog.SingleSelectionDialog

@Composable
fun KmhStatementDateChangeScreen(
    viewModel: KmhStatementDateChangeViewModel,
    onBackClick: () -> Unit
) {
    // Collecting the flow as Compose State makes the screen recompose when the constants change,
    // while uiState is read straight from the view model property.
    val constantsState by viewModel.constantsFlow.collectAsState()
    val uiState = viewModel.uiState
    // The context is captured during composition because the dialog is built inside a click
    // callback, and CompositionLocals can only be read from composable code.
    val context = LocalContext.current

    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        GFDefaultToolbar(
            title = localise("GF_KMH_SETTINGS_EXTRACT_DATE_HEADER"),
            showBackButton = true,
            onNavigationClick = onBackClick,
        )

        GFComponentUIState(
            uiState = constantsState,
            success = { constantsModel ->
                ExtractChangeContent(
                    model = constantsModel,
                    selectedDate = uiState.paymentDate,
                    isEnabled = uiState.loading,
                    onDateClick = {
                        constantsModel.statementDateDays?.let { dates ->
                            SingleSelectionDialog(
                                context = context,
                                title = localise("GF_KMH_PAYMENT_DATE"),
                                options = dates,
                                selectedOption = uiState.paymentDate,
                                onOptionSelected = { date ->
                                    viewModel.setSelectedDate(date)
                                }
                            ).show()
                        }
                    }
                ) {
                    // This trailing lambda is the onConfirmClick callback, so saving goes through
                    // the view model's requestConfirmation.
                    viewModel.requestConfirmation()
                }
            }
        )
    }
}


@Composable
fun ExtractChangeContent(model: KmhStatementDateChangeModel?, selectedDate: KeyValueModel? = null, isEnabled: Boolean = false, onDateClick: () -> Unit, onConfirmClick: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Column(modifier = Modifier.weight(weight = 1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(space = Spacing.spacing16), horizontalAlignment = Alignment.CenterHorizontally) {
            // The date field appears only when both the model and its statementDateDays are
            // non-null, the same guard the screen's onDateClick applies before opening the dialog.
            model?.statementDateDays?.let {
                renderFieldValueTextInput(
                    modifier = Modifier.fillMaxWidth().onSafeClick {
                        onDateClick()
                    },
                    value = TextFieldValue(selectedDate?.value?.asString() ?: ""),
                    label = stringLocalise("GF_KMH_PAYMENT_DATE"),
                    enabled = false,
                    onTextValueChange = {},
                    trailingIconComposable = {
                        Image(painterResource(id = R.drawable.gf_ic_arrow_down), null)
                    },
                    colors = textFieldColors(
                        disabledTextColor = GFComposeColor.disabledInputText,
                        disabledLabelColor = GFComposeColor.disabledInputLabel,
                    )
                )
            }

            // Each information entry gets its own semi-bold view. A null model or a null list
            // shows none.
            model?.informationList?.forEach {
                StringInformationView(modifier = Modifier, text = it.asString(), textStyle = typography.body.withSemiBold())
            }
        }

        ComposeButton(
            modifier = Modifier.fillMaxWidth(),
            text = localise("GF_GENERAL_BUTTON_SAVE"),
            enabled = isEnabled,
            onClick = {
                onConfirmClick()
            }
        )
    }
}
