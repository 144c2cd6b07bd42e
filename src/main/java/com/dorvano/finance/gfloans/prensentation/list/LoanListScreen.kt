/*
 * Renders the loan list screen from a view model's state: a back toolbar, then a shimmer while
 * loading, or a scrollable list of loan cards with a "new loan" button laid over its bottom. Data
 * flows from LoanListScreen through GFComponentUIState into LoanListContent, which resolves
 * localised labels once and hands them to addLoanItems, which builds one ListCard per LoanModel
 * using createLoanCardModel. Card taps, pay taps and three-dot taps are sent upward with a
 * ListData built from the tapped loan. When the successful state carries deeplink URIs, they are
 * forwarded through onGoToDeeplink and the list is not drawn.
 */
package com.dorvano.finance.gfloans.prensentation.list

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.model.loan.LoanModel
import com.dorvano.finance.gfloans.domain.model.loan.list.LoanListModel
import com.dorvano.finance.gfloans.prensentation.components.card.ListCard
import com.dorvano.finance.gfloans.prensentation.components.card.ListCardModel

/**
 * Placeholder shown as the loading view: four long shimmer bars, each pair separated by a 16
 * spacing gap, on the screen background colour.
 */
@Composable
internal fun Loading() = Column(
    modifier = Modifier.background(GFComposeColor.screenBackground)
) {
    GFShimmerView(
        listOf(
            ShimmerType.BASIC_LONG,
            ShimmerType.SPACE_16,
            ShimmerType.BASIC_LONG,
            ShimmerType.SPACE_16,
            ShimmerType.BASIC_LONG,
            ShimmerType.SPACE_16,
            ShimmerType.BASIC_LONG
        )
    )
}

/**
 * Localises every label once per composition and passes the strings down, so the per-row item
 * lambdas do no lookups of their own.
 */
@Composable
private fun LoanListContent(
    modifier: Modifier = Modifier,
    currencySymbol: String,
    loans: List<LoanModel>,
    onThreeDotClicked: (DashboardThreeDotMenuItem, ListData) -> Unit,
    onPayLoanSelected: (String) -> Unit,
    onLoanSelected: (ListData) -> Unit
) {
    val productNameLabel: String = stringLocalise("GF_LOANS_LIST_GENERAL_PURPOSE_LOAN_NAME_LABEL")
    // The trailing space separates the label from the value that follows it in the same annotated
    // string, for example the label, then a space, then the installment value.
    val installmentAmountLabel: String =
        stringLocalise("GF_LOANS_LIST_INSTALLMENT_AMOUNT_LABEL") + String.space
    // The label for the paid/total installments row uses the dashboard right-product title key,
    // and the same key string is passed below as rightItemId.
    val numberOfPaidTotalInstallmentsLabel: String =
        stringLocalise("GF_LOANS_DASHBOARD_RIGHT_PRODUCT_TITLE") + String.space
    val issuanceDateLabel: String =
        stringLocalise("GF_LOANS_LIST_NEXT_INSTALLMENT_DATE") + String.space
    val buttonText: String =
        stringLocalise("GF_LOANS_LIST_PAY_INSTALLMENT_BUTTON")

    // Bottom padding of 80 leaves room for the new loan button that LoanListScreen lays over the
    // bottom of this list, so the last card can scroll clear of it.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = Spacing.spacing16,
            top = Spacing.spacing16,
            end = Spacing.spacing16,
            bottom = Spacing.spacing80
        ),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16)
    ) {
        // The final argument is the raw key, not its localised text, and it ends up as rightItemId
        // in every ListData this list emits.
        addLoanItems(
            loans,
            currencySymbol,
            productNameLabel,
            installmentAmountLabel,
            numberOfPaidTotalInstallmentsLabel,
            issuanceDateLabel,
            buttonText,
            onLoanSelected,
            onPayLoanSelected,
            onThreeDotClicked,
            "GF_LOANS_DASHBOARD_RIGHT_PRODUCT_TITLE"
        )
    }
}

/**
 * Adds one card per loan to the lazy list. No item keys are given, so rows are identified by
 * position. Details taps and three-dot taps each build a ListData from the loan, and pay taps pass
 * only the credit id. creditLabel serves both as the card title and as ListData.creditLabel.
 */
