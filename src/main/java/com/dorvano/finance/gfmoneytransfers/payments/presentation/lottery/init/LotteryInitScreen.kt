/*
 * Renders the screen for entering a lottery payment. The outer composable draws a toolbar titled
 * from `confirmState()` and lets `GFComponentUIState` choose among a loading shimmer, the data
 * form, nothing for the empty state, or forwarding message boxes, based on `initUiStateFlow`. The
 * form reads `modelFlow` for every value it shows. User edits go back through `setAmount`,
 * `setSelectedPaymentTool` and `setSubscriber`, which change the model and trigger recomposition.
 * Focus moves to the amount field on first display, and again each time the model raises its focus
 * flag; the form then clears that flag with `updateConfirmationFlag(false)`.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithArgs
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.infoview.GFInfoModel
import com.dorvano.finance.gfcomponents.components.infoview.GFInfoView
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.transfersview.GFTransferAmountTextField
import com.dorvano.finance.gfcomponents.extensions.applyStatusBarPadding
import com.dorvano.finance.gfcore.extensions.lokaliseFormatPlaceholder
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.MoneyTransferConstants
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.DialogGenerator
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.init.billPayInformationView

@Composable
fun LotteryInitScreen(
    viewModel: LotteryInitViewModel,
    showMessageBox: (List<MessageBox>) -> Unit,
    onNext: () -> Unit
) {
    // The title is held as `State` and read through `.value` inside the toolbar call, so each new
    // value from `confirmState()` recomposes that call with the new text.
    val toolbarTitle = viewModel.confirmState().collectAsState()
    val state = viewModel.initUiStateFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background)
            .applyStatusBarPadding(includeStatusBarHeight = true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(title = toolbarTitle.value.toTextWrapper(), showBack = true)
        // The slot shown depends only on `state.value`. The empty state draws nothing below the
        // toolbar, and the error slot shows nothing on screen itself.
        GFComponentUIState(
            state = state.value,
            loadingContent = {
                LotteryInitLoadingScreen()
            },
            content = {
                LotteryInitDataScreen(scope = this, viewModel = viewModel, onNext)
            },
            emptyContent = {},
            messageBoxContent = { handledError ->
                handledError.messageBoxes?.let {
                    // The list is forwarded only when `messageBoxes` is non-null; a handled error
                    // with null boxes produces no visible output.
                    showMessageBox.invoke(it)
                }
            }
        )
    }
}

/**
 * Takes the parent's `ColumnScope` so that `weight` can be applied to the scrollable column,
 * leaving the button outside the scroll area.
 */
