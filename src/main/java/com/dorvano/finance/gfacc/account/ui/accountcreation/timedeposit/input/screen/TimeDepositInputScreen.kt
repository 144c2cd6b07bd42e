/*
 * Renders the time-deposit opening form: an amount field, a withdrawal-account picker or a
 * missing-account notice, a read-only term field, a calculation-result card, a link to all rates
 * and a bottom proceed button. All data comes from the view model's uiState, and every user action
 * is sent back through the optional callbacks passed in by the caller. Amount edits are not
 * validated on each keystroke. Instead, a local shouldValidate flag marks that a check is pending.
 * That check runs when the keyboard closes or when another control is tapped, and the flag is then
 * cleared so the same edit is not validated twice.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input.screen

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.TimeDepositInputResultModel
import com.dorvano.finance.gfacc.account.domain.model.common.KeyValueInfoModel
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input.TimeDepositInputViewModel
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.compact
import com.dorvano.finance.gfcomponents.base.compose.theme.emphasized
import com.dorvano.finance.gfcomponents.base.compose.theme.muted
import com.dorvano.finance.gfcomponents.base.compose.theme.spaced
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.accountpickerview.AccountMissingView
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountView
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.textinput.input.GFValidatedTextInput
import com.dorvano.finance.gfcomponents.components.textinput.input.ValidationShowRule
import com.dorvano.finance.gfcomponents.components.textinput.util.gfTextFieldColors
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.tooltip.Tooltip
import com.dorvano.finance.gfcomponents.components.tooltip.TooltipState
import com.dorvano.finance.gfcomponents.components.transfersview.GFTransferAmountTextField
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnClick
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.rememberIsKeyboardOpen
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import kotlin.math.max

/**
 * Stateless about navigation: every callback is nullable and is invoked with ?.invoke, so passing
 * null for one simply makes that action do nothing. Validation results reach the caller only
 * through onValidationError and onInputValid, which are forwarded to the view model rather than
 * called here, except in the term-field click path.
 */
