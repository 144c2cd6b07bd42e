/*
 * Builds the buy-now-pay-later application input screen: a toolbar, a scrollable form, and a
 * continue button. The form shows a limit amount, a statement-date field, a card of setting
 * toggles, an optional collection-account picker and information texts. State comes from two
 * sources on BNPLInputViewModel: inputConstantsState, collected as Compose state, supplies the
 * loaded options, and uiState supplies the current selections and flags. User actions open
 * platform dialogs through plain functions, which pass each choice back to the view model. Every
 * visible text is picked per BNPLFlowType through chooseWrapper or chooseString.
 */
package com.dorvano.finance.gfbnpl.ui.application.input

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfbnpl.R
import com.dorvano.finance.gfbnpl.core.BNPLFlowType
import com.dorvano.finance.gfbnpl.core.chooseString
import com.dorvano.finance.gfbnpl.core.chooseWrapper
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsConfigurations
import com.dorvano.finance.gfbnpl.domain.model.application.input.InputConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.application.input.StatementItemModel
import com.dorvano.finance.gfbnpl.domain.model.application.input.ToggleItemModel
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfbnpl.ui.components.accountpickerdialog.AccountPickerDialog
import com.dorvano.finance.gfbnpl.ui.components.keyvaluedialog.StatementSelectionDialog
import com.dorvano.finance.gfcomponents.base.LocalTextManager
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfamount.formatAmountText
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.gftitleamount.SwitchToggle
import com.dorvano.finance.gfcomponents.components.icon.GFComposeIcon
import com.dorvano.finance.gfcomponents.components.textinput.input.ValidationShowRule
import com.dorvano.finance.gfcomponents.components.textinput.input.fieldValueTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.asStringWithParams
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.extensions.newLine
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Hosts the whole screen. The form and the button render only through GFComponentUIState once
 * inputConstantsState delivers data. That data is then handed to the dialog helpers, so the
 * dialogs offer the same options the form shows.
 */
@Composable
fun BNPLInputScreen(
    viewModel: BNPLInputViewModel,
    configurations: BNPLAnalyticsConfigurations?,
    type: BNPLFlowType?,
    onBackClick: () -> Unit,
    onContinueClicked: () -> Unit
) {
    // uiState is read directly each time this composable runs. The selections, the statement error
    // flag and continueEnabled all come from this one read.
    val uiState = viewModel.uiState
    val context = LocalContext.current
    // The text manager is captured here because the dialog helpers run outside composition. They
    // need it to resolve localised titles.
    val manager = LocalTextManager.current
    val inputConstantsState by viewModel.inputConstantsState.collectAsState()

    // Routes the system back gesture to the same callback as the toolbar back button, so both
    // exits behave the same way.
    BackHandler { onBackClick() }
    // Keyed on Unit, so the application-screen analytics event is sent once when this composable
    // enters composition, not on each recomposition. A null type sends a null flow value.
    LaunchedEffect(Unit) {
        BNPLAnalyticScreenEvents.applicationScreen(type?.value, configurations).send()
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When type is null, chooseWrapper is not called and the toolbar title is null.
        GFDefaultToolbar(
            modifier = Modifier,
            shownTitle = type?.chooseWrapper(
                sdk = localise("GF_BNPL_APPLICATION_GETIR_HEADER"),
                domain = localise("GF_BNPL_APPLICATION_HEADER")
            ),
            showBackButton = true,
            onBackClick = onBackClick
        )
        // The content lambda receives the loaded InputConstantsModel. Loading and error states are
        // left to GFComponentUIState.
        GFComponentUIState(
            uiState = inputConstantsState,
            content = { data ->
                val settingsScrollState = rememberScrollState()
                InputArea(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(settingsScrollState)
                        .padding(top = Spacing.spacing16)
                        .padding(horizontal = Spacing.spacing16),
                    showStatementError = uiState.loadingState,
                    inputConstants = data,
                    accountToggle = uiState.accountToggle,
                    selectedAccount = uiState.selectedAccount,
                    selectedStatementItem = uiState.selectedStatementItem,
                    type = type,
                    onAccountClick = {
                        showAccountPicker(type, data, context, manager, uiState, viewModel)
                    },
                    onStatementClick = {
                        showStatementDialog(data, viewModel, type, context, uiState)
                    },
                    onSettingChanged = { key, isEnabled ->
                        onSettingChanged(viewModel, key, isEnabled)
                    }
                )
                ComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing16),
                    text = type?.chooseWrapper(
                        sdk = localise("GF_BNPL_GETIR_CONTINUE_BUTTON"),
                        domain = localise("GF_GENERAL_BUTTON_CONTINUE")
                    ),
                    enabled = uiState.continueEnabled,
                    onClick = onContinueClicked
                )
            }
        )
    }
}

