/*
 * Renders the lower part of the SWIFT transfer process screen from the view model's process model:
 * a fee account picker with the fee amount, then either an intermediary bank fee selector or an
 * informational note, then two optional captions. The composable collects processModelFlow into a
 * State, and every part, including the dialog helpers, reads the current model through
 * getProcessModel. Taps open dialogs built by DialogGenerator. The chosen values go back to the
 * view model through setIntermediaryBankFee or selectFeeAccount.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.process

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputLargeFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withTitleStyle
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfinformationview.AnnotatedInformationView
import com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet.PickerModel
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedTextInput
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.DialogGenerator
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.IntermediaryBankChooseType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftIntermediaryBankFeeChoseModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftProcessModel

@Composable
internal fun SwiftProcessFooterScreen(viewModel: SwiftProcessViewModel) {
    val context = LocalContext.current
    // collectAsState makes this composable recompose whenever processModelFlow emits, so each
    // getProcessModel(state) call below sees the latest emitted model.
    val state = viewModel.processModelFlow.collectAsState()

    Column(
            modifier = Modifier
                .padding(top = Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {

        // Fee account picker
        val feeAccountAltInfo =
                getProcessModel(state).feeAccountSelection?.secondaryBalanceAlt?.localizeKeyValue?.let {
                    // The info text is built only when the secondary balance and its localisation
                    // key are both present; otherwise feeAccountAltInfo stays null and the picker
                    // gets no info line. When present, it is the localised label, a single space,
                    // then the formatted available balance.
                    stringLocalise(
                            it
                    ) + " " + getProcessModel(state).feeAccountSelection?.secondaryBalanceAlt?.formattedAvailableBalanceValue
                }
        // A null isFeeExceedingBalance counts as false through orFalse, so the
        // insufficient-balance error appears only when the model explicitly reports true.
        val feeErrorText: String? =
                if (getProcessModel(state).isFeeExceedingBalance.orFalse())
                    stringLocalise("GF_MONEYTRANSFER_INSUFFICIENT_BALANCE_TEXT")
                else null

        // The picker control is shown only when hasMultipleFeeAccounts is true, but the click
        // listener is set either way. showFeeAccountPicker forwards the same flag to the dialog.
        GFAccountPickerView(
                modifier = Modifier.fillMaxWidth(),
                title = stringLocalise("GF_MONEYTRANSFER_SWIFT_FEE_HEADER"),
                accountNo = getProcessModel(state).feeAccountSelection?.accountTitleAlt,
                accountAmountText = getProcessModel(state).feeAccountSelection?.availableBalanceAlt?.availableBalanceValue,
                accountAmountSymbol = getProcessModel(state).feeAccountSelection?.availableBalanceAlt?.currencySymbolValue,
                infoText = feeAccountAltInfo,
                errorText = feeErrorText,
                isPickerVisible = getProcessModel(state).hasMultipleFeeAccounts.orFalse(),
                onClickListener = {
                    showFeeAccountPicker(viewModel, context, state)
                }
        )

        Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing8)
                    .padding(horizontal = Spacing.spacing16),
                horizontalArrangement = Arrangement.Start
        ) {
            Text(
                    text = stringLocalise("GF_MONEYTRANSFER_SWIFT_FEE_TITLE"),
                    modifier = Modifier,
                    style = typography.body.withInputSmallFontSize()
                            .copy(color = GFComposeColor.textColorPrimary)
            )

            // The fee value is prefixed with String.space so it does not run into the fee title
            // text in the same Row.
            Text(
                    text = String.space + getProcessModel(state).formattedFee,
                    modifier = Modifier,
                    style = typography.body.withInputSmallFontSize()
                            .copy(color = GFComposeColor.textColorPrimary)
            )
        }
    }

    // A second column that shows one of two things. If the model has intermediary bank fee
    // options, it shows a read-only selector with an info row. If not, it shows the HTML fee info
    // when there is any.
    Column(
            modifier = Modifier
                .padding(top = Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // isNullOrEmpty treats both a null list and an empty list as "no options", so either one
        // sends rendering to the informational branch.
        if (!getProcessModel(state).intermediaryBankFeeOptions.isNullOrEmpty()) {
            // The input is disabled and its onValueChange ignores edits, so it only displays a
            // value. Taps are caught by the onSafeClick modifier, which opens the bank cost
            // picker. The text is the selected choice's textValue, or an empty string when nothing
            // is selected.
            GFAutoValidatedTextInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSafeClick {
                            showIntermediaryBankPicker(context, state, viewModel)
                        },
                    text = TextFieldValue(
                            getProcessModel(
                                    state
                            ).selectedIntermediaryBankFeeChoice?.textValue ?: ""
                    ),
                    statusString = stringLocalise("GF_MONEYTRANSFER_SWIFT_INTERMEDIARY_BANK_FEE_HEADER"),
                    enabled = false,
                    textStyle = typography.body.withInputLargeFontSize()
                            .copy(color = GFComposeColor.textColorSecondary),
                    onValueChange = { _, _ -> },
                    trailingIcon = {
                        // The arrow is only shown when there is more than one option to choose from
                        if (getProcessModel(
                                            state
                                    ).intermediaryBankFeeOptions?.size ?: 0 > 1
                        )
                            Icon(
                                    painter = painterResource(R.drawable.gf_ic_arrow_down),
                                    contentDescription = String.empty,
                                    tint = GFComposeColor.textColorPrimary
                            )
                    }
            )

            Row(
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacing16)
                        .padding(top = Spacing.spacing8),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, false) lets the info text take the remaining width without being
                // forced to fill it, so the info icon after it stays on the row.
                Text(
                        text = stringLocalise("GF_MONEYTRANSFER_SWIFT_INTERMEDIARY_BANK_FEE_INFO_TEXT"),
                        modifier = Modifier.weight(1f, false),
                        style = typography.body.withInputSmallFontSize()
                                .copy(color = GFComposeColor.textColorTertiary)
                )

                // Tapping the info icon opens the descriptive picker for the same options list. A
                // choice made there also updates the selected fee.
                GFImage(
                        modifier = Modifier
                            .padding(start = Spacing.spacing6)
                            .safeClickable {
                                showFeeChoicePicker(context, state, viewModel)
                            },
                        wrapper = R.drawable.gf_ic_info.toImageRes(),
                )
            }
        } else {
            // The fee info is turned into a string and parsed from HTML into an AnnotatedString.
            // The view is drawn only when the parse yields at least one character, so a null or
            // blank value shows nothing.
            val feeChoiceText =
                    getProcessModel(state).intermediaryBankFeeInfo?.asString()
                        ?.fromHtmlToAnnotatedString()
            if (feeChoiceText != null && feeChoiceText.length > 0) {

                AnnotatedInformationView(
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = GFComposeColor.backgroundColor,
                        textColor = GFComposeColor.textColorPrimary,
                        text = feeChoiceText,
                )
            }
        }
    }

    // Each of the two captions below is drawn only when its model field is non-null. They share
    // the same caption style and the same 16 top padding.
    getProcessModel(state).processTextField?.let {
        Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing16),
                style = typography.caption.copy(color = GFComposeColor.textColorCaption),
                textAlign = TextAlign.Start
        )
    }

    getProcessModel(state).processSecondaryTextValue?.let {
        Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing16),
                style = typography.caption.copy(color = GFComposeColor.textColorCaption),
                textAlign = TextAlign.Start
        )
    }
}

/**
 * Reads state.value at the moment of the call. Inside click callbacks and dialog helpers this
 * gives the model as it is at tap time, not as it was when the composable last ran.
 */