@Composable
fun TimeDepositInputScreen(
    viewModel: TimeDepositInputViewModel,
    onBackClick: () -> Unit,
    onAccountPickerClick: (() -> Unit)? = null,
    onQuickActionUris: ((List<Uri>) -> Unit)? = null,
    onInputValid: (() -> Unit)? = null,
    onAllRatesClick: (() -> Unit)? = null,
    onProceedClick: (() -> Unit)? = null,
    onValidationError: ((String, Int) -> Unit)? = null,
) {
    val uiState = viewModel.uiState
    val keyboardController = LocalSoftwareKeyboardController.current
    // A delegated State read, so each access, including inside click lambdas, sees the latest
    // keyboard visibility that has been observed, not a value frozen at composition.
    val isKeyboardOpen by rememberIsKeyboardOpen()

    // Pending-validation flag. It is set to true only when the amount actually changes, and it is
    // reset to false at every point that validates or leaves the screen. It is remembered across
    // recompositions but is not saved across process death.
    val shouldValidate = remember { mutableStateOf(false) }

    // The gradient runs from y 0 to 100 px. With the default clamp tiling, anything below 100 px
    // in the button area is painted solid gradientEnd.
    val bgBrush = Brush.verticalGradient(
        listOf(
            GFComposeColor.gradientStart,
            GFComposeColor.gradientEnd
        ), startY = 0f, endY = 100f
    )

    // Keyed on isKeyboardOpen, so this effect restarts on every open or close. It acts only on a
    // close while a check is pending. Example: the user types 500, so the flag is set to true. The
    // keyboard then closes, validateInput runs once, and the flag is set back to false.
    LaunchedEffect(isKeyboardOpen) {
        if (!isKeyboardOpen && shouldValidate.value) {
            viewModel.validateInput(onValidationError, onInputValid)
            // Clearing the flag stops the picker and term-field click handlers from validating the
            // same amount a second time.
            shouldValidate.value = false
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .hideKeyboardOnClick(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Leaving the screen drops any pending check, so the keyboard-close effect cannot validate
        // after navigation starts.
        GFDefaultToolbar(
            title = localise("GF_ACC_TD_OPEN_ACCOUNT_HEADER"),
            showSeparator = true,
            onBackClick = {
                shouldValidate.value = false
                onBackClick.invoke()
            }
        )

        // Until constantsModel is non-null, only the toolbar is shown. No input, picker or proceed
        // button is composed.
        uiState.constantsModel?.let { constantsModel ->
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = Spacing.spacing16)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The amount field stays editable (isReadOnly = false). When amount == 0.0 it
                    // is given focus, so a fresh screen opens ready for typing.
                    GFTransferAmountTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)
                            .clearFocusOnKeyboardDismiss(),
                        amountText = uiState.constantsModel?.amountText,
                        isReadOnly = false,
                        amount = uiState.amount,
                        onRateChange = { amount ->
                            if (uiState.amount != amount) {
                                // The guard above ignores callbacks that repeat the current
                                // amount. Because of this, the flag is set only on a real change,
                                // and setAmount is not called for echoes.
                                shouldValidate.value = true
                                viewModel.setAmount(amount)
                            }
                        },
                        onTotalBalanceClick = { value ->
                            // Fill in the selected account's balance unless it is already the entered amount
                            uiState.selectedAccount?.balance?.takeIf { it != uiState.amount }?.let { balance ->
                                value.invoke(max(balance, 0.0))
                                // This path validates at once and clears the flag, unlike typing.
                                // Negative balances are clamped by max. For example, a balance of
                                // -250.0 with an amount of 100.0 fills 0.0 and then validates. The
                                // analytics event is sent whether or not the fill happened.
                                viewModel.validateInput(onValidationError, onInputValid)
                                shouldValidate.value = false
                            }
                            AccountAnalyticsTrackEvents.totalBalanceClicked.send()
                        },
                        title = localise("GF_ACC_TD_OPEN_ACCOUNT_AMOUNT_TO_DEPOSIT"),
                        totalBalanceTitle = localise("GF_ACC_TD_OPEN_ACCOUNT_TOTAL_BALANCE"),
                        buttonColors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.buttonBackground),
                        buttonShape = RoundedCornerShape(Spacing.spacing16),
                        showTotalBalanceButton = true,
                        isFocused = uiState.amount == 0.0,
                        isCurrencyVisible = true,
                    )

                    // A non-null message replaces the account picker completely. The quick action
                    // forwards its deeplink URIs only when both the button and its URIs exist.
                    val accountMissingMessage = constantsModel.accountMissingMessage
                    if (accountMissingMessage != null) {
                        AccountMissingView(
                            title = stringLocalise("GF_ACC_TD_OPEN_ACCOUNT_WITHDRAWAL_ACCOUNT"),
                            description = accountMissingMessage,
                            actionText = constantsModel.quickActionButton?.text?.asString(),
                            onQuickActionButtonClicked = {
                                constantsModel.quickActionButton?.deeplinkUris?.let { uris ->
                                    onQuickActionUris?.invoke(uris)
                                }
                            }
                        )
                        Spacer(Modifier.height(Spacing.spacing8))
                    } else {
                        // True only when the picker list has more than one item. A null list or a
                        // single item gives false, which also disables the picker's click-through
                        // below.
                        val showMultiple =
                            constantsModel.accountPickerItems?.let { it.size > 1 } == true
                        // Title, amount and currency all come from the selected account's
                        // amountItem, so with no selection the picker shows only the title and
                        // info.
                        val selectedAmountItem = uiState.selectedAccount?.amountItem
                        GFAccountPickerView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = Spacing.spacing16),
                            title = stringLocalise("GF_ACC_TD_OPEN_ACCOUNT_WITHDRAWAL_ACCOUNT"),
                            amountTitle = selectedAmountItem?.title?.asString(),
                            amount = selectedAmountItem?.amount,
                            currency = selectedAmountItem?.amountData?.currencyItem?.text,
                            accountName = uiState.selectedAccount?.accountName?.asString(),
                            info = uiState.selectedAccountInfo,
                            showMultiple = showMultiple,
                        ) {
                            // The keyboard is hidden first, so tapping the picker ends amount
                            // entry. A pending check then runs through handleAmountChange, which
                            // gets only the error callback.
                            keyboardController?.hide()
                            if (shouldValidate.value) {
                                viewModel.handleAmountChange(onValidationError)
                                shouldValidate.value = false
                            }
                            // isKeyboardOpen here still reflects the state before hide() above
                            // takes effect. So while typing, the picker opens only if
                            // uiState.isAmountValid. With the keyboard already closed, it opens
                            // regardless of validity.
                            if (showMultiple && (!isKeyboardOpen || uiState.isAmountValid)) {
                                onAccountPickerClick?.invoke()
                            }
                        }
                    }

                    // Border colour for the term field. It starts as accent and afterwards follows
                    // focus changes reported by the field.
                    var termBorderColor by remember { mutableStateOf(GFComposeColor.accent) }
                    GFValidatedTextInput(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSafeClick {
                                // The field is disabled (enabled = false), so it is never typed
                                // into and works only as a tappable selector through onSafeClick.
                                keyboardController?.hide()
                                // If an amount edit is still pending, validation decides whether
                                // onInputValid fires. If not, an already validated input calls
                                // onInputValid directly. With neither, the tap only hides the
                                // keyboard.
                                if (shouldValidate.value) {
                                    viewModel.validateInput(onValidationError, onInputValid)
                                    shouldValidate.value = false
                                } else if (uiState.validatedInput != null) {
                                    onInputValid?.invoke()
                                }
                            },
                        value = TextFieldValue(text = uiState.maturityRate?.termText?.asString() ?: ""),
                        label = stringLocalise("GF_ACC_TD_OPEN_ACCOUNT_TERM_DAY"),
                        errorText = uiState.errorMessage?.toTextWrapper(),
                        enabled = false,
                        trailingIcon = {
                            Icon(
                                painter = painterResource(R.drawable.gf_ic_arrow_down),
                                contentDescription = String.empty(),
                                tint = if (uiState.errorMessage != null) GFComposeColor.accent else GFComposeColor.textAccent
                            )
                        },
                        validationShowRule = ValidationShowRule.ALWAYS_WITH_EMPTY,
                        onValueChange = {},
                        onFocusChanged = { focused ->
                            termBorderColor = if (focused) GFComposeColor.accent else GFComposeColor.border
                        },
                        colors = gfTextFieldColors(
                            textColor = GFComposeColor.textPrimary,
                            borderColor = termBorderColor,
                            labelColor = GFComposeColor.textMuted
                        ),
                    )

                    // The result section draws nothing when resultModel is null.
                    ResultSection(
                        model = uiState.resultModel
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = stringLocalise("GF_ACC_TD_OPEN_ACCOUNT_ALL_INTEREST_RATES"),
                        modifier = Modifier
                            .padding(top = Spacing.spacing16, bottom = Spacing.bottomButtonSpace)
                            .align(Alignment.CenterHorizontally)
                            .onSafeClick {
                                onAllRatesClick?.invoke()
                            },
                        style = typography.body3.copy(
                            color = GFComposeColor.textAccent,
                            textDecoration = TextDecoration.Underline,
                            textAlign = TextAlign.Center,
                        ),
                    )
                }
                // The button is a sibling of the scrolling column inside the Box and is aligned to
                // its bottom. It is drawn over the content, with the gradient behind it, rather
                // than placed after it. The horizontal padding is applied before the background,
                // so the gradient does not reach the screen edges.
                GFButton(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .background(bgBrush)
                    .padding(top = Spacing.gradientTopPadding, bottom = Spacing.spacing16)
                    .align(Alignment.BottomCenter),
                    text = localise("GF_ACC_TD_OPEN_ACCOUNT_PROCEED"),
                    showLoader = uiState.isLoading,
                    onClick = { onProceedClick?.invoke() })

            }
        }
    }
}