/**
 * A stateless form. It shows the values it is given and reports clicks and toggle changes through
 * the three callbacks, without holding selection state itself.
 */
@Composable
fun InputArea(
    modifier: Modifier,
    showStatementError: Boolean,
    inputConstants: InputConstantsModel,
    accountToggle: Boolean,
    selectedAccount: AccountsModel?,
    selectedStatementItem: StatementItemModel?,
    type: BNPLFlowType?,
    onAccountClick: () -> Unit,
    onStatementClick: () -> Unit,
    onSettingChanged: (String, Boolean) -> Unit
) {
    // A null account list counts as zero accounts. The picker below treats zero or one account as
    // nothing to choose from.
    val accountListSize = inputConstants.accountsList?.size ?: 0
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LimitAmountContent(
            modifier = Modifier,
            item = inputConstants.limitAmount,
            type = type
        )

        // With no selected statement item, the title is empty and the subtitle is null.
        val statementTitleText = selectedStatementItem?.title?.asString().orEmpty()
        val statementSubtitleText = selectedStatementItem?.subtitle?.asString()
        // The styled value is rebuilt only when the title text changes. The subtitle is read at
        // that point. For example, title "A" with subtitle "B" gives "A", a line break, then "B"
        // in the secondary colour and body-medium style.
        val statementValue = remember(statementTitleText) {
            buildAnnotatedString {
                append(statementTitleText)
                // Without a subtitle, only the title is appended and no line break is added.
                statementSubtitleText?.let {
                    withStyle(
                        SpanStyle(
                            color = GFComposeColor.textSecondary,
                            fontSize = typography.bodyMedium.fontSize,
                            fontWeight = typography.bodyMedium.fontWeight,
                            fontStyle = typography.bodyMedium.fontStyle
                        )
                    ) {
                        append(String.newLine)
                        append(it)
                    }
                }
            }
        }
        // orEmpty gives an empty key when type is null, and that empty key is what gets passed to
        // stringLocalise.
        val statementTitle = type?.chooseString(
            getirStringResId = "GF_BNPL_GETIR_STATEMENT_DATE",
            borotStringResId = "GF_BNPL_STATEMENT_DATE"
        ).orEmpty()
        val statementErrorText = type?.chooseWrapper(
            sdk = localise("GF_BNPL_GETIR_STATEMENT_DATE_INLINE_ERROR"),
            domain = localise("GF_BNPL_STATEMENT_DATE_INLINE_ERROR")
        )
        // The field is disabled and ignores typing (empty onValueChanged). Its only interaction is
        // the safe click, which opens the statement dialog.
        fieldValueTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .onSafeClick(onClick = onStatementClick)
            ,
            value = TextFieldValue(statementValue),
            onValueChanged = { },
            showHelper = statementSubtitleText == null,
            title = stringLocalise(statementTitle),
            errorText = if (showStatementError) statementErrorText else null,
            rightImage = {
                GFComposeIcon(
                    iconId = R.drawable.vector_dropdownarrow,
                    contentDescription = "increment button"
                )
            },
            isEnabled = false,
            validationRule = ValidationShowRule.ALWAYS_WITH_EMPTY,
            colors = textFieldColors(
                disabledTextColor = GFComposeColor.textDefault,
                disabledBorderColor = if (showStatementError) {
                    // Error colour, used while the statement error is shown.
                    GFComposeColor.errorColor
                } else {
                    // Neutral colour, used otherwise.
                    GFComposeColor.neutralColor
                },
                disabledLabelColor = GFComposeColor.textHint
            )
        )
        // Groups all setting toggles in one flat, rounded card with zero elevation.
        Card(
            modifier = Modifier
                .padding(top = Spacing.spacing8),
            shape = RoundedCornerShape(Spacing.spacing16),
            backgroundColor = GFComposeColor.cardBackground,
            elevation = Spacing.spacing0
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(vertical = Spacing.spacing8)
            ) {
                // A null toggle list leaves the card empty. Each row reports its own key with the
                // new value.
                inputConstants.toggleItems?.forEach {
                    SettingsToggleRow(
                        modifier = Modifier
                            .padding(
                                horizontal = Spacing.spacing16,
                                vertical = Spacing.spacing8
                            ),
                        model = it,
                        onToggleChanged = onSettingChanged
                    )
                }
            }
        }
        // The picker appears, animated, only when the account toggle is on and an account is
        // selected. If either condition fails, the picker animates out.
        AnimatedVisibility(visible = accountToggle && selectedAccount != null) {
            // The fields shown below come from the selected account. The balance appears with the
            // TL currency symbol.
            GFAccountPickerView(
                modifier = Modifier
                    .fillMaxWidth(),
                title = stringLocalise(
                    type?.chooseString(
                        getirStringResId = "GF_BNPL_APPLICATION_GETIR_COLLECT_ACCOUNT_PICKER",
                        borotStringResId = "GF_BNPL_APPLICATION_COLLECT_ACCOUNT_PICKER"
                    ).orEmpty()
                ),
                paymentTitle = selectedAccount?.accountTag,
                paymentAmount = selectedAccount?.balance?.amountValue,
                paymentAmountCurrencySymbol = String.currencySymbolTl,
                leftBlockTitle = selectedAccount?.overdraftBalance?.let { overdraftBalance ->
                    overdraftBalance.titleWrapper?.asStringWithParams(
                        overdraftBalance.amountData?.formatAmountText()
                    ).orEmpty()
                },
                isMultipreference = accountListSize > 1,
                onPickerClick = {
                    if (accountListSize > 1) {
                        onAccountClick()
                    }
                }
            )
        }


        // Each information wrapper becomes its own semi-bold information view, in list order.
        inputConstants.information?.forEach { informationWrapper ->
            StringInformationView(
                text = informationWrapper.asString(),
                textStyle = typography.bodyMedium.withSemiBold()
            )
        }
    }
}