private fun getProcessModel(state: State<SwiftProcessModel>): SwiftProcessModel =
        state.value

/**
 * Builds one PickerModel per fee option, using each option's text as the title, or an empty string
 * when text is null. The current selection is passed as the preselected item, or null when none is
 * chosen. In the callback, a result whose dataObject is not a SwiftIntermediaryBankFeeChoseModel
 * is dropped entirely. Otherwise the choice string is matched against IntermediaryBankChooseType
 * names to pick an analytics event before the fee is stored. For example, choice "OUR" sends the
 * pay-by-sender event and then calls setIntermediaryBankFee.
 */
private fun showIntermediaryBankPicker(
        context: Context,
        state: State<SwiftProcessModel>,
        model: SwiftProcessViewModel
) {
    DialogGenerator.showBankCostPicker(
            context = context,
            selectedPickerModel = getProcessModel(state).selectedIntermediaryBankFeeChoice?.let {
                PickerModel(
                        data = it,
                        title = (it.text ?: "") to typography.title.copy(
                                color = GFComposeColor.textColorSecondary
                        )
                )
            },
            optionList = getProcessModel(state).intermediaryBankFeeOptions.orEmpty()
                .map { modelObject ->
                    PickerModel(
                            data = modelObject,
                            title = (modelObject.text ?: "") to typography.title.copy(
                                    color = GFComposeColor.textColorSecondary
                            )
                    )
                },
            callBack = {
                val feeChoice = (it.dataObject as? SwiftIntermediaryBankFeeChoseModel) ?: return@showBankCostPicker
                when (IntermediaryBankChooseType.entries.find { entry -> entry.name == feeChoice.choice }) {
                    IntermediaryBankChooseType.BEN -> TransferAnalyticTrackEvents.internationalTransfersFeePayByReceiverClicked().send()
                    IntermediaryBankChooseType.OUR -> TransferAnalyticTrackEvents.internationalTransfersFeePayBySenderClicked().send()
                    // A choice string that matches no enum name sends no analytics event, but the
                    // selection is still passed to the view model below.
                    null -> {}
                }

                model.setIntermediaryBankFee(feeChoice)
            })
}

