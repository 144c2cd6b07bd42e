/*
 * Builds the cash advance form from the view model's uiState: an amount field, an installment
 * selector, an account picker or missing-account notice, an optional payment plan card, and a
 * Continue button. Input flows one way: the amount field sends values to the view model, and the
 * other sections and the button read their state back from uiState. Side effects are driven by
 * three LaunchedEffect blocks, which sync local state, react to the keyboard and request focus.
 * Navigation is left to the callbacks; the screen only pushes minAmount and enabled into the view
 * model before See All and Continue hand control back.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInitializeModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvancePaymentInfoModel
import com.dorvano.finance.gfcards.ui.components.accountPickerView.showAccountPickerView
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowListView
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.bold
import com.dorvano.finance.gfcomponents.base.compose.theme.semiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.accountpickerview.AccountMissingView
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfamounttextfieldwithoutdecimal.GFAmountTextFieldWithoutDecimal
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.gfTextFieldColors
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnTap
import com.dorvano.finance.gfcomponents.extensions.keyboardAsState
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.extensions.toTextFieldValue
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Renders nothing until an initialize model has been copied into local state. After that it draws
 * a toolbar, a scrolling form and a bottom Continue button. The callbacks let the host open the
 * account picker (it receives the currently selected account), open or close the installment combo
 * box (true or false), show the full payment plan, or move on.
 */