/**
 * Shows the optional title and, whenever a model exists, the result card. The title depends on
 * both model and title being non-null, but the card depends only on the model.
 */
@Composable
private fun ResultSection(
    model: TimeDepositInputResultModel?,
) {

    // Padded horizontally, unlike the card below, which is given only top padding.
    model?.title?.let { title ->
        Text(
            text = title.asString(),
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .padding(top = Spacing.spacing8),
            style = typography.body2.emphasized().muted().spaced().copy(color = GFComposeColor.textMuted)
        )
    }
    model?.let {
        ResultArea(
            modifier = Modifier.padding(top = Spacing.spacing16),
            model = it
        )
    }
}

/**
 * The model parameter is nullable. Each part that reads it uses ?. or a default, so a null model
 * still draws a card with only the fixed header text.
 */
@Composable
private fun ResultArea(
    modifier: Modifier = Modifier,
    model: TimeDepositInputResultModel?,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Spacing.spacing12),
        border = BorderStroke(
            Spacing.spacing1,
            GFComposeColor.border
        ),
        elevation = Spacing.spacing0
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = Spacing.spacing8,
                        bottom = Spacing.spacing12
                    ),
                horizontalArrangement = Arrangement.Absolute.Left,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringLocalise("GF_ACC_TD_CALCULATION_RESULTS"),
                    modifier = Modifier,
                    color = GFComposeColor.textPrimary,
                    softWrap = false,
                    maxLines = 1,
                    style = typography.body1.emphasized()
                )
            }
            // The rounded pill is drawn only when htmlText is present. Its content is rendered as
            // HTML text through GFHtmlText.
            model?.htmlText?.let { htmlText ->
                Row(
                    modifier = Modifier
                        .background(
                            GFComposeColor.pillBackground, shape = RoundedCornerShape(CornerSize(Spacing.spacing16))
                        )
                        .padding(horizontal = Spacing.spacing12, vertical = Spacing.spacing6),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    GFHtmlText(
                        modifier = Modifier,
                        wrapper = htmlText.toTextWrapper(),
                        textStyle = typography.caption.emphasized().compact().copy(color = GFComposeColor.textAccent)
                    )
                }
            }

            // A null infoItems list gives no rows. Each item becomes one SubInfoRow with 10-unit
            // vertical padding.
            val rows = model?.infoItems ?: emptyList()
            rows.forEach { row ->
                SubInfoRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Spacing.spacing10),
                    model = row
                )
            }
        }
    }
}