/**
 * Shows the same options as the bank cost picker, but each entry has a styled title and a
 * caption-coloured description taken from subText. A null title or null subText becomes an empty
 * string. No item is preselected here.
 */
private fun showFeeChoicePicker(
        context: Context,
        state: State<SwiftProcessModel>,
        model: SwiftProcessViewModel
) {
    DialogGenerator.showBankCostInformationPicker(
            context = context,
            optionList = getProcessModel(state).intermediaryBankFeeOptions.orEmpty()
                .map { modelObject ->
                    PickerModel(
                            data = modelObject,
                            title = (modelObject.title ?: "") to typography.title
                                .withTitleStyle()
                                .copy(color = GFComposeColor.textColorSecondary),
                            description = (modelObject.subText ?: "") to typography.title
                                .copy(color = GFComposeColor.textColorCaption)
                    )
                },
            callBack = {
                val source = it.dataObject
                (source as? SwiftIntermediaryBankFeeChoseModel)?.let {
                    // Unlike the bank cost picker, a selection made in this dialog updates the fee
                    // without sending an analytics event.
                    model.setIntermediaryBankFee(it)
                }
            })
}

/**
 * Takes a snapshot of the multiple-accounts flag, the current fee account and the sorted
 * currencies before opening the dialog. The dialog therefore works with the model as it was at tap
 * time. A null currency list is passed as empty, and a chosen account goes straight to
 * selectFeeAccount through the method reference.
 */
private fun showFeeAccountPicker(
        model: SwiftProcessViewModel,
        context: Context,
        state: State<SwiftProcessModel>
) {
    val hasMultipleAccounts = getProcessModel(state).hasMultipleFeeAccounts.orFalse()
    val selectedSenderAccount = getProcessModel(state).feeAccountSelection
    val accountCurrencies = getProcessModel(state).sortedAccountCurrencies

    DialogGenerator.showAccountPicker(
            context = context,
            title = localise("GF_MONEYTRANSFER_SWIFT_FEE_HEADER"),
            hasMultipleAccounts = hasMultipleAccounts,
            selectedAccount = selectedSenderAccount,
            accountCurrencyModelList = accountCurrencies.orEmpty(),
            shouldShowBudget = true,
            onAccountCurrencyChange = model::selectFeeAccount)
}