@Composable
fun CashAdvanceScreen(
    viewModel: CashAdvanceViewModel,
    onAccountSelectCallback: (AccountModel?) -> Unit,
    onComboBoxClickListener: (Boolean) -> Unit,
    onSeeAllClickListener: () -> Unit,
    onContinueButtonClick: () -> Unit
) {
    // May be null; the back button then just sends its analytics event and does nothing else.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current
    val keyboardController = LocalSoftwareKeyboardController.current

    val uiState by viewModel.uiState.collectAsState()

    // Both defaults are read again on every recomposition; only the remembered copies below
    // survive as local state.
    val initialMinAmount = uiState.readDefaultAmount()
    val initialEnabled = uiState.readDefaultInstallmentEnable()

    // The remembered copies are what gets pushed to the view model on See All and Continue.
    // minAmount follows every edit in the amount field.
    var minAmount by remember { mutableStateOf(initialMinAmount) }
    var enabled by remember { mutableStateOf(initialEnabled) }
    // Starts as null, so on the very first composition nothing is drawn, even if uiState already
    // holds a model; the LaunchedEffect below fills it after that frame.
    var initializeModel by remember { mutableStateOf<CashAdvanceInitializeModel?>(null) }

    // Re-syncs when the state's default amount changes, overwriting whatever the user typed into
    // minAmount.
    LaunchedEffect(initialMinAmount) {
        minAmount = initialMinAmount
    }

    val isKeyboardOpen by keyboardAsState()

    // Exact comparison with zero: an amount of 1500.0 counts as entered, while 0.0 (cleared or
    // never set) does not. This gates the installment click and the Continue button.
    val isAmountEntered = uiState.readCashAdvanceAmount() != 0.0
    val isInstallmentSelected = uiState.obtainSelectedInstallmentPeriod() != null

    // Keyed on the model itself, so a changed model is copied again; a later null is copied too
    // and hides the whole screen.
    LaunchedEffect(uiState.obtainInitializeModel()) {
        initializeModel = uiState.obtainInitializeModel()
    }

    // Also runs once on first composition with the current keyboard state. The error flag is kept
    // equal to "keyboard open", and closing the keyboard with a non-zero amount asks the host to
    // close the combo box.
    LaunchedEffect(isKeyboardOpen) {
        if (isKeyboardOpen != uiState.obtainShowError()) {
            viewModel.setShowError(isKeyboardOpen)

            if (!isKeyboardOpen) {

                if (isAmountEntered) {
                    onComboBoxClickListener(false)
                }
            }
        }
    }

    // Shared with the amount field so the focus effect below can target it.
    val pickerFocusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // Restarts only when one of these two keys changes. If they turn true while initializeModel is
    // still null, nothing happens until a key changes again, because initializeModel is not a key.
    LaunchedEffect(uiState.obtainKeyboardShow(), uiState.readFocusOnFirstLaunch()) {
        if (uiState.obtainKeyboardShow() == true || uiState.readFocusOnFirstLaunch()) {
            // The field that owns pickerFocusRequester only exists inside initializeModel?.let, so
            // requesting focus earlier would target an unattached requester.
            if (initializeModel != null && isActive) {
                // Focus the amount field and open the keyboard once the next frame is drawn.
                scope.launch {
                    // Waiting one frame lets the freshly composed field attach its focus requester
                    // before requestFocus is called.
                    awaitFrame()
                    pickerFocusRequester.requestFocus()
                    keyboardController?.show()
                    // These flags are cleared only after focus and keyboard were requested, so
                    // each request is acted on once per trigger.
                    viewModel.setShowInfo(false)
                    viewModel.setFocus(false)
                }
            }
        }
    }

    // Everything below, including the focus target and the Continue button, depends on a non-null
    // model.
    initializeModel?.let {
        Column(
            modifier = Modifier
        ) {
            // The analytics event is sent before the back press is dispatched.
            GFDefaultToolbar(
                modifier = Modifier,
                title = localise("GF_CARD_CASH_ADVENCE"),
                backgroundColor = ToolbarColor.WHITE,
                showBackButton = true,
                onBackClick = {
                    CardAnalyticsScreenEvents.creditCard().send()
                    backDispatcher?.onBackPressedDispatcher?.onBackPressed()
                },
            )
            // weight(1f) gives the scrolling form whatever height is left, keeping the Continue
            // button pinned below it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .clearFocusOnTap(false)
            ) {
                // A null or empty max-amount text marks the field as empty, and the helper text
                // wrapper stays null when the text is null.
                val isMaxAmountTextEmpty =
                    uiState.obtainMaxAmountText().isNullOrEmpty()
                val maxAmountTextWrapper = uiState.obtainMaxAmountText()?.let {
                    fromCharSequence(
                        it
                    )
                }
                // A missing max amount falls back to 0.0. Both callbacks store the amount locally
                // and in the view model; only submitting also logs analytics and opens the
                // installment combo box.
                GFAmountTextFieldWithoutDecimal(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.horizontalMargin, vertical = Spacing.spacing16),
                    prefix = String.empty(),
                    readOnly = false,
                    isError = false,
                    isEmpty = isMaxAmountTextEmpty,
                    maxAmount = uiState.obtainMaxAmount()?.toDouble() ?: 0.0,
                    amount = uiState.readCashAdvanceAmount(),
                    defaultAmount = initialMinAmount,
                    focusRequester = pickerFocusRequester,
                    onAmountChanged = { amount ->
                        minAmount = amount
                        viewModel.updateAmount(amount)
                    },
                    onAmountSubmitted = { amount ->
                        minAmount = amount
                        viewModel.updateAmount(amount)
                        CardAnalyticsTrackEvents.cashAdvanceLimitClicked().send()
                        onComboBoxClickListener(true)
                    },
                    title = localise("GF_CARD_CASH_ADVENCE_AMOUNT"),
                    helperText = maxAmountTextWrapper,
                    borderColor = GFComposeColor.dividerColor,
                    shape = shapes.small
                )
                // With no selected period this is null, so the localised installment-number
                // placeholder is shown instead.
                val installmentValue = if (uiState.obtainSelectedInstallmentPeriod()?.value != null) {
                    uiState.obtainSelectedInstallmentPeriod()?.value.orEmpty().toTextFieldValue()
                } else {
                    null
                }
                // Disabled and read-only, so it acts only as a dropdown trigger: typing is
                // impossible and onValueChanged ignores input. Tapping opens the combo box only
                // once an amount is entered.
                autoValidatedTextInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing16)
                        .onSafeClick {
                            if (isAmountEntered) {
                                onComboBoxClickListener(true)
                            }
                        },
                    value = installmentValue
                        ?: stringLocalise("GF_CARD_CASH_ADVENCE_INSTALLMENT_NUMBER").toTextFieldValue(),
                    maxLength = 9,
                    label = stringLocalise("GF_CARD_CASH_ADVENCE_INSTALLMENT"),
                    enabled = false,
                    readOnly = true,
                    colors = gfTextFieldColors(
                        disabledTextColor = GFComposeColor.textPrimary,
                        disabledLabelColor = GFComposeColor.textSecondary
                    ),
                    trailingIcon = {
                        Icon(
                            imageVector = Icons.Filled.KeyboardArrowDown,
                            contentDescription = null
                        )
                    },
                    onValueChanged = { _, _ -> }
                )
                // Read straight from uiState here, not from the local copy, so this branch can
                // react to the model before the local state catches up.
                val initModel = uiState.obtainInitializeModel()
                // The missing-account notice shows when accounts are null or empty and
                // accountRequired is true or null (or there is no model). With accountRequired ==
                // false and no accounts, the picker is shown instead, with a blank name and null
                // balance, currency and number.
                if ((initModel == null || initModel.accountRequired != false) &&
                    uiState.obtainAccounts().isNullOrEmpty()
                ) {
                    AccountMissingView(
                        modifier = Modifier.padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing16),
                        title = stringLocalise("GF_CARD_CASH_ADVENCE_ACCOUNT"),
                        description = stringLocalise("GF_CARD_CASH_ADVENCE_ACCOUNT_INFO")
                    )
                } else {
                    showAccountPickerView(
                        modifier = Modifier.padding(
                            horizontal = Spacing.spacing16,
                            vertical = Spacing.itemVerticalPadding
                        ),
                        title = stringLocalise("GF_CARD_CASH_ADVENCE_ACCOUNT"),
                        accountName = uiState.obtainSelectedAccount()?.accountName.orEmpty(),
                        balance = uiState.obtainSelectedAccount()?.balance?.amount,
                        currency = uiState.obtainSelectedAccount()?.balance?.currency,
                        accountNo = uiState.obtainSelectedAccount()?.accountNo,
                        onClick = { onAccountSelectCallback(uiState.obtainSelectedAccount()) }
                    )
                }
                // Both flags must be true and a payment info model must exist; otherwise the
                // animated section has no content.
                AnimatedVisibility(
                    visible = uiState.readShowPaymentInfo() && uiState.readAmountValid()
                ) {
                    uiState.obtainPaymentInfoModel()?.let {
                        // minAmount and enabled are written to the view model before the host
                        // navigates, so the next screen can read them there.
                        PaymentInfoView(
                            paymentInfoModel = it,
                            onSeeAllClickListener = {
                                viewModel.setMinAmount(minAmount)
                                viewModel.setEnabled(enabled)
                                CardAnalyticsTrackEvents.cashAdvanceSeeAllClicked().send()
                                onSeeAllClickListener()
                            }
                        )
                    }
                }
            }
            // For example, an amount of 2000 with no installment chosen keeps the button disabled,
            // and so does an installment with a zero amount.
            val isButtonEnabled = isAmountEntered && isInstallmentSelected
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing16),
                text = localise("GF_GENERAL_BUTTON_CONTINUE"),
                enabled = isButtonEnabled,
                onClick = {
                    viewModel.setMinAmount(minAmount)
                    viewModel.setEnabled(enabled)
                    CardAnalyticsTrackEvents.cashAdvanceConfirmClicked().send()
                    onContinueButtonClick()
                }
            )
        }
    }
}

