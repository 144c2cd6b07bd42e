/*
 * Shows a payment-tool picker for one or more instructions, lets the user optionally turn on KMH,
 * and then continue. InstructionPaymentToolScreen reads the toolbar title and screen state from
 * the view model. It hands that state to handleComponentUIState, which chooses between a shimmer
 * placeholder, the data screen, or passing error message boxes to showMessageBox. The data screen
 * renders from initPaymentToolModelState, and in this code user actions never change that model
 * directly. A picker tap opens a bottom sheet whose choice goes to setSelectedPaymentTool, and the
 * switch calls setKmhSelected, so the updated model flows back and recomposes the screen.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.ui.handleComponentUIState
import com.dorvano.finance.gfcomponents.base.getLocalizedText
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.gfShapes
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitch
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.statusBarsPadding
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.DialogGenerator
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionInitPaymentToolModel
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.billDetailView

/**
 * Entry composable for the step. The caller supplies how message boxes are shown and what Continue
 * does, so this screen handles no navigation itself.
 */
@Composable
fun InstructionPaymentToolScreen(
    viewModel: InstructionPaymentToolViewModel,
    showMessageBox: (List<MessageBox>) -> Unit,
    onNext: () -> Unit
) {

    // collectAsState subscribes to the view model flows, so any new title or state value triggers
    // recomposition of this screen.
    val toolbarTitle by viewModel.toolbarTitle.collectAsState()
    // The value drives the handleComponentUIState branch below. The error branch calls
    // showMessageBox only when failedMessageBoxList is non-null; otherwise an error shows nothing
    // below the toolbar.
    val state by viewModel.screenState.collectAsState()

    // Toolbar and content are stacked vertically. The ColumnScope this creates is what the data
    // screen extends.
    Column(
        Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground)
            .statusBarsPadding(false)
    ) {
        //ToolBar
        GFDefaultToolbar(
            title = toolbarTitle.toTextWrapper(),
            showBackButton = true
        )

        //Content
        state.handleComponentUIState(
            loadingContent = { InstructionPaymentToolLoadingScreen() },
            contentPageOne = {
                InstructionPaymentToolDataScreen(
                    viewModel = viewModel,
                    onNext = onNext
                )
            },
            contentPageTwo = { //TODO DOES THIS STATE NEEDED FOR INSRUCTIONS ?
                               null
            },
            error = { exception ->
                exception.failedMessageBoxList?.let { list ->
                    showMessageBox(list)
                }
            }
        )
    }
}

/**
 * Declared on ColumnScope so its scrolling column can use weight(1f) and take the height the
 * parent leaves. That keeps the Continue button, emitted after it, pinned below the scrollable
 * content.
 */
@Composable
private fun ColumnScope.InstructionPaymentToolDataScreen(
    viewModel: InstructionPaymentToolViewModel,
    onNext: () -> Unit
) {
    // The Context is read during composition and captured for the touch handler, because showing
    // the bottom sheet needs it and the handler is not composable.
    val context = LocalContext.current
    // Collected separately from screenState, so picker, instruction and switch values recompose as
    // the view model updates the model.
    val initPaymentToolModel by viewModel.initPaymentToolModelState.collectAsState()
    // The picker's discount text is built only when extraInfoKey is non-null, as the localised
    // key, a space, then extraInfoValue. The instruction list is skipped entirely when
    // selectedInstructionList is null.
    Column(
        modifier = Modifier
            .verticalScroll(state = rememberScrollState())
            .padding(horizontal = Spacing.spacing16)
            .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)
            .weight(1f),
    ) {
        // Sender
        GFAccountPickerView(
            modifier = Modifier.fillMaxWidth(),
            headerText = getLocalizedText("GF_PAYMENTS_FAST_PAYMENT_TYPE_HINT"),
            accountNumber = initPaymentToolModel.selectedPaymentTool?.accountNumber,
            accountBalanceAmount = initPaymentToolModel.selectedPaymentTool?.balance,
            accountDetail = initPaymentToolModel.selectedPaymentTool?.detail,
            discountAmount = initPaymentToolModel.selectedPaymentTool?.extraInfoKey?.let { key ->
                getLocalizedText(key) + " " + initPaymentToolModel.selectedPaymentTool?.extraInfoValue
            },
            selectedLogoRes = null,
            enabled = initPaymentToolModel.isPaymentToolEnabled,
            onTouchEvent = {
                dropDownTouchEvent(
                    context = context,
                    viewModel = viewModel,
                    state = initPaymentToolModel
                )
            }
        )

        //Instruction(s)
        initPaymentToolModel.selectedInstructionList?.forEach { orderModel ->

            billDetailView(
                modifier = Modifier.padding(top = Spacing.spacing16),
                billModel = orderModel,
                selectedCurrency = String.empty(),
                isConfirmation = false,
                onClick = {})
        }

        //Spacer
        Spacer(modifier = Modifier.weight(1f))

        // KMH
        if (initPaymentToolModel.showKMHSwitch) {
            // The KMH card is emitted only when showKMHSwitch is true. When it is false, nothing
            // takes its place.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(shape = gfShapes.medium, color = GFComposeColor.cardBackground)
                    .padding(horizontal = Spacing.spacing16)
            ) {
                // checked always mirrors isKMHSelected, so a toggle appears only after
                // setKmhSelected updates the model and the new value is collected.
                GFSwitch(
                    modifier = Modifier.fillMaxWidth(),
                    title = getLocalizedText("GF_PAYMENT_KMH_TOOGLE_TEXT"),
                    checked = initPaymentToolModel.isKMHSelected,
                    onStateChanged = { selected ->
                        viewModel.setKmhSelected(selected)
                    }

                )
            }
        }
    }

    //Continue Button
    GFButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Spacing.spacing16, end = Spacing.spacing16, bottom = Spacing.spacing16),
        buttonText = "GF_GENERAL_BUTTON_CONTINUE".toTextWrapper(),
        isEnabled = initPaymentToolModel.isEnabledNext,
        leadingIcon = null,
        trailingIcon = null,
        onClick = { onNext() }
    )
}

/**
 * Placeholder shown while the state is loading. It uses three shimmer rows: one item-style row
 * followed by two small ones.
 */
@Composable
private fun InstructionPaymentToolLoadingScreen() {
    // Order matters: GFShimmerView receives the list as given, so the rows appear in this
    // sequence.
    val shimmerList = listOf(
        ShimmerType.BASIC_WITH_ITEM,
        ShimmerType.BASIC_SMALL,
        ShimmerType.BASIC_SMALL
    )
    GFShimmerView(list = shimmerList)
}

//region [Actions]
private fun dropDownTouchEvent(
    context: Context,
    viewModel: InstructionPaymentToolViewModel,
    state: InstructionInitPaymentToolModel
) {
    // The drawer title is resolved at tap time, not during composition.
    val toolbarTitle = localise("GF_PAYMENTS_FAST_PAYMENT_TYPE_DRAWER_TITLE")

    // A null paymentToolsList is passed as an empty list. The current selection and enabled flag
    // come from the model snapshot at tap time, and the chosen tool goes straight to
    // setSelectedPaymentTool through the method reference.
    DialogGenerator.setBottomShetDialogForPaymentTool(
        context = context,
        title = toolbarTitle,
        isEnabled = state.isPaymentToolEnabled,
        selectedPaymentTool = state.selectedPaymentTool,
        paymentToolList = state.paymentToolsList ?: emptyList(),
        isCancelable = true,
        onPaymentToolSelected = viewModel::setSelectedPaymentTool
    )
}
//endregion [Actions]
