/*
 * Builds the tax payment screen in Compose. The screen shows a toolbar and then hands
 * processFlow's state to GFComponentUIState, which receives a shimmer placeholder for loading, the
 * data screen for content, nothing for empty, and an error callback that forwards to the ambient
 * UIStateHandler. The data screen takes its own state from taxProcessFlow and shows a payment tool
 * picker, an optional info banner, a selectable bill list and a pay button. User actions return to
 * TaxProcessViewModel through setSelectedPaymentTool, updateBill and onAlreadySigned. Analytics
 * events are sent just before updateBill and onAlreadySigned.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.infoview.GFInfoModel
import com.dorvano.finance.gfcomponents.components.infoview.GFInfoView
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.DialogGenerator
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.billDetailView
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.payButtonView
import com.dorvano.finance.gfcomponents.R

/**
 * It takes the caller's ColumnScope so the scrolling Column can use weight(1f), which is only
 * resolvable inside a ColumnScope. This keeps the pay button outside the scrolled area, pinned
 * below it.
 */
@Composable
private fun TaxProcessDataScreen(scope: ColumnScope, model: TaxProcessViewModel) {
    val context = LocalContext.current
    // Every field read below comes from this collected snapshot, so a change to the selected tool,
    // bill or error recomposes the whole data screen.
    val viewModel by model.taxProcessFlow.collectAsState()
    val modifier = Modifier.verticalScroll(rememberScrollState())
    // apply makes scope the receiver, which is what lets the weight modifiers below compile.
    scope.apply {
        Column(
            modifier = modifier
                .padding(horizontal = Spacing.spacing16)
                .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)
                .weight(1f)
        ) {
            GFAccountPickerView(
                modifier = Modifier
                    .padding(top = Spacing.spacing8)
                    .fillMaxWidth(),
                title = stringLocalise("GF_PAYMENTS_FAST_PAYMENT_TYPE_HINT"),
                mainTitle = viewModel.selectedPaymentTool?.title,
                mainTitleDecimalValue = viewModel.selectedPaymentTool?.availableBalance,
                mainTitleCurrencyCode = viewModel.selectedPaymentTool?.currencySymbol,
                subtitle =
                    viewModel.selectedPaymentTool?.overdraftLocalizeKey?.let {
                        // The subtitle exists only when overdraftLocalizeKey is non-null. It is
                        // the localised label, a space, then the formatted overdraft balance, e.g.
                        // a label "Overdraft" and a balance "500.00" give "Overdraft 500.00".
                        stringLocalise(it) +
                            " " +
                            viewModel.selectedPaymentTool?.overdraftFormattedBalance
                    },
                error = viewModel.balanceError?.asString(),
                showArrowIcon = viewModel.hasMultiplePaymentTools,
                onClickListener = {
                    DialogGenerator.showPaymentToolsPicker(
                        context = context,
                        title = "GF_PAYMENTS_FAST_PAYMENT_TYPE_DRAWER_TITLE".localise(),
                        hasMultiplePaymentTools = viewModel.hasMultiplePaymentTools,
                        selectedPaymentTool = viewModel.selectedPaymentTool,
                        paymentToolGroupModels = viewModel.paymentToolGroupModels ?: emptyList(),
                        selectPTAvailableBalanceVisibility = true,
                        onPaymentToolClick = model::setSelectedPaymentTool,
                    )
                },
            )

            // The banner shows only when the text resolves to a non-empty string. A null text
            // makes the safe-call chain null, and the comparison with true then fails, hiding the
            // banner just as an empty string would.
            if (viewModel.accountInformationText?.asString()?.isNotEmpty() == true) {
                GFInfoView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing16),
                    infoModel = GFInfoModel(
                        text = viewModel.accountInformationText,
                        icon = R.drawable.gf_ic_information.toImageRes(),
                        backgroundColor = GFComposeColor.infoBackground,
                        borderColor = GFComposeColor.infoBorder,
                    ),
                    imageSize = Spacing.spacing8,
                    horizontalPadding = Spacing.spacing32,
                )
            }

            // One row is drawn per bill, and none when billList is null. Radio selection is
            // enabled only when there are at least two bills, e.g. a single bill gives size 1, so
            // isSelectEnable is false.
            viewModel.billList?.forEachIndexed { index, bill ->
                billDetailView(
                    modifier = Modifier.padding(top = Spacing.spacing16),
                    model = bill,
                    selectedId = viewModel.selectedBill?.id ?: "",
                    isSelectEnable = (viewModel.billList?.size ?: 0) > 1,
                ) {
                    // The event carries the bill's position in the list and is sent before the
                    // view model changes the selection.
                    send(PaymentAnalyticTrackEvents.taxDeptRadiobuttonChanged(index))

                    // Updating the bill changes selectedBill, which drives both the selected radio
                    // and the amount shown on the pay button.
                    model.updateBill(bill)
                }
            }

            // Takes up the vertical space left after the content inside this column.
            Spacer(Modifier.weight(1f))
        }

        // This is placed after the scrolling Column in the same parent scope, so it stays below
        // the list. Its amount is the selected bill's amount and its enabled state comes from
        // isPaymentReady().
        payButtonView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16),
            text = "GF_PAYMENTS_FAST_PAYMENT_PAY_BUTTON_TEXT".toTextWrapper(),
            amountDecimal = viewModel.selectedBill?.amount,
            isEnable = viewModel.isPaymentReady(),
        ) {
            send(PaymentAnalyticTrackEvents.taxPayButtonClicked())
            // The tap event is sent first, then the view model's onAlreadySigned takes over.
            model.onAlreadySigned()
        }
    }
}

@Composable
private fun TaxProcessLoadingScreen() {
    // The placeholder is one row with an item followed by two small rows, shown while processFlow
    // is loading.
    GFShimmerView(
        listOf(
            ShimmerType.BASIC_WITH_ITEM,
            ShimmerType.BASIC_SMALL,
            ShimmerType.BASIC_SMALL,
        ),
    )
}

@Composable
fun TaxProcessScreen(viewModel: TaxProcessViewModel) {
    // This handler is nullable. When no handler is provided, onError below does nothing with the
    // error.
    val uiStateHandler: UIStateHandler? = LocalUIStateHandler.current
    // The title is read from the collected state's value directly, so the toolbar recomposes
    // whenever titleFlow emits.
    val toolbarTitle = viewModel.titleFlow.collectAsState().value
    val processFlowState = viewModel.processFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground)
            .hideKeyboardOnGesture(true),
    ) {
        GFDefaultToolbar(
            title = toolbarTitle.toTextWrapper(),
            showBackButton = true,
        )

        GFComponentUIState(
            state = processFlowState.value,
            loadingScreen = {
                TaxProcessLoadingScreen()
            },
            dataScreen = { model ->
                viewModel.savedArgs.taxType.also {
                    // The screen view event pairs savedArgs.taxType with the model's screenTitle.
                    // It is called from the composable body, so it runs each time this lambda is
                    // recomposed.
                    send(PaymentAnalyticScreenEvents.viewedTaxProcess(it, model.screenTitle ?: ""))
                }

                TaxProcessDataScreen(this, viewModel)
            },
            emptyScreen = {},
            onError = {
                uiStateHandler?.handleError(it)
            },
        )
    }
}
