/*
 * Shows a registered bill's detail page in Jetpack Compose, driven by three view-model flows. The
 * nickname flow sets the toolbar title. The detail state flow picks between a shimmer placeholder,
 * the data view, an empty error screen and a message-box callback. The detail model flow fills the
 * data view. That view shows the nickname in a read-only field that opens editing when tapped, one
 * card per bill sharing a single expansion state, and a row of action buttons built from the
 * model's navigation buttons.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.GFIconButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcomponents.extensions.safeClickableWithPointerFilter
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.ActionButtonModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.billDetailView
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField

@Composable
internal fun RegisteredBillDetailScreen(
    viewModel: RegisteredBillDetailViewModel,
    showMessageBox: (List<MessageBox>) -> Unit,
    onEditClicked: () -> Unit,
    onActionButtonClicked: (ActionButtonModel) -> Unit,
) {
    // Each new value from either flow recomposes this function, so the toolbar title follows the
    // nickname flow while the screen is shown.
    val nickname = viewModel.nicknameFlow.collectAsState()
    val uiState = viewModel.detailStateFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor)
            .hideKeyboardOnGesture(false),
    ) {

        GFDefaultToolbar(
            title = nickname.value.toTextWrapper(),
            showBackButton = true
        )

        GFComponentUIState(
            uiState = uiState.value,
            loadingScreen = { RegisteredBillDetailLoadingScreen() },
            successScreen = {
                RegisteredBillDetailDataScreen(
                    model = viewModel,
                    onEditClicked = onEditClicked,
                    onActionButtonClicked = onActionButtonClicked
                )
            },
            errorScreen = { },
            showMessageBoxUI = { exception ->
                exception.messageBoxes?.let { showMessageBox(it) }
            }
        )
    }
}

/**
 * The placeholder is one item-sized shimmer followed by two small ones, drawn in that order.
 */
@Composable
private fun RegisteredBillDetailLoadingScreen() {
    GFShimmerView(
        list = listOf(
            ShimmerType.BASIC_WITH_ITEM,
            ShimmerType.BASIC_SMALL,
            ShimmerType.BASIC_SMALL,
        )
    )
}

/**
 * This is declared on ColumnScope so the inner column's weight(1f) can take the height left in the
 * caller's Column. That leaves buttonsList, called after it in the same scope, below the scrolling
 * content.
 */
@Composable
private fun ColumnScope.RegisteredBillDetailDataScreen(
    model: RegisteredBillDetailViewModel,
    onEditClicked: () -> Unit,
    onActionButtonClicked: ((ActionButtonModel) -> Unit)?,
) {
    val dataState = model.detailModelFlow.collectAsState()
    // One state is shared by every bill card and holds a bill model and an index, with Pair(null,
    // null) meaning nothing is recorded. Each card reads the same pair and replaces it whole
    // through onExpandClicked, so only one bill-and-index pair is kept at a time. The value
    // survives recomposition but resets when this composable leaves composition.
    val stateBillDetailViewExpand = remember {
        mutableStateOf<Pair<BillPayDeptInquiryBillModel?, Int?>>(Pair(null, null))
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.spacing16)
            .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)
            .weight(1f)
    ) {

        // The field is read-only and ignores input. The clickable modifier on the whole field is
        // what calls onEditClicked, while the trailing icon has no click handler of its own. A
        // null nickname shows as an empty field.
        GFOutlinedTextField(
            label = stringLocalise("GF_PAYMENTS_FAST_PAYMENT_NICKNAME_SCREEN_TITLE"),
            value = dataState.value.nickname ?: "",
            onValueChanged = { },
            readOnly = true,
            singleLine = true,
            paddingValue = TextFieldDefaults.outlinedTextFieldPadding(
                top = Spacing.spacing16,
                bottom = Spacing.spacing8,
            ),
            modifier = Modifier
                .safeClickableWithPointerFilter { onEditClicked.invoke() }
                .fillMaxWidth(),
            trailingIcon = {
                GFIconButton(
                    icon = R.drawable.ic_edit,
                    contentDescription = "",
                    iconSize = Spacing.spacing24,
                    clickedAreaSize = Spacing.zero,
                    onClick = null,
                )
            }
        )

        // A null bill list draws no cards, and cards appear in list order.
        dataState.value.billList?.forEach {
            billDetailView(
                modifier = Modifier.padding(top = Spacing.spacing16),
                model = it,
                paymentMethodTotalTransferAmount = String.emptyString,
                isFastPayment = false,
                showItemTitle = true,
                expandedBillItemPair = stateBillDetailViewExpand.value,
                onExpandClicked = { expandedPair -> stateBillDetailViewExpand.value = expandedPair },
                onItemClicked = {
                }
            )
        }

        Spacer(modifier = Modifier.weight(1f))
    }

    buttonsList(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.spacing16)
            .padding(horizontal = Spacing.spacing16),
        buttons = dataState.value.navigateButtons?.map {
            GFButtonsListData(
                title = it.titleWrapper.orDefaultText(),
            ) {
                // The handler is nullable, so a null handler leaves the buttons doing nothing.
                // Otherwise it receives the same ActionButtonModel the button was built from.
                onActionButtonClicked?.invoke(it)
            }
        }.orEmpty()
    )
}