internal fun LazyListScope.addLoanItems(
    list: List<LoanModel>,
    currencySymbol: String,
    creditLabel: String,
    installmentAmountLabel: String,
    numberOfPaidTotalInstallmentsLabel: String,
    issuanceDateLabel: String,
    buttonText: String,
    navigateLoanDetails: (listData: ListData) -> Unit,
    payLoan: (creditOid: String) -> Unit,
    threeDotClicked: (DashboardThreeDotMenuItem, ListData) -> Unit,
    rightItemId: String
) {
    // An empty list adds no items, so only the content padding remains.
    items(list) { loanModel ->
        val creditOid = loanModel.creditOid.orEmpty()
        // The card model is rebuilt whenever this item recomposes, so styling always follows the
        // current labels and loan values.
        ListCard(
            modifier = Modifier.fillMaxWidth(),
            model = createLoanCardModel(
                currencySymbol,
                creditLabel,
                installmentAmountLabel,
                numberOfPaidTotalInstallmentsLabel,
                issuanceDateLabel,
                buttonText,
                loanModel
            ),
            onDetailsClicked = {
                navigateLoanDetails(
                    ListData(
                        creditOid = creditOid,
                        creditLabel = creditLabel,
                        currencySymbol = currencySymbol,
                        nextInstallmentDate = loanModel.formattedInstallmentDateAndAmount,
                        nextInstallmentAmount = loanModel.installmentAmount.toString(),
                        rightItemId = rightItemId,
                        rightItem = loanModel.numberOfPaidTotalInstallments
                    )
                )
            },
            onPayButtonClicked = {
                payLoan(creditOid)
            },
            onDotMenuClicked = {
                threeDotClicked(
                    loanModel.threeDotMenu,
                    ListData(
                        creditOid = creditOid,
                        creditLabel = creditLabel,
                        currencySymbol = currencySymbol,
                        nextInstallmentDate = loanModel.formattedInstallmentDateAndAmount,
                        nextInstallmentAmount = loanModel.installmentAmount.toString(),
                        rightItemId = rightItemId,
                        rightItem = loanModel.numberOfPaidTotalInstallments
                    )
                )
            }
        )
    }
}

/**
 * Screen entry point. It observes the view model state, forwards deeplinks from a successful
 * state, and picks the loading, success or error content below a fixed toolbar. Navigation is left
 * entirely to the callbacks passed in.
 */
@Composable
internal fun LoanListScreen(
    viewModel: LoanListViewModel,
    onBackPressed: () -> Unit,
    onNewLoanClicked: () -> Unit,
    onPayLoanSelected: (creditOid: String) -> Unit,
    onLoanSelected: (ListData) -> Unit,
    onThreeDotClicked: (DashboardThreeDotMenuItem, ListData) -> Unit,
    onGoToDeeplink: (List<Uri>) -> Unit
) {
    // The delegate recomposes the screen each time the state flow emits.
    val state by viewModel.state.collectAsState()
    // Only a Success state yields list data, and any other state gives null, which also makes
    // deeplinkUris null. Success data is required to be a LoanListModel or null, because the cast
    // is unchecked by type.
    val listData = (state as? GFUIState.Success)?.data as LoanListModel?
    val deeplinkUris = listData?.deeplinkUris

    // Forward pending deeplinks whenever they change
    LaunchedEffect(deeplinkUris) {
        // The effect restarts only when deeplinkUris changes. A null value does nothing, and an
        // equal list emitted again does not trigger a second forward.
        deeplinkUris?.let { onGoToDeeplink(it) }
    }

    // The Column keeps the toolbar above whatever the state area shows, including the empty error
    // view.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground)
    ) {
        // The toolbar title is localised from its key, and the back icon calls onBackPressed.
        GFToolbarViewData(
            modifier = Modifier,
            viewData = ToolbarViewData(
                title = "GF_LOANS_LIST_LOANS_TITLE".localise(),
                leftIcon = ToolbarIconViewData(
                    imageId = R.drawable.gf_ic_toolbar_back
                )
            ),
            onLeftClick = onBackPressed
        )

        // Chooses a view per state. errorView draws nothing, so on error only the toolbar is
        // visible.
        GFComponentUIState(
            state = viewModel.state.collectAsState().value,
            loadingView = { Loading() },
            successView = { loanListModel ->
                val currencySymbolText = loanListModel.currencySymbolText.orEmpty()
                val listData = loanListModel.loanItems ?: listOf()
                // The list is only shown when there are no deeplinks to follow
                if (loanListModel.deeplinkUris == null) {
                    // A Box lets the button stack over the list instead of taking space below it.
                    Box(modifier = Modifier.fillMaxSize()) {
                        LoanListContent(
                            modifier = Modifier.fillMaxSize(),
                            currencySymbol = currencySymbolText,
                            loans = listData,
                            onThreeDotClicked = { item, data -> onThreeDotClicked(item, data) },
                            onPayLoanSelected = onPayLoanSelected,
                            onLoanSelected = onLoanSelected
                        )

                        // The button is aligned bottom centre with side and bottom padding of 16,
                        // and sits over the list's extra 80 bottom padding.
                        ComposeButton(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(
                                    start = Spacing.spacing16,
                                    end = Spacing.spacing16,
                                    bottom = Spacing.spacing16
                                )
                                .fillMaxWidth(),
                            text = "GF_LOANS_LIST_NEW_LOAN_BUTTON".localise(),
                            onClick = onNewLoanClicked
                        )
                    }
                }
            },
            errorView = { }
        )
    }
}

