/*
 * Renders the detail screen for a payment instruction in Jetpack Compose, driven by state flows on
 * InstructionDetailViewModel. The root composable collects the toolbar title and UI state, and
 * GFComponentUIState picks what to show: a shimmer placeholder while loading, the data view on
 * success, nothing when empty, or the exception's message boxes passed to the caller on error. The
 * data view reads the instruction detail flow. It lays out a read-only nickname field that opens
 * editing, an optional bordered payment tool card, the bill items, and a bottom button row built
 * from the detail's action buttons. User actions go out through the callbacks rather than being
 * handled here.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.textinput.textfield.renderOutlinedTextField
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcomponents.extensions.safeClickableWithPointerFilter
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.newLine
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.ActionButtonModel
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.billDetailItemView
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.billDetailView

@Composable
fun InstructionDetailScreen(
    viewModel: InstructionDetailViewModel,
    showMessageBox: (messages: List<MessageBox>) -> Unit,
    onEditClicked: () -> Unit,
    onActionButtonClicked: (ActionButtonModel) -> Unit
) {

    // Each emission from these flows triggers recomposition, so the toolbar and the state branch
    // always follow the view model's latest values.
    val toolbarTitle by viewModel.toolbarTitle.collectAsState()
    val uiState by viewModel.uiState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background)
            .hideKeyboardOnGesture(false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GFDefaultToolbar(title = toolbarTitle.toTextWrapper(), showBackButton = true)


        // In the error branch, nothing is drawn under the toolbar. If the exception carries no
        // message boxes, nothing is reported to the caller either.
        GFComponentUIState(
            uiState = uiState,
            loadingUIState = { InstructionDetailLoadingScreen() },
            successState = {
                InstructionDetailDataScreen(
                    viewModel = viewModel,
                    onEditClicked = onEditClicked,
                    onActionButtonClicked = onActionButtonClicked
                )
            },
            emptyState = { },
            errorState = { exception ->
                exception.messageBoxes?.let { showMessageBox(it) }
            }
        )
    }
}

@Composable
internal fun InstructionDetailLoadingScreen() {
    // The placeholder is three shimmer rows: one item-style row followed by two small rows.
    GFShimmerView(
        list = listOf(
            ShimmerType.BASIC_WITH_ITEM,
            ShimmerType.BASIC_SMALL,
            ShimmerType.BASIC_SMALL,
        )
    )
}

/**
 * The ColumnScope receiver lets the inner column below use weight(1f) inside the root Column. The
 * scrollable content then takes the height left between the toolbar and the buttons.
 */