/**
 * Shows the localised limit label on the left and the amount in bold on the right, inside a
 * bordered row with rounded corners. A null item passes null amount data to GFAmountViewColored.
 */
@Composable
fun LimitAmountContent(modifier: Modifier = Modifier, item: AmountItem?, type: BNPLFlowType?) {
    val contentText = type?.chooseString(
        getirStringResId = "GF_BNPL_APPLICATION_GETIR_LIMIT_VALUE",
        borotStringResId = "GF_BNPL_APPLICATION_LIMIT_VALUE"
    ).orEmpty()
    // SpaceBetween pushes the label and the amount to opposite ends of the full width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(
                    width = Spacing.spacing1,
                    color = GFComposeColor.neutralColor
                ),
                shape = RoundedCornerShape(Spacing.spacing12)
            )
            .padding(
                horizontal = Spacing.spacing16,
                vertical = Spacing.spacing14
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier,
            text = stringLocalise(contentText),
            color = GFComposeColor.textSecondary,
            style = typography.bodyLarge
        )

        GFAmountViewColored(
            modifier = Modifier,
            data = item?.amountData,
            color = GFComposeColor.textDefault,
            textFontWeight = FontWeight.Bold
        )
    }
}

/**
 * Renders one setting. The text column takes the free width through weight(1f), so the switch
 * stays at the end of the row.
 */