/**
 * Sample data for the design preview only, with one information row and an interest chip.
 */
@Preview
@Composable
fun PaymentInfoViewPreview() {
    PaymentInfoView(
        paymentInfoModel = CashAdvancePaymentInfoModel(
            requestId = null,
            paymentInfo = listOf(
                InformationRowViewData(title = "aaa", value = "bbb")
            ),
            interestRateText = "%1,36 faiz"
        ),
        onSeeAllClickListener = { }
    )
}

/**
 * Draws a bordered card: a header row with the payment-plan title and an optional interest chip, a
 * divider, the information rows, and a See All button wired straight to the callback.
 */
@Composable
fun PaymentInfoView(
    paymentInfoModel: CashAdvancePaymentInfoModel,
    onSeeAllClickListener: () -> Unit
) {
    // One colour serves both the card border and the See All button's stroke, so the two stay
    // matched.
    val lineColor = GFComposeColor.white
    Column(
        modifier = Modifier
            .padding(
                start = Spacing.spacing16,
                top = Spacing.spacing16,
                end = Spacing.spacing16,
                bottom = Spacing.cardBottomPadding
            )
            .border(
                Spacing.spacing1,
                lineColor,
                RoundedCornerShape(Spacing.spacing8)
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(),
                text = stringLocalise("GF_CARD_DASH_PAYMENT_PLAN"),
                style = typography.body1.semiBold().copy(color = GFComposeColor.textPrimary)
            )
            // The chip is left out entirely when the text is null. Its content is parsed as HTML
            // into an annotated string, so markup in the text is rendered rather than shown
            // literally.
            paymentInfoModel.interestRateText?.let {
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(Spacing.spacing16))
                        .background(GFComposeColor.chipBackground)
                        .padding(Spacing.chipPadding),
                    text = it.fromHtmlToAnnotatedString(),
                    style = typography.body2.semiBold().copy(color = GFComposeColor.linkText)
                )
            }
        }

        Divider(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16),
            color = GFComposeColor.dividerColor
        )

        Spacer(modifier = Modifier.height(Spacing.spacing16))

        // With a null list only the rows are skipped; the header, divider, spacer and button still
        // render.
        paymentInfoModel.paymentInfo?.let {
            InformationRowListView(
                list = it,
                divider = false
            )
        }

        // Takes the caller's handler unchanged, so any state saving happens in the caller, as
        // CashAdvanceScreen does before calling onSeeAllClickListener.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            text = localise("GF_CARD_CASH_ADVENCE_SEEALL"),
            textStyle = typography.body2.bold().copy(color = GFComposeColor.linkText),
            colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.buttonBackground),
            border = BorderStroke(Spacing.strokeWidth, lineColor),
            contentPadding = PaddingValues(Spacing.spacing16, Spacing.spacing16),
            onClick = onSeeAllClickListener
        )
    }
}