@Composable
private fun ColumnScope.InstructionDetailDataScreen(
    viewModel: InstructionDetailViewModel,
    onEditClicked: () -> Unit,
    onActionButtonClicked: (ActionButtonModel) -> Unit
) {

    val instructionDetail by viewModel.instructionDetail.collectAsState()
    // One remembered toggle value is shared by every bill view and starts as a pair of nulls. Each
    // view receives the same value, and a toggle in any of them replaces it for all. The meaning
    // of the pair's contents is left to billDetailView.
    val billDetailPair = remember { mutableStateOf(Pair<Any?, Any?>(null, null)) }

    // Only this column scrolls. The buttons list is placed after it in the outer column, so it
    // stays fixed at the bottom.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.spacing16)
            .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)
            .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The field is read-only and ignores typing. A tap anywhere on it goes through the
        // clickable modifier to onEditClicked. A null nickname is shown as an empty value.
        renderOutlinedTextField(
            modifier = Modifier
                .safeClickableWithPointerFilter {
                    onEditClicked()
                }
                .fillMaxWidth(),
            value = instructionDetail.nickname.orEmpty(),
            label = stringLocalise("GF_PAYMENTS_AUTO_PAYMENT_DETAIL_PAGE_TITLE"),
            onValueChange = { /** do nothing **/ },
            trailingIcon = {
                Icon(imageVector = Icons.Filled.ChevronRight, contentDescription = null)
            },
            enabled = true,
            readOnly = true,
            padding = TextFieldDefaults.outlinedTextFieldPadding(top = Spacing.spacing16, bottom = Spacing.spacing8),
        )

        // The payment tool card appears only when the detail has a payment tool item. Its text is
        // built as one annotated string so that each line can have its own style.
        instructionDetail.paymentToolItem?.let { paymentTool ->

            InstructionPaymentToolView(modifier = Modifier.padding(top = Spacing.spacing16),
                wrapper = "GF_PAYMENTS_PAYMENT_TOOLS_TITLE_1".toTextWrapper(),
                text = buildAnnotatedString {

                    //title
                    withStyle(
                        getTypography()
                            .textMedium
                            .withSemiBold()
                            .copy(color = GFComposeColor.textPrimary)
                            .toSpanStyle()
                    ) {
                        // Layout example: the semibold title, a line break, then the balance as
                        // currency symbol, amount and fraction, each with its own span style.
                        append(paymentTool.title)
                    }

                    // The line break keeps the balance on its own line under the title.
                    append(String.newLine)

                    //amount
                    append(
                        buildAmountAnnotatedText(
                            amount = paymentTool.availableBalance,
                            currencySymbol = paymentTool.currencySymbol,
                            rightCurrencySymbol = paymentTool.rightCurrencySymbol,
                            currencySpanStyle = getTypography()
                                .textSmall
                                .withSemiBold()
                                .copy(color = GFComposeColor.textPrimary),
                            amountSpanStyle = getTypography()
                                .textMedium
                                .withSemiBold()
                                .copy(color = GFComposeColor.textPrimary),
                            fractionSpanStyle = getTypography()
                                .textSmall
                                .withSemiBold()
                                .copy(color = GFComposeColor.textPrimary)
                        )
                    )

                    //overdraft balance
                    paymentTool.overdraftLocalizeKey?.let { key ->
                        append(String.newLine)

                        // The overdraft line is added only when a localise key is present. It
                        // shows the localised label, a space, then the formatted overdraft balance
                        // in the smaller secondary style.
                        withStyle(
                            getTypography()
                                .textSmall
                                .copy(color = GFComposeColor.textSecondary)
                                .toSpanStyle()
                        ) {
                            append(
                                "${stringLocalise(key)} ${paymentTool.overdraftFormattedBalance}"
                            )
                        }
                    }
                }
            )

        }

        // Each bill item gets its own detail view with top spacing. A null list renders no bills,
        // and each view's trailing content lambda is left empty.
        instructionDetail.billItems?.let { bills ->
            bills.forEach {

                billDetailView(
                    modifier = Modifier.padding(top = Spacing.spacing16),
                    data = it,
                    message = String.empty,
                    isLabelWithPrefixEnabled = false,
                    isLabelMultiLineSupports = true,
                    toggleState = billDetailPair.value,
                    onToggleChanged = {
                        billDetailPair.value = it
                    }
                ) {
                    //nothing...
                }
            }
        }

        Spacer(modifier = Modifier.weight(1f))
    }

    // A null action button list becomes an empty list, so the row renders with no buttons instead
    // of failing.
    buttonsList(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16)
            .padding(top = Spacing.spacing24, bottom = Spacing.spacing16),
        buttons = instructionDetail.actionButtons?.map {
            // Each button title falls back to orDefaultText when the wrapper has no text. A click
            // hands that button's own model back to the caller.
            GFButtonsListData(
                title = it.titleWrapper.orDefaultText(),
                onClick = {
                    onActionButtonClicked(it)
                }
            )
        }.orEmpty()
    )

}

/**
 * Wraps billDetailItemView in a full-width card with a thin border, 12-unit rounded corners and
 * vertical padding only. Horizontal spacing is left to the item view.
 */
@Composable
private fun InstructionPaymentToolView(
    modifier: Modifier = Modifier,
    wrapper: TextWrapper? = null,
    text: AnnotatedString? = null
) {
    Column(
        modifier = modifier
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.border,
                shape = RoundedCornerShape(Spacing.spacing12)
            )
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        billDetailItemView(
            wrapper = wrapper,
            text = text,
        )
    }
}