@Composable
fun SettingsToggleRow(modifier: Modifier = Modifier, model: ToggleItemModel, onToggleChanged: (String, Boolean) -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // The title is kept on one line with softWrap off, while the subtitle below may wrap.
            // Either is skipped when null.
            model.title?.let {
                Text(
                    modifier = Modifier,
                    text = it.asString(),
                    color = GFComposeColor.textDefault,
                    softWrap = false,
                    style = typography.bodyLarge.withSemiBold()
                )
            }
            model.subTitle?.let {
                Text(
                    modifier = Modifier,
                    text = it.asString(),
                    color = GFComposeColor.textSecondary,
                    softWrap = true,
                    style = typography.bodyMedium
                )
            }
        }
        // A null isEnabled shows the switch as off. A null isActive disables the switch.
        SwitchToggle(
            modifier = Modifier,
            selected = model.isEnabled.orFalse(),
            enabled = model.isActive.orFalse(),
            isLarge = true,
            onItemClicked = {
                onToggleChanged(model.key.orEmpty(), it)
            }
        )
    }
}

/**
 * Called from a click handler outside composition, so the title is resolved with the passed text
 * manager. If the constants have no account list, no dialog is shown.
 */
fun showAccountPicker(
    type: BNPLFlowType?,
    inputConstants: InputConstantsModel,
    context: Context,
    textManager: GFTextManager,
    uiState: BNPLInputUiState,
    viewModel: BNPLInputViewModel
) {
    val headerTitle = type?.chooseWrapper(
        sdk = localise("GF_BNPL_APPLICATION_GETIR_COLLECT_ACCOUNT_PICKER"),
        domain = localise("GF_BNPL_APPLICATION_COLLECT_ACCOUNT_PICKER")
    )
    inputConstants.accountsList?.let {
        // The current selection from uiState is preselected. Picking an option goes to the view
        // model through onAccountSelected.
        AccountPickerDialog(
            context = context,
            title = headerTitle?.asString(textManager),
            options = it,
            selectedOption = uiState.selectedAccount,
            onOptionSelected = { account -> onAccountSelected(viewModel, account) }
        ).show()
    }
}

/**
 * Passes the chosen account to the view model, which is the only place the selection is stored.
 */
fun onAccountSelected(viewModel: BNPLInputViewModel, optionModel: AccountsModel) {
    viewModel.onAccountSelected(optionModel)
}

/**
 * Opens the statement-date dialog only when statement days exist. When they are null, nothing
 * happens and the loading state stays as it was.
 */
fun showStatementDialog(
    inputConstants: InputConstantsModel,
    viewModel: BNPLInputViewModel,
    type: BNPLFlowType?,
    context: Context,
    uiState: BNPLInputUiState
) {
    inputConstants.statementDays?.let {
        // Clears the view model's loading state before the dialog is shown. The form's statement
        // error is tied to that state.
        viewModel.clearLoadingState()
        // The current statement item is preselected. Picking an option goes to the view model
        // through onStatementSelected.
        StatementSelectionDialog(
            context = context,
            title = type?.chooseWrapper(
                sdk = localise("GF_BNPL_GETIR_STATEMENT_DATE"),
                domain = localise("GF_BNPL_STATEMENT_DATE")
            ),
            options = it,
            selectedOption = uiState.selectedStatementItem,
            onOptionSelected = { model ->
                onStatementSelected(viewModel, model)
            }
        ).show()
    }
}

/**
 * Passes the chosen statement item to the view model.
 */
fun onStatementSelected(model: BNPLInputViewModel, selection: StatementItemModel) {
    model.onStatementItemSelected(selection)
}

/**
 * Passes a toggle key and its new value to the view model. The screen shows the result only
 * through the next uiState and inputConstantsState it reads.
 */
fun onSettingChanged(model: BNPLInputViewModel, key: String, isEnabled: Boolean) {
    model.onToggleChanged(key, isEnabled)
}