/**
 * Lays out a key on the left, with an optional info icon, and a value on the right, using
 * SpaceBetween. A missing key is shown as empty text.
 */
@Composable
private fun SubInfoRow(modifier: Modifier = Modifier, model: KeyValueInfoModel) {
    // The third argument is passed by position, so it binds to Row's verticalAlignment.
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Row {
            Text(
                text = model.key?.asString().orEmpty(),
                modifier = Modifier.padding(end = Spacing.spacing6),
                color = GFComposeColor.textSecondary,
                softWrap = false,
                maxLines = 1,
                style = typography.body2
            )

            // The tooltip and its icon exist only when tooltipInfo is non-null. Its state is
            // remembered inside that branch and anchored at BottomCenter.
            model.tooltipInfo?.let { tooltipText ->
                val tooltipState = remember { TooltipState(Alignment.BottomCenter) }
                Tooltip(
                    Modifier.align(Alignment.CenterVertically),
                    tooltipState,
                    null,
                    tooltipText.asString(),
                    false,
                    isPersistent = false,
                ) {
                    GFImage(Modifier
                        .onSafeClick {
                            // Each tap on the icon toggles visibility. With isPersistent = false,
                            // the tooltip's own dismissal rules also apply.
                            if (tooltipState.isVisible) tooltipState.hide() else tooltipState.show()
                        }
                        .size(Spacing.spacing14), R.drawable.gf_ic_info.toImageRes())
                }
            }
        }
        // A structured amount takes precedence over the plain value string. When amountItem is
        // set, value is not shown even if it is present.
        val amountItem = model.amountItem
        if (amountItem != null) {
            GFAmountView(
                modifier = Modifier,
                viewData = amountItem.amountData,
                textColor = GFComposeColor.textPrimary,
                fontWeight = FontWeight.Bold
            )
        } else {
            // With neither an amount nor a value, the right side is an empty single-line text.
            Text(
                text = model.value ?: "",
                modifier = Modifier,
                color = GFComposeColor.textPrimary,
                softWrap = false,
                maxLines = 1,
                style = typography.body2.emphasized()
            )
        }
    }
}