@Composable
private fun LotteryInitDataScreen(
    scope: ColumnScope,
    viewModel: LotteryInitViewModel,
    onNext: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val mContext = LocalContext.current
    // Delegated state: every getter on `uiModel` below is re-read whenever `modelFlow` emits a new
    // model.
    val uiModel by viewModel.modelFlow.collectAsState()
    val amountFocusRequester = remember { FocusRequester() }

    // Keyed on `Unit`, so it runs once when the form enters composition. It runs after the
    // composition is applied, so the requester is already attached to the amount field when focus
    // is requested.
    LaunchedEffect(Unit) {
        amountFocusRequester.requestFocus()
    }

    // Moves the focus back to the amount field whenever the model asks for it
    LaunchedEffect(uiModel.isFocusAmountValue()) {
        uiModel.apply {
            // Example: the flag goes from false to true, so the effect restarts and requests
            // focus, then sets the flag to false. That restarts the effect again, which now does
            // nothing. Resetting the flag is what lets a later true value be a key change that
            // refocuses the field.
            if (this.isFocusAmountValue()) {
                amountFocusRequester.requestFocus()
                viewModel.updateConfirmationFlag(value = false)
            }
        }
    }
    // Runs in the parent column's scope. The weighted scroll column takes the leftover height and
    // the continue button is laid out after it, pinned below the scrolling content.
    scope.apply {
        // `verticalScroll` comes before the paddings, so the padding sits inside the scrolled
        // content and moves with it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.spacing16)
                .padding(
                    top = Spacing.spacing8,
                    bottom = Spacing.spacing16
                )
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title and subtitle are null until a payment tool is selected. Every text change
            // goes straight to `setAmount`. `onDone` force-clears focus, closing input even if a
            // child holds focus. Error styling follows `isDefaultAmountChanged()`.
            GFTransferAmountTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = Spacing.spacing8
                    ),
                title = uiModel.getSelectedPaymentToolValue()?.title,
                subTitle = uiModel.getSelectedPaymentToolValue()?.currencySymbol,
                amount = uiModel.getAmountValue(),
                isFocusable = true,
                onAmountButtonClicked = {
                    PaymentAnalyticTrackEvents.lastSentAmountClicked().send()
                },
                onAmountChanged = {
                    viewModel.setAmount(it)
                },
                onDone = {
                    focusManager.clearFocus(force = true)
                },
                amountTitle = "GF_MONEYTRANSFER_STICKY_HEADER_AMOUNT_TITLE".toTextWrapper(),
                focusRequester = amountFocusRequester,
                list = uiModel.getBottomButtons(),
                isError = uiModel.isDefaultAmountChanged()
            )

            // Account, balance and currency all come from the selected payment tool and are null
            // when none is chosen. The description appears only when the tool has a
            // `displayNameKey`: the localized key, one space, then the suffix.
            GFAccountPickerView(
                modifier = Modifier
                    .padding(top = Spacing.spacing24)
                    .fillMaxWidth(),
                title = stringLocalise(key = "GF_LOTTERY_ACCOUNT_PICKER_HEADER"),
                accountName = uiModel.getSelectedPaymentToolValue()?.name,
                balance = uiModel.getSelectedPaymentToolValue()?.balance,
                currency = uiModel.getSelectedPaymentToolValue()?.title,
                amountText = MoneyTransferConstants.buildAmountText(
                    uiModel.getAmountDescription(),
                    uiModel.getCompanyInformationModel()?.amount,
                    true,
                    GFComposeColor.textSecondary,
                    String.lokaliseFormatPlaceholder()
                ),
                enabled = uiModel.isAccountSelectionEnabled(),
                description = uiModel.getSelectedPaymentToolValue()?.displayNameKey?.let {
                    stringLocalise(key = it) + " " + uiModel.getSelectedPaymentToolValue()?.displayNameSuffix
                }
            ) {
                // The dialog gets the enabled flag, the current selection and the tool groups, or
                // an empty list when the model has none. The picked tool returns through
                // `setSelectedPaymentTool`, which updates `modelFlow`.
                DialogGenerator.showAccountPicker(
                    mContext,
                    "GF_LOTTERY_ACCOUNT_PICKER_HEADER".toTextWrapper(),
                    uiModel.isAccountSelectionEnabled(),
                    uiModel.getSelectedPaymentToolValue(),
                    uiModel.getPaymentToolGroupModels() ?: emptyList(),
                    true,
                    viewModel::setSelectedPaymentTool
                )
            }

            // Shown only when company information exists and has at least one subscriber; null
            // company information or an empty list hides the section.
            if (!uiModel.getCompanyInformationModel()?.subscribers.isNullOrEmpty()) {
                // The chosen subscriber is passed back through `setSubscriber`.
                billPayInformationView(
                    Modifier.padding(top = Spacing.spacing16),
                    false,
                    uiModel.getCompanyInformationModel()?.subscribers ?: emptyList(),
                    viewModel::setSubscriber
                )
            }

            // The info banner appears only when the model carries a localize model. The args list
            // is spread into the vararg parameter, and null args become zero arguments.
            uiModel.getLocalizeModel()?.let { localizeModel ->
                GFInfoView(
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .fillMaxWidth(),
                    infoModel = GFInfoModel(
                        text = MoneyTransferConstants.buildAmountText(
                            stringLocaliseWithArgs(
                                localizeModel.key ?: "",
                                *(localizeModel.args ?: emptyList()).toTypedArray()
                            ).toTextWrapper(),
                            localizeModel.amount,
                            true,
                            GFComposeColor.infoText,
                            String.lokaliseFormatPlaceholder()
                        ),
                        subText = null,
                        icon = R.drawable.gf_ic_information.toImageRes(),
                        backgroundColor = GFComposeColor.infoBackground,
                        textColor = GFComposeColor.infoText,
                        isDismissible = false,
                        onDismiss = null
                    ),
                    horizontalPadding = Spacing.spacing8,
                    verticalPadding = Spacing.spacing12
                )
            }

            Spacer(modifier = Modifier.weight(1f))
        }

        // Outside the scroll column, so it stays visible while the form scrolls. It is enabled
        // only while `isInputValid()` is true, and clicking it calls `onNext` directly with no
        // further checks here.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16),
            text = "GF_GENERAL_BUTTON_CONTINUE".toTextWrapper(),
            enabled = uiModel.isInputValid(),
            onClick = onNext
        )
    }
}


/**
 * Placeholder shown while `initUiStateFlow` reports loading: one item-style shimmer row followed
 * by two small rows.
 */
@Composable
fun LotteryInitLoadingScreen() {
    GFShimmerView(
        list = listOf(
            ShimmerType.BASIC_WITH_ITEM,
            ShimmerType.BASIC_SMALL,
            ShimmerType.BASIC_SMALL
        )
    )
}