/**
 * Builds the styled texts for one card. Each SpanStyle copies only colour, font size, weight and
 * style from a theme TextStyle, so paragraph settings such as line height are not carried into the
 * spans. Optional loan fields yield an empty string or null instead of a row with a label and no
 * value.
 */
fun createLoanCardModel(
    currencySymbol: String,
    creditLabel: String,
    installmentAmountLabel: String,
    numberOfPaidTotalInstallmentsLabel: String,
    issuanceDateLabel: String,
    buttonText: String,
    loanModel: LoanModel
): ListCardModel {
    // Read once, so the same value feeds both the null check and the appended text.
    val numberOfPaidTotalInstallmentsValue = loanModel.numberOfPaidTotalInstallments
    val formattedInstallmentDateText = loanModel.formattedInstallmentDateText

    // The title is the shared creditLabel, so every card shows the same product name whatever the
    // loan.
    val productNameName = buildAnnotatedString {
        val productNameStyle = typography.body.withSemiBold()
            .copy(color = GFComposeColor.textTitle)
        withStyle(
            SpanStyle(
                color = productNameStyle.color,
                fontSize = productNameStyle.fontSize,
                fontWeight = productNameStyle.fontWeight,
                fontStyle = productNameStyle.fontStyle
            )
        ) {
            append(creditLabel)
        }
    }

    val numberOfPaidTotalInstallmentValue = buildAnnotatedString {
        // If the installment count is null, the result is an empty annotated string, and the label
        // is dropped too.
        numberOfPaidTotalInstallmentsValue?.let {
            val labelStyle = typography.caption.copy(color = GFComposeColor.textLabel)
            withStyle(
                SpanStyle(
                    color = labelStyle.color,
                    fontSize = labelStyle.fontSize,
                    fontWeight = labelStyle.fontWeight,
                    fontStyle = labelStyle.fontStyle
                )
            ) {
                append(numberOfPaidTotalInstallmentsLabel)
            }
            // The value is set in bold caption with the value colour, against the plain caption
            // label before it.
            val valueStyle = typography.caption.asBold().copy(color = GFComposeColor.textValue)
            withStyle(
                SpanStyle(
                    color = valueStyle.color,
                    fontSize = valueStyle.fontSize,
                    fontWeight = valueStyle.fontWeight,
                    fontStyle = valueStyle.fontStyle
                )
            ) {
                append(it)
            }
        }
    }

    // Holds only the label. The amount itself is built separately below as installmentAmountValue.
    val installmentAmount = buildAnnotatedString {
        val labelStyle = typography.caption.copy(color = GFComposeColor.textLabel)
        withStyle(
            SpanStyle(
                color = labelStyle.color,
                fontSize = labelStyle.fontSize,
                fontWeight = labelStyle.fontWeight,
                fontStyle = labelStyle.fontStyle
            )
        ) {
            append(installmentAmountLabel)
        }
    }

    // A null amount gives a null value. Otherwise the amount, its decimal part and the currency
    // symbol each get their own bold style, with the decimals set in the smaller footnote size.
    val installmentAmountValue = loanModel.installmentAmount?.let {
        it.buildAmountAnnotatedText(
            currencySymbol,
            amountTextStyle = typography.body.asBold().copy(color = GFComposeColor.textValue),
            decimalTextStyle = typography.footnote.asBold().copy(color = GFComposeColor.textValue),
            currencyTextStyle = typography.body.asBold().copy(color = GFComposeColor.textValue)
        )
    }

    // Follows the same pattern as the installments row: nothing at all is shown when the date text
    // is null. Its label comes from the next-installment-date key chosen in LoanListContent.
    val formattedInstallmentDate = buildAnnotatedString {
        formattedInstallmentDateText?.let {
            val labelStyle = typography.caption.copy(color = GFComposeColor.textLabel)
            withStyle(
                SpanStyle(
                    color = labelStyle.color,
                    fontSize = labelStyle.fontSize,
                    fontWeight = labelStyle.fontWeight,
                    fontStyle = labelStyle.fontStyle
                )
            ) {
                append(issuanceDateLabel)
            }
            val valueStyle = typography.caption.asBold().copy(color = GFComposeColor.textValue)
            withStyle(
                SpanStyle(
                    color = valueStyle.color,
                    fontSize = valueStyle.fontSize,
                    fontWeight = valueStyle.fontWeight,
                    fontStyle = valueStyle.fontStyle
                )
            ) {
                append(it)
            }
        }
    }

    // Packs the built texts and the button text into the card model that ListCard renders.
    return ListCardModel(
        productName = productNameName,
        numberOfInstallments = numberOfPaidTotalInstallmentValue,
        installmentAmount = installmentAmount,
        installmentAmount = installmentAmountValue,
        issuanceDate = formattedInstallmentDate,
        payButtonText = buttonText
    )
}
