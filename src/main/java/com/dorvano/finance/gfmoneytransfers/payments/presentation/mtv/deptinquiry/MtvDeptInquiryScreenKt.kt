/*
 * Builds the Compose UI for the mtv inquiry step of a payment. MtvDeptInquiryScreen collects the
 * view model's subtitle and inquiry state flows, draws a toolbar, and lets GFComponentUIState
 * choose between a shimmer placeholder, the data screen, or forwarding error message boxes to the
 * caller. The data screen reads inquiryModelFlow and lays out a payment-tool picker, an optional
 * balance notice, one row per bill, and a pay button outside the scrolling area. Payment-tool and
 * bill choices go back through the view model rather than into local state, so the UI redraws from
 * whatever the flows emit next.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.R as GFComponentsR
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.infoview.GFInfoModel
import com.dorvano.finance.gfcomponents.components.infoview.GFInfoView
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.DialogGenerator
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.mtv.MtvDeptInquiryModel
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.billDetailView
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.payButtonView

/**
 * The ColumnScope receiver lets the inner scrolling Column take weight(1f) from the caller's
 * Column, so the pay button drawn after it keeps its own height below the scrolling content.
 */
@Composable
fun ColumnScope.MtvDeptInquiryDataScreen(
    viewModel: MtvDeptInquiryViewModel,
    onBillChange: (index: Int) -> Unit,
    onPayButtonClick: () -> Unit,
) {
    val context = LocalContext.current
    // Each read of model.value below subscribes to this flow, so any model the view model emits
    // recomposes the picker, notice, bills and button together.
    val model = viewModel.inquiryModelFlow.collectAsState()

    val scrollState = rememberScrollState()

    Column(
        modifier =
            Modifier
                .verticalScroll(scrollState)
                .padding(horizontal = Spacing.spacing16)
                .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)
                .weight(1f),
    ) {
        // The picker is marked selectable only when hasMultipleToolOptions is true. The dialog's
        // chosen tool is passed to setSelectedPaymentTool, and a null group list is passed as an
        // empty list.
        GFAccountPickerView(
            modifier = Modifier.padding(top = Spacing.spacing8).fillMaxWidth(),
            title = stringLocalise("GF_PAYMENTS_FAST_PAYMENT_TYPE_HINT"),
            subtitle = model.value.paymentTool?.title,
            amount = model.value.paymentTool?.availableBalance,
            currencySymbol = model.value.paymentTool?.currencySymbol,
            text = model.value.account?.asString(),
            isSelectable = model.value.hasMultipleToolOptions,
            onClickListener = {
                DialogGenerator.showPaymentToolsPicker(
                    context = context,
                    title = localise("GF_PAYMENTS_FAST_PAYMENT_TYPE_DRAWER_TITLE"),
                    hasMultipleToolOptions = model.value.hasMultipleToolOptions,
                    selectedModel = model.value.paymentTool,
                    groups = model.value.paymentToolGroups ?: emptyList(),
                    true,
                    onSelected = { viewModel.setSelectedPaymentTool(it) },
                )
            },
        )

        // The notice appears only when the error text resolves to a non-empty string, so a null
        // error and one that renders as empty text both hide it.
        if (!model.value.insufficientBalanceError?.asString().isNullOrEmpty()) {
            GFInfoView(
                modifier = Modifier.fillMaxWidth().padding(top = Spacing.spacing16),
                infoModel =
                    GFInfoModel(
                        title = null,
                        description = model.value.insufficientBalanceError,
                        icon = toImageRes(GFComponentsR.drawable.gf_ic_information),
                        backgroundColor = GFComposeColor.infoBackground,
                        titleColor = GFComposeColor.infoForeground,
                        isClosable = false,
                        onClose = null,
                    ),
                Spacing.spacing8,
                Spacing.spacing12,
            )
        }

        // A null bill list draws no rows. Each row's callback first reports its index to the
        // caller and then updates the view model. For example, tapping the second of three bills
        // calls onBillChange(1) and then updateBill with that bill's model.
        model.value.bills?.forEachIndexed { index, billModel ->
            billDetailView(
                modifier =
                    Modifier
                        .padding(top = Spacing.spacing16),
                billModel = billModel,
                selectedBillId = model.value.bill?.id ?: "",
                // Selection is only offered when there is more than one bill
                showBillSelection = (model.value.bills?.size ?: 0) > 1,
                onBillSelect = {
                    onBillChange(index)
                    viewModel.updateBill(billModel)
                },
            )
        }

        Spacer(modifier = Modifier.weight(1f))
    }
    // Placed after the scrolling Column, so it stays on screen however long the bill list is. It
    // shows the selected bill's amount and is enabled only while isReadyToPay holds.
    payButtonView(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16),
        text = "GF_PAYMENTS_FAST_PAYMENT_PAY_BUTTON_TEXT".toTextWrapper(),
        amount = model.value.bill?.amount,
        enabled = model.value.isReadyToPay,
    ) {
        onPayButtonClick()
    }
}

/**
 * Placeholder shown while the inquiry loads: a fixed list of three shimmer rows, one
 * BASIC_WITH_ITEM followed by two BASIC_SMALL.
 */
@Composable
fun MtvDeptInquiryLoadingScreen() {
    GFShimmerView(
        list =
            listOfNotNull(
                ShimmerType.BASIC_WITH_ITEM,
                ShimmerType.BASIC_SMALL,
                ShimmerType.BASIC_SMALL,
            ),
    )
}

@Composable
fun MtvDeptInquiryScreen(
    viewModel: MtvDeptInquiryViewModel,
    showMessageBox: (messages: List<MessageBox>) -> Unit,
    onBillChanged: (index: Int) -> Unit,
    onNext: () -> Unit,
) {
    // The toolbar title comes from this subtitle flow, so it can change while the screen is open.
    val titleFlow = viewModel.subtitle.collectAsState()
    val inquiryStateFlow = viewModel.inquiryStateFlow.collectAsState()

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(GFComposeColor.screenBackground)
                .hideKeyboardOnGesture(enabled = true),
    ) {
        GFDefaultToolbar(
            content = titleFlow.value.toTextWrapper(),
            showCloseButton = true,
        )
        // The empty state draws nothing. The error state draws nothing inside this Column either;
        // it only passes non-null messageBoxes to showMessageBox, leaving the caller to present
        // them.
        GFComponentUIState<MtvDeptInquiryModel>(
            uiState = inquiryStateFlow.value,
            onLoading = {
                MtvDeptInquiryLoadingScreen()
            },
            onDataLoaded = {
                MtvDeptInquiryDataScreen(viewModel, onBillChanged, onNext)
            },
            onEmpty = {
            },
            onError = {
                it.messageBoxes?.let { messages -> showMessageBox(messages) }
            },
        )
    }
}
